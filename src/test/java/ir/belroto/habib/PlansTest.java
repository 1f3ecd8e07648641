/*
 * Robolectric tests that drive the app from the home screen through the plan-priority screen, the
 * per-plan forms and the general survey list, checking both what the screens show and what the
 * backend records. Every test first calls user(), which starts the backend, seeds a season, signs
 * in, completes the profile and loads the plan titles into the static TARH, so TARH is valid only
 * after user() has run. Later tests set priorities straight through the API with choose() and skip
 * the selection screen. fill() and shown() write and read form rows by adapter position, and their
 * lists are compared with the JSON fetched by plan(), surveys() or tarhs(). forget_phone_copy()
 * clears the matching Prefs keys so that a reopened form has to load its data from the backend.
 */
package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Notification.main_notification;
import ir.belroto.habib.View.Tarh_tablighi.main_tarh_tablighi.main_tarh_tablighi;
import ir.belroto.habib.View.Tarh_tablighi.reports.amaken_ziyarati.add_update_amaken_ziyarati;
import ir.belroto.habib.View.Tarh_tablighi.reports.hozor_marz.add_update_hozor_marz;
import ir.belroto.habib.View.Tarh_tablighi.reports.kar_baner.add_update_kar_baner;
import ir.belroto.habib.View.Tarh_tablighi.reports.kar_kodak.add_update_kar_kodak;
import ir.belroto.habib.View.Tarh_tablighi.reports.rohani_karevan.add_update_rohani_karevan;
import ir.belroto.habib.View.Tarh_tablighi.reports.rohani_mokeb.add_update_rohani_mokeb;
import ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.Main_yaran.main_yaran_habib;
import ir.belroto.habib.View.Tarh_tablighi.reports.yaran_habib.add_update_yaran_habib;

