/*
 * Shows the activity_main layout and wires its panic button so each tap starts
 * MainActivityEmergencias.
 */
package android.armedic.com.coordenadas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Panic-button screen: its one button opens MainActivityEmergencias.
 */
public class MainActivity extends AppCompatActivity {
    Button goEmergencias;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This lookup must come after setContentView, because the button does not exist until the
        // layout is inflated.
        goEmergencias = findViewById(R.id.botonpanico);
        goEmergencias.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local Intent only shares the field's name, so inside the listener the name
                // refers to the Intent, not the button.
                Intent goEmergencias = new Intent(MainActivity.this, MainActivityEmergencias.class);
                startActivity(goEmergencias);
            }
        });
    }
}
