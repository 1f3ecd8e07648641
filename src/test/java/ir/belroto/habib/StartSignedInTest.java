package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Selected_State.main_selected;

@RunWith(RobolectricTestRunner.class)
public class StartSignedInTest {

    /** With a stored token the launcher opens the main screen on the seasons and asks for notifications. */
    @Test
    public void launcher_with_token_opens_main_screen() {
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in("09120000001");
        Activity shown = app_run.launch();
        assertEquals(main_index.class, shown.getClass());
        app_run.wait_fragment(shown, main_selected.class, 10);

        // notifications left off: back from their settings, the app says why and opens them once
        // more, and that visit's return opens nothing again
        ShadowActivity.IntentForResult settings = notification_settings(shown);
        shadowOf(shown).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(shown.getString(R.string.allow_per), app_run.last_toast());
        app_run.idle(1000);
        assertEquals(-1, notification_settings(shown).requestCode);
    }

    private static ShadowActivity.IntentForResult notification_settings(Activity a) {
        ShadowActivity.IntentForResult[] found = {null};
        app_run.wait_until(() -> {
            for (ShadowActivity.IntentForResult i; found[0] == null && (i = shadowOf(a).getNextStartedActivityForResult()) != null; )
                if (Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(i.intent.getAction())) found[0] = i;
            return found[0] != null;
        }, 5);
        if (found[0] == null) throw new AssertionError("the notification settings did not open");
        return found[0];
    }
}
