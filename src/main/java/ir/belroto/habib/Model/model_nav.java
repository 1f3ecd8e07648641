package ir.belroto.habib.Model;

/**
 * One list row: a title, an icon resource id (drawable, or raw for a Lottie animation) and a hint.
 */
public class model_nav {

    String mTitle;
    /**
     * Holds a drawable id or a raw Lottie id, but the kind is not stored. The reader must know
     * which kind its list uses.
     */
    int mIcon;
    String mhint;

    public model_nav(String title, int icon, String hint) {
        mTitle = title;
        mIcon = icon;
        mhint = hint;
    }

    public String getmTitle() {
        return mTitle;
    }

    /**
     * The title is the only field that can change after construction.
     */
    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmIcon() {
        return mIcon;
    }

    public String getHint() {
        return mhint;
    }
}
