package ir.belroto.habib.Model;

/**
 * One plan description row: a title and an HTML-rendered text.
 */
public class nav_t {

    String text;
    /**
     * CharSequence, so HTML-rendered text keeps its styling. type and pic have no getters.
     */
    CharSequence hint;
    int type;
    Integer pic;

    public nav_t(String text, CharSequence hint, int type, Integer pic) {
        this.text = text;
        this.hint = hint;
        this.type = type;
        this.pic = pic;
    }

    public String getText() {
        return text;
    }

    public CharSequence getHint() {
        return hint;
    }
}
