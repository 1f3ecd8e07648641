/*
 * Callback that receives a boxed Integer index, a View and a TextView from its caller.
 */
package ir.belroto.habib.InterFace;

import android.view.View;
import android.widget.TextView;

public interface INF_click {
    void click_items(Integer index, View view, TextView text_time_item );
}
