/*
 * Callback that receives an int index, an EditText and a String code from its caller.
 */
package ir.belroto.habib.InterFace;

import android.widget.EditText;

public interface interface_click_item {
    void click_item(int index, EditText id, String code);
}
