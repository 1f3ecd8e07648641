package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ir.belroto.habib.View.Gozaresh.Main_gozaresh.main_gozaresh;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_mokeb_g.add_update_rohani_mokeb_g;
import ir.belroto.habib.View.Gozaresh.reports_gozaresh.rohani_omomi.add_update_rohani_omomi;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Notification.main_notification;

/** Activity reports: the gate of main_gozaresh and the report forms (multipart and JSON). */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    static final String MOBILE = "09120000031";

    /** The reports open only once the user's plans are chosen and accepted; then only the office's plans open. */
    @Test
    public void reports_open_once_plans_are_chosen_and_accepted() {
        String token = user();
        app_run.click(app_run.home(0), R.id.l_bt5);
        assertEquals("طرح های تبلیغی توسط شما انتخاب نشده است", app_run.last_toast());

        app_run.api("POST", "User/SetSelectTarh", token, "{\"Tarh1\":\"" + s(R.string.mokeb) + "\",\"Tarh2\":\""
                + s(R.string.karevan) + "\",\"Tarh3\":\"" + s(R.string.kar1) + "\"}");
        Activity a = app_run.home(0);
        app_run.click(a, R.id.l_bt5);
        assertEquals("طرح های تبلیغی شما توسط مدیر بررسی نشده است", app_run.last_toast());
        assertTrue(app_run.visible_fragment(a) instanceof main_frag);

        app_run.admin("tarhs", "{\"mobile\":\"" + MOBILE + "\",\"adminTarh1\":\"" + s(R.string.mokeb) + "\",\"acceptTarh\":\"true\"}");
        a = app_run.home(0);
        RecyclerView rows = reports(a);
        // a plan the user chose but the office did not set stays closed
        row_titled(rows, s(R.string.karevan)).performClick();
        assertEquals("این گزارش برای شما فعال نمی باشد!", app_run.last_toast());
        row_titled(rows, s(R.string.mokeb)).performClick();
        app_run.wait_fragment(a, add_update_rohani_mokeb_g.class, 5);
    }

    /**
     * The station form loads the report the stand-in holds (sent earlier from another phone), keeps
     * its location (also when left before it arrives), takes an attachment, is saved and sent as
     * multipart; a send that fails and is retried uploads the file once.
     */
    @Test
    public void station_report_with_attachment_is_sent_once_after_a_failed_send() throws Exception {
        String token = accepted_user(R.string.mokeb);
        JsonObject earlier = new JsonObject();
        for (String k : ("modatTaqbligh mokhatab sokhanrani_Ahdaf sokhanrani_Ziarat sokhanrani_Nafy sokhanrani_Marefat sokhanrani_Adab "
                + "sokhanrani_Ertebat sokhanrani_Basirati sokhanrani_Sabk sokhanrani_Jahad bargozariDoa chehreBeChehre ahkam_Safar ahkam_Namaz "
                + "ahkam_Ghosl ahkam_Tayamom ahkam_Khoms ahkam_Taghlid ahkam_Azadari ahkam_Ejtemaie moshavere fazaSazi eghameNamaz hediye "
                + "pakhshSot badraghe khatmeQuraan sherVaHamkhani").split(" ")) earlier.addProperty(k, "" + (earlier.size() + 2));
        earlier.addProperty("startDate", "2024-08-20T00:00:00");
        earlier.addProperty("endDate", "2024-08-25T00:00:00");
        earlier.addProperty("ejrayeBarnameVije", "مراسم شب");
        earlier.addProperty("ghorfeh", "دارد");
        earlier.addProperty("khedmatresani", "چای");
        earlier.addProperty("tashkilGoroh", "true");
        earlier.addProperty("bayaneJomalat", "false");
        earlier.addProperty("sayerFaaliat", "زیارت");
        earlier.addProperty("tozihat", "-");
        earlier.addProperty("latitude", "32.61");
        earlier.addProperty("longitute", "44.02");
        app_run.api("POST", "Gozaresh2/AddOrUpdateGozareshMokeb", token, earlier.toString());
        Activity a = app_run.home(0);
        location(a, 35.70, 51.40);   // the phone is elsewhere now

        app_run.left_at_once(a, row_titled(reports(a), s(R.string.mokeb)));
        row_titled(app_run.list(app_run.wait_fragment(a, main_gozaresh.class, 5)), s(R.string.mokeb)).performClick();
        Fragment form = app_run.wait_fragment(a, add_update_rohani_mokeb_g.class, 5);
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        app_run.wait_until(() -> rows.getAdapter().getItemCount() == 24, 5);
        assertEquals("1403/05/30", field(rows, 0).getText().toString());
        field(rows, 2).setText("45");
        attach(a, rows, 23, temp("photo_1.jpg", "jpeg bytes"));
        assertEquals("photo_1.jpg", field(rows, 23).getText().toString());
        shadowOf(a).clearNextStartedActivities();
        tap(rows, 23);   // "show" opens the picked file through the FileProvider
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("ir.belroto.habib.fileProvider", view.getData().getAuthority());
        assertEquals("jpeg bytes", new String(app().getContentResolver().openInputStream(view.getData()).readAllBytes(), StandardCharsets.UTF_8));

        app_run.click(a, R.id.btn_notificatio);   // away and back: the form loads again, the file once
        app_run.wait_fragment(a, main_notification.class, 5);
        a.onBackPressed();
        app_run.wait_fragment(a, add_update_rohani_mokeb_g.class, 5);
        RecyclerView again = form.getView().findViewById(R.id.recycler);
        assertTrue(app_run.wait_until(() -> again.getAdapter().getItemCount() == 25, 5));
        field(again, 2).setText("45");   // what the reload showed from the stand-in is typed again

        form.getView().findViewById(R.id.btn_yes).performClick();
        assertEquals("ذخیره با موفقیت انجام شد", app_run.last_toast());
        View send = form.getView().findViewById(R.id.btn_send);
        TextView percent = form.getView().findViewById(R.id.percent_s);
        assertEquals(View.VISIBLE, send.getVisibility());

        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");   // the backend can't be reached
        send.performClick();
        assertTrue(app_run.wait_until(() -> String.valueOf(app_run.last_toast()).startsWith("Failure:"), 10));
        System.setProperty("http.proxyPort", port);
        send.performClick();
        assertTrue(app_run.wait_until(() -> "ارسال با موفقیت انجام شد".equals(app_run.last_toast()), 10));
        app_run.wait_fragment(a, main_gozaresh.class, 5);
        assertEquals("100", percent.getText().toString());

        JsonObject sent = stored("Mokeb");
        earlier.addProperty("modatTaqbligh", "45");
        for (String k : earlier.keySet()) assertEquals(k, earlier.get(k).getAsString(), sent.get(k).getAsString());
        assertEquals(1, sent.getAsJsonArray("filesSrc").size());
        assertTrue(sent.getAsJsonArray("filesSrc").get(0).getAsString().endsWith("photo_1.jpg"));
    }

    /**
     * The general report, open to every accepted user (also left before its report arrives): rows
     * filled (dates from the wheel picker,
     * the speech counts in their dialog), saved with one location fix, sent as JSON.
     */
    @Test
    public void general_report_is_filled_saved_with_its_location_and_sent() {
        accepted_user(R.string.marz_iran);
        Activity a = app_run.home(0);
        location(a, 34.64, 50.87);
        app_run.left_at_once(a, row_titled(reports(a), s(R.string.rohani_omomi)));
        row_titled(app_run.list(app_run.wait_fragment(a, main_gozaresh.class, 5)), s(R.string.rohani_omomi)).performClick();
        Fragment form = app_run.wait_fragment(a, add_update_rohani_omomi.class, 5);
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        app_run.wait_until(() -> rows.getAdapter().getItemCount() == 18, 5);

        for (int date : new int[]{0, 1}) {
            tap(rows, date);
            dialog().findViewById(R.id.btn_d).performClick();
        }
        String[] typed = {null, null, "30", "120", null, "4", "5", null, "6", "7", "نماز جماعت", "اسکان", "8", "9", "2", "1", "سایر", "توضیح"};
        for (int i = 0; i < typed.length; i++) if (typed[i] != null) field(rows, i).setText(typed[i]);
        tap(rows, 4);   // the speeches: a count for each of the eight
        RecyclerView counts = dialog().findViewById(R.id.recycler_items);
        for (int i = 0; i < 8; i++) field(counts, i).setText("" + (i + 1));
        dialog().findViewById(R.id.btn_yes).performClick();

        form.getView().findViewById(R.id.btn_yes).performClick();
        assertEquals("ذخیره با موفقیت انجام شد", app_run.last_toast());
        form.getView().findViewById(R.id.btn_send).performClick();
        assertTrue(app_run.wait_until(() -> "ارسال با موفقیت انجام شد".equals(app_run.last_toast()), 10));
        app_run.wait_fragment(a, main_gozaresh.class, 5);

        JsonObject sent = stored("Omomi");
        assertEquals("2025-07-23T00:00:00", sent.get("startDate").getAsString());
        assertEquals(30, sent.get("modatTaqbligh").getAsInt());
        assertEquals(120, sent.get("mokhatab").getAsInt());
        assertEquals(1, sent.get("sokhanrani_Ahdaf").getAsInt());
        assertEquals(8, sent.get("sokhanrani_Sabk").getAsInt());
        assertEquals(0, sent.get("ahkam_Safar").getAsInt());
        assertEquals("نماز جماعت", sent.get("barnameVijeh").getAsString());
        assertEquals(2, sent.get("bayanJomalat").getAsInt());
        assertEquals("توضیح", sent.get("tozihat").getAsString());
        assertEquals("34.64", sent.get("latitude").getAsString());
        assertEquals("50.87", sent.get("longitute").getAsString());
    }

    // ---- steps (DailyReportTest uses them too)

    /** The root view of the dialog shown last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A signed-in user with a completed profile, in the Arbaeen season. */
    static String user() {
        app_run.backend();
        seed.season(app_run.server);
        String token = app_run.sign_in(MOBILE);
        app_run.api("PUT", "User/EditUser", token, "{\"FirstName\":\"حسن\",\"LastName\":\"رضایی\"}");
        return token;
    }

    /** A user whose plans the office accepted, with the given report the office set. */
    static String accepted_user(int report) {
        String token = user();
        app_run.api("POST", "User/SetSelectTarh", token, "{\"Tarh1\":\"" + s(report) + "\",\"Tarh2\":\"" + s(R.string.kar1) + "\",\"Tarh3\":\"\"}");
        app_run.admin("tarhs", "{\"mobile\":\"" + MOBILE + "\",\"adminTarh1\":\"" + s(report) + "\",\"acceptTarh\":\"true\"}");
        return token;
    }

    /** Home → "activity reports": the rows of main_gozaresh. */
    static RecyclerView reports(Activity a) {
        app_run.click(a, R.id.l_bt5);
        return app_run.wait_fragment(a, main_gozaresh.class, 5).getView().findViewById(R.id.recycler);
    }

    static View row(RecyclerView r, int position) {
        r.scrollToPosition(position);
        app_run.idle(50);
        RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("row " + position + " not shown");
        return h.itemView;
    }

    static View row_titled(RecyclerView r, String title) {
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            View v = row(r, i);
            if (app_run.with_text(v, title) != null) return v;
        }
        throw new AssertionError("no row " + title);
    }

    /** The EditText of a form row. */
    static EditText field(RecyclerView r, int position) {
        return row(r, position).findViewById(R.id.edtw);
    }

    /** Taps a form row as the user does (its click overlay). */
    static void tap(RecyclerView r, int position) {
        row(r, position).findViewById(R.id.click_edt).performClick();
        app_run.idle(10);
    }

    /** Taps an empty attach row and hands the file back to the picker request, as the platform does. */
    static void attach(Activity a, RecyclerView r, int position, File f) {
        app_run.all_files_access(true);
        tap(r, position);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no file picker started", pick);
        assertEquals(1027, pick.requestCode);
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        app_run.idle(10);
    }

    /** A file on the phone, to be picked. */
    static File temp(String name, String text) throws Exception {
        File f = new File(app().getCacheDir(), name);
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Location granted and the phone's last fix. */
    static void location(Activity a, double lat, double lon) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) a.getSystemService(android.content.Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** The report of this kind the stand-in holds for the user. */
    static JsonObject stored(String kind) {
        return stored().getAsJsonObject("reports").getAsJsonObject(kind);
    }

    /** Everything the stand-in holds for the user. */
    static JsonObject stored() {
        return new JsonParser().parse(app_run.admin("user", "{\"mobile\":\"" + MOBILE + "\"}")).getAsJsonObject().getAsJsonObject("data");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static String s(int id) {
        return app().getString(id);
    }
}
