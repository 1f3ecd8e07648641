package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Main.main_index;
import ir.belroto.habib.View.Notification.main_notification;
import ir.belroto.habib.View.Payam.main_payam;
import ir.belroto.habib.View.Selected_State.main_selected;
import ir.belroto.habib.View.dastavar_tablighi.Akhbar.List_akhbar.main_akhbar;
import ir.belroto.habib.View.dastavar_tablighi.Akhbar.show_akhbar.main_show_akhbar;
import ir.belroto.habib.View.dastavar_tablighi.main_dastavard.main_dastavard;

/** Notifications, chat with the office and news, each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsChatNewsTest {

    /**
     * The user every test signs in as; seeded notifications and chats carry it, and chats() looks
     * the user up by it.
     */
    static final String MOBILE = "09120000070";

    /** Bell → list newest first; a tap shows the text, marks it read, and the bell's count drops. */
    @Test
    public void bell_lists_notifications_and_reading_one_lowers_the_count() {
        signed_in();
        // Only the first notification names the user, yet both count, since the unread count below
        // must reach 2.
        app_run.admin("notification", "{\"title\":\"اطلاعیه اول\",\"text\":\"متن اول\",\"mobile\":\"" + MOBILE + "\"}");
        app_run.admin("notification", "{\"title\":\"اطلاعیه دوم\",\"text\":\"متن دوم\"}");
        main_index a = launched();
        // The unread count is kept in Prefs as a string, so it is compared with "2", and the test
        // waits for it before tapping the bell.
        assertTrue(app_run.wait_until(() -> Prefs.getString("Prefs_num_notif", "").equals("2"), 10));

        app_run.click(a, R.id.btn_notificatio);
        RecyclerView list = app_run.list(app_run.wait_fragment(a, main_notification.class, 10));
        assertTrue(app_run.wait_until(() -> list.getChildCount() == 2, 10));
        // Newest first: the notification seeded second is at position 0.
        assertEquals("اطلاعیه دوم", app_run.text(list.getChildAt(0), R.id.subject));
        assertEquals("اطلاعیه اول", app_run.text(list.getChildAt(1), R.id.subject));
        // The expected date is today's ISO date passed through Helper.change_date, the same form
        // the row shows.
        assertEquals(ir.belroto.habib.Util.Helper.change_date(java.time.LocalDate.now().toString()), app_run.text(list.getChildAt(0), R.id.date));

        // Tapping a card opens it: its title view then shows the notification's text instead.
        list.getChildAt(0).findViewById(R.id.cardview).performClick();
        assertTrue(app_run.wait_until(() -> app_run.text(list.getChildAt(0), R.id.title).equals("متن دوم"), 10));
        // animationView marks an unread row: GONE once read, still VISIBLE on the untouched second
        // row.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.animationView).getVisibility());   // read
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.animationView).getVisibility());

        a.onBackPressed();
        app_run.wait_fragment(a, main_selected.class, 10);
        // After going back, the count has dropped from 2 to 1 because one notification was read.
        assertTrue(app_run.wait_until(() -> Prefs.getString("Prefs_num_notif", "").equals("1"), 10));
    }

    /** A push's "notif" extra: the launcher opens main_index on the notifications. */
    @Test
    public void notif_extra_opens_the_notifications() {
        signed_in();
        app_run.admin("notification", "{\"title\":\"اطلاعیه\",\"text\":\"متن\"}");
        app_run.fresh_process();
        Intent push = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("notif", true);
        Activity splash = Robolectric.buildActivity(ir.belroto.habib.View.Onboarding.splash.class, push).setup().get();
        // Runs 3 seconds of the main looper's virtual time so the splash's delayed steps finish
        // before follow() picks the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity a = app_run.follow(splash);
        RecyclerView list = app_run.list(app_run.wait_fragment(a, main_notification.class, 10));
        assertTrue(app_run.wait_until(() -> list.getChildCount() == 1, 10));
        assertEquals("اطلاعیه", app_run.text(list.getChildAt(0), R.id.subject));
    }

    /** Drawer → chat: pages of 30 with endless scroll, office replies as received, own text sent, empty not. */
    @Test
    public void chat_pages_sends_and_shows_office_replies() {
        signed_in();
        // Thirty-five replies, five more than a page of 30, so the last five arrive only through
        // the endless scroll.
        for (int i = 1; i <= 35; i++) app_run.admin("chat", "{\"mobile\":\"" + MOBILE + "\",\"text\":\"پاسخ " + i + "\"}");
        main_index a = launched();
        RecyclerView list = open_chat(a);
        assertTrue(app_run.wait_until(() -> list.getAdapter().getItemCount() == 30, 10));
        // The newest reply, number 35, is at position 0 and carries the office's label pasokh_pro.
        assertEquals("پاسخ 35", app_run.text(list.getChildAt(0), R.id.textView32));
        assertEquals(a.getString(R.string.pasokh_pro), app_run.text(list.getChildAt(0), R.id.textView31));

        // Scrolling to the last loaded item (index 29) asks for the next page, bringing the total
        // to 30 + 5 = 35.
        list.scrollToPosition(29);
        assertTrue(app_run.wait_until(() -> list.getAdapter().getItemCount() == 35, 10));

        app_run.click(a, R.id.btn_send);
        assertTrue(app_run.wait_until(() -> "متن پیام را وارد کنید".equals(app_run.last_toast()), 10));
        assertEquals(35, chats());

        ((EditText) a.findViewById(R.id.edt)).setText("سلام از من");
        app_run.click(a, R.id.btn_send);
        // The field is cleared once the send is done, so the test waits on that before scrolling
        // back to the top.
        assertTrue(app_run.wait_until(() -> "".equals(((EditText) a.findViewById(R.id.edt)).getText().toString()), 10));
        list.scrollToPosition(0);
        assertTrue(app_run.wait_until(() -> app_run.text(list.getChildAt(0), R.id.textView32).equals("سلام از من"), 10));
        // The user's own message is labelled with pasokh_man, not the office's label.
        assertEquals(a.getString(R.string.pasokh_man), app_run.text(list.getChildAt(0), R.id.textView31));
        // 35 seeded replies plus the one sent gives 36.
        assertEquals(36, chats());
    }

    /** A chat the backend refuses (the session ended) shows the backend's reason in the error dialog. */
    @Test
    public void chat_refused_shows_the_backends_reason() {
        signed_in();
        main_index a = launched();
        Prefs.putString("Prefs_token", "Bearer ended");
        open_chat(a);
        assertTrue(app_run.wait_until(() -> a.dialog_error.dialog.getAlertDialog().isShowing(), 10));
        app_run.idle(100);
        assertTrue(a.dialog_error.description.getText().toString().contains("لطفا دوباره وارد حساب کاربری خود شوید"));
        ((EditText) a.findViewById(R.id.edt)).setText("سلام");
        // The send is refused as well, and its reason arrives as a toast rather than in the
        // dialog.
        app_run.click(a, R.id.btn_send);   // a refused send shows the reason too
        assertTrue(app_run.wait_until(() -> String.valueOf(app_run.last_toast()).contains("لطفا دوباره وارد حساب کاربری خود شوید"), 10));
    }

    /** Home → main_dastavard → news: picture, title and date; a tap opens the text and picture. */
    @Test
    public void news_list_opens_an_event() throws Exception {
        signed_in();
        // One PNG serves both events; the PDF holds only a header and an end marker.
        File png = png(), pdf = File.createTempFile("report", ".pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        // Only the first event has a fixed date and a PDF; the second has neither.
        app_run.admin_files("event", Map.of("title", "خبر اول", "description", "متن خبر اول", "date", "2024-03-20T10:00:00"),
                Map.of("image", png, "pdf", pdf));
        app_run.admin_files("event", Map.of("title", "خبر دوم", "description", "متن خبر دوم"), Map.of("image", png));
        main_index a = launched();

        // Home cards, then the first card's main_frag, then l_bt4 lead to main_dastavard.
        RecyclerView cards = app_run.list(app_run.wait_fragment(a, main_selected.class, 10));
        assertTrue(app_run.wait_until(() -> cards.getChildCount() > 0, 10));
        cards.getChildAt(0).performClick();
        app_run.wait_fragment(a, main_frag.class, 10);
        app_run.click(a, R.id.l_bt4);
        RecyclerView rows = app_run.list(app_run.wait_fragment(a, main_dastavard.class, 10));
        // The outcome isn't asserted; if the news row is missing, row() fails and lists the texts
        // that are shown.
        app_run.wait_until(() -> rows.getChildCount() == 3, 10);
        row(rows, a.getString(R.string.akhbar)).performClick();
        app_run.idle(0);

        RecyclerView news = app_run.list(app_run.wait_fragment(a, main_akhbar.class, 10));
        assertTrue(app_run.wait_until(() -> news.getChildCount() == 2, 10));
        assertEquals("خبر دوم", app_run.text(news.getChildAt(0), R.id.title));
        assertEquals("خبر اول", app_run.text(news.getChildAt(1), R.id.title));
        // 2024-03-20 is shown in the Solar Hijri calendar as 1403/01/01.
        assertEquals("1403/01/01", app_run.text(news.getChildAt(1), R.id.txt_b));
        // The picture loads asynchronously, so the test waits for a drawable instead of checking
        // at once.
        assertTrue(app_run.wait_until(() -> ((ImageView) news.getChildAt(1).findViewById(R.id.icon)).getDrawable() != null, 10));

        news.getChildAt(1).findViewById(R.id.lay0).performClick();
        main_show_akhbar detail = app_run.wait_fragment(a, main_show_akhbar.class, 10);
        RecyclerView fields = app_run.list(detail);
        // Four detail rows: the picture at position 0 plus the date, title and text.
        assertTrue(app_run.wait_until(() -> fields.getChildCount() == 4, 10));
        assertTrue(app_run.texts(fields).containsAll(java.util.List.of("1403/01/01", "خبر اول", "متن خبر اول")));
        assertTrue(app_run.wait_until(() -> ((ImageView) fields.getChildAt(0).findViewById(R.id.img_trans)).getDrawable() != null, 10));
        // key_detail_sessions.pdf holds the PDF name of the event opened last, so it is read
        // before btn_pdf is tapped.
        String first_pdf = ir.belroto.habib.Util.key_detail_sessions.pdf;           // its own PDF opens
        // File access must be granted so the PDF can be written to external storage.
        app_run.all_files_access(true);
        detail.getView().findViewById(R.id.btn_pdf).performClick();
        File saved = new File(android.os.Environment.getExternalStorageDirectory(), "Arbaien_Habib/file/" + first_pdf);
        assertTrue(app_run.wait_until(saved::exists, 10));

        a.onBackPressed();
        RecyclerView again = app_run.list(app_run.wait_fragment(a, main_akhbar.class, 10));
        assertTrue(app_run.wait_until(() -> again.getChildCount() == 2, 10));
        again.getChildAt(0).findViewById(R.id.lay0).performClick();
        main_show_akhbar second = app_run.wait_fragment(a, main_show_akhbar.class, 10);
        assertTrue(app_run.wait_until(() -> app_run.texts(app_run.list(second)).contains("متن خبر دوم"), 10));
        // Opening the second event replaces the shared pdf field, so it no longer names the first
        // event's file.
        assertFalse(first_pdf.equals(ir.belroto.habib.Util.key_detail_sessions.pdf)); // not the last item's PDF
    }

    // ---- shared steps

    private static void signed_in() {
        // The backend must be running before the season is seeded and the user signs in.
        app_run.backend();
        seed.season(app_run.server);
        app_run.sign_in(MOBILE);
    }

    private static main_index launched() {
        main_index a = (main_index) app_run.launch();
        app_run.wait_fragment(a, main_selected.class, 10);
        return a;
    }

    private static RecyclerView open_chat(main_index a) {
        app_run.click(a, R.id.btn_menu);
        RecyclerView drawer = a.findViewById(R.id.recycler_nav);
        // The drawer row with the holana_menu text opens the chat screen main_payam.
        row(drawer, a.getString(R.string.holana_menu)).performClick();
        // idle(0) runs the main looper's pending tasks so the fragment change is committed before
        // waiting for it.
        app_run.idle(0);
        return app_run.list(app_run.wait_fragment(a, main_payam.class, 10));
    }

    /** The row of a list that shows this text. */
    private static View row(RecyclerView r, String text) {
        // Only laid-out children are searched; rows scrolled out of view are not found.
        for (int i = 0; i < r.getChildCount(); i++)
            if (app_run.with_text(r.getChildAt(i), text) != null) return r.getChildAt(i);
        throw new AssertionError("no row " + text + " in " + app_run.texts(r));
    }

    private static int chats() {
        return new JsonParser().parse(app_run.admin("user", "{\"mobile\":\"" + MOBILE + "\"}")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonArray("chats").size();
    }

    private static File png() throws Exception {
        File f = File.createTempFile("news", ".png");
        // A 40×30 RGB image with one red pixel, written as PNG to a temp file.
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        img.setRGB(5, 5, 0xff0000);
        ImageIO.write(img, "png", f);
        return f;
    }
}
