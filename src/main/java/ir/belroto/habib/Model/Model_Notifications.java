package ir.belroto.habib.Model;

/**
 * One notification; payam_text (the fetched body) and tag (the card state, "ic_show_bottom" =
 * collapsed) are kept locally and start non-null.
 */
public class Model_Notifications {

    /**
     * Integer, so getId() may return null.
     */
    Integer id;
    String title;
    String dateTime;
    boolean isRead;
    String payam_text = "";
    /**
     * The "ic_show_bottom" default starts every card collapsed until setTag changes it.
     */
    String tag = "ic_show_bottom";

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * Changes only this local copy; nothing here reports it to the backend.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public String getPayam_text() {
        return payam_text;
    }

    public void setPayam_text(String payam_text) {
        this.payam_text = payam_text;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
