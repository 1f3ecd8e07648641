package ir.belroto.habib.Util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import org.json.JSONObject;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Model.nav_m;
import ir.belroto.habib.R;
import ir.belroto.habib.databinding.CustomToastBinding;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Response;

/**
 * Static helpers shared by the whole app: backend answer check, toasts, digits, Persian (Jalali)
 * dates, form checks, keyboard/status bar/RTL, and image loading.
 */
public class Helper {

    private static Handler main_handler;
    private static OkHttpClient image_client;
    /** url last asked for each ImageView, so a late answer never overwrites a newer picture. */
    private static final Map<ImageView, String> image_urls = new WeakHashMap<>();
    private static WeakReference<Activity> toast_activity;
    private static Toast last_toast;

    /** Display text of a yes/no row (R.array.yes_no); change_boll and cheak_boll round-trip it. */
    static final String YES = "دارم";
    static final String NO = "ندارم";

    //****** backend answers

    /**
     * True only for HTTP 2xx with a body whose isSuccess is true. Otherwise the backend's message
     * (body message, else the message of a JSON error body, else the HTTP code) goes to the dialog
     * when one is given, else to a toast.
     */
    public static boolean cheak_code(Response<? extends api_model<?>> response, Context context, Dialog_Errors dialog) {
        if (response != null && response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
            return true;
        }
        String message = null;
        if (response != null) {
            if (response.body() != null) {
                message = response.body().getMessage();
            }
            // Fallback order is body message, then the JSON error body, then the HTTP code as text
            // (e.g. "404").
            if (is_empty(message)) {
                message = error_message(response.errorBody());
            }
            if (is_empty(message)) {
                message = "" + response.code();
            }
        }
        if (dialog != null) {
            dialog.show("" + message);
        } else {
            ShowToast(context, "" + message, false);
        }
        return false;
    }

    /** Toasts the message of a JSON error body; nothing when there is none. */
    public static void print_error(Context context, ResponseBody errorBody) {
        String message = error_message(errorBody);
        if (!is_empty(message)) {
            ShowToast(context, message, false);
        }
    }

