package ir.belroto.habib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend_stub.backend_server;

/**
 * Runs the app as its host does, under Robolectric, against the backend stand-in: used by the
 * start command and the tests.
 */
public class app_run {

    public static backend_server server;

    static {
        // Retrofit calls back on the main looper only when it sees Android's VM name; under the
        // JVM's name it would call the app's callbacks on OkHttp's threads, racing the UI.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, app_run.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** A fresh backend stand-in; the JVM's proxy settings send every plain-HTTP request to it. */
    public static backend_server backend() {
        if (server != null) server.stop();
        server = backend_server.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        return server;
    }

    /** An admin call of the stand-in (POST, JSON body or null), answered as text. */
    public static String admin(String path_and_query, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/admin/" + path_and_query).openConnection(Proxy.NO_PROXY);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream o = c.getOutputStream()) {
                o.write((json == null ? "{}" : json).getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                String s = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (c.getResponseCode() >= 400) throw new IllegalStateException(path_and_query + ": " + s);
                return s;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** An admin call with text parts and file parts (multipart; part name -> file), answered as text. */
    public static String admin_files(String path, java.util.Map<String, String> params, java.util.Map<String, File> files) {
        okhttp3.MultipartBody.Builder b = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        params.forEach(b::addFormDataPart);
        files.forEach((name, f) -> b.addFormDataPart(name, f.getName(), okhttp3.RequestBody.create(f, null)));
        okhttp3.Request req = new okhttp3.Request.Builder().url("http://127.0.0.1:" + server.port() + "/admin/" + path).post(b.build()).build();
        try (okhttp3.Response r = new okhttp3.OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build().newCall(req).execute()) {
            String s = r.body().string();
            if (!r.isSuccessful()) throw new IllegalStateException(path + ": " + s);
            return s;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the main looper and lets the network threads work until the condition holds. */
    public static boolean wait_until(BooleanSupplier condition, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    public static void idle(int millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The launcher as its host starts it: splash, then the activity it routes to after 3 s. */
    public static Activity launch() {
        fresh_process();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(ir.belroto.habib.View.Onboarding.splash.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash);
    }

    /** The app's static state as a new process starts it (the tests share one JVM). */
    public static void fresh_process() {
        ir.belroto.habib.Util.keys.state_app = 1;
        ir.belroto.habib.Util.keys.state_befor_select_bottom_bar = 2;
        ir.belroto.habib.Util.keys.pos_navigation = 0;
        ir.belroto.habib.Util.keys.id_rozaneh = 0;
        ir.belroto.habib.Util.keys.title_rozaneh = "";
        ir.belroto.habib.Util.keys.title_dastavard = "";
        ir.belroto.habib.Util.keys.Uri_File = null;
        ir.belroto.habib.Util.keys.file_show = null;
        ir.belroto.habib.Util.keys.number_promotional_file = false;
        ir.belroto.habib.Util.key_detail_sessions.sessionId = null;
        ir.belroto.habib.Util.key_detail_sessions.pdf = null;
        ir.belroto.habib.Util.key_detail_sessions.audio = "";
        ir.belroto.habib.Util.key_detail_sessions.video = "";
        ir.belroto.habib.View.Payam.main_payam.state_view_main_payam = 1;
    }

    /** Builds the activity that {@code from} started last, as the host would. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(c, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The fragment shown in the activity's frame, if any. */
    public static Fragment visible_fragment(Activity a) {
        if (!(a instanceof FragmentActivity)) return null;
        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f.isVisible()) shown = f;
        return shown;
    }

    /** The texts of the visible TextViews under a view. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** What the screen shows: activity, visible fragment and texts. */
    public static String screen(Activity a) {
        Fragment f = visible_fragment(a);
        return "activity: " + a.getClass().getSimpleName()
                + "\nfragment: " + (f == null ? "-" : f.getClass().getSimpleName())
                + "\ntexts: " + texts(a.getWindow().getDecorView());
    }

    /** Saves a PNG of the activity's window. */
    public static File png(Activity a, String name) {
        View root = a.getWindow().getDecorView();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        File out = new File("target", name + ".png");
        try (FileOutputStream o = new FileOutputStream(out)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return out;
    }
    /** A call of the app's API through the stand-in, as the app makes it (any host; routed by path). */
    public static String api(String method, String path_and_query, String token, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://api.mobile-service.example/api/" + path_and_query)
                    .openConnection(new Proxy(Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", server.port())));
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", token);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The last activation code the stand-in "sent" to a mobile. */
    public static String code_for(String mobile) {
        String code = null;
        for (String line : server.outbox())
            if (line.startsWith(mobile)) code = line.replaceAll(".*: *", "").trim();
        return code;
    }

    /**
     * Signs a mobile in through the stand-in (Identity/Login, the code from its outbox,
     * Identity/ConfirmLogin) and stores what verify stores, so the next launch opens main_index.
     */
    public static String sign_in(String mobile) {
        api("POST", "Identity/Login?mobile=" + mobile + "&pre=098&country=x", null, null);
        String answer = api("POST", "Identity/ConfirmLogin?mobile=" + mobile + "&code=" + code_for(mobile), null, null);
        com.google.gson.JsonObject data = new com.google.gson.JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
        String token = "Bearer " + data.get("token").getAsString();
        com.pixplicity.easyprefs.library.Prefs.putString("Prefs_token", token);
        com.pixplicity.easyprefs.library.Prefs.putString("Prefs_avatar", data.get("avatar").getAsString());
        com.pixplicity.easyprefs.library.Prefs.putString("Prefs_family", data.get("name").getAsString());
        com.pixplicity.easyprefs.library.Prefs.putString("Prefs_mobile", mobile);
        com.pixplicity.easyprefs.library.Prefs.putString("Prefs_dialog_country_pre", "098");
        return token;
    }

    /** Clicks the view with this id under the activity's window and lets the app run on. */
    public static View click(Activity a, int id) {
        View v = a.getWindow().getDecorView().findViewById(id);
        if (v == null) throw new AssertionError("no view " + a.getResources().getResourceEntryName(id));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    /** Taps the view and goes back at once, so the screen it opens is gone when its answer arrives. */
    public static void left_at_once(Activity a, View opener) {
        opener.performClick();
        a.onBackPressed();
        wait_until(() -> false, 1);
    }

    /** The first visible view under root showing exactly this text, or null. */
    public static View with_text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = with_text(((ViewGroup) root).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Waits until a fragment of this class is the visible one. */
    public static <T extends Fragment> T wait_fragment(Activity a, Class<T> c, int seconds) {
        wait_until(() -> c.isInstance(visible_fragment(a)), seconds);
        Fragment f = visible_fragment(a);
        if (!c.isInstance(f)) throw new AssertionError("expected " + c.getSimpleName() + ", shown: " + (f == null ? "-" : f.getClass().getSimpleName()));
        return c.cast(f);
    }
    /** The text of the last toast (the app's toasts carry a custom view). */
    public static String last_toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) return String.join(" ", texts(t.getView()));
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /**
     * The device's shared storage as Download_File uses it (Environment.isExternalStorageManager
     * reads the first external dir, which Robolectric leaves out), with "all files access" given
     * or not. Robolectric gives each test its own storage, but FileProvider keeps the roots of the
     * first in a static cache, which a new process would not have: it is emptied.
     */
    public static void all_files_access(boolean granted) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), granted ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    /**
     * Shows the activity's window as the device's window manager does: Robolectric (SDK 35) adds
     * it with the app "not visible", so views see window visibility GONE and drawables such as
     * Lottie's never start. Returns the activity.
     */
    public static Activity shown(Activity a) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        idle(100);
        return a;
    }

    /** An adapter_form list (RecyclerView id under the fragment) once it holds n rows, all bound. */
    public static androidx.recyclerview.widget.RecyclerView form_rows(Fragment f, int id, int n) {
        androidx.recyclerview.widget.RecyclerView r = f.getView().findViewById(id);
        wait_until(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == n && r.findViewHolderForAdapterPosition(n - 1) != null, 10);
        if (r.getAdapter().getItemCount() != n) throw new AssertionError("rows: " + r.getAdapter().getItemCount() + ", expected " + n);
        return r;
    }

    /** The field of an adapter_form row (type into it as the user does, or read what it shows). */
    public static android.widget.EditText row_edit(androidx.recyclerview.widget.RecyclerView form, int row) {
        return form.findViewHolderForAdapterPosition(row).itemView.findViewById(ir.belroto.habib.R.id.edtw);
    }

    /**
     * Taps a picker row of adapter_form and picks choice (an index) in the dialog_selected_items
     * it opens (confirming a multiple-choice list); returns what the row then shows.
     */
    public static String pick(androidx.recyclerview.widget.RecyclerView form, int row, int choice) {
        form.findViewHolderForAdapterPosition(row).itemView.findViewById(ir.belroto.habib.R.id.click_edt).performClick();
        idle(0);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        androidx.recyclerview.widget.RecyclerView choices = d.findViewById(ir.belroto.habib.R.id.recycler_items);
        wait_until(() -> choices.findViewHolderForAdapterPosition(choice) != null, 5);
        choices.findViewHolderForAdapterPosition(choice).itemView.findViewById(ir.belroto.habib.R.id.click).performClick();
        idle(0);
        if (d.isShowing() && d.findViewById(ir.belroto.habib.R.id.click_yes_no).getVisibility() == View.VISIBLE) {
            d.findViewById(ir.belroto.habib.R.id.btn_yes).performClick();
            idle(0);
        }
        return row_edit(form, row).getText().toString();
    }
    /** Launch, then a season card: the home screen (main_frag). */
    public static Activity home(int card) {
        Activity a = launch();
        Fragment s = wait_fragment(a, ir.belroto.habib.View.Selected_State.main_selected.class, 10);
        androidx.recyclerview.widget.RecyclerView cards = s.getView().findViewById(R.id.recycler);
        wait_until(() -> cards.findViewHolderForAdapterPosition(card) != null, 10);
        cards.findViewHolderForAdapterPosition(card).itemView.performClick();
        wait_fragment(a, ir.belroto.habib.View.Main.main_frag.class, 10);
        return a;
    }

    /** A screen's list (R.id.recycler). */
    public static androidx.recyclerview.widget.RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recycler);
    }

    /** The text of a TextView in a row. */
    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types into an activity's EditText. */
    public static void type(Activity a, int id, String text) {
        ((android.widget.EditText) a.findViewById(id)).setText(text);
    }
}
