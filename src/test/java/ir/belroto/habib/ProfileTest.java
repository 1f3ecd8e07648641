package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import ir.belroto.habib.Util.Helper;
import ir.belroto.habib.View.Main.main_frag;
import ir.belroto.habib.View.Profile.main_profile;
import ir.belroto.habib.View.Register_one.register_two;

/** Completing the registration (register_two) and the profile (main_profile). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    static final String MOBILE = "09120000008", NATIONAL_CODE = "0012345678";
    static final String SAVED = "اطلاعات شما با موفقیت ثبت شد";
    /** The profile key each form row is sent as (User/EditUser part, decapitalised); null: a picture row. */
    static final String[] KEYS = {"firstName", "lastName", "gender", "nationalCode", "national", "mobile", "socialTel", "province",
            "postalCode", "address", null, "howzehNumber", "khadamatNumber", "howzehEdu", "modiriat", "talabegi", null,
            "tablighiGroupName", "tablighi", "tablighiNumber", "arbaeenHistory", "language", "skill", "hozorTime",
            "hozorTimeFrom", "hozorTimeTo", "lastEdu", "lastEduLevel", "hasPlace", "hasPlaceType"};

    /**
     * Home → registration: the rows come from User/GetUser; a missing required row (the card
     * picture) shows its message and sends nothing; filled, every row reaches the stand-in as
     * shown, the two pictures are stored and served, and GetMenuData reports the user registered
     * with a completed profile.
     */
    @Test
    public void registration_sends_every_row_and_both_pictures() {
        app_run.backend();
        seed.season(app_run.server);
        String token = app_run.sign_in(MOBILE);
        // The backend gives this user a national code, which GetUser then returns into row 3.
        app_run.admin("user?mobile=" + MOBILE + "&nationalCode=" + NATIONAL_CODE, null);
        Activity a = app_run.home(0);
        app_run.click(a, R.id.l_bt1);
        Fragment f = app_run.wait_fragment(a, register_two.class, 10);
        RecyclerView form = app_run.form_rows(f, R.id.recycler_profile, 30);
        // Rows 3 and 5 arrive filled from User/GetUser.
        assertEquals(NATIONAL_CODE, text(form, 3));
        assertEquals(MOBILE, text(form, 5));

        // The face picture is larger than 512 px and not square. The card picture is small and not
        // square.
        File face = png("face", 600, 700), card = png("card", 40, 30);
        for (int i = 0; i < 30; i++) {
            if (i == 3 || i == 5 || i == 29) continue;          // read-only rows; 29 is hidden
            // Row 16 (the card) is left empty on purpose so the first save is refused.
            if (i == 10) picture(a, form, i, face);
            else if (i == 24 || i == 25) date(form, i);
            else if (i != 16) fill(form, i);
        }
        app_run.click(a, R.id.btn_yes);
        assertEquals("لطفا عکس (کارت حوزه یا کارت مرکز خدمات یا برگه ارزیابی حوزه) را وارد کنید", app_run.last_toast());
        // The refused save sent nothing, so the stored first name is still empty.
        assertEquals("", profile().get("firstName").getAsString());

        picture(a, form, 16, card);
        app_run.click(a, R.id.btn_yes);
        // The wait result is not checked here; the next line asserts the toast.
        app_run.wait_until(() -> SAVED.equals(app_run.last_toast()), 10);
        assertEquals(SAVED, app_run.last_toast());

        shows_stored(form);
        JsonObject p = profile();
        // the pictures as the form asks the picker for them: square, at most 512 px, JPEG
        assertEquals("512x512", jpeg_size(p.get("imageSrc").getAsString()));
        // The 40x30 card is cropped square to its shorter side (30) and is not scaled, since 30 is
        // under 512. The 600x700 face becomes 600x600 and is scaled down to 512.
        assertEquals("30x30", jpeg_size(p.get("imageHowzehCardSrc").getAsString()));
        JsonObject menus = new JsonParser().parse(app_run.api("GET", "Settings/GetMenuData", token, null)).getAsJsonObject().getAsJsonObject("data");
        assertTrue(menus.get("isPreRegister").getAsBoolean());
        assertTrue(menus.get("isProfileUpdate").getAsBoolean());
    }

    /**
     * Bottom bar → profile: the stored values and the avatar (from the stand-in, through
     * Helper.image_load) show, also after leaving the screen (the bell) and coming back; an edit
     * is sent and shows when the profile is opened again.
     */
    @Test
    public void profile_shows_the_stored_values_and_an_edit() {
        app_run.backend();
        seed.season(app_run.server);
        registered(app_run.sign_in(MOBILE), png("face", 24, 24));
        app_run.sign_in(MOBILE);   // again: the sign-in answer now names the avatar
        Activity a = app_run.home(0);
        RecyclerView form = profile_screen(a);
        ImageView avatar = a.findViewById(R.id.image_profile);
        // The avatar goes through Helper.image_load into a RoundedDrawable. Its source width of 24
        // shows it is the picture that was sent.
        assertTrue(app_run.wait_until(() -> avatar.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) avatar.getDrawable()).getSourceBitmap().getWidth() == 24, 10));
        shows_stored(form);

        app_run.click(a, R.id.btn_notificatio);
        app_run.wait_fragment(a, ir.belroto.habib.View.Notification.main_notification.class, 10);
        a.onBackPressed();
        app_run.idle(0);
        form = app_run.form_rows(app_run.wait_fragment(a, main_profile.class, 10), R.id.recycler_profile, 30);
        shows_stored(form);
        // the reload rebinds rows to other holders: a name stays typed, the nationality shows
        assertTrue(app_run.row_edit(form, 0).getKeyListener() != null);
        assertEquals(View.VISIBLE, form.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.lay1).getVisibility());

        app_run.row_edit(form, 9).setText("مشهد، بلوار وکیل آباد");
        // Row 7 (province) is re-picked to its first choice, and the saved value is read back from
        // it.
        fill(form, 7);
        String province = text(form, 7);
        app_run.click(a, R.id.btn_yes);
        app_run.wait_until(() -> SAVED.equals(app_run.last_toast()), 10);
        assertEquals(SAVED, app_run.last_toast());
        // A successful save returns to home, so the profile is opened again from the bottom bar.
        app_run.wait_fragment(a, main_frag.class, 10);
        form = profile_screen(a);
        assertEquals("مشهد، بلوار وکیل آباد", text(form, 9));
        assertEquals(province, text(form, 7));
        shows_stored(form);
    }

    // ---- steps

    /** Bottom bar → profile, once its rows are filled. */
    private static RecyclerView profile_screen(Activity a) {
        app_run.idle(1000);   // the bars settle after a screen change
        app_run.click(a, R.id.l_profiles);
        app_run.idle(600);
        return app_run.form_rows(app_run.wait_fragment(a, main_profile.class, 10), R.id.recycler_profile, 30);
    }

    /** Every row shows what the stand-in holds. */
    private static void shows_stored(RecyclerView form) {
        JsonObject p = profile();
        for (int i = 0; i < 30; i++) {
            if (KEYS[i] == null) continue;
            String stored = p.get(KEYS[i]).getAsString();
            // Rows 24 and 25 show dates converted by Helper, so the stored value is converted the
            // same way before comparing.
            if (i == 24 || i == 25) stored = Helper.change_date(Helper.SimpleDate(stored));
            assertEquals("row " + i + " (" + KEYS[i] + ")", stored, text(form, i));
        }
    }

    /** A completed registration as register_two sends it (User/EditUser, multipart with both pictures). */
    private static void registered(String token, File face) {
        okhttp3.MultipartBody.Builder b = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        String[] parts = {"FirstName", "علی", "LastName", "رضایی", "NationalCode", NATIONAL_CODE, "Mobile", MOBILE,
                "SocialTel", "", "HowzehEdu", "سطح دو", "Language", "عربی", "HowzehNumber", "1234", "Tablighi", "دارم",
                "TablighiNumber", "", "KhadamatNumber", "5678", "ArbaeenHistory", "3", "Skill", "سخنرانی", "Modiriat", "ندارم",
                "Talabegi", "طلبه", "Gender", "مرد", "TablighiGroupName", "", "Province", "قم", "Address", "قم، خیابان ارم",
                "PostalCode", "3715000000", "HozorTime", "ده روز", "LastEdu", "احکام", "LastEduLevel", "خوب", "National", "ایرانی",
                "HozorTimeFrom", "2025-08-01", "HozorTimeTo", "2025-08-20", "HasPlace", "مسجد", "HasPlaceType", ""};
        // The entries are name, value pairs, so the step is 2.
        for (int i = 0; i < parts.length; i += 2) b.addFormDataPart(parts[i], parts[i + 1]);
        // Both picture parts carry the same face file.
        b.addFormDataPart("Image", face.getName(), okhttp3.RequestBody.create(face, okhttp3.MediaType.get("image/png")));
        b.addFormDataPart("ImageHowzehCard", face.getName(), okhttp3.RequestBody.create(face, okhttp3.MediaType.get("image/png")));
        okhttp3.Request r = new okhttp3.Request.Builder().url("http://api.mobile-service.example/api/User/EditUser")
                .header("Authorization", token).put(b.build()).build();
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(r).execute()) {
            // Only the success flag is checked. An IOException fails the test as a
            // RuntimeException.
            assertTrue(answer.body().string().contains("\"isSuccess\":true"));
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static String text(RecyclerView form, int i) {
        return app_run.row_edit(form, i).getText().toString();
    }

    /** Types into a text row, or picks the first choice of a picker row. */
    private static void fill(RecyclerView form, int i) {
        // Row 20 gets a count and rows 0, 1 and 9 get names and an address. Other text rows get an
        // 11-digit number, for example row 6 gets "09100000006".
        if (form.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.click_edt).getVisibility() == View.VISIBLE)
            app_run.pick(form, i, 0);
        else
            app_run.row_edit(form, i).setText(i == 20 ? "3" : i == 0 ? "علی" : i == 1 ? "رضایی" : i == 9 ? "قم، خیابان ارم" : "09" + (100000000 + i));
    }

    /** A date row: the wheel picker closes on its starting date. */
    private static void date(RecyclerView form, int i) {
        form.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.click_edt).performClick();
        app_run.idle(0);
        // btn_d accepts the picker's current date.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_d).performClick();
        app_run.idle(0);
    }

    /** A picture row: (the card's notice,) the picker, and the platform's answer with a file Uri. */
    private static void picture(Activity a, RecyclerView form, int i, File file) {
        form.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.click_edt).performClick();
        app_run.idle(0);
        Dialog notice = ShadowDialog.getLatestDialog();
        // Only the card row shows a notice first. The dialog checks guard against the latest
        // dialog being an older one.
        if (notice != null && notice.isShowing() && notice.findViewById(R.id.description) != null) {
            notice.findViewById(R.id.btn_yes).performClick();
            app_run.idle(0);
        }
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        // Build the library's picker from the intent the form started, since no activity is
        // started automatically under Robolectric.
        Activity picker = org.robolectric.Robolectric.buildActivity(com.github.dhaval2404.imagepicker.ImagePickerActivity.class, pick.intent).setup().get();
        ShadowActivity.IntentForResult platform = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, platform.intent.getAction());
        // Answer the picker's GET_CONTENT request with the file, then pass the picker's result
        // back to the form's activity.
        shadowOf(picker).receiveResult(platform.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app_run.idle(0);
    }

    private static File png(String name, int w, int h) {
        java.awt.image.BufferedImage b = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Pixels vary with x*y so the image is not uniform. The w*5000 term makes images of
        // different widths differ.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) b.setRGB(x, y, w * 5000 + x * y);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try {
            javax.imageio.ImageIO.write(b, "png", f);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return f;
    }

    /** "<width>x<height>" of a JPEG the stand-in serves. */
    private static String jpeg_size(String url) {
        byte[] b = java.util.Base64.getDecoder().decode(served(url));
        // Every JPEG begins with the bytes 0xFF 0xD8, so this shows the picture was re-encoded
        // from PNG.
        assertTrue((b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8);
        try {
            java.awt.image.BufferedImage i = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(b));
            return i.getWidth() + "x" + i.getHeight();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A file the stand-in serves, fetched as the app fetches it (any host; the stand-in is the proxy). */
    private static String served(String url) {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return java.util.Base64.getEncoder().encodeToString(r.body().bytes());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static JsonObject profile() {
        return new JsonParser().parse(app_run.admin("user?mobile=" + MOBILE, null)).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("profile");
    }
}
