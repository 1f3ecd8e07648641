package ir.belroto.habib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Selected_State.main_selected;

@RunWith(RobolectricTestRunner.class)
public class StartSignedInTest {

    /** With a stored token the launcher opens the main screen on the seasons. */
    @Test
    public void launcher_with_token_opens_main_screen() {
        app_run.backend();
        seed.season(app_run.server);
        // Signing in before launch() stores the token that the launcher checks.
        app_run.sign_in("09120000001");
        Activity shown = app_run.launch();
        assertEquals(main_index.class, shown.getClass());
        // The seasons screen relies on the season seeded above.
        app_run.wait_fragment(shown, main_selected.class, 10);
    }
}
