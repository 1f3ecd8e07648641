/*
 * Robolectric tests of the education screens that run the real app against the backend app_run
 * provides. Each test seeds lessons, sessions or classes through app_run.admin. It then reaches
 * the home screen through home(), clicks through the fragments, and checks texts, toasts, started
 * intents and what the backend records for the user. home() must run first in each test, because
 * it calls app_run.backend(), seeds the season, signs in and pre-registers. The tests share no
 * fields: the static helpers at the bottom take everything they need as arguments.
 */
package ir.belroto.habib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ir.belroto.habib.Util.play_video;
import ir.belroto.habib.View.Education.Amozesh.main_class_amozesh;
import ir.belroto.habib.View.Education.Details_session.main_details;
import ir.belroto.habib.View.Education.List_Sessions.main_Sessions;
import ir.belroto.habib.View.Education.List_lessons.main_Lessons;
import ir.belroto.habib.View.Education.selected_edu.main_selected_edu;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Selected_State.main_selected;

@RunWith(RobolectricTestRunner.class)
public class EducationTest {

    /**
     * The mobile used to sign in, and the key for the admin query of the user's record.
     */
    static final String MOBILE = "09120000012";
    /**
     * The PDF's upload bytes. Both the downloaded file and the bytes read back through the
     * viewer's URI are compared with them.
     */
    static final byte[] PDF = "%PDF-1.4 lesson notes".getBytes(StandardCharsets.UTF_8);

    /** Bottom bar → lessons of the season → sessions; a locked session names its prerequisite. */
    @Test
    public void lessons_of_the_season_open_sessions_and_a_locked_one_names_its_prerequisite() {
        Activity a = home();
        // The type 1 lesson is the one the season's list shows; the type 2 lesson must stay off
        // it, as checked below.
        int lesson = add_lesson("Lesson One", 1);
        add_lesson("Shaban Lesson", 2);
        int first = add_session(lesson, "Session One", null);
        // Session Two names Session One as its prerequisite, so tapping it only raises the toast
        // checked below.
        add_session(lesson, "Session Two", first);

        app_run.click(a, R.id.l_vekalat);
        app_run.idle(1000);
        app_run.wait_fragment(a, main_selected_edu.class, 5);
        open_lessons(a);
        // Rows are numbered by position, so a second lesson would have shown as "2.Shaban Lesson".
        assertNull(app_run.with_text(a.getWindow().getDecorView(), "2.Shaban Lesson"));

        click_text(a, "1.Lesson One");
        app_run.wait_fragment(a, main_Sessions.class, 5);
        wait_text(a, "2.Session Two");
        click_text(a, "2.Session Two");
        assertEquals("باید Session One را  مشاهده کنید", app_run.last_toast());
        // Waiting for main_Sessions again confirms that the locked tap left the screen as it was.
        app_run.wait_fragment(a, main_Sessions.class, 1);

        click_text(a, "1.Session One");
        app_run.wait_fragment(a, main_details.class, 5);
        wait_text(a, "Session One");
        assertEquals(View.GONE, a.findViewById(R.id.lay2).getVisibility());   // no files, no file buttons
    }

    /**
     * Home → a session's content: presence is recorded; the PDF, the audio and the video are
     * downloaded into the app's folder and open (viewer through the FileProvider, the player
     * dialog, play_video); a file already there opens without a new download.
     */
    @Test
    public void session_files_download_into_the_app_folder_and_open() throws Exception {
        Activity a = home();
        // Access is granted first so the downloads skip the settings screen;
        // a_download_waits_for_all_files_access covers that path.
        app_run.all_files_access(true);
        JsonObject s = open_files_session(a);
        // Opening the details screen must add this session's id to the user's presences.
        String presences = "\"presences\":[" + s.get("id").getAsInt() + "]";
        // The boolean that wait_until returns is ignored here; the assertTrue on the next line is
        // the real check.
        app_run.wait_until(() -> app_run.admin("user?mobile=" + MOBILE, null).contains(presences), 5);
        assertTrue(app_run.admin("user?mobile=" + MOBILE, null).contains(presences));

        // PDF: downloaded under the file's own name, then handed to a viewer through the FileProvider
        File pdf = local("file", new File(s.get("pdf").getAsString()).getName());
        app_run.click(a, R.id.btn_pdf);
        // wait_started polls because the download and the viewer launch happen after the click
        // returns.
        Intent view = wait_started(a);
        assertArrayEquals(PDF, Files.readAllBytes(pdf.toPath()));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("ir.belroto.habib.fileProvider", view.getData().getAuthority());
        // Reading through the content URI shows the provider serves the downloaded file itself.
        assertArrayEquals(PDF, read(a, view.getData()));

        // already downloaded: opens at once, the local copy stays as it is
        byte[] kept = "kept".getBytes(StandardCharsets.UTF_8);
        // Overwriting the local copy marks it: a new download would bring back the PDF bytes
        // instead of "kept".
        Files.write(pdf.toPath(), kept);
        // If the count is the same after the tap, no progress dialog was shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        app_run.click(a, R.id.btn_pdf);
        // No polling here, because a file that is already present opens right after the click.
        view = shadowOf(a).getNextStartedActivity();
        assertNotNull(view);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());   // no download progress
        assertArrayEquals(kept, read(a, view.getData()));

