package ir.belroto.habib;

import static ir.belroto.habib.ReportsTest.dialog;
import static ir.belroto.habib.ReportsTest.field;
import static ir.belroto.habib.ReportsTest.row;
import static ir.belroto.habib.ReportsTest.row_titled;
import static ir.belroto.habib.ReportsTest.s;
import static ir.belroto.habib.ReportsTest.tap;
import static ir.belroto.habib.ReportsTest.temp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import ir.belroto.habib.View.Gozaresh.reports_rozaneh.List_gozaresh_rozaneh.main_index_rozaneh;
import ir.belroto.habib.View.Gozaresh.reports_rozaneh.Main_rozaneh.main_gozaresh_rozaneh;
import ir.belroto.habib.View.Gozaresh.reports_rozaneh.add_update_rozaneh;
import ir.belroto.habib.View.Main.main_index;

/** Daily reports (rozaneh): the list with the drafts kept on the phone, add online and offline, edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class DailyReportTest {

    static final String SERVE = "پذیرایی از زائران", HOUSE = "اسکان زائران", GIFT = "توزیع سوغات";
    String token;
    int serve, house, gift;

    /** The list of a kind: the office's reports of that kind and, first, the drafts on the phone, marked unsent. */
    @Test
    public void list_shows_the_kinds_reports_and_the_unsent_drafts() {
        Activity a = signed_in();
        sent(serve, "5", "true", "شام نذری");
        sent(gift, "9", "false", "سوغات");   // another kind
        RecyclerView list = list(a);
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> row = app_run.texts(row(list, 0));
        assertTrue(row.toString(), row.contains("1." + SERVE) && row.contains("ویرایش"));

        offline(a, true);
        add(a, HOUSE, "12", "ندارم", "چادر");
        assertEquals("در حافظه موقت ذخیره شد!", app_run.last_toast());
        list = wait_list(a);
        assertEquals(1, list.getAdapter().getItemCount());
        row = app_run.texts(row(list, 0));
        assertTrue(row.toString(), row.contains("1." + HOUSE) && row.contains("ارسال نشده") && row.contains("ارسال"));

        offline(a, false);
        a.onBackPressed();
        list = list_again(a);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(app_run.texts(row(list, 0)).contains("1." + HOUSE));
        assertTrue(app_run.texts(row(list, 1)).contains("2." + SERVE));
    }

    /**
     * A report sent online reaches the office with its location and file; one made offline is kept
     * on the phone with its files and location (also when sending it fails again), and sent later
     * from the list: added once, with both, and gone from the phone.
     */
    @Test
    public void report_added_online_and_a_draft_made_offline_is_sent_later() throws Exception {
        Activity a = signed_in();
        list(a);
        add(a, SERVE, "40", "دارم", "افطاری", temp("menu.pdf", "%PDF menu"));
        assertEquals("گزارش روزانه ثبت شد", app_run.last_toast());
        JsonObject online = report(0);
        assertEquals(serve, online.get("iranIndexId").getAsInt());
        assertEquals(40, online.get("number").getAsInt());
        assertTrue(online.get("status").getAsBoolean());
        assertEquals("31.32", online.get("latitude").getAsString());
        assertEquals(1, online.getAsJsonArray("files").size());

        wait_list(a);
        ReportsTest.location(a, 30.28, 57.07);
        offline(a, true);
        add(a, HOUSE, "15", "ندارم", "خیمه", temp("tent.jpg", "jpeg tent"), temp("food.jpg", "jpeg food"));
        assertEquals("در حافظه موقت ذخیره شد!", app_run.last_toast());
        send_draft(a, wait_list(a));   // still offline
        assertEquals("در حافظه موقت آپدیت شد!", app_run.last_toast());
        wait_list(a);

        offline(a, false);
        a.onBackPressed();
        send_draft(a, list_again(a));
        assertTrue(app_run.wait_until(() -> "گزارش روزانه ثبت شد".equals(app_run.last_toast()), 10));
        assertEquals("one message only", 1, ShadowToast.shownToastCount());

        RecyclerView list = wait_list(a);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(!app_run.texts(row(list, 0)).contains("ارسال نشده"));
        assertEquals(2, ReportsTest.stored().getAsJsonArray("iran").size());
        JsonObject draft = report(1);
        assertEquals(house, draft.get("iranIndexId").getAsInt());
        assertEquals(15, draft.get("number").getAsInt());
        assertEquals("30.28", draft.get("latitude").getAsString());
        assertEquals("57.07", draft.get("longitude").getAsString());
        assertEquals(2, draft.getAsJsonArray("files").size());
        assertEquals(0, ((main_index) a).easiestDB.getAllDataFrom(1).getCount());
        assertEquals(0, ((main_index) a).easiestDB.getAllDataFrom(2).getCount());
    }

    /**
     * A sent report opens with what the office holds (also left before it arrives), is edited (with
     * a new file) and then deleted.
     */
    @Test
    public void sent_report_is_edited_and_deleted() throws Exception {
        Activity a = signed_in();
        sent(serve, "5", "true", "شام نذری");
        RecyclerView list = list(a);
        app_run.left_at_once(a, row(list, 0).findViewById(R.id.btn_yes));
        list = wait_list(a);
        row(list, 0).findViewById(R.id.btn_yes).performClick();   // "edit"
        Fragment form = app_run.wait_fragment(a, add_update_rozaneh.class, 5);
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        app_run.wait_until(() -> rows.getAdapter().getItemCount() == 5, 10);
        for (int i = 0; i < 4; i++)
            assertEquals(new String[]{SERVE, "5", "دارم", "شام نذری"}[i], field(rows, i).getText().toString());

        tap(rows, 0);
        choose(HOUSE);
        field(rows, 1).setText("7");
        tap(rows, 2);
        choose("ندارم");
        field(rows, 3).setText("شام و صبحانه");
        ReportsTest.attach(a, rows, 4, temp("guests.jpg", "jpeg guests"));
        form.getView().findViewById(R.id.btn_yes).performClick();
        assertTrue(app_run.wait_until(() -> "گزارش روزانه ویرایش شد".equals(app_run.last_toast()), 10));
        JsonObject edited = report(0);
        assertEquals(house, edited.get("iranIndexId").getAsInt());
        assertEquals(7, edited.get("number").getAsInt());
        assertTrue(!edited.get("status").getAsBoolean());
        assertEquals("شام و صبحانه", edited.get("description").getAsString());
        assertEquals(1, edited.getAsJsonArray("files").size());

        list = wait_list(a);
        assertTrue(app_run.texts(row(list, 0)).contains("1." + HOUSE));
        row(list, 0).findViewById(R.id.btn_no).performClick();   // "delete", then confirm
        dialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(app_run.wait_until(() -> "با موفقیت حذف شد".equals(app_run.last_toast()), 10));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, ReportsTest.stored().getAsJsonArray("iran").size());
    }

    // ---- steps

    /** The i-th daily report the stand-in holds for the user, in the order they came. */
    private JsonObject report(int i) {
        return ReportsTest.stored().getAsJsonArray("iran").get(i).getAsJsonObject();
    }

    /** An accepted user, the office's activity types (kinds 1 and 2), the app at home. */
    private Activity signed_in() {
        token = ReportsTest.accepted_user(R.string.mokeb);
        serve = type(1, SERVE);
        house = type(1, HOUSE);
        gift = type(2, GIFT);
        Activity a = app_run.home(0);
        ReportsTest.location(a, 31.32, 48.67);
        return a;
    }

    private int type(int kind, String title) {
        JsonArray all = new JsonParser().parse(app_run.admin("indexes", "{\"formId\":\"" + kind + "\",\"title\":\"" + title + "\"}"))
                .getAsJsonObject().getAsJsonArray("data");
        for (JsonElement t : all) if (t.getAsJsonObject().get("title").getAsString().equals(title)) return t.getAsJsonObject().get("id").getAsInt();
        throw new AssertionError(title);
    }

    /** A report already on the server (sent earlier). */
    private void sent(int type, String number, String done, String description) {
        app_run.api("POST", "IranIndex/Add", token, "{\"IranIndexId\":\"" + type + "\",\"Number\":\"" + number + "\",\"Status\":\""
                + done + "\",\"Description\":\"" + description + "\",\"MobileDate\":\"2024-08-21T09:30:00\",\"Latitude\":\"32.6\",\"Longitude\":\"44.0\"}");
    }

    /** Home → reports → daily reports → "every house a station": the list once loaded. */
    private RecyclerView list(Activity a) {
        row_titled(ReportsTest.reports(a), s(R.string.rozaneh)).performClick();
        return list_again(a);
    }

    /** From the daily-report kinds to the list of the first kind. */
    private RecyclerView list_again(Activity a) {
        Fragment kinds = app_run.wait_fragment(a, main_gozaresh_rozaneh.class, 5);
        row_titled(kinds.getView().findViewById(R.id.recycler), s(R.string.rozaneh_har_khane)).performClick();
        return wait_list(a);
    }

    private RecyclerView wait_list(Activity a) {
        Fragment f = app_run.wait_fragment(a, main_index_rozaneh.class, 5);
        app_run.wait_until(() -> f.getView().findViewById(R.id.loading_recycler).getVisibility() == View.GONE, 10);
        return f.getView().findViewById(R.id.recycler);
    }

    /** The draft on top of the list opened ("send") as the phone keeps it, and sent. */
    private void send_draft(Activity a, RecyclerView list) {
        row(list, 0).findViewById(R.id.btn_yes).performClick();
        Fragment form = app_run.wait_fragment(a, add_update_rozaneh.class, 5);
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        String[] kept = {HOUSE, "15", "ندارم", "خیمه", "tent.jpg", "food.jpg", ""};
        assertEquals(kept.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < kept.length; i++) assertEquals(kept[i], field(rows, i).getText().toString());
        ShadowToast.reset();
        form.getView().findViewById(R.id.btn_yes).performClick();
        app_run.wait_until(() -> !(app_run.visible_fragment(a) instanceof add_update_rozaneh), 10);
    }

    /** On the list: "add", the form filled (and files attached when given), sent. */
    private void add(Activity a, String type, String number, String done, String description, File... files) {
        app_run.click(a, R.id.click_selected);
        Fragment form = app_run.wait_fragment(a, add_update_rozaneh.class, 5);
        RecyclerView rows = form.getView().findViewById(R.id.recycler);
        tap(rows, 0);
        choose(type);
        field(rows, 1).setText(number);
        tap(rows, 2);
        choose(done);
        field(rows, 3).setText(description);
        for (int i = 0; i < files.length; i++) ReportsTest.attach(a, rows, 4 + i, files[i]);
        form.getView().findViewById(R.id.btn_yes).performClick();
        app_run.wait_until(() -> !(app_run.visible_fragment(a) instanceof add_update_rozaneh), 10);
    }

    /** Picks an item of the choice dialog shown last. */
    private void choose(String item) {
        row_titled(dialog().findViewById(R.id.recycler_items), item).findViewById(R.id.click).performClick();
        app_run.idle(10);
    }

    /** The phone without a network (and the backend out of reach), or back online. */
    private void offline(Activity a, boolean off) {
        NetworkInfo net = off ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        for (Context c : new Context[]{a, ReportsTest.app()})
            shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(net);
        System.setProperty("http.proxyPort", off ? "1" : "" + app_run.server.port());
    }
}
