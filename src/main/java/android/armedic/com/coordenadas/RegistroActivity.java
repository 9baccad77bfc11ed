/*
 * Registration form that gathers eight text fields and posts them through Volley as form
 * parameters. onCreate binds the fields and creates the request queue. The send button calls
 * enviarDatos, which builds a StringRequest whose getParams reads the fields. A successful reply
 * opens MainActivity. Any Volley error shows a long toast and leaves the form as typed, so it can
 * be sent again.
 */
package android.armedic.com.coordenadas;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class RegistroActivity extends AppCompatActivity {
    EditText Nombre ,Matricula,Grupo,Carrera,Correo,Contacto,Numcontacto, Pass;
    Button goMainActivity;
    RequestQueue requestQueue;
    Button enviar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registro);

        Nombre=findViewById(R.id.Nombre);
        Matricula=findViewById(R.id.Matricula);
        Grupo=findViewById(R.id.Grupo);
        Carrera=findViewById(R.id.Carrera);
        Correo=findViewById(R.id.Correo);
        Contacto=findViewById(R.id.Contacto);
        Numcontacto=findViewById(R.id.Numcontacto);
        Pass=findViewById(R.id.Pass);
        enviar = findViewById(R.id.enviar);
        // The queue is created once per activity instance and kept in a field, so every click of
        // enviar reuses it. enviarDatos needs it set before the first click, which this order
        // ensures.
        requestQueue=Volley.newRequestQueue(this);

        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds and queues a separate request.
                enviarDatos();
            }
        });

    }

    // Posts the registration form fields; MainActivity opens once the server accepts them
    private void  enviarDatos(){
        // The server comes from the system property "servidor"; a run points it at this machine.
        String url=System.getProperty("servidor", "https://app-server.example")+"/directorio/guardar.php";
        StringRequest stringRequest= new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // This runs for any reply Volley treats as a success. The response text is not
                // read, so moving to MainActivity depends only on the HTTP outcome.
                // RegistroActivity stays on the back stack.
                Intent enviar = new Intent(RegistroActivity.this, MainActivity.class);
                startActivity(enviar);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Timeouts, connection failures and non-success status codes all end up here. The
                // message text comes from the string resource registro_fallido.
                Toast.makeText(RegistroActivity.this, R.string.registro_fallido, Toast.LENGTH_LONG).show();
            }

        }){
            @Override
            protected Map<String,String> getParams() throws AuthFailureError{
                // Volley calls getParams when it builds the request body, so the fields are read
                // at send time and not when the request object was created. Each key is the name
                // of its field, and an empty field is sent as an empty string. Pass is sent as
                // typed, like the other fields.
                Map<String, String> parametros = new HashMap<String, String>();
                parametros.put("Nombre",Nombre.getText().toString());
                parametros.put("Matricula",Matricula.getText().toString());
                parametros.put("Grupo",Grupo.getText().toString());
                parametros.put("Carrera",Carrera.getText().toString());
                parametros.put("Correo",Correo.getText().toString());
                parametros.put("Contacto",Contacto.getText().toString());
                parametros.put("Numcontacto",Numcontacto.getText().toString());
                parametros.put("Pass", Pass.getText().toString());
                return  parametros;

            }
        };
        // The queue sends the request on its own thread and hands its reply to the listeners.
        requestQueue.add(stringRequest);

    }
    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
        return;
    }

}