    /**
     * Reads "message" from a JSON error body without consuming it, so cheak_code and print_error
     * can both read the same body.
     */
    private static String error_message(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            BufferedSource source = errorBody.source();
            // request(Long.MAX_VALUE) buffers the whole body. Reading a clone of the buffer leaves
            // the original bytes for the next reader.
            source.request(Long.MAX_VALUE);
            String text = source.getBuffer().clone().readString(StandardCharsets.UTF_8);
            // A missing "message" gives null. A body that is not JSON throws and also gives null.
            return new JSONObject(text).optString("message", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean is_empty(String s) {
        // The text "null" counts as empty, as does blank text.
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    //****** toasts (R.layout.custom_toast)

    /** Remembers the activity whose inflater (theme) builds the toast view. */
    public static void Create_Toast(Activity activity) {
        toast_activity = new WeakReference<>(activity);
    }

    /** Shows msg in the custom toast; longOrError gives the long duration. Any thread, any Context. */
    public static void ShowToast(final Context context, final String msg, final boolean longOrError) {
        if (context == null) {
            return;
        }
        // Toast views must be built on the main thread, so calls from other threads are reposted
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main_handler().post(new Runnable() {
                @Override
                public void run() {
                    ShowToast(context, msg, longOrError);
                }
            });
            return;
        }
        Context inflate_context = context;
        // Non-activity contexts inflate with the remembered activity so the layout gets its theme.
        // The weak reference does not keep that activity alive.
        if (!(context instanceof Activity) && toast_activity != null && toast_activity.get() != null) {
            inflate_context = toast_activity.get();
        }
        CustomToastBinding binding = CustomToastBinding.inflate(LayoutInflater.from(inflate_context));
        binding.toastText.setText("" + msg);
        // The previous toast is cancelled, so quick messages replace each other instead of
        // queueing.
        if (last_toast != null) {
            last_toast.cancel();
        }
        // The Toast itself is tied to the application context, not the activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Toast toast = new Toast(app);
        toast.setDuration(longOrError ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
        last_toast = toast;
    }

    //****** numbers and text

    /** Persian (U+06F0..) and Arabic-Indic (U+0660..) digits to ASCII; null gives "". */
    public static String en_number(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                // Digits keep their value: e.g. U+06F7 gives '7'.
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }

    /** ASCII digits to Persian digits, for display text. */
    private static String fa_number(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            out.append(c >= '0' && c <= '9' ? (char) ('\u06F0' + (c - '0')) : c);
        }
        return out.toString();
    }

    /** A string Integer.parseInt accepts: digits normalised, anything else (empty, null, "null") "0". */
    public static String cheak_int(String s) {
        String n = en_number(s).trim();
        try {
            // The parse only validates. For example, "۱۲" gives "12", while "12a" or a value past
            // Integer.MAX_VALUE gives "0".
            Integer.parseInt(n);
            return n;
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** null or the text "null" gives "". */
    public static String cheak_null(String s) {
        if (s == null || s.equals("null")) {
            return "";
        }
        return s;
    }

    /** Stored display text of a yes/no row back to a boolean (also accepts "true"). */
    public static boolean cheak_boll(String s) {
        return s != null && (s.equals(YES) || s.equalsIgnoreCase("true"));
    }

    /** "" + boolean from the server to the display text of a yes/no row; anything else gives "". */
    public static String change_boll(String s) {
        if ("true".equalsIgnoreCase(s)) {
            return YES;
        }
        if ("false".equalsIgnoreCase(s)) {
            return NO;
        }
        return "";
    }

    //****** dates

    private static final String[] month_names = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] week_names = {"یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

    /** Date part of the backend's yyyy-MM-ddTHH:mm:ss (also "yyyy-MM-dd HH:mm:ss"); null gives "". */
    public static String SimpleDate(String dateTime) {
        if (dateTime == null || dateTime.equals("null")) {
            return "";
        }
        String s = dateTime.trim();
        // 'T' is looked for first, then a space. Text with neither is returned whole (trimmed).
        int cut = s.indexOf('T');
        if (cut < 0) {
            cut = s.indexOf(' ');
        }
        return cut < 0 ? s : s.substring(0, cut);
    }

    /** HH:mm of the backend's yyyy-MM-ddTHH:mm:ss; "" when there is no time part. */
    public static String SimpleTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String s = dateTime.trim();
        int cut = s.indexOf('T');
        if (cut < 0) {
            cut = s.indexOf(' ');
        }
        if (cut < 0) {
            return "";
        }
        String time = s.substring(cut + 1);
        // Seconds are dropped. A time part shorter than 5 chars is returned as it is.
        return time.length() >= 5 ? time.substring(0, 5) : time;
    }

    /** Now, as the backend writes dates: yyyy-MM-ddTHH:mm:ss. */
    public static String currentTime() {
        // Locale.US keeps ASCII digits whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Gregorian yyyy-MM-dd (or yyyy/MM/dd, a time part is ignored) to Jalali yyyy/MM/dd.
     * "" stays ""; text that is not such a date is returned unchanged.
     */
    public static String change_date(String gregorian) {
        int[] d = split_date(gregorian);
        // The year tells the calendars apart: below 1700 is taken as already Jalali and left as it
        // is. change_date_en uses the same threshold the other way.
        if (d == null || d[0] < 1700) {
            return gregorian == null ? "" : gregorian;
        }
        int[] j = gregorian_to_jalali(d[0], d[1], d[2]);
        return String.format(Locale.US, "%04d/%02d/%02d", j[0], j[1], j[2]);
    }

    /**
     * Jalali yyyy/MM/dd (as the forms and dialog_wheel_picker write it, Persian digits allowed) to
     * Gregorian yyyy-MM-dd. "" stays ""; text that is not such a date is returned unchanged.
     */
    public static String change_date_en(String jalali) {
        int[] d = split_date(jalali);
        if (d == null || d[0] >= 1700) {
            return jalali == null ? "" : jalali;
        }
        int[] g = jalali_to_gregorian(d[0], d[1], d[2]);
        return String.format(Locale.US, "%04d-%02d-%02d", g[0], g[1], g[2]);
    }

    /** Today in Persian words, e.g. "چهارشنبه ۱ فروردین ۱۴۰۳". */
    public static String date_per() {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based.
        int[] j = gregorian_to_jalali(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so week_names is indexed Sunday first.
        String week = week_names[c.get(Calendar.DAY_OF_WEEK) - 1];
        return week + " " + fa_number("" + j[2]) + " " + month_names[j[1] - 1] + " " + fa_number("" + j[0]);
    }

    /** {y, m, d} from "y-m-d", "y/m/d" (time part ignored), or null. */
    private static int[] split_date(String s) {
        if (s == null) {
            return null;
        }
        // Digits are normalised and any time part is cut before splitting. '-', '/' and '.' are
        // all accepted as separators.
        String[] p = SimpleDate(en_number(s)).split("[-/.]");
        if (p.length != 3) {
            return null;
        }
        try {
            int y = Integer.parseInt(p[0].trim());
            int m = Integer.parseInt(p[1].trim());
            int d = Integer.parseInt(p[2].trim());
            // Only ranges are checked, not the real length of the month.
            if (m < 1 || m > 12 || d < 1 || d > 31) {
                return null;
            }
            return new int[]{y, m, d};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Days before each Gregorian month in a common year. This year's leap day comes from the gy2
     * terms.
     */
    private static final int[] g_days_before_month = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};

    /** Day-count conversion (33-year Jalali cycle), Gregorian to Jalali. */
    static int[] gregorian_to_jalali(int gy, int gm, int gd) {
        // For months after February, gy2 is the next year, so this year's Feb 29 is counted only
        // once it has passed.
        int gy2 = (gm > 2) ? (gy + 1) : gy;
        long days = 355666 + (365L * gy) + ((gy2 + 3) / 4) - ((gy2 + 99) / 100) + ((gy2 + 399) / 400) + gd + g_days_before_month[gm - 1];
        // 12053 days = one 33-year Jalali cycle (33*365 + 8 leap days). 1461 = 4*365 + 1.
        long jy = -1595 + (33 * (days / 12053));
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        // In a 4-year block, the first year has 366 days. The remainder past 365 is shifted by one
        // before dividing.
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm, jd;
        // The first six Jalali months have 31 days (6*31 = 186), and the rest have 30.
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }

    /** Day-count conversion (33-year Jalali cycle), Jalali to Gregorian. */
    static int[] jalali_to_gregorian(int jy, int jm, int jd) {
        jy += 1595;
        // (jy / 33) * 8 adds the leap days of the full 33-year cycles. The month term is the day
        // count before month jm.
        long days = -355668 + (365L * jy) + ((jy / 33) * 8) + (((jy % 33) + 3) / 4) + jd
                + ((jm < 7) ? (jm - 1) * 31 : ((jm - 7) * 30) + 186);
        // 146097 = days in 400 Gregorian years, and 36524 = days in a century without its leap
        // day. The ++/-- adjust for century years that are not leap.
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) {
                days++;
            }
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || (gy % 400 == 0);
        int[] month_days = {31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        // Subtracts month lengths until gd fits. gm ends 0-based, hence gm + 1.
        while (gm < 12 && gd > month_days[gm]) {
            gd -= month_days[gm];
            gm++;
        }
        return new int[]{(int) gy, gm + 1, (int) gd};
    }

    //****** forms

    /**
     * True when every row of the form has text. rows are indexes of optional rows that are not
     * checked (main_profile/register_two: {17, 6, 19, 29}; most forms: {}). Rows whose hint says
     * "(اختیاری)" (optional) and the attachment rows (hint R.string.send_file) are never required.
     * Otherwise the first empty row is named in a toast and false is returned.
     */
    public static boolean cheak_edt_form(Context context, List<nav_m> items, int[] rows) {
        String send_file = context.getString(R.string.send_file);
        for (int i = 0; i < items.size(); i++) {
            // Indexes listed in rows are skipped whatever their content.
            if (contains(rows, i)) {
                continue;
            }
            nav_m item = items.get(i);
            String hint = item.getHint() == null ? "" : item.getHint().trim();
            if (hint.equals(send_file.trim()) || hint.contains("اختیاری")) {
                continue;
            }
            if (item.getText() == null || item.getText().trim().isEmpty()) {
                // The hint doubles as the field name in the message.
                ShowToast(context, "لطفا " + hint + " را وارد کنید", false);
                return false;
            }
        }
        return true;
    }

    private static boolean contains(int[] rows, int i) {
        if (rows == null) {
            return false;
        }
        for (int r : rows) {
            if (r == i) {
                return true;
            }
        }
        return false;
    }

    //****** device and views

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Hides the soft keyboard of the activity behind context (if there is one). */
    public static void closeKeyboard(Context context) {
        Activity activity = activity_of(context);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view's window token still lets the keyboard be
            // hidden.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private static Activity activity_of(Context context) {
        // Walks the ContextWrapper chain down to an Activity. An application or service context
        // ends as null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void change_statusbar(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** The app is Persian: the tree under view is laid out right to left (children inherit it). */
    public static void change_view(View view) {
        if (view != null) {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /** Screen size in px; no Context needed, so it also works in field initialisers. */
    public static Point getScreenSize() {
        // System resources give the display metrics without any Context.
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    //****** images (OkHttp + BitmapFactory)

    /** Loads url into target; progress (may be null) is hidden when done or failed. */
    public static void image_load(Context context, String url, ProgressBar progress, ImageView target) {
        load_bitmap(url, progress, target, null);
    }

    /** Like image_load, and a box-blurred copy of the picture goes into blurred. */
    public static void image_blur(Context context, String url, ProgressBar progress, ImageView image, ImageView blurred) {
        load_bitmap(url, progress, image, blurred);
    }

    private static synchronized Handler main_handler() {
        if (main_handler == null) {
            main_handler = new Handler(Looper.getMainLooper());
        }
        return main_handler;
    }

    private static synchronized OkHttpClient image_client() {
        if (image_client == null) {
            image_client = new OkHttpClient();
        }
        return image_client;
    }

    private static void load_bitmap(final String url, final ProgressBar progress, final ImageView target, final ImageView blurred) {
        // The url is recorded before the request is built, so even an invalid url stops an older
        // pending answer from being shown.
        image_urls.put(target, url);
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (Exception e) {
            // null, empty or not an http(s) address
            hide(progress);
            return;
        }
        image_client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the progress is hidden and the view keeps whatever it showed.
                post_result(url, progress, target, null, blurred, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Bitmap bitmap = null;
                Bitmap blur = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Decoding and blurring run on OkHttp's worker thread. Only setImageBitmap
                        // is posted to the main thread.
                        bitmap = decode(response.body().bytes());
                        if (bitmap != null && blurred != null) {
                            blur = box_blur(bitmap);
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    // The response is closed on every path, including decode errors.
                    response.close();
                }
                post_result(url, progress, target, bitmap, blurred, blur);
            }
        });
    }

    private static void post_result(final String url, final ProgressBar progress, final ImageView target,
                                    final Bitmap bitmap, final ImageView blurred, final Bitmap blur) {
        main_handler().post(new Runnable() {
            @Override
            public void run() {
                hide(progress);
                // a newer url was asked for this view (recycled row): drop this answer
                if (url == null || !url.equals(image_urls.get(target))) {
                    return;
                }
                if (bitmap != null) {
                    target.setImageBitmap(bitmap);
                }
                if (blurred != null && blur != null) {
                    blurred.setImageBitmap(blur);
                }
            }
        });
    }

    private static void hide(ProgressBar progress) {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    /** Decodes bytes, sampled down so the longer side is at most about the screen's longer side. */
    private static Bitmap decode(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This pass reads only the width and height, no pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        Point screen = getScreenSize();
        // For example, an 8000 px long side on a 2340 px screen: 8000/2 >= 2340 gives sample 2,
        // then 8000/4 < 2340 stops, so it decodes at 4000 px. The cap is never below 1024 px.
        int max = Math.max(Math.max(screen.x, screen.y), 1024);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= max) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    /** A box blur (radius 3, two passes each way) of a copy scaled down to 1/8. */
    private static Bitmap box_blur(Bitmap source) {
        int w = Math.max(1, source.getWidth() / 8);
        int h = Math.max(1, source.getHeight() / 8);
        // The copy is mutable ARGB_8888, so setPixels works and the pixels are 32-bit ARGB.
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 2; pass++) {
            // The horizontal pass writes into tmp and the vertical pass writes back into pixels.
            // Radius 3 at 1/8 scale spans about 24 px of the original.
            blur_line(pixels, tmp, w, h, 3, true);
            blur_line(tmp, pixels, w, h, 3, false);
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return small;
    }

    /** One direction of the box blur: each pixel becomes the mean of its 2r+1 neighbours. */
    private static void blur_line(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int l = 0; l < lines; l++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // The window is clamped at the edges and n counts only pixels inside it. At i = 0
                // and r = 3, that is 4 pixels.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = horizontal ? in[l * w + k] : in[k * w + l];
                    // >>> keeps alpha unsigned. The other channels are masked to 0..255.
                    a += (p >>> 24);
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    n++;
                }
                int v = ((a / n) << 24) | ((red / n) << 16) | ((green / n) << 8) | (blue / n);
                if (horizontal) {
                    out[l * w + i] = v;
                } else {
                    out[i * w + l] = v;
                }
            }
        }
    }
}
