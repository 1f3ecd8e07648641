package ir.belroto.habib.Model.Enum_model;

import ir.belroto.habib.R;

/**
 * INT() is compared with the drawer row position. A row's number and its place in the drawer must
 * therefore change together.
 */
public enum enum_navigation {

    /**
     * Drawer rows: a string resource id and the row position (0-based, the order top_bar adds
     * them), read through STR() and INT().
     */
    home_index(R.string.home_index, 0),
    holana_menu(R.string.holana_menu, 1),
    molaf_menu(R.string.molaf_menu, 2),
    govahi(R.string.govahi, 3),
    ghavanin_menu(R.string.ghavanin_menu, 4),
    asayel_menu(R.string.asayel_menu, 5),
    near_menu(R.string.near_menu, 6);


    Integer stringValue;
    Integer intValue;


    enum_navigation(Integer stringValue, Integer intValue) {
        this.stringValue = stringValue;
        this.intValue = intValue;
    }

    /**
     * Returns a string resource id, not text; resolve it with getString.
     */
    public Integer STR() {
        return stringValue;
    }

    /**
     * Position of the row in the drawer list; adapter_navigation compares it with the row.
     */
    public Integer INT() {
        return intValue;
    }
}
