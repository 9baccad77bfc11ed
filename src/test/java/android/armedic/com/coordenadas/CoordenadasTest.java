/*
 * Robolectric tests drive the app's navigation by clicking real buttons: the launcher opens
 * LoginActivity, its buttons open MainActivity and RegistroActivity, MainActivity opens the
 * emergency menu, and that menu opens four screens. Each hop goes through siguiente, which takes
 * the started intent and builds the target from it. The registration test also runs a php binary,
 * sets the servidor system property and clears it afterwards, then checks the file written under
 * stubs.
 */
package android.armedic.com.coordenadas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoordenadasTest {

    // Checks that `from` asked to start `next`, then starts it with that intent and checks that it
    // shows its layout.
    private static <T extends Activity> T siguiente(Activity from, Class<T> next) {
        // Takes the intent off the shadow's queue of started activities, so each call matches
        // exactly one click; if nothing was started, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        // One child under the content frame shows that setContentView ran during setup.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        return activity;
    }

    @Test
    public void launcherOpensLoginWithItsTwoButtons() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolved from the manifest's launcher entry rather than named directly.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        // onCreate throws if either button is missing from activity_login.
        Robolectric.buildActivity(LoginActivity.class, launch).setup();
    }

    @Test
    public void loginButtonsOpenPanicAndRegistro() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.goBotonDePanico.performClick();
        siguiente(login, MainActivity.class);
        login.goRegistro.performClick();
        siguiente(login, RegistroActivity.class);
        // Opening either screen must not finish the login activity.
        assertFalse(login.isFinishing());
    }

    @Test
    public void panicButtonOpensEmergencias() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.goEmergencias.performClick();
        siguiente(main, MainActivityEmergencias.class);
    }

    @Test
    public void emergenciasButtonsOpenTheirScreensAndBackKeepsMenu() {
        MainActivityEmergencias menu = Robolectric.buildActivity(MainActivityEmergencias.class).setup().get();
        menu.goFractura2.performClick();
        siguiente(menu, MainActivityFractura2.class);
        menu.goHerido.performClick();
        siguiente(menu, MainActivityHerido.class);
        menu.goInconciente.performClick();
        siguiente(menu, MainActivityInconciente.class);
        menu.goCardiaco.performClick();
        siguiente(menu, MainActivityCardiaco.class);
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
    }

    @Test
    public void registroSendsEightFieldsToServerAndOpensMainOnlyOnSuccess() throws Exception {
        File store = new File("stubs/directorio/registros.txt");
        // Removes output from earlier runs, so the single-line check below sees only this test's
        // write.
        store.delete();
        int port;
        // Port 0 lets the OS pick a free port; the socket closes at once, so nothing listens there
        // during the first submit.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("servidor", "http://127.0.0.1:" + port);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.goRegistro.performClick();
        RegistroActivity registro = siguiente(login, RegistroActivity.class);
        EditText[] campos = {registro.Nombre, registro.Matricula, registro.Grupo, registro.Carrera,
                registro.Correo, registro.Contacto, registro.Numcontacto, registro.Pass};
        String[] claves = {"Nombre", "Matricula", "Grupo", "Carrera", "Correo", "Contacto", "Numcontacto", "Pass"};
        for (int i = 0; i < campos.length; i++) {
            // Index 2, Grupo, is left empty, so the stored JSON must still carry it as an empty
            // string.
            campos[i].setText(i == 2 ? "" : "valor" + i);
        }
        // No server listens yet: the form says so and stays open.
        registro.enviar.performClick();
        // Polls for up to about 10 seconds (100 tries of 100 ms), idling the main looper each time
        // so work posted back to it, like the toast, gets to run.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(registro.getString(R.string.registro_fallido), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(registro).getNextStartedActivity());

        // PHP's built-in server serves the stubs directory on the same port that just failed.
        Process php = new ProcessBuilder("php", "-S", "127.0.0.1:" + port, "-t", "stubs").start();
        try {
            // The stand-in prints its first line once it listens.
            new BufferedReader(new InputStreamReader(php.getErrorStream())).readLine();
            registro.enviar.performClick();
            // peek leaves the intent queued, so siguiente can still take it.
            for (int i = 0; i < 100 && shadowOf(registro).peekNextStartedActivity() == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            siguiente(registro, MainActivity.class);
            registro.onBackPressed();
            assertFalse(registro.isFinishing());

            // One submit must yield exactly one stored line: a JSON object with the eight form
            // keys and their values.
            List<String> lineas = Files.readAllLines(store.toPath());
            assertEquals(1, lineas.size());
            JSONObject guardado = new JSONObject(lineas.get(0));
            assertEquals(8, guardado.length());
            for (int i = 0; i < claves.length; i++) {
                assertEquals(i == 2 ? "" : "valor" + i, guardado.getString(claves[i]));
            }
        } finally {
            // Stops the server and clears the property even when an assertion fails, so later
            // tests inherit neither.
            php.destroy();
            System.clearProperty("servidor");
        }
    }
}
