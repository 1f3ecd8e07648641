package ir.belroto.habib.ViewModel;

/**
 * One transportation offer; accept is null until the user has answered it.
 */
public class Model_GetTransportations {

    int id;
    String title;
    String moneyType;
    /**
     * Boxed, so null can mean "not answered". Unboxing it without a null check throws.
     */
    Boolean accept;
    String userDescription;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoneyType() {
        return moneyType;
    }

    /**
     * Null while the offer is unanswered.
     */
    public Boolean getAccept() {
        return accept;
    }

    public String getUserDescription() {
        return userDescription;
    }
}
