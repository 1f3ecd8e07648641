/*
 * Describes one navigation entry with a title, an int icon value, a hint string and an optional
 * boxed enable flag, all readable and writable through accessors.
 */
package ir.belroto.habib.Model;

public class items_nav {

    String mTitle;
    String mhint;

    Boolean enable;

    public String getMhint() {
        return mhint;
    }

    public void setMhint(String mhint) {
        this.mhint = mhint;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    /**
     * Reads and writes the same mhint field as getMhint and setMhint, so the two accessor pairs
     * are interchangeable.
     */
    public String getHint() {
        return mhint;
    }

    public void setHint(String mhint) {
        this.mhint = mhint;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public int getmIcon() {
        return mIcon;
    }

    public void setmIcon(int mIcon) {
        this.mIcon = mIcon;
    }

    int mIcon;

    /**
     * Leaves enable null, so callers of getEnable must check for null before unboxing the flag.
     */
    public items_nav(String title, int icon,String mHint) {
        mTitle = title;
        mIcon = icon;
        mhint = mHint;

    }

    public items_nav(String title, int icon, String mHint ,Boolean mEnable) {
        mTitle = title;
        mIcon = icon;
        mhint = mHint;
        enable=mEnable;

    }
}
