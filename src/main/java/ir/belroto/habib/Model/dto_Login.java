/*
 * Pairs a user name and a password, both set only by the constructor and without accessors.
 */
package ir.belroto.habib.Model;

public class dto_Login {

    public dto_Login(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    /**
     * userName : string
     * password : string
     */

    String userName;
    String password;

}
