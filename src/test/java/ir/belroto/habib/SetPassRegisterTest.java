package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.belroto.habib.View.Login_Register.set_pass_register;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Selected_State.main_selected;

/**
 * set_pass_register, which nothing in the app opens: started by its host with the user name and
 * the texted activation code, it completes the registration (Identity/CompleteRegistration).
 */
@RunWith(RobolectricTestRunner.class)
public class SetPassRegisterTest {

    /**
     * Every test starts on a reset backend with a season seeded.
     */
    @Before
    public void fresh_backend() {
        app_run.backend();
        seed.season(app_run.server);
    }

    /** Email and a repeated password complete the registration; the token gets in and main_index opens. */
    @Test
    public void completes_registration_and_opens_main() {
        Activity a = start("09127778888", texted_code("09127778888"));
        app_run.type(a, R.id.edt_email, "a@example.com");
        app_run.type(a, R.id.edt_pass, "secret1");
        // Mismatched passwords show input_repass_ok_pass and send nothing.
        app_run.type(a, R.id.edt_re_pass, "secret2");
        app_run.click(a, R.id.btn_login);
        assertEquals(a.getString(R.string.input_repass_ok_pass), app_run.last_toast());

        app_run.type(a, R.id.edt_re_pass, "secret1");
        app_run.click(a, R.id.btn_login);
        // The activity finishing marks a completed registration.
        assertTrue(app_run.wait_until(a::isFinishing, 10));
        String token = Prefs.getString("Prefs_token", "");
        // The token is stored with its Bearer prefix and is passed to api() as it is.
        assertTrue(token.startsWith("Bearer "));
        assertTrue(app_run.api("GET", "User/GetUser", token, null).contains("\"mobile\":\"09127778888\""));
        Activity main = app_run.follow(a);
        assertEquals(main_index.class, main.getClass());
        app_run.wait_fragment(main, main_selected.class, 10);
    }

    /** A code the backend did not send is refused with its message; the screen stays. */
    @Test
    public void wrong_code_shows_the_backends_message() {
        String code = texted_code("09127778889");
        // Any code other than the texted one: 123456, unless that was the code texted.
        Activity a = start("09127778889", code.equals("123456") ? "654321" : "123456");
        app_run.type(a, R.id.edt_email, "a@example.com");
        app_run.type(a, R.id.edt_pass, "secret1");
        app_run.type(a, R.id.edt_re_pass, "secret1");
        app_run.click(a, R.id.btn_login);
        // Not asserted here; the assertEquals below reports the toast actually shown.
        app_run.wait_until(() -> "کد فعال سازی اشتباه است".equals(app_run.last_toast()), 10);
        assertEquals("کد فعال سازی اشتباه است", app_run.last_toast());
        assertFalse(a.isFinishing());
        assertEquals("", Prefs.getString("Prefs_token", ""));
    }

    /** The activation code the stand-in texts for a mobile (Identity/Login, as register asks for it). */
    private static String texted_code(String mobile) {
        // Login makes the backend text a code, and code_for reads that code back.
        app_run.api("POST", "Identity/Login?mobile=" + mobile + "&pre=098&country=x", null, null);
        return app_run.code_for(mobile);
    }

    /** The activity as its host starts it: an intent with userName and activationCode. */
    private static Activity start(String mobile, String code) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), set_pass_register.class)
                .putExtra("userName", mobile).putExtra("activationCode", code);
        // setup() runs create, start and resume, as a normal launch would.
        return Robolectric.buildActivity(set_pass_register.class, i).setup().get();
    }

}
