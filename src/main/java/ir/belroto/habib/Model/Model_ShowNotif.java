package ir.belroto.habib.Model;

/**
 * Body text of one notification.
 */
public class Model_ShowNotif {

    /**
     * The only field; setText lets the body be replaced after parsing.
     */
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
