/*
 * Menu of four image buttons, each wired in onCreate to start one emergency screen: fracture,
 * wounded, unconscious or cardiac. Each listener builds an explicit Intent to its own activity and
 * starts it, so the menu stays under the opened screen. Back from a child screen returns here.
 * onBackPressed is overridden without calling super, so the back key cannot close the menu itself.
 */
package android.armedic.com.coordenadas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

public class MainActivityEmergencias extends AppCompatActivity {
    ImageButton  goCardiaco;
    ImageButton  goInconciente;
    ImageButton  goFractura2;
    ImageButton  goHerido;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity_emergencias);

        // Each view is found after setContentView inflates the layout, and its listener is
        // attached only after the field is set. The Intent declared inside each handler shadows
        // the field of the same name and does not change it.
        goFractura2 = findViewById(R.id.botonfractura2);
        goFractura2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goFractura2 = new Intent(MainActivityEmergencias.this, MainActivityFractura2.class);
                startActivity(goFractura2);
            }
        });

        goHerido = findViewById(R.id.botonherido);
        goHerido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goHerido = new Intent(MainActivityEmergencias.this, MainActivityHerido.class);
                startActivity(goHerido);
            }

        });
        goInconciente = findViewById(R.id.botoninconciente);
        goInconciente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goInconciente = new Intent(MainActivityEmergencias.this, MainActivityInconciente.class);
                startActivity(goInconciente);

            }
        });
        goCardiaco = findViewById(R.id.botoncorazon);
        goCardiaco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goCardiaco = new Intent(MainActivityEmergencias.this, MainActivityCardiaco.class);
                startActivity(goCardiaco);

            }
        });


    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
        // Returning without calling super.onBackPressed() is what keeps the activity from
        // finishing.
        return;
    }

}
