/*
 * Drives the app under Robolectric from launch through its services screens and its questions and
 * memories screens, against a local backend server reached over HTTP. Each test starts a new
 * backend, seeds it through admin and API calls, opens the home screen and taps through as a user
 * would. It then checks both the rows shown and the data the server stored. The shared helpers
 * below find screens, rows, dialogs and form fields. They wait on the main looper because the
 * app's answers arrive through network callbacks.
 */
package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Services.abzarha.main_abzarha;
import ir.belroto.habib.View.Services.ayab_zahab.main_ayab_zahab;
import ir.belroto.habib.View.Services.mahsolat.main_mahsolat;
import ir.belroto.habib.View.Services.main_services.main_services;
import ir.belroto.habib.View.dastavar_tablighi.khaterh.add_update_khaterh;
import ir.belroto.habib.View.dastavar_tablighi.khaterh.main_index_khaterh;
import ir.belroto.habib.View.dastavar_tablighi.main_dastavard.main_dastavard;
import ir.belroto.habib.View.dastavar_tablighi.soal_tablighi.add_update_soal_tablighi;
import ir.belroto.habib.View.dastavar_tablighi.soal_tablighi.main_index_soal_tablighi;

/** Services, promotional questions and memories, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ServicesAdvertiseTest {

    /**
     * The signed-in mobile. Services are created for it and the user's stored lists are read back
     * by it, so all three must use the same value.
     */
    static final String MOBILE = "09120000130";
    /**
     * Status texts a service row shows: before the user answers, after accepting, and after
     * refusing.
     */
    static final String OPEN = "هنوز مشخص نشده", ACCEPTED = "پذیرفتم", REFUSED = "نمی پذیرم";

    /** Home → services: transport accepted, a product refused with a reason (not without one), a tool refused. */
    @Test
    public void services_accept_or_refuse_with_a_reason() {
        // This must come first: backend() replaces any earlier server, which would drop the admin
        // calls below.
        signed_in();
        // One service of each kind for this mobile, because service() waits for exactly one row on
        // each list.
        app_run.admin("service", "{\"kind\":\"transportation\",\"mobile\":\"" + MOBILE + "\",\"title\":\"اتوبوس کربلا\",\"moneyType\":\"دینار\"}");
        app_run.admin("service", "{\"kind\":\"product\",\"mobile\":\"" + MOBILE + "\",\"title\":\"کتاب زیارت\",\"type\":\"کتاب\"}");
        app_run.admin("service", "{\"kind\":\"util\",\"mobile\":\"" + MOBILE + "\",\"title\":\"بلندگو\",\"type\":\"صوتی\"}");
        // Card 0 only exists because signed_in seeded a season; home() taps it and waits for
        // main_frag.
        main_index a = (main_index) app_run.home(0);
        // Opens main_services; service() then waits for its three tiles.
        app_run.click(a, R.id.l_bt6);

        // The row's text carries both the money type and the open status until the user answers.
        RecyclerView transport = service(a, R.string.ayab_zahab, main_ayab_zahab.class);
        assertTrue(status(transport).contains("واحد پول: دینار") && status(transport).contains(OPEN));
        transport.getChildAt(0).findViewById(R.id.click_selected).performClick();
        // Accepting goes through the network, so the status is polled; the dialog must be closed
        // afterwards.
        dialog_click(R.id.btn_yes);                                      // "قبول میکنم"
        assertTrue(app_run.wait_until(() -> status(transport).contains(ACCEPTED), 10));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Back to the tile list so service() can open the next tile.
        a.onBackPressed();
        RecyclerView products = service(a, R.string.farhanghi, main_mahsolat.class);
        products.getChildAt(0).findViewById(R.id.click_selected).performClick();
        // Refusing does not answer at once: it switches the dialog to a reason field.
        dialog_click(R.id.btn_no);                                       // "قبول نمی کنم" → reason
        dialog_click(R.id.btn_yes);                                      // empty reason
        // An empty reason only raises a toast; the status staying open shows nothing was sent.
        assertTrue(app_run.wait_until(() -> "دلیل انصراف خود را بنویسید".equals(app_run.last_toast()), 10));
        assertTrue(status(products).contains(OPEN));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtw)).setText("زائر ندارم");
        dialog_click(R.id.btn_yes);
        // The refusal is stored together with its reason, and both show in the row.
        assertTrue(app_run.wait_until(() -> status(products).contains(REFUSED) && status(products).contains("دلیل شما: زائر ندارم"), 10));

        a.onBackPressed();
        RecyclerView tools = service(a, R.string.abzar_tabligh, main_abzarha.class);
        tools.getChildAt(0).findViewById(R.id.click_selected).performClick();
        dialog_click(R.id.btn_no);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edtw)).setText("دارم");
        dialog_click(R.id.btn_yes);
        // Same refusal path for a tool; only the final status is checked.
        assertTrue(app_run.wait_until(() -> status(tools).contains(REFUSED), 10));
    }

    /**
     * main_dastavard → questions: pages of 10, edit one (also left before it loads), add one (a new
     * one, not the last edited), remove one.
     */
    @Test
    public void questions_paged_added_edited_removed() {
        // The token is reused as the Authorization header for the API calls that create the
        // questions.
        String token = signed_in();
        // Eleven questions, one more than a page of 10, so the 11th only arrives once a second
        // page is loaded.
        for (int i = 1; i <= 11; i++)
            app_run.api("POST", "Advertise/AddQuestion", token, "{\"subject\":\"اعتقادی\",\"description\":\"سوال " + i + "\"}");
        main_index a = (main_index) app_run.home(0);
        RecyclerView list = dastavard_row(a, R.string.soal_tekrar, main_index_soal_tablighi.class);
        assertTrue(app_run.wait_until(() -> list.getAdapter().getItemCount() == 10, 10));
        // Scrolling to the last row of the first page triggers the next page, taking the count
        // from 10 to 11.
        list.scrollToPosition(9);
        assertTrue(app_run.wait_until(() -> list.getAdapter().getItemCount() == 11, 10));
        // row() only searches attached children, so the list goes back to its top, where the row
        // looked up next is expected.
        list.scrollToPosition(0);
        app_run.idle(0);

        // Taps edit and goes back at once, so the edit screen's load answer arrives after that
        // screen is gone; the list must still reopen and work.
        app_run.left_at_once(a, row(list, "سوال 11").findViewById(R.id.btn_yes));
        RecyclerView again = app_run.list(app_run.wait_fragment(a, main_index_soal_tablighi.class, 10));
        assertTrue(app_run.wait_until(() -> again.getChildCount() > 0 && app_run.texts(again).contains("سوال 11"), 10));
        row(again, "سوال 11").findViewById(R.id.btn_yes).performClick();       // ویرایش
        add_update_soal_tablighi edit = app_run.wait_fragment(a, add_update_soal_tablighi.class, 10);
        RecyclerView form = app_run.list(edit);
        // The form has two rows, subject picker at 0 and description at 1; the wait lasts until
        // the loaded description fills row 1.
        assertTrue(app_run.wait_until(() -> form.getChildCount() == 2 && field(form, 1).getText().toString().equals("سوال 11"), 10));
        field(form, 1).setText("سوال یازدهم");
        edit.getView().findViewById(R.id.btn_yes).performClick();
        RecyclerView after_edit = app_run.list(app_run.wait_fragment(a, main_index_soal_tablighi.class, 10));
        assertTrue(app_run.wait_until(() -> after_edit.getChildCount() > 0 && app_run.texts(after_edit).contains("سوال یازدهم"), 10));

        // click_selected on the list screen opens an empty form for adding.
        app_run.click(a, R.id.click_selected);                              // افزودن
        add_update_soal_tablighi add = app_run.wait_fragment(a, add_update_soal_tablighi.class, 10);
        RecyclerView empty = app_run.list(add);
        assertTrue(app_run.wait_until(() -> empty.getChildCount() == 2, 10));
        // The button label and the empty subject show the add form is not filled from the question
        // just edited.
        assertEquals("ارسال", ((TextView) add.getView().findViewById(R.id.btn_yes)).getText().toString());
        assertEquals("", field(empty, 0).getText().toString());
        empty.getChildAt(0).findViewById(R.id.click_edt).performClick();    // زمینه سوال → picker
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_items);
        // Lets the picker's rows bind before row() searches them.
        app_run.idle(0);
        row(choices, "احکام").findViewById(R.id.click).performClick();
        field(empty, 1).setText("سوال تازه");
        add.getView().findViewById(R.id.btn_yes).performClick();
        RecyclerView after_add = app_run.list(app_run.wait_fragment(a, main_index_soal_tablighi.class, 10));
        // Saving returns to the list reloaded at its first page, with the new question in the top
        // row.
        assertTrue(app_run.wait_until(() -> after_add.getAdapter().getItemCount() == 10 && after_add.getChildCount() > 0, 10));
        assertEquals("سوال تازه", app_run.text(after_add.getChildAt(0), R.id.title));
        assertEquals("احکام", app_run.text(after_add.getChildAt(0), R.id.subject));
        // 11 seeded + 1 added = 12 on the server.
        assertEquals(12, user("questions").size());

        after_add.getChildAt(0).findViewById(R.id.btn_no).performClick();   // حذف
        dialog_click(R.id.btn_yes);
        assertTrue(app_run.wait_until(() -> !app_run.texts(after_add).contains("سوال تازه"), 10));
        // After the delete the first page is reloaded: 10 of the remaining 11.
        assertTrue(app_run.wait_until(() -> after_add.getAdapter().getItemCount() == 10, 10));   // the shifted page again
        after_add.scrollToPosition(9);
        // The second page brings exactly the one remaining item; a repeated or dropped item would
        // give 12 or 10.
        assertTrue(app_run.wait_until(() -> after_add.getAdapter().getItemCount() == 11, 10));   // none skipped
        assertEquals(11, user("questions").size());
        // Index 10 of the server's list is the 11th question seeded, so the edit changed it in
        // place rather than adding a new one.
        assertEquals("سوال یازدهم", user("questions").get(10).getAsJsonObject().get("description").getAsString());
    }

    /** main_dastavard → memories: pages of 10, add one with a picture, edit it (also left before it loads), remove it. */
    @Test
    public void memories_paged_added_with_a_picture_edited_removed() throws Exception {
        String token = signed_in();
        for (int i = 1; i <= 11; i++)
            app_run.api("POST", "Advertise/AddMemory", token, "{\"Title\":\"خاطره " + i + "\",\"Description\":\"متن " + i + "\"}");
        main_index a = (main_index) app_run.home(0);
        RecyclerView list = dastavard_row(a, R.string.katerh_tab, main_index_khaterh.class);
        assertTrue(app_run.wait_until(() -> list.getAdapter().getItemCount() == 10, 10));
        list.scrollToPosition(9);
        assertTrue(app_run.wait_until(() -> list.getAdapter().getItemCount() == 11, 10));

        // From the list, click_selected opens the add form: title, text and picture rows.
        app_run.click(a, R.id.click_selected);                              // افزودن
        add_update_khaterh add = app_run.wait_fragment(a, add_update_khaterh.class, 10);
        RecyclerView form = app_run.list(add);
        assertTrue(app_run.wait_until(() -> form.getChildCount() == 3, 10));
        field(form, 0).setText("خاطره کربلا");
        field(form, 1).setText("شبی در کربلا");
        File png = png();
        // Tapping the picture row starts the file picker, and pick() answers it with the PNG's
        // Uri.
        pick(a, () -> form.getChildAt(2).findViewById(R.id.click_edt).performClick(), png);
        // The picture row shows the picked file's name once the app has handled the result.
        assertTrue(app_run.wait_until(() -> field(form, 2).getText().toString().equals(png.getName()), 10));
        add.getView().findViewById(R.id.btn_yes).performClick();
        RecyclerView after_add = app_run.list(app_run.wait_fragment(a, main_index_khaterh.class, 10));
        assertTrue(app_run.wait_until(() -> after_add.getChildCount() > 0 && app_run.text(after_add.getChildAt(0), R.id.subject).equals("خاطره کربلا"), 10));
        // Index 11 is the 12th memory, the one just added after the 11 seeded.
        JsonObject saved = user("memories").get(11).getAsJsonObject();
        String image = saved.get("image").getAsString();
        assertTrue(image.endsWith(".png"));
        // The file served from the Uploads path has the same byte count as the picked PNG, so the
        // upload arrived whole.
        assertEquals(png.length(), served("http://api.app-host.example/Uploads/" + image));

        // Same early leave as for questions, this time on the edit button of the new memory.
        app_run.left_at_once(a, after_add.getChildAt(0).findViewById(R.id.btn_yes));
        RecyclerView again = app_run.list(app_run.wait_fragment(a, main_index_khaterh.class, 10));
        assertTrue(app_run.wait_until(() -> again.getChildCount() > 0 && app_run.text(again.getChildAt(0), R.id.subject).equals("خاطره کربلا"), 10));
        again.getChildAt(0).findViewById(R.id.btn_yes).performClick();      // ویرایش
        add_update_khaterh edit = app_run.wait_fragment(a, add_update_khaterh.class, 10);
        RecyclerView filled = app_run.list(edit);
        assertTrue(app_run.wait_until(() -> filled.getChildCount() == 3 && field(filled, 0).getText().toString().equals("خاطره کربلا"), 10));
        // The edit form shows the stored image name, not the local file name.
        assertEquals(image, field(filled, 2).getText().toString());
        field(filled, 0).setText("خاطره نجف");
        edit.getView().findViewById(R.id.btn_yes).performClick();
        RecyclerView after_edit = app_run.list(app_run.wait_fragment(a, main_index_khaterh.class, 10));
        assertTrue(app_run.wait_until(() -> after_edit.getChildCount() > 0 && app_run.text(after_edit.getChildAt(0), R.id.subject).equals("خاطره نجف"), 10));
        // Only the title was changed, so the stored picture must stay the same.
        assertEquals(image, user("memories").get(11).getAsJsonObject().get("image").getAsString());   // picture kept

        after_edit.getChildAt(0).findViewById(R.id.btn_no).performClick();  // حذف
        dialog_click(R.id.btn_yes);
        assertTrue(app_run.wait_until(() -> !app_run.texts(after_edit).contains("خاطره نجف"), 10));
        // Deleting the 12th leaves 10 on the first page and 1 on the next, 11 in all.
        assertTrue(app_run.wait_until(() -> after_edit.getAdapter().getItemCount() == 10, 10));
        after_edit.scrollToPosition(9);
        assertTrue(app_run.wait_until(() -> after_edit.getAdapter().getItemCount() == 11, 10));
        assertEquals(11, user("memories").size());
    }

    // ---- shared steps

    private static String signed_in() {
        // Starts a new server and points the JVM's HTTP proxy at it, so every test begins with
        // empty data.
        app_run.backend();
        seed.season(app_run.server);
        // Returns the "Bearer …" token that sign_in also stored in the app's preferences.
        return app_run.sign_in(MOBILE);
    }

    /** From main_services, the tile with this title; its list once it has loaded a row. */
    private static RecyclerView service(main_index a, int title, Class<? extends Fragment> screen) {
        // The wait_until result is ignored here; if a tile is missing, row() throws with the texts
        // that were shown.
        RecyclerView tiles = app_run.list(app_run.wait_fragment(a, main_services.class, 10));
        app_run.wait_until(() -> tiles.getChildCount() == 3, 10);
        row(tiles, a.getString(title)).performClick();
        // Runs the fragment change the tile click posted before waiting for the new screen.
        app_run.idle(0);
        RecyclerView l = app_run.list(app_run.wait_fragment(a, screen, 10));
        // Each kind has one seeded service, so a single row means the list has loaded.
        assertTrue(app_run.wait_until(() -> l.getChildCount() == 1, 10));
        return l;
    }

    /** Home → main_dastavard → the row with this title. */
    private static RecyclerView dastavard_row(main_index a, int title, Class<? extends Fragment> screen) {
        // l_bt4 opens main_dastavard, whose list has three rows.
        app_run.click(a, R.id.l_bt4);
        RecyclerView rows = app_run.list(app_run.wait_fragment(a, main_dastavard.class, 10));
        app_run.wait_until(() -> rows.getChildCount() == 3, 10);
        row(rows, a.getString(title)).performClick();
        app_run.idle(0);
        // Returns the list without waiting for rows; callers wait on the adapter's item count
        // themselves.
        return app_run.list(app_run.wait_fragment(a, screen, 10));
    }

    /** Grants storage, runs the tap that opens the picker, and hands back the file as the platform would. */
    private static void pick(Activity a, Runnable tap, File file) {
        // Storage access and both permissions are granted first, so the tap opens the picker
        // rather than asking for access.
        app_run.all_files_access(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap.run();
        app_run.idle(0);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        // The assertion pins the request code; receiveResult then delivers RESULT_OK with a file
        // Uri under that same code.
        assertEquals(1027, asked.requestCode);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app_run.idle(0);
    }

    private static void dialog_click(int id) {
        // Always acts on the most recently shown dialog, so steps that replace a dialog see the
        // new one.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
        app_run.idle(0);
    }

    /** The status text of the only row of a services list. */
    private static String status(RecyclerView l) {
        // Returns "" while the list has no rows, so polling lambdas can call it before the first
        // load without failing on a null child.
        return l.getChildCount() == 0 ? "" : app_run.text(l.getChildAt(0), R.id.title);
    }

    /**
     * Only attached children are searched, so a row scrolled out of view is reported as missing.
     */
    private static View row(RecyclerView r, String text) {
        for (int i = 0; i < r.getChildCount(); i++)
            if (app_run.with_text(r.getChildAt(i), text) != null) return r.getChildAt(i);
        // The failure message lists every text the list showed, to help diagnose a missing row.
        throw new AssertionError("no row " + text + " in " + app_run.texts(r));
    }

    private static EditText field(RecyclerView form, int i) {
        // The index counts attached children, which matches the form's rows only while the form is
        // not scrolled.
        return form.getChildAt(i).findViewById(R.id.edtw);
    }

    private static JsonArray user(String list) {
        // Reads the user by mobile from the admin endpoint and returns the named array from its
        // data, in the server's stored order.
        return new JsonParser().parse(app_run.admin("user", "{\"mobile\":\"" + MOBILE + "\"}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray(list);
    }

    /** The size of a file the stand-in serves. */
    private static long served(String url) throws Exception {
        // Uses the backend's port as an HTTP proxy, so the URL's host name never has to resolve.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection(
                new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", app_run.server.port())));
        // Anything but 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return in.readAllBytes().length;
        }
    }

    private static File png() throws Exception {
        File f = File.createTempFile("memory", ".png");
        // A blank 40×30 RGB image in a temp file; its name and byte length are what the memory
        // test checks.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }
}
