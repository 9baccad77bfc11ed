/*
 * Shows the activity_main_activity_cardiaco layout and nothing else; it holds no state and reads
 * nothing from its Intent.
 */
package android.armedic.com.coordenadas;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class MainActivityCardiaco extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activity_cardiaco);
    }}
