package ir.belroto.habib.Model;

/**
 * One product offer; accept is null until the user has answered it.
 */
public class Model_GetProducts {

    int id;
    String title;
    String type;
    /**
     * Boolean keeps the unanswered state as null. Unboxing it, or comparing it with == true, then
     * throws.
     */
    Boolean accept;
    String userDescription;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    /**
     * type is the only mutable field, and Model_GetUtils inherits it.
     */
    public void setType(String type) {
        this.type = type;
    }

    public Boolean getAccept() {
        return accept;
    }

    public String getUserDescription() {
        return userDescription;
    }
}