        // audio: downloaded, then played in dialog_player_mp3 (times, pause, seek)
        File audio = local("audio", new File(s.get("audio").getAsString()).getName());
        // Gives ShadowMediaPlayer a 200,000 ms duration for the local file's URI so it can prepare
        // it. 200 s displays as 3:20.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(a, Uri.fromFile(audio)), new ShadowMediaPlayer.MediaInfo(200_000, 0));
        app_run.click(a, R.id.btn_voice);
        app_run.wait_until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.timer_total) != null
                && ShadowDialog.getLatestDialog().isShowing(), 10);
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(audio.exists());
        assertEquals("3:20", text(player, R.id.timer_total));
        // Five seconds of playback brings the timer to 0:05.
        app_run.idle(5000);
        assertEquals("0:05", text(player, R.id.text_timer));
        // The play button now pauses, so three more seconds leave the timer at 0:05.
        player.findViewById(R.id.play_button).performClick();
        app_run.idle(3000);
        assertEquals("0:05", text(player, R.id.text_timer));
        // seek_right moves 10 s ahead, from 0:05 to 0:15. The seek bar counts in milliseconds, so
        // it reads 15000.
        player.findViewById(R.id.seek_right).performClick();
        assertEquals("0:15", text(player, R.id.text_timer));
        assertEquals(15, ((SeekBar) player.findViewById(R.id.seek_bar)).getProgress() / 1000);

        // video: downloaded, then played in play_video
        File video = local("video", new File(s.get("video").getAsString()).getName());
        a.findViewById(R.id.btn_video).performClick();
        Intent play = wait_started(a);
        assertEquals(play_video.class.getName(), play.getComponent().getClassName());
        assertTrue(video.exists());
        // play_video is built from the captured intent here, because the test launches it itself
        // rather than through startActivity.
        Activity shown = org.robolectric.Robolectric.buildActivity(play_video.class, play).setup().get();
        VideoView v = shown.findViewById(R.id.simpleVideoView);
        // The player must be pointed at the downloaded file, not at the server's address.
        assertEquals(Uri.fromFile(video).toString(), shadowOf(v).getVideoURIString());
    }

    /** Home → classes: signing up in person or online marks the class and the list reloads. */
    @Test
    public void classes_sign_up_in_person_or_online_and_the_list_reloads() {
        Activity a = home();
        // data() unwraps the admin reply so the new class's id can be read.
        int tafsir = data(app_run.admin("class", "{\"title\":\"Tafsir\",\"teacher\":\"Karimi\",\"classType\":\"workshop\",\"dateTime\":\"1403/05/01\"}")).get("id").getAsInt();
        int ahkam = data(app_run.admin("class", "{\"title\":\"Ahkam\",\"teacher\":\"Rahimi\",\"classType\":\"course\",\"dateTime\":\"1403/05/02\"}")).get("id").getAsInt();
        app_run.click(a, R.id.l_bt2);
        main_selected_edu edu = app_run.wait_fragment(a, main_selected_edu.class, 5);
        // Row 1 of main_selected_edu opens the classes; open_lessons uses row 0 for the lessons.
        row(edu, 1).performClick();
        app_run.wait_fragment(a, main_class_amozesh.class, 5);
        wait_text(a, "Ahkam");

        sign_up(a, "Tafsir", R.id.btn_yes);
        assertEquals("ثبت نام حضوری شما انجام شد", app_run.last_toast());
        // The card's text changes only once the list reloads, which is how the reload is detected.
        wait_text(a, "نام استاد: Karimi\nنوع کلاس: workshop\nوضعیت ثبت نام: true");
        sign_up(a, "Ahkam", R.id.btn_no);
        assertEquals("ثبت نام آنلاین شما انجام شد", app_run.last_toast());
        wait_text(a, "نام استاد: Rahimi\nنوع کلاس: course\nوضعیت ثبت نام: true");
        // The user's record maps each class id to how they signed up. In person (btn_yes) is
        // stored as 1 and online (btn_no) as 2.
        assertTrue(app_run.admin("user?mobile=" + MOBILE, null).contains("\"classes\":{\"" + tafsir + "\":1,\"" + ahkam + "\":2}"));
    }

    /**
     * Without all-files access a download first opens the system's settings screen; back
     * without it the user is told, back with it the download runs and the file opens.
     */
    @Test
    public void a_download_waits_for_all_files_access() throws Exception {
        Activity a = home();
        app_run.all_files_access(false);
        JsonObject s = open_files_session(a);
        File pdf = local("file", new File(s.get("pdf").getAsString()).getName());

        app_run.click(a, R.id.btn_pdf);
        // With access off, the tap starts the settings screen for a result instead of downloading.
        org.robolectric.shadows.ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // A cancelled result with access still off must end with the allow_per toast and no file.
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        app_run.idle(1000);
        assertEquals(a.getString(R.string.allow_per), app_run.last_toast());
        assertTrue(!pdf.exists());

        app_run.click(a, R.id.btn_pdf);
        settings = shadowOf(a).getNextStartedActivityForResult();
        // Access is granted before the result arrives, so the check on return passes and the
        // download runs.
        app_run.all_files_access(true);
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_VIEW, wait_started(a).getAction());
        assertTrue(pdf.exists());
    }

    // ---- steps

    /** Signed in and pre-registered, the Arbaeen season on: the home screen (main_frag). */
    private Activity home() {
        // keys holds static state that outlives a test in the same JVM, so a value left by an
        // earlier test is reset here.
        ir.belroto.habib.Util.keys.state_befor_select_bottom_bar = 2;   // as a fresh process has it
        app_run.backend();
        seed.season(app_run.server);
        String token = app_run.sign_in(MOBILE);
        // Pre-registration sends its fields as query parameters with a null body.
        app_run.api("POST", "Identity/PreRegister?FirstName=Ali&LastName=Ahmadi&NationalCode=0012345678&Gender=1", token, null);
        Activity a = app_run.launch();
        main_selected seasons = app_run.wait_fragment(a, main_selected.class, 10);
        // row returns null until the season list has loaded and laid out its first row.
        app_run.wait_until(() -> row(seasons, 0) != null, 10);
        row(seasons, 0).performClick();
        app_run.wait_fragment(a, main_frag.class, 5);
        return a;
    }

    /** From main_selected_edu, its first row: the lessons of the season. */
    private void open_lessons(Activity a) {
        main_selected_edu edu = app_run.wait_fragment(a, main_selected_edu.class, 5);
        row(edu, 0).performClick();
        app_run.wait_fragment(a, main_Lessons.class, 5);
        wait_text(a, "1.Lesson One");
    }

    private static int add_lesson(String title, int type) {
        return data(app_run.admin("lesson", "{\"title\":\"" + title + "\",\"type\":\"" + type + "\"}")).get("lessonId").getAsInt();
    }

    private static int add_session(int lesson, String title, Integer pre) {
        return data(app_run.admin("session", "{\"lessonId\":\"" + lesson + "\",\"title\":\"" + title + "\""
                + (pre == null ? "" : ",\"preSessionId\":\"" + pre + "\"") + "}")).get("id").getAsInt();
    }

    /** Home → lessons → a session "Files" with a PDF, an audio and a video, opened. */
    private JsonObject open_files_session(Activity a) throws java.io.IOException {
        JsonObject s = add_session_with_files(add_lesson("Lesson One", 1));
        app_run.click(a, R.id.l_bt2);
        open_lessons(a);
        click_text(a, "1.Lesson One");
        app_run.wait_fragment(a, main_Sessions.class, 5);
        wait_text(a, "1.Files");
        click_text(a, "1.Files");
        app_run.wait_fragment(a, main_details.class, 5);
        // Drops any intents started so far, so wait_started later sees only what the file buttons
        // open.
        shadowOf(a).clearNextStartedActivities();
        return s;
    }

    /** A session "Files" with a PDF, an audio and a video. */
    private static JsonObject add_session_with_files(int lesson) throws java.io.IOException {
        // LinkedHashMaps keep the form fields and files in the order they are put in for the
        // upload.
        java.util.Map<String, String> params = new java.util.LinkedHashMap<>();
        params.put("lessonId", "" + lesson);
        params.put("title", "Files");
        params.put("text", "Read and listen");
        java.util.Map<String, File> files = new java.util.LinkedHashMap<>();
        File dir = Files.createTempDirectory("session").toFile();
        files.put("pdf", Files.write(new File(dir, "notes.pdf").toPath(), PDF).toFile());
        // The audio and video are only a few bytes. The MediaInfo registered in the test and the
        // VideoView shadow never decode them.
        files.put("audio", Files.write(new File(dir, "talk.mp3").toPath(), new byte[]{1, 2, 3}).toFile());
        files.put("video", Files.write(new File(dir, "film.mp4").toPath(), new byte[]{4, 5, 6}).toFile());
        return data(app_run.admin_files("session", params, files));
    }

    /** Taps a class's sign-up button and answers the dialog with in person (btn_yes) or online (btn_no). */
    private static void sign_up(Activity a, String title, int answer) {
        // Climbs from the title's view up to the ancestor that holds click_selected, the card's
        // sign-up button.
        View card = app_run.with_text(a.getWindow().getDecorView(), title);
        while (card.findViewById(R.id.click_selected) == null) card = (View) card.getParent();
        card.findViewById(R.id.click_selected).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's description repeats the class title, which confirms the right card was
        // tapped.
        assertEquals(title, text(d, R.id.description));
        d.findViewById(answer).performClick();
        app_run.wait_until(() -> !d.isShowing(), 5);
        // The idle gives the list time to reload after the dialog closes.
        app_run.idle(500);
    }

    private static View row(androidx.fragment.app.Fragment f, int position) {
        androidx.recyclerview.widget.RecyclerView r = f.getView().findViewById(R.id.recycler);
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(position);
        // Null while the position has no laid-out holder, which callers treat as "not yet".
        return h == null ? null : h.itemView;
    }

    /** Waits for the text, letting the frames run so that lists lay out their new rows. */
    private static void wait_text(Activity a, String text) {
        app_run.wait_until(() -> {
            // Idling inside the condition lets pending frames run, so new rows can appear between
            // checks.
            app_run.idle(20);
            return app_run.with_text(a.getWindow().getDecorView(), text) != null;
        }, 10);
        assertNotNull("no \"" + text + "\" on\n" + app_run.screen(a), app_run.with_text(a.getWindow().getDecorView(), text));
    }

    /** Clicks the nearest view that listens for clicks around the view showing this text. */
    private static void click_text(Activity a, String text) {
        View v = app_run.with_text(a.getWindow().getDecorView(), text);
        // The view holding the text often has no listener itself, so the loop that follows climbs
        // to the first ancestor that has one.
        assertNotNull("no \"" + text + "\"", v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        app_run.idle(100);
    }

    private static Intent wait_started(Activity a) {
        Intent[] got = new Intent[1];
        // The array cell lets the lambda pass the intent out. getNextStartedActivity removes the
        // intent it returns, so each one is seen once.
        app_run.wait_until(() -> (got[0] = shadowOf(a).getNextStartedActivity()) != null, 10);
        assertNotNull("nothing opened; toast: " + app_run.last_toast(), got[0]);
        return got[0];
    }

    private static File local(String folder, String name) {
        // Where the app saves downloads: Arbaien_Habib, then a folder named file, audio or video,
        // under external storage.
        return new File(Environment.getExternalStorageDirectory(), "Arbaien_Habib/" + folder + "/" + name);
    }

    private static byte[] read(Activity a, Uri uri) throws Exception {
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    /**
     * Replies that wrap an object in data are unwrapped; others are returned whole. For example,
     * add_lesson reads lessonId from either shape.
     */
    private static JsonObject data(String answer) {
        JsonObject o = new JsonParser().parse(answer).getAsJsonObject();
        return o.has("data") && o.get("data").isJsonObject() ? o.getAsJsonObject("data") : o;
    }
}
