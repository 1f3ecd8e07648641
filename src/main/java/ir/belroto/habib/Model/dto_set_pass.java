/*
 * Bundles a user name, activation code, email and password, each assigned once by the constructor;
 * the class has no getters, setters or other methods.
 */
package ir.belroto.habib.Model;

public class dto_set_pass {

    /**
     * userName : string
     * activationCode : string
     * email : string
     * password : string
     */

    String userName;
    String activationCode;
    String email;
    String password;


    public dto_set_pass(String userName, String activationCode, String email, String password) {
        this.userName = userName;
        this.activationCode = activationCode;
        this.email = email;
        this.password = password;
    }
}
