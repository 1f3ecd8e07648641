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
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(ir.belroto.habib.View.Onboarding.splash.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(splash);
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
        String token = "Bearer " + new com.google.gson.JsonParser().parse(answer).getAsJsonObject()
                .getAsJsonObject("data").get("token").getAsString();
        com.pixplicity.easyprefs.library.Prefs.putString("Prefs_token", token);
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
}
