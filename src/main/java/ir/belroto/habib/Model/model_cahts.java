package ir.belroto.habib.Model;

/**
 * One chat message; type "Send" is the user's own, "Receive" the office's.
 */
public class model_cahts {

    String chatDate;
    String text;
    /**
     * Expected values are "Send" and "Receive".
     */
    String type;
    boolean isSeen;

    public String getChatDate() {
        return chatDate;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    /**
     * type and text can be changed after parsing; chatDate and isSeen cannot.
     */
    public void setType(String type) {
        this.type = type;
    }

    public boolean isSeen() {
        return isSeen;
    }
}
