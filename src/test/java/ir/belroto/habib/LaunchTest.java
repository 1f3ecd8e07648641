package ir.belroto.habib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.belroto.habib.View.Onboarding.todo;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** The launcher with no stored token routes on to onboarding after the splash. */
    @Test
    public void launcher_without_token_opens_onboarding() {
        // launch() returns the activity left in front once the splash has handed on.
        Activity shown = app_run.launch();
        assertEquals(todo.class, shown.getClass());
    }
}
