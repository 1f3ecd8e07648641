package ir.belroto.habib.Util;

import android.app.Application;
import android.content.ContextWrapper;

import com.pixplicity.easyprefs.library.Prefs;

/**
 * The application: builds Prefs (EasyPrefs), which every screen reads, before the first activity.
 */
public class my_app extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Prefs is used statically, so it has to be built here. Application.onCreate runs before
        // the first activity is created.
        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }
}
