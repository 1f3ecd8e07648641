/*
 * Robolectric tests that drive main_index against the local backend started by app_run: each test
 * seeds that backend (season, admin records, sign-in), launches the activity, then taps views and
 * checks the fragments, toasts, dialogs, Prefs, local database rows and started intents that
 * result. The static helpers at the end are the shared steps: cards waits for the season list,
 * home taps its first card, press taps a home button and reads its toast, started drains started
 * intents, and tap sends a real down/up touch. Going offline changes both the ConnectivityManager
 * shadow and the http.proxyPort system property, and each later launch within the test sees that
 * state. Two static fields, keys.state_app and key_detail_sessions.pdf, are also set directly by
 * the tests.
 */
package ir.belroto.habib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import ir.belroto.habib.Util.DataBase;
import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.Util.key_detail_sessions;
import ir.belroto.habib.Util.keys;
import ir.belroto.habib.View.Gozaresh.Main_gozaresh.main_gozaresh;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Profile.main_profile;
import ir.belroto.habib.View.Register_one.register_two;
import ir.belroto.habib.View.Selected_State.main_selected;
import ir.belroto.habib.View.dastavar_tablighi.Akhbar.show_akhbar.main_show_akhbar;
import ir.belroto.habib.View.web_view;
import ru.nikartm.support.ImageBadgeView;

