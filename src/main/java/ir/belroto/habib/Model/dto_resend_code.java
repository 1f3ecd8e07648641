/*
 * Wraps a single user name string, set only through its constructor.
 */
package ir.belroto.habib.Model;

public class dto_resend_code {

    /**
     * userName : string
     */

    String userName;


    public dto_resend_code(String userName) {
        this.userName = userName;
    }
}
