package ir.belroto.habib.Model;

/**
 * Data the user entered at pre-registration, read back to fill the first register page.
 */
public class model_PreRegister {

    String firstName;
    String lastName;
    /**
     * A String, so leading zeros of the code are kept.
     */
    String nationalCode;
    String gender;
    String avatar;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getGender() {
        return gender;
    }

    public String getAvatar() {
        return avatar;
    }
}
