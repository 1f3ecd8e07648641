package ir.belroto.habib;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app in its host, Robolectric, from the launcher against
 * the backend stand-in, and prints what the screen shows. Not a test: surefire runs it only when
 * asked for by name. With -Dmobile=09xxxxxxxxx it first signs that mobile in through the
 * stand-in (its code from the outbox), so the launcher opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class start_app {

    @Test
    public void start() {
        // The backend must be up and seeded before launch, since the splash routes on what it
        // returns.
        app_run.backend();
        seed.season(app_run.server);
        String mobile = System.getProperty("mobile", "");
        // The empty default means no sign-in, so the launcher takes its signed-out route.
        if (!mobile.isEmpty()) app_run.sign_in(mobile);
        Activity shown = app_run.launch();
        // The condition never holds: this runs the looper and network threads for a fixed 3 s.
        app_run.wait_until(() -> false, 3);
        System.out.println("\n==== the app's screen ====\n" + app_run.screen(shown));
        System.out.println("screenshot: " + app_run.png(shown, "start").getAbsolutePath());
        System.out.println("backend stand-in on 127.0.0.1:" + app_run.server.port() + "; outbox: " + app_run.server.outbox());
    }
}
