/*
 * Single-method callback that receives a boxed Integer index from its caller.
 */
package ir.belroto.habib.InterFace;

public interface INF_filter_items {
void click_filter_items(Integer index);
}
