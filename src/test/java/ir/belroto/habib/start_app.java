package ir.belroto.habib;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in its host, Robolectric, from the launcher against
 * the backend stand-in, and prints what the screen shows. Not a test: surefire runs it only when
 * asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class start_app {

    @Test
    public void start() {
        app_run.backend();
        seed.season(app_run.server);
        Activity shown = app_run.launch();
        System.out.println("\n==== the app's screen ====\n" + app_run.screen(shown));
        System.out.println("screenshot: " + app_run.png(shown, "start").getAbsolutePath());
        System.out.println("backend stand-in on 127.0.0.1:" + app_run.server.port() + "; outbox: " + app_run.server.outbox());
    }
}
