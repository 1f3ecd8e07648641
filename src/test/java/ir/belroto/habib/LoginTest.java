package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.belroto.habib.View.Login_Register.login;
import ir.belroto.habib.View.Login_Register.register;
import ir.belroto.habib.View.Login_Register.verify;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Onboarding.todo;
import ir.belroto.habib.View.Register_one.register_two;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Signing in (mobile + code, national code + mobile), exit, and onboarding, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void fresh_backend() {
        // Each test starts from a fresh backend with a season seeded, so no sign-in or code
        // carries over.
        app_run.backend();
        seed.season(app_run.server);
    }

    /** Mobile, then the texted code: a wrong code is refused, the resend after the timer sends a new one that gets in. */
    @Test
    public void sign_in_by_mobile_and_code() {
        Activity reg = app_run.follow(click_and_wait(to_login(), R.id.btn_register));
        assertEquals(register.class, reg.getClass());
        app_run.type(reg, R.id.edt_username, "09121110000");
        Activity ver = app_run.follow(click_and_wait(reg, R.id.btn_login));
        assertEquals(verify.class, ver.getClass());
        // The code the backend texted to this number.
        String first = app_run.code_for("09121110000");

        // A code that is certainly not the one sent.
        enter_code(ver, first.equals("111111") ? "222222" : "111111");
        app_run.click(ver, R.id.btn_login);
        // The wait result is ignored. The assertion below reports which toast actually came.
        app_run.wait_until(() -> "کد فعال سازی اشتباه است".equals(app_run.last_toast()), 10);
        assertEquals("کد فعال سازی اشتباه است", app_run.last_toast());
        // A refused code keeps the user on verify.
        assertFalse(ver.isFinishing());

        // the two-minute timer, fast-forwarded to its last second; then the resend appears
        ((verify) ver).minutes = 0;
        ((verify) ver).seconds = 1;
        assertTrue(app_run.wait_until(() -> ver.findViewById(R.id.ll_agin).getVisibility() == View.VISIBLE, 5));
        // The outbox size before the resend, so exactly one new message is expected.
        int sent = app_run.server.outbox().size();
        app_run.click(ver, R.id.re_send);
        assertTrue(app_run.wait_until(() -> app_run.server.outbox().size() == sent + 1, 10));
        String second = app_run.code_for("09121110000");

        enter_code(ver, second);
        app_run.click(ver, R.id.btn_login);
        assertTrue(app_run.wait_until(ver::isFinishing, 10));
        String token = Prefs.getString("Prefs_token", "");
        // The token is stored with its "Bearer " prefix and sent as the Authorization header as it
        // stands.
        assertTrue(token.startsWith("Bearer "));
        // The backend accepts the stored token.
        assertTrue(app_run.api("GET", "User/GetUser", token, null).contains("\"isSuccess\":true"));
        Activity main = app_run.follow(ver);
        assertEquals(main_index.class, main.getClass());
        // A user without a profile lands on the registration form.
        app_run.wait_fragment(main, register_two.class, 10);
    }

    /** National code + mobile: an empty field and an unknown pair are refused, the pair in the profile gets in. */
    @Test
    public void login_by_national_code_and_mobile() {
        String token = app_run.sign_in("09123334444");
        edit_profile(token, "0012345678", "09123334444");
        // Drops the session, so the launcher goes through onboarding to login again.
        Prefs.clear();

        Activity in = to_login();
        // Both fields empty, then only edt_name filled: each click is refused with its own toast.
        app_run.click(in, R.id.btn_login);
        assertEquals(in.getString(R.string.input_fatherName_ok), app_run.last_toast());
        app_run.type(in, R.id.edt_name, "09123334444");
        app_run.click(in, R.id.btn_login);
        assertEquals(in.getString(R.string.input_name_ok), app_run.last_toast());

        // edt_fatherName holds the national code. This one is not in any profile.
        app_run.type(in, R.id.edt_fatherName, "0099999999");
        app_run.click(in, R.id.btn_login);
        app_run.wait_until(() -> "کاربری با این کد ملی و شماره همراه پیدا نشد".equals(app_run.last_toast()), 10);
        assertEquals("کاربری با این کد ملی و شماره همراه پیدا نشد", app_run.last_toast());
        assertFalse(in.isFinishing());

        // The profile holds the national code in ASCII digits, so the Persian digits typed here
        // must be converted before the match.
        app_run.type(in, R.id.edt_fatherName, "۰۰۱۲۳۴۵۶۷۸");
        Activity main = app_run.follow(click_and_wait(in, R.id.btn_login));
        assertEquals(main_index.class, main.getClass());
        assertTrue(Prefs.getString("Prefs_token", "").startsWith("Bearer "));
        assertEquals("09123334444", Prefs.getString("Prefs_mobile", ""));
        // The profile's name is stored for the drawer header.
        assertEquals("علی رضایی", Prefs.getString("Prefs_family", ""));   // the profile's name, for the drawer
        app_run.wait_fragment(main, register_two.class, 10);
    }

    /** Exit from the drawer: the dialog's yes clears the stored session and the next start shows onboarding. */
    @Test
    public void exit_clears_the_session() {
        app_run.sign_in("09125556666");
        Activity main = app_run.launch();
        assertEquals(main_index.class, main.getClass());
        app_run.click(main, R.id.btn_menu);
        app_run.click(main, R.id.l_exit);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The dialog's yes finishes main_index. The idle lets that run before the checks.
        d.findViewById(R.id.btn_yes).performClick();
        app_run.idle(100);
        assertTrue(main.isFinishing());
        assertEquals("", Prefs.getString("Prefs_token", ""));
        assertEquals(todo.class, app_run.launch().getClass());
    }

    /** Onboarding's four pages, each playing its animation; "next" on the last opens login; login and register lead to each other. */
    @Test
    public void onboarding_leads_to_login_and_register() {
        Activity start = app_run.shown(app_run.launch());
        ViewPager pager = start.findViewById(R.id.viewpager);
        int[] titles = {R.string.t_1, R.string.t_one_t, R.string.t_two, R.string.t_three};
        String[] animations = {"wellcome", "two", "karbordi", "three"};
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            LottieAnimationView anim = pager.findViewWithTag("lot" + page);
            assertTrue(app_run.wait_until(() -> anim.getComposition() != null, 10)); // loaded off the main thread
            app_run.idle(100);
            assertTrue(anim.getComposition().toString().contains(animations[page]));
            assertTrue(anim.getProgress() > 0); // it played (the host runs a started animation through at once)
            assertTrue(app_run.with_text(pager, start.getString(titles[page])).getHeight() > 0); // laid out on the page
            // "previous" goes back to page 0, then "next" returns to page 1, so the loop index
            // stays in step with the pager.
            if (page == 1) { // "previous" goes back a page
                app_run.click(start, R.id.btn_yes);
                assertEquals(0, pager.getCurrentItem());
                app_run.click(start, R.id.btn_no);
            }
            // No activity starts before "next" on the last page.
            assertNull(shadowOf(start).peekNextStartedActivity());
            app_run.click(start, R.id.btn_no);
        }
        Activity in = app_run.follow(start);
        assertEquals(login.class, in.getClass());
        // Onboarding finishes, so back from login does not return to it.
        assertTrue(start.isFinishing());

        Activity reg = app_run.follow(click_and_wait(in, R.id.btn_register));
        assertEquals(register.class, reg.getClass());
        Activity back = app_run.follow(click_and_wait(reg, R.id.btn_register));
        assertEquals(login.class, back.getClass());
    }

    // ---- steps

    /** From the launcher (no stored session) through onboarding's four pages to login. */
    private static Activity to_login() {
        Activity start = app_run.launch();
        assertEquals(todo.class, start.getClass());
        // The fourth "next" is the one that opens login.
        for (int i = 0; i < 4; i++) app_run.click(start, R.id.btn_no);
        Activity in = app_run.follow(start);
        assertEquals(login.class, in.getClass());
        return in;
    }

    /** Clicks and lets the app run until the activity finishes (it has started the next one). */
    private static Activity click_and_wait(Activity a, int id) {
        app_run.click(a, id);
        // Finishing is the sign that the next activity was started. follow() then picks that
        // activity up.
        assertTrue(app_run.wait_until(a::isFinishing, 10));
        return a;
    }

    /** Types the code into verify's boxes, one digit each, as the user does. */
    private static void enter_code(Activity ver, String code) {
        ViewGroup boxes = ver.findViewById(R.id.ll_code);
        // Only EditText children take a digit, and d counts digits used. Boxes beyond the code are
        // cleared so digits from an earlier attempt do not remain.
        for (int i = 0, d = 0; i < boxes.getChildCount(); i++)
            if (boxes.getChildAt(i) instanceof EditText)
                ((EditText) boxes.getChildAt(i)).setText(d < code.length() ? "" + code.charAt(d++) : "");
    }

    /** User/EditUser as the profile screen sends it (multipart text parts), after signing in. */
    private static void edit_profile(String token, String national_code, String mobile) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("FirstName", "علی").addFormDataPart("LastName", "رضایی")
                .addFormDataPart("NationalCode", national_code).addFormDataPart("Mobile", mobile).build();
        Request put = new Request.Builder().url("http://api.mobile-service.example/api/User/EditUser")
                .header("Authorization", token).put(body).build();
        // try-with-resources closes the response. The IOException is rethrown unchecked because
        // the callers declare none.
        try (okhttp3.Response r = new OkHttpClient().newCall(put).execute()) {
            assertTrue(r.body().string().contains("\"isSuccess\":true"));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