/** Choosing three plans (main_tarh_tablighi), the plan forms, and the general survey. */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {

    /**
     * The same number signs in and is the admin lookup key in user_record(), so the records read
     * back belong to this user.
     */
    static final String MOBILE = "09120000009";
    /**
     * save_and_send() expects SAVED_HERE after the local save and SAVED after the send, in that
     * order.
     */
    static final String SAVED_HERE = "ذخیره با موفقیت انجام شد", SAVED = "اطلاعات با موفقیت ثبت شد";
    /** R.array.Tarh: 0 general survey, 1 caravan, 2 station, 3 border, 4 holy places, 5..8 special tasks 1..4. */
    static String[] TARH;

    /**
     * Home → plans: the ten texts show one by one, then the three priorities; an empty one shows
     * its message and sends nothing, a plan picked twice is refused; sent, GetMenuData reports the
     * three, and the next visit lists the nine plans with only the chosen ones opening.
     */
    @Test
    public void three_plans_are_chosen_and_only_they_open() {
        // The token is kept for tarhs(), which reads GetMenuData as this user.
        String token = user();
        Activity a = app_run.home(0);
        app_run.click(a, R.id.l_bt3);
        Fragment f = app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        RecyclerView texts = f.getView().findViewById(R.id.recycler);
        // Each btn_yes press reveals one more text, so before press number read exactly read texts
        // are visible; after the tenth press all ten are shown.
        for (int read = 1; read <= 10; read++) {
            assertEquals(read, shown_rows(texts));
            app_run.click(a, R.id.btn_yes);
        }
        // After the last text, the same button becomes the submit button for the priorities.
        TextView send = f.getView().findViewById(R.id.btn_yes);
        assertEquals("ثبت اولویت ها", send.getText().toString());
        // Waits until recycler2 holds three rows, one per priority.
        RecyclerView form = app_run.form_rows(f, R.id.recycler2, 3);

        // Sending with nothing picked must toast and leave userTarh1 empty on the server.
        app_run.click(a, R.id.btn_yes);
        assertEquals("لطفا اولویت اول را وارد کنید", app_run.last_toast());
        assertEquals("", tarhs(token).get("userTarh1").getAsString());

        // pick() returns the chosen title; choice 1 in row 0 is TARH[1], so choosing choice 1
        // again in row 1 is a duplicate.
        assertEquals(TARH[1], app_run.pick(form, 0, 1));
        app_run.pick(form, 1, 1);
        assertEquals("شما نمی توانید اولویت تکراری انتخاب کنید!", app_run.last_toast());
        // The refused duplicate leaves the picker dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The final set is TARH[1], TARH[2] and TARH[5], in that order.
        assertEquals(TARH[2], app_run.pick(form, 1, 2));
        assertEquals(TARH[5], app_run.pick(form, 2, 5));
        app_run.click(a, R.id.btn_yes);
        // Success shows a dialog containing "توجه"; the send is asynchronous, so this polls for up
        // to 10.
        assertTrue(app_run.wait_until(() -> ShadowDialog.getLatestDialog().isShowing()
                && app_run.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("توجه"), 10));
        JsonObject t = tarhs(token);
        assertEquals(TARH[1], t.get("userTarh1").getAsString());
        assertEquals(TARH[2], t.get("userTarh2").getAsString());
        assertEquals(TARH[5], t.get("userTarh3").getAsString());
        // Confirming the dialog is what returns to main_frag.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        app_run.wait_fragment(a, main_frag.class, 10);

        app_run.click(a, R.id.l_bt3);
        f = app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        // On the second visit all nine titles are listed, chosen or not.
        assertTrue(app_run.texts(f.getView()).containsAll(java.util.Arrays.asList(TARH)));
        // TARH[0] was not chosen, so it is refused; TARH[2] was chosen and opens the station form.
        plan_row(f, TARH[0]).performClick();
        assertEquals("اولویت انتخابی شما نبوده است!", app_run.last_toast());
        plan_row(f, TARH[2]).performClick();
        app_run.wait_fragment(a, add_update_rohani_mokeb.class, 10);
    }

    /**
     * Caravan (Arbaeen) and station (Shaban): the rows come from the phone while the stand-in has
     * no plan, also after leaving the screen and coming back (or leaving it before its plan
     * arrives); an empty row shows its message and
     * saves nothing; saved and sent, the stand-in keeps the plan under its season and the next
     * visit loads it back from there.
     */
    @Test
    public void caravan_and_station_plans_are_saved_sent_and_loaded_back() {
        String token = user();
        // Priorities 1, 2 and 3 are set through the API, so the plan list opens directly.
        choose(token, 1, 2, 3);
        Activity a = app_run.home(0);
        app_run.click(a, R.id.l_bt3);
        // Each of the first two plans is opened and left at once, before its data arrives.
        for (int plan = 1; plan <= 2; plan++)
            app_run.left_at_once(a, plan_row(app_run.wait_fragment(a, main_tarh_tablighi.class, 10), TARH[plan]));
        RecyclerView form = open_listed_plan(a, TARH[1], add_update_rohani_karevan.class, 9);
        // Going to notifications and back recreates the form, so its rows are fetched again below.
        app_run.click(a, R.id.btn_notificatio);
        app_run.wait_fragment(a, main_notification.class, 10);
        a.onBackPressed();
        form = app_run.form_rows(app_run.wait_fragment(a, add_update_rohani_karevan.class, 10), R.id.recycler, 9);
        // Saving an empty form names the province field in the toast and keeps the send button
        // hidden.
        app_run.click(a, R.id.btn_yes);
        assertEquals("لطفا " + a.getString(R.string.ostan) + " را وارد کنید", app_run.last_toast());
        assertFalse(a.findViewById(R.id.btn_send).isShown());
        List<String> sent = fill(form);
        save_and_send(a);
        // The keys array follows fill() order, so sent.get(i) is row i's value; the key is the
        // assertion message.
        JsonObject caravan = plan("karevan:1:1");
        String[] keys = {"province", "city", "gheshr", "modirName", "modirMobile", "iraqiModirMobile", "majaziMobile", "manZaer", "womanZaer"};
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], sent.get(i), caravan.get(keys[i]).getAsString());
        // With the local copy gone, the rows shown on reopening can only come from the backend.
        forget_phone_copy("_rohani_karevan");
        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        form = open_listed_plan(a, TARH[1], add_update_rohani_karevan.class, 9);
        assertEquals(sent, shown(form));

        // Enables the Shaban menu and reopens home so the station plan is sent under a different
        // key.
        app_run.admin("menus", "{\"enName\":\"Shaban\",\"enable\":\"true\"}");
        a = app_run.home(1);
        form = open_plan(a, TARH[2], add_update_rohani_mokeb.class, 9);
        sent = fill(form);
        save_and_send(a);
        JsonObject station = plan("mokeb:2:1");
        keys = new String[]{"province", "city", "establishment", "serviceType", "mokebName", "mokebResponsibleName",
                "iraqiModirMobile", "mokebResponsibleMobile", "majaziMobile"};
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], sent.get(i), station.get(keys[i]).getAsString());
        // "mokeb" + 2 is "mokeb2"; both suffixes are cleared so no local station copy remains.
        forget_phone_copy("mokeb" + 2);
        forget_phone_copy("mokeb");
        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        assertEquals(sent, shown(open_listed_plan(a, TARH[2], add_update_rohani_mokeb.class, 9)));
    }

    /**
     * Border and holy places (also left before their plan arrives): saved, sent, kept by the
     * stand-in, and loaded back from it.
     */
    @Test
    public void border_and_holy_places_plans_are_saved_sent_and_loaded_back() {
        // Priorities 3, 4 and 0 open the border and holy-places forms.
        choose(user(), 3, 4, 0);
        Activity a = app_run.home(0);
        app_run.click(a, R.id.l_bt3);
        for (int plan = 3; plan <= 4; plan++)
            app_run.left_at_once(a, plan_row(app_run.wait_fragment(a, main_tarh_tablighi.class, 10), TARH[plan]));
        // The border form has four rows, saved under "marz".
        List<String> border = fill(open_listed_plan(a, TARH[3], add_update_hozor_marz.class, 4));
        save_and_send(a);
        JsonObject p = plan("marz");
        String[] keys = {"borderName", "serviceType", "responsibleName", "responsibleMobile"};
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], border.get(i), p.get(keys[i]).getAsString());

        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        // The holy-places form has five rows, saved under "amaken".
        List<String> places = fill(open_listed_plan(a, TARH[4], add_update_amaken_ziyarati.class, 5));
        save_and_send(a);
        p = plan("amaken");
        keys = new String[]{"establishment", "responsibleName", "responsibleMobile", "iraqiModirMobile", "majaziMobile"};
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], places.get(i), p.get(keys[i]).getAsString());

        forget_phone_copy("hozor_marz");
        forget_phone_copy("amaken");
        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        assertEquals(border, shown(open_listed_plan(a, TARH[3], add_update_hozor_marz.class, 4)));
        // Going back to the list is needed before the next plan row can be clicked.
        a.onBackPressed();
        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        assertEquals(places, shown(open_listed_plan(a, TARH[4], add_update_amaken_ziyarati.class, 5)));
    }

    /**
     * A special task (children, kar1): sent with its Persian title as Type, kept under it, loaded
     * back; another special task (kar2) has its own, still empty, plan.
     */
    @Test
    public void a_special_task_plan_is_kept_under_its_title() {
        // Priorities 5 and 6 are both special tasks with different titles.
        choose(user(), 5, 6, 0);
        Activity a = app_run.home(0);
        List<String> sent = fill(open_plan(a, TARH[5], add_update_kar_kodak.class, 3));
        save_and_send(a);
        // The plan key includes the Persian title, and type carries the same title.
        JsonObject p = plan("karvijeh:" + TARH[5]);
        assertEquals(TARH[5], p.get("type").getAsString());
        String[] keys = {"place", "responsibleName", "responsibleMobile"};
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], sent.get(i), p.get(keys[i]).getAsString());

        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        // Before any save, kar2's three rows are empty, so kar1's data is not shared with it.
        assertEquals(java.util.Arrays.asList("", "", ""), shown(open_listed_plan(a, TARH[6], add_update_kar_baner.class, 3)));
        a.onBackPressed();
        // The kar_kodak copy is removed only after going back, while the list is showing.
        forget_phone_copy("kar_kodak");
        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        assertEquals(sent, shown(open_listed_plan(a, TARH[5], add_update_kar_kodak.class, 3)));
    }

    /**
     * The general survey: one is added, listed, edited (also left before it loads) and deleted, in
     * the app and in the stand-in.
     */
    @Test
    public void a_survey_is_added_edited_and_deleted() {
        choose(user(), 0, 1, 2);
        Activity a = app_run.home(0);
        app_run.click(a, R.id.l_bt3);
        // TARH[0], the general survey, opens the survey list rather than a form.
        plan_row(app_run.wait_fragment(a, main_tarh_tablighi.class, 10), TARH[0]).performClick();
        Fragment list = app_run.wait_fragment(a, main_yaran_habib.class, 10);
        // Waits for the empty-list placeholder before adding.
        app_run.wait_until(() -> list.getView().findViewById(R.id.not_find_pro).isShown(), 10);

        // click_selected opens an empty add form with four rows.
        app_run.click(a, R.id.click_selected);
        List<String> added = fill(app_run.form_rows(app_run.wait_fragment(a, add_update_yaran_habib.class, 10), R.id.recycler, 4));
        app_run.click(a, R.id.btn_yes);
        assertTrue(app_run.wait_until(() -> SAVED.equals(app_run.last_toast()), 10));
        RecyclerView rows = survey_rows(a, 1);
        assertTrue(app_run.texts(rows).contains(added.get(0)));
        JsonArray stored = surveys();
        // The fourth row (index 3) is stored as "place".
        assertEquals(added.get(3), stored.get(0).getAsJsonObject().get("place").getAsString());

        // The first edit is left at once, before its data loads; the second is completed.
        app_run.left_at_once(a, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_yes));
        rows = survey_rows(a, 1);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_yes).performClick();
        RecyclerView form = app_run.form_rows(app_run.wait_fragment(a, add_update_yaran_habib.class, 10), R.id.recycler, 4);
        // The edit form must show exactly the values that were added.
        assertEquals(added, shown(form));
        String place = app_run.pick(form, 3, 1);
        app_run.click(a, R.id.btn_yes);
        assertTrue(app_run.wait_until(() -> SAVED.equals(app_run.last_toast()), 10));
        rows = survey_rows(a, 1);
        // The edit replaces the record, so there is still exactly one.
        assertEquals(1, surveys().size());
        assertEquals(place, surveys().get(0).getAsJsonObject().get("place").getAsString());

        // btn_no on a row starts a delete, which needs confirming in a dialog.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_no).performClick();
        // Lets the confirm dialog appear before it is read.
        app_run.idle(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_yes).performClick();
        assertTrue(app_run.wait_until(() -> "با موفقیت حذف شد".equals(app_run.last_toast()), 10));
        // Both the list and the server must be empty after the delete.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertEquals(0, surveys().size());
    }

    // ---- steps

    /** A signed-in user whose profile is complete (the gate of the plans); returns the token. */
    private static String user() {
        app_run.backend();
        seed.season(app_run.server);
        String token = app_run.sign_in(MOBILE);
        app_run.api("PUT", "User/EditUser", token, "{\"FirstName\":\"علی\",\"LastName\":\"رضایی\"}");
        // Titles come from the app's resources, and TARH is reassigned on every call.
        TARH = org.robolectric.RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.Tarh);
        return token;
    }

    /** The user's three priorities, as main_tarh_tablighi sends them. */
    private static void choose(String token, int one, int two, int three) {
        // JSON is built by concatenation; the indexes must lie within 0..8.
        app_run.api("POST", "User/SetSelectTarh", token,
                "{\"Tarh1\":\"" + TARH[one] + "\",\"Tarh2\":\"" + TARH[two] + "\",\"Tarh3\":\"" + TARH[three] + "\"}");
    }

    /** Home → plans → a chosen plan's form, once its rows are there. */
    private static RecyclerView open_plan(Activity a, String title, Class<? extends Fragment> form, int rows) {
        // Starts from home; open_listed_plan expects the plan list to be visible already.
        app_run.click(a, R.id.l_bt3);
        app_run.wait_fragment(a, main_tarh_tablighi.class, 10);
        return open_listed_plan(a, title, form, rows);
    }

    private static RecyclerView open_listed_plan(Activity a, String title, Class<? extends Fragment> form, int rows) {
        // Uses whichever fragment is visible, so the caller must already be on the plan list.
        plan_row(app_run.visible_fragment(a), title).performClick();
        return app_run.form_rows(app_run.wait_fragment(a, form, 10), R.id.recycler, rows);
    }

    /** The row of the plan list that shows this title. */
    private static View plan_row(Fragment list, String title) {
        // Climbs from the text view to the RecyclerView's direct child, the row that handles
        // clicks.
        View v = app_run.with_text(list.getView(), title);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** How many of the plan texts are shown. */
    private static int shown_rows(RecyclerView texts) {
        // findViewHolderForAdapterPosition returns null for unbound rows, so every text row must
        // be laid out.
        int n = 0;
        for (int i = 0; i < texts.getAdapter().getItemCount(); i++)
            if (texts.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tableLayout).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    /** Fills every row: the second choice of a picker row, or typed text (a number in a number row). */
    private static List<String> fill(RecyclerView form) {
        // A row with a visible click_edt overlay is a picker; any other row is typed into.
        for (int i = 0; i < form.getAdapter().getItemCount(); i++) {
            EditText e = app_run.row_edit(form, i);
            if (form.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.click_edt).getVisibility() == View.VISIBLE)
                app_run.pick(form, i, 1);
            else
                e.setText(e.getInputType() == 2 ? "9" + (12000000 + i) : "متن " + (i + 1));
        }
        // Returns what the rows show, picker values included, in adapter order.
        return shown(form);
    }

    /**
     * Reads every row's EditText in adapter order, the same order fill() writes.
     */
    private static List<String> shown(RecyclerView form) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < form.getAdapter().getItemCount(); i++) out.add(app_run.row_edit(form, i).getText().toString());
        return out;
    }

    /** "Save to phone", then "send": the stand-in's answer shows and the form closes. */
    private static void save_and_send(Activity a) {
        // The first btn_yes saves locally and must reveal btn_send.
        app_run.click(a, R.id.btn_yes);
        assertEquals(SAVED_HERE, app_run.last_toast());
        assertTrue(a.findViewById(R.id.btn_send).isShown());
        app_run.click(a, R.id.btn_send);
        // The send is asynchronous, so this polls for SAVED for up to 10.
        assertTrue(app_run.wait_until(() -> SAVED.equals(app_run.last_toast()), 10));
    }

    /** The same user on a phone without this form's local copy. */
    private static void forget_phone_copy(String suffix) {
        // Keys are copied to a list before removing; any key ending with the suffix is removed.
        for (String k : new ArrayList<>(Prefs.getAll().keySet())) if (k.endsWith(suffix)) Prefs.remove(k);
    }

    /**
     * Waits for the survey list and for it to hold n rows.
     */
    private static RecyclerView survey_rows(Activity a, int n) {
        Fragment list = app_run.wait_fragment(a, main_yaran_habib.class, 10);
        return app_run.form_rows(list, R.id.recycler, n);
    }

    private static JsonObject user_record() {
        // Reads this user's record through the admin endpoint and returns its data object.
        return new JsonParser().parse(app_run.admin("user?mobile=" + MOBILE, null)).getAsJsonObject().getAsJsonObject("data");
    }

    private static JsonObject plan(String key) {
        // Plans are stored by key in the user's plans object.
        return user_record().getAsJsonObject("plans").getAsJsonObject(key);
    }

    private static JsonArray surveys() {
        // Surveys are held in the user's "poyesh" array.
        return user_record().getAsJsonArray("poyesh");
    }

    private static JsonObject tarhs(String token) {
        // The three priorities are in data.tarhs as userTarh1 to userTarh3.
        return new JsonParser().parse(app_run.api("GET", "Settings/GetMenuData", token, null)).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("tarhs");
    }
}
