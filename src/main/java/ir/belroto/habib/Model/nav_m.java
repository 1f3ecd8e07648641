package ir.belroto.habib.Model;

/**
 * One form row: the entered text, the hint (the row's label), a type code read by adapter_form
 * (2 number, 3 picker, 200/201 file, ...) and an optional drawable id.
 */
public class nav_m {

    String text;
    String hint;
    /**
     * type and pic are Integer, so getType() and getPic() may return null. The setters take int
     * and never store null.
     */
    Integer type;
    Integer pic;

    /**
     * pic may be null when the row shows no icon.
     */
    public nav_m(String text, String hint, Integer type, Integer pic) {
        this.text = text;
        this.hint = hint;
        this.type = type;
        this.pic = pic;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHint() {
        return hint;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Changing the type code changes how adapter_form handles the row (2 number, 3 picker, 200/201
     * file).
     */
    public void setType(int type) {
        this.type = type;
    }

    public Integer getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