/** The main screen after signing in: seasons, home, update and state checks, certificate, web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class MainScreenTest {

    /**
     * The phone number every test signs in with; the tarhs, notification and user admin calls find
     * the user by this same number, so they must match it.
     */
    static final String MOBILE = "09120000001";

    /** GetMenuData fills menu_table, table_1 and the Prefs; the cards follow the menus; an enabled card opens home. */
    @Test
    public void seasons_follow_the_menus_and_open_home() {
        // The order matters: the backend and season first, then admin records and sign-in, then
        // launch, so the app's first requests already see the seeded data.
        app_run.backend();
        seed.season(app_run.server);
        // An index of form 2, read back below as the first row of local table 0: column 2 holds
        // the form id 2 and column 3 the title.
        app_run.admin("indexes", "{\"formId\":\"2\",\"title\":\"سخنرانی\"}");
        app_run.sign_in(MOBILE);
        app_run.admin("tarhs", "{\"mobile\":\"" + MOBILE + "\",\"adminTarh1\":\"کاروان\",\"acceptTarh\":\"true\"}");
        main_index a = (main_index) app_run.launch();
        RecyclerView cards = cards(a);

        assertEquals(21, DataBase.get_menu(a).size());
        Cursor c = a.easiestDB.getAllDataFrom(0);
        assertTrue(c.moveToFirst());
        assertEquals(2, c.getInt(2));
        assertEquals("سخنرانی", c.getString(3));
        assertEquals("", Prefs.getString(keys.Prefs_register, "-"));
        assertEquals(false, Prefs.getBoolean(keys.Prefs_isProfileUpdate, true));
        assertEquals("کاروان", Prefs.getString(keys.Prefs_adminTarh1, ""));
        assertEquals("true", Prefs.getString(keys.Prefs_acceptTarh, ""));
        // Only the first card gets selector_main; the other three get the _d drawable, and tapping
        // card 1 below must leave main_selected on screen.
        int[] backs = {R.drawable.selector_main, R.drawable.selector_main_d, R.drawable.selector_main_d, R.drawable.selector_main_d};
        for (int i = 0; i < 4; i++)
            assertEquals(backs[i], shadowOf(cards.getChildAt(i).findViewById(R.id.lay2).getBackground()).getCreatedFromResId());

        // Reset to 0 first, so the 1 checked at the end can only come from opening home through
        // card 0.
        keys.state_app = 0;
        tap(cards.getChildAt(1));
        // A short idle lets the tap on a disabled card run its handlers before checking that the
        // screen did not change.
        app_run.idle(100);
        assertTrue(app_run.visible_fragment(a) instanceof main_selected);
        tap(cards.getChildAt(0));
        app_run.wait_fragment(a, main_frag.class, 5);
        assertEquals(1, keys.state_app);
    }

    /** Offline on the first run the error dialog shows and no card; after one online run the stored menus give the cards. */
    @Test
    public void seasons_offline_first_run_then_stored_menus() {
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in(MOBILE);
        // Offline before the very first launch, so no menus were ever fetched or stored: no card
        // is built and the error dialog carries no_internet.
        offline(true);
        main_index a = (main_index) app_run.launch();
        app_run.wait_fragment(a, main_selected.class, 5);
        app_run.wait_until(() -> a.dialog_error.dialog.getAlertDialog().isShowing(), 10);
        assertEquals(a.getString(R.string.no_internet), a.dialog_error.title.getText().toString());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recycler)).getChildCount());

        offline(false);
        // One online launch stores the menus; cards waits for all four, so storing has happened
        // before going offline again.
        cards((main_index) app_run.launch());
        offline(true);
        main_index b = (main_index) app_run.launch();
        RecyclerView cards = cards(b);
        // This second offline launch builds the cards from the stored menus alone, still with the
        // first card enabled and no error dialog.
        assertEquals(R.drawable.selector_main, shadowOf(cards.getChildAt(0).findViewById(R.id.lay2).getBackground()).getCreatedFromResId());
        assertFalse(b.dialog_error.dialog.getAlertDialog().isShowing());
    }

    /** Home shows today's dhikr and Persian date and the events in the slider; a tap opens the event with its own PDF. */
    @Test
    public void home_shows_dhikr_date_and_slider_whose_tap_opens_the_event() throws Exception {
        app_run.backend();
        seed.season(app_run.server);
        // The bytes uploaded as the event's PDF; the downloaded file must equal them byte for
        // byte.
        byte[] pdf = "%PDF-1.4 news".getBytes();
        app_run.admin_files("event", Map.of("title", "اعزام مبلغان", "description", "متن خبر"),
                Map.of("pdf", file("news.pdf", pdf)));
        app_run.sign_in(MOBILE);
        main_index a = (main_index) app_run.launch();
        main_frag home = home(a);
        View v = home.getView();

        String dhikr = ((TextView) v.findViewById(R.id.dhikrTextView)).getText().toString();
        // The prefix is 11 characters (three, a space, five, the colon and the newline), so length
        // above 12 means at least two characters of dhikr follow it.
        assertTrue(dhikr, dhikr.startsWith("ذکر امروز:\n") && dhikr.length() > 12);
        assertEquals(Helper.date_per(), ((TextView) v.findViewById(R.id.date_time)).getText().toString());
        ViewPager pager = v.findViewById(R.id.viewpager);
        // One event was seeded, so the pager must show exactly one page.
        assertTrue(app_run.wait_until(() -> pager.getAdapter() != null && pager.getChildCount() == 1, 10));
        assertTrue(app_run.texts(pager).contains("اعزام مبلغان"));

        // Seeding a certificate name here checks that the news screen opens its own PDF, not the
        // one left in this static field; the name must end in news.pdf below.
        key_detail_sessions.pdf = "certificate_1.pdf";   // left by an earlier screen (the certificate sets it)
        // File access granted up front, so the PDF button downloads directly without the
        // permission screen.
        app_run.all_files_access(true);
        tap(pager.getChildAt(0).findViewById(R.id.image));
        main_show_akhbar news = app_run.wait_fragment(a, main_show_akhbar.class, 5);
        app_run.wait_until(() -> app_run.texts(news.getView()).contains("متن خبر"), 5);
        assertTrue(app_run.texts(news.getView()).contains("اعزام مبلغان"));
        // The event was created today, so its date is today's ISO date passed through
        // Helper.change_date.
        assertTrue(app_run.texts(news.getView()).contains(Helper.change_date(java.time.LocalDate.now().toString())));   // as the news list shows it
        tap(news.getView().findViewById(R.id.btn_pdf));
        // Waits up to 10 seconds for an ACTION_VIEW intent; its last path segment names the file
        // stored under Arbaien_Habib/file.
        Intent open = started(a, Intent.ACTION_VIEW, 10);
        String name = open.getData().getLastPathSegment();
        assertTrue(name, name.endsWith("news.pdf"));
        assertArrayEquals(pdf, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Arbaien_Habib/file/" + name).toPath()));
    }

    /** Only a version newer than 21 shows the update dialog; No on a forced update closes the app. */
    @Test
    public void update_dialog_for_newer_versions_and_forced_no_closes() {
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in(MOBILE);
        main_index a = (main_index) app_run.launch();
        cards(a);
        // cards waited for startup to finish, so a hidden dialog here means no update was offered
        // with the default settings.
        assertFalse(a.dialog_update_app.dialog.getAlertDialog().isShowing());

        // Version 22 with isForce true: the dialog's No button must read exit, and tapping it
        // finishes the activity.
        app_run.admin("settings", "{\"appversionCode\":\"22\",\"isForce\":\"true\",\"updateDescription\":\"نسخه جدید\"}");
        main_index b = (main_index) app_run.launch();
        assertTrue(app_run.wait_until(() -> b.dialog_update_app.dialog.getAlertDialog().isShowing(), 10));
        assertEquals("نسخه جدید", b.dialog_update_app.description.getText().toString());
        assertEquals(b.getString(R.string.exit), b.dialog_update_app.btn_no.getText().toString());
        tap(b.dialog_update_app.btn_no);
        assertTrue(b.isFinishing());
    }

    /** Each home button opens its screen only through its gates (menu on, registered, profile updated, plans chosen and accepted), else says why. */
    @Test
    public void home_buttons_follow_their_gates() {
        app_run.backend();
        seed.season(app_run.server);
        // Disabling this menu makes l_bt4 answer with the disabled message and stay on main_frag.
        app_run.admin("menus", "{\"enName\":\"ArbaeenDastavard\",\"enable\":\"false\"}");
        String token = app_run.sign_in(MOBILE);
        main_index a = (main_index) app_run.launch();
        home(a);
        // Each step changes the user on the backend and relaunches, so every gate is checked
        // against the new state; press returns the toast and fails if the expected screen does not
        // appear.
        assertEquals("این گزینه فعال نمی باشد!", press(a, R.id.l_bt4, main_frag.class));
        assertEquals("ابتدا باید ثبت نام را انجام دهید", press(a, R.id.l_bt2, register_two.class));

        // PreRegister with only a first name makes the user registered but with an incomplete
        // profile, so l_bt3 leads to main_profile with a message.
        app_run.api("POST", "Identity/PreRegister", token, "{\"FirstName\":\"علی\"}");
        home(a = (main_index) app_run.launch());
        assertEquals("اطلاعات شخصی خود را کامل کنید!", press(a, R.id.l_bt3, main_profile.class));

        // Both names complete the profile; the next gate on l_bt5 is that no plans are chosen.
        app_run.api("PUT", "User/EditUser", token, "{\"FirstName\":\"علی\",\"LastName\":\"رضایی\"}");
        home(a = (main_index) app_run.launch());
        assertEquals("طرح های تبلیغی توسط شما انتخاب نشده است", press(a, R.id.l_bt5, main_frag.class));

        // Plans are picked from indexes 1 to 3 of the Tarh array; index 0 is not used.
        String[] tarh = a.getResources().getStringArray(R.array.Tarh);
        app_run.api("POST", "User/SetSelectTarh", token, "{\"Tarh1\":\"" + tarh[1] + "\",\"Tarh2\":\"" + tarh[2] + "\",\"Tarh3\":\"" + tarh[3] + "\"}");
        home(a = (main_index) app_run.launch());
        assertEquals("طرح های تبلیغی شما توسط مدیر بررسی نشده است", press(a, R.id.l_bt5, main_frag.class));

        app_run.admin("tarhs", "{\"mobile\":\"" + MOBILE + "\",\"acceptTarh\":\"false\"}");
        home(a = (main_index) app_run.launch());
        assertEquals("طرح های تبلیغی شما توسط مدیر رد شده است", press(a, R.id.l_bt5, main_frag.class));

        app_run.admin("tarhs", "{\"mobile\":\"" + MOBILE + "\",\"acceptTarh\":\"true\"}");
        home(a = (main_index) app_run.launch());
        // Once the plans are accepted, l_bt5 must open main_gozaresh; its toast is not checked.
        press(a, R.id.l_bt5, main_gozaresh.class);
    }

    /** The two portal buttons open web_view, which loads its page and keeps a blob it downloads. */
    @Test
    public void web_buttons_open_web_view_with_its_url() throws Exception {
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in(MOBILE);
        main_index a = (main_index) app_run.launch();
        home(a);
        tap(a.findViewById(R.id.l_bt45));
        // Only the url extra of the first button's intent is read; peek leaves that intent queued.
        assertEquals("https://portal.example/page1/", shadowOf(a).peekNextStartedActivity().getStringExtra("url"));
        tap(a.findViewById(R.id.l_bt35));
        // follow gives the activity started by the second button, which must be web_view loading
        // the page2 url.
        Activity web = app_run.follow(a);
        assertEquals(web_view.class, web.getClass());
        WebView page = web.findViewById(R.id.webView1);
        assertEquals("https://portal.example/page2/", shadowOf(page).getLastLoadedUrl());

        // a download of a blob: the page's script hands its data URL to the app, which keeps the file
        shadowOf(page).getDownloadListener().onDownloadStart("blob:https://portal.example/1", "", "", "application/pdf", 4);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("AndroidInterface.saveBlob(binaryData)"));
        Object bridge = shadowOf(page).getJavascriptInterface("AndroidInterface");
        // The bridge object is reached by reflection through its runtime class; setAccessible lets
        // invoke work even if that class is not public.
        java.lang.reflect.Method save = bridge.getClass().getMethod("saveBlob", String.class);
        save.setAccessible(true);
        // The Downloads directory is created first and must hold only the saved file, since
        // listFiles()[0] is compared.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // A data URL with "%PDF" in Base64; NO_WRAP keeps line breaks out of the encoded text.
        save.invoke(bridge, "data:application/pdf;base64," + android.util.Base64.encodeToString("%PDF".getBytes(), android.util.Base64.NO_WRAP));
        assertArrayEquals("%PDF".getBytes(), Files.readAllBytes(downloads.listFiles()[0].toPath()));
    }

    /** Yes asks for file access, downloads the APK the settings name and offers it to install. */
    @Test
    public void update_yes_downloads_and_offers_install() throws Exception {
        app_run.backend();
        seed.season(app_run.server);
        byte[] apk = "PK apk of version 22".getBytes();
        // A non-forced version 22 with an APK attached: the No button must read no_exit instead of
        // exit.
        app_run.admin_files("settings", Map.of("appversionCode", "22", "isForce", "false"), Map.of("apk", file("habib.apk", apk)));
        app_run.sign_in(MOBILE);
        // File access off, so Yes first sends the user to the all-files-access settings screen.
        app_run.all_files_access(false);
        main_index a = (main_index) app_run.launch();
        assertTrue(app_run.wait_until(() -> a.dialog_update_app.dialog.getAlertDialog().isShowing(), 10));
        assertEquals(a.getString(R.string.no_exit), a.dialog_update_app.btn_no.getText().toString());

        tap(a.dialog_update_app.btn_yes);
        Intent settings = started(a, Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, 5);
        app_run.all_files_access(true);
        // Access is granted, then the settings result is delivered to the activity, which must go
        // on to download the APK and start the install intent.
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = started(a, Intent.ACTION_VIEW, 10);
        assertEquals("ir.belroto.habib.fileProvider", install.getData().getAuthority());
        String name = install.getData().getLastPathSegment();
        assertTrue(name, name.endsWith("habib.apk"));
        // The APK is kept directly under Arbaien_Habib, not under its file folder as the PDFs are.
        assertArrayEquals(apk, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Arbaien_Habib/" + name).toPath()));
    }

    /** The stand-in's app state "d" shows the contact-the-company dialog; any other answer shows nothing. */
    @Test
    public void app_state_d_shows_the_error_dialog() {
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in(MOBILE);
        // Sets the app state message to "d" on the backend before launching.
        app_run.admin("app_state", "{\"massege\":\"d\"}");
        main_index a = (main_index) app_run.launch();
        assertTrue(app_run.wait_until(() -> a.dialog_error.dialog.getAlertDialog().isShowing(), 10));
        // Only the end of the description is checked: the contact line and the number.
        assertTrue(a.dialog_error.description.getText().toString().endsWith("لطفا با شرکت تماس بگیرید:\n09000000000"));

        app_run.admin("app_state", "{\"massege\":\"ok\"}");
        main_index b = (main_index) app_run.launch();
        cards(b);
        // wait_until returns false when the condition never holds, so this asserts the dialog
        // stays hidden for the whole 2 seconds.
        assertFalse(app_run.wait_until(() -> b.dialog_error.dialog.getAlertDialog().isShowing(), 2));
    }

    /** The push token reaches Notifications/UpdateToken; the bell shows the unread count, which follows reading. */
    @Test
    public void push_token_is_sent_and_the_bell_shows_the_unread_count() throws Exception {
        app_run.backend();
        seed.season(app_run.server);
        String token = app_run.sign_in(MOBILE);
        app_run.admin("notification", "{\"title\":\"همه\",\"text\":\"برای همه\"}");
        // One notification for everyone and one for this number, both unread, so the bell must
        // reach 2.
        app_run.admin("notification", "{\"title\":\"شما\",\"text\":\"برای شما\",\"mobile\":\"" + MOBILE + "\"}");
        main_index a = (main_index) app_run.launch();
        // The Firebase token the app gets; the test waits until the backend's user record holds
        // the same value.
        String fcm = FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(app_run.wait_until(() -> app_run.admin("user", "{\"mobile\":\"" + MOBILE + "\"}").contains("\"fcmToken\":\"" + fcm + "\""), 10));
        assertTrue(app_run.wait_until(() -> badge(a) == 2, 10));

        String list = app_run.api("GET", "Notifications/GetAllNotifications", token, null);
        // Marks the first listed notification as read on the backend through ShowNotif.
        app_run.api("GET", "Notifications/ShowNotif?notifId=" + new JsonParser().parse(list).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt(), token, null);
        // Going home again makes the bell count refresh, which must drop to 1.
        home(a);
        assertTrue(app_run.wait_until(() -> badge(a) == 1, 10));
    }

    /** Drawer "certificate": the stand-in makes it, the app downloads and opens it; offline (a new start) the stored copy opens. */
    @Test
    public void certificate_downloads_and_opens_then_offline_the_stored_copy() throws Exception {
        app_run.backend();
        seed.season(app_run.server);
        String token = app_run.sign_in(MOBILE);
        // The certificate is requested for a user who has a first and last name.
        app_run.api("PUT", "User/EditUser", token, "{\"FirstName\":\"علی\",\"LastName\":\"رضایی\"}");
        app_run.all_files_access(true);
        main_index a = (main_index) app_run.launch();
        cards(a);
        certificate_row(a);
        // The certificate opens through the app's fileProvider; its file under Arbaien_Habib/file
        // must start with "%PDF".
        Intent open = started(a, Intent.ACTION_VIEW, 10);
        assertEquals("ir.belroto.habib.fileProvider", open.getData().getAuthority());
        String name = open.getData().getLastPathSegment();
        byte[] pdf = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "Arbaien_Habib/file/" + name).toPath());
        assertEquals("%PDF", new String(pdf, 0, 4));

        // Cleared as a new start of the process would leave it, so the offline open cannot reuse
        // this field.
        key_detail_sessions.pdf = null;   // a new start of the app
        offline(true);
        main_index b = (main_index) app_run.launch();
        app_run.wait_fragment(b, main_selected.class, 5);
        certificate_row(b);
        // Offline, the same URI as the online open must be started, that is, the copy already
        // stored.
        assertEquals(open.getData(), started(b, Intent.ACTION_VIEW, 10).getData());
    }

    /** Opens the drawer and taps its certificate row. */
    static void certificate_row(main_index a) {
        // Row 3's title is checked before the tap, so a reordered drawer fails here instead of
        // tapping the wrong row.
        tap(a.findViewById(R.id.btn_menu));
        RecyclerView rows = a.findViewById(R.id.recycler_nav);
        assertEquals(a.getString(R.string.govahi), ((TextView) rows.getChildAt(3).findViewById(R.id.title)).getText().toString());
        tap(rows.getChildAt(3));
    }

    /** The count the bell's badge shows. */
    static int badge(main_index a) {
        try {
            // badgeValue is a private field of ImageBadgeView, read by reflection from the bell
            // view btn_notificatio.
            java.lang.reflect.Field f = ImageBadgeView.class.getDeclaredField("badgeValue");
            f.setAccessible(true);
            return f.getInt(a.findViewById(R.id.btn_notificatio));
        } catch (ReflectiveOperationException e) {
            // Wrapped unchecked so badge can be called inside wait_until lambdas.
            throw new RuntimeException(e);
        }
    }

    /** Home, opened from the first season card. */
    static main_frag home(main_index a) {
        // Card 0 is the enabled season card; the latest dialog, if one is showing, is the one-time
        // notice and is closed through its button text.
        tap(cards(a).getChildAt(0));
        main_frag home = app_run.wait_fragment(a, main_frag.class, 5);
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing())   // the one-time notice: "متوجه شدم"
            tap(app_run.with_text(notice.getWindow().getDecorView(), "متوجه شدم"));
        return home;
    }

    /** Taps a home button; the screen then shown must be {@code then}; answers the toast it gave, if any. */
    static String press(main_index a, int id, Class<? extends Fragment> then) {
        // Reset first, so last_toast reports only what this press showed.
        ShadowToast.reset();
        tap(a.findViewById(id));
        // The idle lets the tap's handlers run; wait_fragment then fails if the expected screen
        // does not appear.
        app_run.idle(600);
        app_run.wait_fragment(a, then, 5);
        return app_run.last_toast();
    }

    /** The next activity the app started with this action, waiting for it. */
    static Intent started(Activity a, String action, int seconds) {
        // A one-element array so the lambda can store what it finds.
        Intent[] found = {null};
        app_run.wait_until(() -> {
            // Drains started activities until one has the action; intents before it are consumed
            // and not seen again by later calls.
            for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                if (action.equals(i.getAction())) found[0] = i;
            return found[0] != null;
        }, seconds);
        // The last toast goes into the failure message, since it usually says why nothing was
        // opened.
        if (found[0] == null) throw new AssertionError("no activity with " + action + "; last toast: " + app_run.last_toast());
        return found[0];
    }

    static File file(String name, byte[] data) throws Exception {
        // A new temp directory per call, so files with the same name never overwrite each other.
        File f = new File(Files.createTempDirectory("main_screen").toFile(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    /** The four season cards once they are shown. */
    static RecyclerView cards(main_index a) {
        main_selected s = app_run.wait_fragment(a, main_selected.class, 10);
        RecyclerView r = s.getView().findViewById(R.id.recycler);
        // Waits for exactly four shown cards, up to 10 seconds.
        assertTrue(app_run.wait_until(() -> r.getChildCount() == 4, 10));
        return r;
    }

    /** No network: the device reports none and the stand-in can't be reached. */
    static void offline(boolean off) {
        // Only the application's ConnectivityManager is changed; null means no active network.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(off ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Offline points the proxy port at 9; online sets it back to the backend's port.
        System.setProperty("http.proxyPort", off ? "9" : "" + app_run.server.port());
    }

    /** A touch on the middle of the view, as a finger gives it (children that take touches get it first). */
    static void tap(View v) {
        // Down and up at the view's centre in its own coordinates, 50 ms apart, dispatched through
        // the view so a child that takes touches receives them.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the click handlers the touch posted before the caller checks
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
