package ir.belroto.habib.Util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.belroto.habib.R;

/**
 * Loading overlay for login/verify: R.layout.loading inflated over the activity's content, hidden
 * until a VM shows it (VM_Identity sets load VISIBLE/INVISIBLE around a request).
 */
public class Progress {
    /**
     * Starts GONE and is added to android.R.id.content; a caller switches it to VISIBLE to block
     * the screen during a request.
     */
    public View load;

    public Progress(Activity activity) {
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Inflated without attaching, so it can be added below with explicit MATCH_PARENT params.
        load = LayoutInflater.from(activity).inflate(R.layout.loading, content, false);
        // the overlay takes the touches while it is shown
        load.setClickable(true);
        load.setFocusable(true);
        // Hidden until a caller shows it.
        load.setVisibility(View.GONE);
        // Added after the existing children, so it draws over them and covers the whole content
        // area.
        content.addView(load, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
