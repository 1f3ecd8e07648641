/*
 * Single-method callback that receives a boxed Integer index, so callers may pass null.
 */
package ir.belroto.habib.InterFace;

public interface INF_click_item_news {
    void click_item_news(Integer index);
}
