/*
 * Carries a user name and password in public fields, set by the constructor and writable directly.
 */
package ir.belroto.habib.Model;

public class model_login {

    public String userName;
    public String password;

    public model_login(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
