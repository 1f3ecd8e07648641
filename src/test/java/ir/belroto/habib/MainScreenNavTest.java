/*
 * Drives main_index against a freshly started and seeded test backend, through the drawer, the
 * bottom bar and the back key. The helpers each tap one control and then wait until the expected
 * fragment is visible. drawer() and tab() tap a control, back() presses back, and highlighted()
 * and selected_tab() read the selection back from the views. Each reader asserts that at most one
 * item is marked. frames() draws the window repeatedly, since the drawer only slides while frames
 * are drawn. The screen is a tall 400 by 1400 dp, and native graphics give real bitmaps, so the
 * uploaded profile picture keeps its exact size.
 */
package ir.belroto.habib;

import static ir.belroto.habib.MainScreenTest.MOBILE;
import static ir.belroto.habib.MainScreenTest.cards;
import static ir.belroto.habib.MainScreenTest.home;
import static ir.belroto.habib.MainScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;

import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Education.selected_edu.main_selected_edu;
import ir.belroto.habib.View.Main.info;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Payam.main_payam;
import ir.belroto.habib.View.Profile.main_profile;
import ir.belroto.habib.View.Register_one.register_two;
import ir.belroto.habib.View.Selected_State.main_selected;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The main screen's navigation: drawer, bottom bar and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenNavTest {

    /** The drawer's header shows number, name and picture; its rows open their screens and highlight. */
    @Test
    public void drawer_header_rows_highlight() throws Exception {
        app_run.backend();
        seed.season(app_run.server);
        // Gives the profile a name and a 37 by 23 picture; the width is checked below to tell the
        // uploaded picture from any other drawable.
        profile(app_run.sign_in(MOBILE), "علی", "رضایی", 37, 23);
        app_run.sign_in(MOBILE);   // the name and picture come with the next sign-in
        main_index a = (main_index) app_run.launch();
        cards(a);
        // name_header holds the mobile number with 098 in front, while number_header holds the
        // full name.
        assertEquals("098" + MOBILE, ((TextView) a.findViewById(R.id.name_header)).getText().toString());
        assertEquals("علی رضایی", ((TextView) a.findViewById(R.id.number_header)).getText().toString());
        ImageView avatar = a.findViewById(R.id.ImageView_header);
        // The picture arrives asynchronously wrapped in a RoundedDrawable, so the test polls until
        // its source bitmap is the 37-pixel one.
        assertTrue(app_run.wait_until(() -> avatar.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap().getWidth() == 37, 10));
        RecyclerView rows = a.findViewById(R.id.recycler_nav);
        int[] titles = {R.string.home_index, R.string.holana_menu, R.string.molaf_menu, R.string.govahi, R.string.ghavanin_menu};
        // Exactly five rows, in the order of titles.
        assertEquals(5, rows.getChildCount());
        for (int i = 0; i < 5; i++) assertEquals(a.getString(titles[i]), ((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText().toString());
        // No row is highlighted before one is tapped.
        assertEquals(-1, highlighted(a));

        // The rows are visited out of order, so each tap must move the highlight; row 3 is not
        // tapped.
        drawer(a, 1, main_payam.class);
        drawer(a, 0, main_frag.class);
        drawer(a, 4, info.class);
        drawer(a, 2, main_profile.class);
    }

    /** The five tabs open their screens through their gates; back pops and the bar follows the screen shown. */
    @Test
    public void bottom_bar_tabs_gates_and_back_stack() {
        // Set to 2, the home tab's index in tab()'s order, before launch; selected_tab returns 2
        // once home is shown.
        keys.state_befor_select_bottom_bar = 2;
        app_run.backend();
        seed.season(app_run.server);
        // Disables the ArbaeenServices menu on the backend, which is what makes tab 0 answer with
        // the not-active toast below.
        app_run.admin("menus", "{\"enName\":\"ArbaeenServices\",\"enable\":\"false\"}");
        String token = app_run.sign_in(MOBILE);
        main_index a = (main_index) app_run.launch();
        home(a);
        // not registered yet: the lessons tab sends to the registration form, which stays
        assertEquals("ابتدا باید ثبت نام را انجام دهید", tab(a, 1, register_two.class));
        // Saving a first and last name registers the user; the relaunch makes the screen read that
        // state again.
        app_run.api("PUT", "User/EditUser", token, "{\"FirstName\":\"علی\",\"LastName\":\"رضایی\"}");
        a = (main_index) app_run.launch();
        home(a);

        // The refused tab leaves main_frag shown, and the home tab stays selected.
        assertEquals("این گزینه فعال نمی باشد!", tab(a, 0, main_frag.class));
        assertEquals(2, selected_tab(a));
        // Builds the stack home, lessons, profile, so the two back presses below unwind it in
        // reverse and the bar follows each step.
        tab(a, 1, main_selected_edu.class);
        tab(a, 4, main_profile.class);
        assertEquals(4, selected_tab(a));
        back(a, main_selected_edu.class);
        assertEquals(1, selected_tab(a));
        back(a, main_frag.class);
        assertEquals(2, selected_tab(a));
        // Tab 3 is refused with a toast while no plan is chosen, and home stays shown.
        assertEquals("طرح های تبلیغی توسط شما انتخاب نشده است", tab(a, 3, main_frag.class));
        tab(a, 2, main_frag.class);
        assertEquals(2, selected_tab(a));
    }

    /** Back on the seasons warns, and a second press within 2 s exits; back on home leaves the activity. */
    @Test
    public void back_on_seasons_warns_then_exits_and_on_home_finishes() {
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in(MOBILE);
        main_index a = (main_index) app_run.launch();
        cards(a);
        ShadowToast.reset();
        // The first back on the seasons screen only warns.
        a.onBackPressed();
        assertEquals(a.getString(R.string.back_agin), app_run.last_toast());
        // Waiting 2.1 s lets the 2 s window run out, so this press does not exit and main_selected
        // is still shown.
        app_run.idle(2100);
        a.onBackPressed();
        assertTrue(app_run.visible_fragment(a) instanceof main_selected);
        SecurityManager before = System.getSecurityManager();
        // System.exit consults the security manager, so throwing from checkExit turns the exit
        // into a catchable exception; checkPermission allows everything else, including restoring
        // the manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission p) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // The third press comes at once, inside the window, and must exit with status 0.
            a.onBackPressed();
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager so that later tests can exit and set managers as
            // usual.
            System.setSecurityManager(before);
        }

        main_index b = (main_index) app_run.launch();
        home(b);
        // On home, back finishes the activity instead of warning.
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    /** Opens the drawer and taps a row; the screen then shown must be {@code then}, its row highlighted. */
    static void drawer(main_index a, int row, Class<? extends Fragment> then) {
        View nav = a.findViewById(R.id.nav_view);
        tap(a.findViewById(R.id.btn_menu));
        frames(a);
        // The drawer must be fully open after the frames; the check goes through the activity's
        // top_bar.drawer_nav.
        assertTrue(a.top_bar.drawer_nav.isDrawerOpen(nav));
        // Taps the row's item view in the nav RecyclerView.
        tap(((RecyclerView) a.findViewById(R.id.recycler_nav)).getChildAt(row));
        frames(a);
        // Tapping a row closes the drawer, and the closing slide also needs frames drawn.
        assertFalse(a.top_bar.drawer_nav.isDrawerOpen(nav));
        app_run.wait_fragment(a, then, 5);
        // The tapped row, and only it, is highlighted.
        assertEquals(row, highlighted(a));
    }

    /** Lets a second of frames be drawn (the drawer slides as it is drawn). */
    static void frames(Activity a) {
        View root = a.getWindow().getDecorView();
        // Twenty rounds of 50 ms make one second; each draw goes to a throwaway bitmap the size of
        // the window.
        for (int i = 0; i < 20; i++) {
            app_run.idle(50);
            // The decor view must already be laid out, because createBitmap throws on a width or
            // height of zero.
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The drawer row shown as selected, or -1. */
    static int highlighted(main_index a) {
        RecyclerView rows = a.findViewById(R.id.recycler_nav);
        int found = -1;
        for (int i = 0; i < rows.getChildCount(); i++)
            if (((TextView) rows.getChildAt(i).findViewById(R.id.title)).getCurrentTextColor() == Color.parseColor("#32399E")) {
                // A second highlighted row fails here.
                assertEquals(-1, found);
                found = i;
            }
        return found;
    }

    /** Taps a tab of the bottom bar; the screen then shown must be {@code then}; answers the toast it gave, if any. */
    static String tab(main_index a, int tab, Class<? extends Fragment> then) {
        // Tab indices 0 to 4 map to these containers, the same order selected_tab uses.
        int[] ids = {R.id.l_cheak, R.id.l_vekalat, R.id.l_home, R.id.l_vokala, R.id.l_profiles};
        // Clearing earlier toasts lets last_toast report only what this tap showed.
        ShadowToast.reset();
        tap(a.findViewById(ids[tab]));
        app_run.idle(1100);
        app_run.wait_fragment(a, then, 5);
        return app_run.last_toast();
    }

    static void back(main_index a, Class<? extends Fragment> then) {
        a.onBackPressed();
        app_run.idle(500);
        app_run.wait_fragment(a, then, 5);
    }

    /** The tab the bottom bar marks as selected, or -1. */
    static int selected_tab(main_index a) {
        // The selection markers for tabs 0 to 4, in tab()'s order; the visible marker is the
        // selected tab.
        int[] ids = {R.id.sel_cheak, R.id.sel_vekalat, R.id.sel_home, R.id.sel_vokala, R.id.sel_profile};
        int found = -1;
        for (int i = 0; i < ids.length; i++)
            if (a.findViewById(ids[i]).getVisibility() == View.VISIBLE) {
                // Two visible markers fail here.
                assertEquals(-1, found);
                found = i;
            }
        return found;
    }

    /** The user's profile (name and a picture of w x h) as main_profile sends it: PUT User/EditUser, multipart. */
    static void profile(String token, String first, String last, int w, int h) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a real w by h PNG at full quality, so its width can be checked after the round
        // trip.
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("FirstName", first).addFormDataPart("LastName", last)
                .addFormDataPart("Image", "me.png", RequestBody.create(png.toByteArray(), MediaType.get("image/png"))).build();
        // The host is a placeholder name; the proxy below sends the request to the local test
        // server's port.
        Request r = new Request.Builder().url("http://api.mobile-service.example/api/User/EditUser")
                .header("Authorization", token).put(body).build();
        // The response is closed without being read.
        new OkHttpClient.Builder().proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", app_run.server.port())))
                .build().newCall(r).execute().close();
    }
}
