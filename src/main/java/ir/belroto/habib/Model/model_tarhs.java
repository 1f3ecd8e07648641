/*
 * Carries three user strings, three admin strings and an acceptance flag, with plain getters and
 * setters and only the default constructor.
 */
package ir.belroto.habib.Model;

public class model_tarhs {

    String userTarh1, userTarh2, userTarh3, adminTarh1, adminTarh2, adminTarh3;
    /**
     * Boxed, so it stays null until set and getAcceptTarh can return null; unboxing that result
     * into a boolean would throw.
     */
    Boolean acceptTarh;

    /**
     * Overload for primitive arguments; a Boolean argument, including null, goes to the setter
     * below instead, and both store the same field.
     */
    public void setAcceptTarh(boolean Att) {
        acceptTarh = Att;
    }

    public String getUserTarh1() {
        return userTarh1;
    }

    public void setUserTarh1(String userTarh1) {
        this.userTarh1 = userTarh1;
    }

    public String getUserTarh2() {
        return userTarh2;
    }

    public void setUserTarh2(String userTarh2) {
        this.userTarh2 = userTarh2;
    }

    public String getUserTarh3() {
        return userTarh3;
    }

    public void setUserTarh3(String userTarh3) {
        this.userTarh3 = userTarh3;
    }

    public String getAdminTarh1() {
        return adminTarh1;
    }

    public void setAdminTarh1(String adminTarh1) {
        this.adminTarh1 = adminTarh1;
    }

    public String getAdminTarh2() {
        return adminTarh2;
    }

    public void setAdminTarh2(String adminTarh2) {
        this.adminTarh2 = adminTarh2;
    }

    public String getAdminTarh3() {
        return adminTarh3;
    }

    public void setAdminTarh3(String adminTarh3) {
        this.adminTarh3 = adminTarh3;
    }

    public Boolean getAcceptTarh() {
        return acceptTarh;
    }

    public void setAcceptTarh(Boolean acceptTarh) {
        this.acceptTarh = acceptTarh;
    }
}
