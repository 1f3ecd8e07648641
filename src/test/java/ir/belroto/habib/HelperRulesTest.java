/*
 * Pins the Helper conversions and the answer check that the tests rely on. It covers Gregorian to
 * Jalali dates and back, Persian and Arabic-Indic digits turned to ASCII, and cheak_code's verdict
 * and toast for a success, a refusal and an HTTP error.
 */
package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.belroto.habib.Model.api_model;
import ir.belroto.habib.Util.Helper;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The rules in Helper that every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {

    @Test
    public void jalali_dates_both_ways() {
        // Nowruz: 20 March 2024 is the first day of 1403, so the day before is the last day of
        // 1402.
        assertEquals("1403/01/01", Helper.change_date("2024-03-20"));
        assertEquals("1402/12/29", Helper.change_date("2024-03-19"));
        // 1399 is a leap year, so its last month has a 30th day; SimpleDate must reduce the
        // timestamp to its date first.
        assertEquals("1399/12/30", Helper.change_date(Helper.SimpleDate("2021-03-20T10:15:00")));
        assertEquals("2021-03-21", Helper.change_date_en("1400/01/01"));
        // The reverse conversion also takes Persian digits.
        assertEquals("2024-03-20", Helper.change_date_en("۱۴۰۳/۰۱/۰۱"));
    }

    @Test
    public void digits_to_ascii() {
        // Persian digits and Arabic-Indic digits (the last three) both map to ASCII.
        assertEquals("0912345", Helper.en_number("۰۹۱۲٣٤٥"));
        // An empty string reads as zero.
        assertEquals("0", Helper.cheak_int(""));
    }

    @Test
    public void cheak_code_accepts_only_a_successful_answer() {
        Context c = RuntimeEnvironment.getApplication();
        Gson gson = new Gson();
        // Gson fills api_model straight from JSON, so each case gives only the fields it needs.
        api_model<?> ok = gson.fromJson("{\"isSuccess\":true}", api_model.class);
        assertTrue(Helper.cheak_code(Response.success(ok), c, null));

        api_model<?> refused = gson.fromJson("{\"message\":\"کد اشتباه است\",\"isSuccess\":false}", api_model.class);
        assertFalse(Helper.cheak_code(Response.success(refused), c, null));
        assertEquals("کد اشتباه است", app_run.last_toast());

        ResponseBody body = ResponseBody.create("{\"message\":\"توکن نامعتبر\",\"isSuccess\":false}", MediaType.get("application/json"));
        // On an HTTP error the message is still found, here in the 401 error body, and toasted.
        assertFalse(Helper.cheak_code(Response.<api_model<String>>error(401, body), c, null));
        assertEquals("توکن نامعتبر", app_run.last_toast());
    }
}
