package ir.belroto.habib.Model;

/**
 * Paging part of a page of results; totalItems counts all items, not only this page's.
 */
public class model_paging {

    /**
     * Integer, so it may be null. Compare it with the items loaded so far to know whether more
     * pages remain.
     */
    Integer totalItems;

    public Integer getTotalItems() {
        return totalItems;
    }
}
