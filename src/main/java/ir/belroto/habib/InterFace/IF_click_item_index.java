/*
 * Single-method callback that passes an int index and an int status to whatever implements it.
 */
package ir.belroto.habib.InterFace;

public interface IF_click_item_index {
    void click_item_index(int index, int status);
}
