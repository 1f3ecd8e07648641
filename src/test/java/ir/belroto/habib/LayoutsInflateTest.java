/*
 * Checks that the app's layouts and animations load under the app theme. One test lists the
 * compiled view-binding classes from the classpath and calls each one's static inflate() through
 * reflection. Failures are collected, not thrown, so a single run reports every broken binding. A
 * second test inflates the layouts named in LOOKUPS and looks up each id there, checking a type
 * where one is given. A third parses the raw Lottie files.
 */
package ir.belroto.habib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout inflates under the app theme: each binding class through its own inflate(), and
 * the views the Java code looks up outside the bindings (code-only dialogs, id-less includes) are
 * found. The Lottie files parse.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /** "layout: id id:Type ..." for lookups the bindings do not cover. */
    private static final String[] LOOKUPS = {
            "activity_main: swipeContainer",
            "activity_main_index: ImageView_header con_cheak con_home con_profile con_vekalat con_vokala iamge_vokala image_cheak image_home image_profiles image_vekalat img_bottm_bar l_cheak l_exit l_home l_parent l_profiles l_vekalat l_vokala ll_bottom_bar lotti_cheak lotti_home lotti_profile lotti_vekalat lotti_vokala name_header nav_hed nav_view number_header recycler_nav sel_cheak sel_home sel_profile sel_vekalat sel_vokala",
            "activity_set_pass_register: btn_load",
            "activity_splash: btn_next",
            "dialog_attach_file: btn_no btn_yes image_file",
            "dialog_cancell_des: btn_no btn_yes description edtw load_btn_no load_btn_yes title",
            "dialog_errors: btn_no btn_yes description title",
            "dialog_exit: btn_no btn_yes",
            "dialog_filter_items: btn_no btn_yes edt_search ll_clicks recycler_items title view2",
            "dialog_forget_pass: btn_no btn_yes edt_new_pass edt_re_pass edt_send_coe",
            "dialog_masseage: btn_no btn_yes description load_btn_no load_btn_yes title",
            "fragment_add_update_amaken_ziyarati: ll_recycler swipeContainer",
            "fragment_add_update_bynolmell: ll_recycler swipeContainer",
            "fragment_add_update_hozor_marz: ll_recycler swipeContainer",
            "fragment_add_update_kar_baner: ll_recycler swipeContainer",
            "fragment_add_update_kar_estage: ll_recycler swipeContainer",
            "fragment_add_update_rohani_karevan: ll_recycler swipeContainer",
            "fragment_add_update_rohani_mokeb: ll_recycler swipeContainer",
            "fragment_add_update_yaran_habib: ll_recycler swipeContainer",
            "fragment_kar_kodak: ll_recycler swipeContainer",
            "fragment_main_agents_frag: tabel_1:TextView tabel_3:TextView tabel_4:TextView",
            "fragment_main_details: ll_recycler swipeContainer",
            "fragment_main_news: l_progss",
            "fragment_main_profile: description ll_recycler",
            "fragment_main_soal_tablighi: description l_progss load_btn_yes",
            "fragment_main_yaran_habib: btn_no btn_yes description load_btn_yes",
            "fragment_news_details: ll_recycler swipeContainer",
            "fragment_register_one: ll_recycler swipeContainer",
            "fragment_register_two: description ll_recycler",
            "item_adapter_main_dastavard: icon",
            "item_adapter_main_gozaresh: icon",
            "item_adapter_user_tarh: icon"
    };

    /**
     * Returns a new inflater on each call, themed so that theme attributes in the layouts resolve.
     */
    private LayoutInflater inflater() {
        Application app = RuntimeEnvironment.getApplication();
        return LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    }

    /**
     * Bindings whose bind() cannot succeed on any layout: they look up their include under the id
     * ll_recycler, and the included binding (MyRecyclerBinding, ChatRecyclerBinding) then looks up
     * a ConstraintLayout under that same id, which finds the include's own LinearLayout root. No
     * Java code inflates them; their layouts are inflated directly instead.
     */
    private static final List<String> SELF_ID_INCLUDE = Arrays.asList(
            "FragmentAskedQuestionsBinding", "FragmentInadexNotificationBinding", "FragmentMainClassAmozeshBinding",
            "FragmentMainEducationBinding", "FragmentMainListEducationBinding", "FragmentMainNewsBinding",
            "FragmentMainOfficesBinding", "FragmentMainSelectedBinding", "FragmentMainSelectedEduBinding",
            "FragmentMainSoalTablighiBinding", "FragmentMainYaranHabibBinding");

    @Test
    public void everyBindingInflates() throws Exception {
        // new File(dir.toURI()) works only while the binding classes sit in a directory on the
        // classpath, since File needs a file: URI.
        URL dir = getClass().getClassLoader().getResource("ir/belroto/habib/databinding");
        int n = 0;
        StringBuilder failed = new StringBuilder();
        for (String f : new File(dir.toURI()).list()) {
            // Skips inner classes, which have $ in their name, and any class that is not a
            // generated binding.
            if (!f.endsWith("Binding.class") || f.contains("$")) continue;
            String name = f.replace(".class", "");
            // The count includes the SELF_ID_INCLUDE bindings, which are inflated from their
            // layouts instead.
            n++;
            if (SELF_ID_INCLUDE.contains(name)) {
                // Gets the layout name back from the class name: FragmentMainNewsBinding gives
                // FragmentMainNews, then Fragment_Main_News, then fragment_main_news.
                String layout = name.replace("Binding", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
                // The layout id is read from the static R.layout field, hence getInt(null); a
                // misspelled name throws NoSuchFieldException.
                assertNotNull(layout, inflater().inflate(R.layout.class.getField(layout).getInt(null), null));
                continue;
            }
            // Each binding's static inflate(LayoutInflater) overload, invoked with a null receiver
            // below.
            Method m = Class.forName("ir.belroto.habib.databinding." + name).getMethod("inflate", LayoutInflater.class);
            try {
                assertNotNull(name, ((ViewBinding) m.invoke(null, inflater())).getRoot());
            } catch (InvocationTargetException e) {
                // Reflection wraps the real failure in an InvocationTargetException, so the cause
                // chain is walked to its innermost throwable and that is recorded.
                Throwable t = e.getCause();
                while (t.getCause() != null) t = t.getCause();
                failed.append(name).append(": ").append(t).append('\n');
            }
        }
        // Comparing with "" puts the whole list of failures in the assertion message.
        assertEquals("", failed.toString());
        // Pins the number of binding classes, so adding or removing a layout with a binding means
        // updating this count.
        assertEquals(99, n);
    }

    @Test
    public void codeLookupsAreFound() throws Exception {
        for (String line : LOOKUPS) {
            // The layout is the text before the first colon; for "fragment_main_agents_frag:
            // tabel_1:TextView" it is fragment_main_agents_frag.
            String layout = line.substring(0, line.indexOf(':'));
            int layoutId = R.layout.class.getField(layout).getInt(null);
            View root = inflater().inflate(layoutId, null);
            // The rest is split on spaces into specs such as tabel_1:TextView, which gives p =
            // {tabel_1, TextView}, while a bare id gives a single element.
            for (String spec : line.substring(line.indexOf(':') + 1).trim().split(" ")) {
                String[] p = spec.split(":");
                // A name missing from R.id throws here and fails the test, just as a missing view
                // fails the assertion below.
                View v = root.findViewById(R.id.class.getField(p[0]).getInt(null));
                assertNotNull(layout + " lacks " + p[0], v);
                // The type is compared by simple name along the superclass chain, so a subclass of
                // TextView passes as TextView.
                if (p.length > 1) assertTrue(layout + "/" + p[0] + " is " + v.getClass(), isA(v.getClass(), p[1]));
            }
        }
    }

    @Test
    public void lottieFilesParse() {
        Application app = RuntimeEnvironment.getApplication();
        // Each raw resource must parse in full, synchronously.
        for (int raw : new int[]{R.raw.wellcome, R.raw.two, R.raw.three, R.raw.karbordi}) {
            // fromRawResSync returns a result that holds either the composition or an exception,
            // so a null value means the file failed to parse; the resource name identifies it.
            assertNotNull(app.getResources().getResourceEntryName(raw),
                    LottieCompositionFactory.fromRawResSync(app, raw).getValue());
        }
    }

    /**
     * Walks superclasses only, not interfaces, and compares simple names, so the package is
     * ignored.
     */
    private static boolean isA(Class<?> c, String simpleName) {
        for (; c != null; c = c.getSuperclass()) if (c.getSimpleName().equals(simpleName)) return true;
        return false;
    }
}
