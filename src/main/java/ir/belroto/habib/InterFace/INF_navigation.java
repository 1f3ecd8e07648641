/*
 * Single-method callback that receives a primitive int position from its caller.
 */
package ir.belroto.habib.InterFace;

public interface INF_navigation {
    void click_item_navigation(int position);
}
