/*
 * Entry screen whose two buttons each open another activity: one opens MainActivity and the other
 * opens RegistroActivity. No credentials are read or checked here. Each click builds an explicit
 * Intent and starts the target, and this activity stays on the back stack.
 */
package android.armedic.com.coordenadas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class LoginActivity extends AppCompatActivity {
    Button goBotonDePanico;
    Button goRegistro;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // The lookups must come after setContentView, because btn1 and btn2 are only found in the
        // inflated activity_login layout.
        goBotonDePanico = findViewById(R.id.btn1);
        goBotonDePanico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goBotonDePanico = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(goBotonDePanico);
            }
        });

        goRegistro = findViewById(R.id.btn2);
        goRegistro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goRegistro = new Intent(LoginActivity.this, RegistroActivity.class);
                startActivity(goRegistro);

            }
        });

    }
}
