/*
 * Callback that receives an int index and a time passed as a String.
 */
package ir.belroto.habib.InterFace;

public interface interface_click_item_dialog {
    void click_item_dialog(int index, String time);
}
