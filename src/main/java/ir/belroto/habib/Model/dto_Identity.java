/*
 * Carries a name, father name and user name set through the constructor, with no getters or
 * setters.
 */
package ir.belroto.habib.Model;

public class dto_Identity {

    /**
     * name : string
     * fatherName : string
     * userName : string
     */

    String name;
    String fatherName;
    String userName;


    public dto_Identity(String name, String fatherName, String userName) {
        this.name = name;
        this.fatherName = fatherName;
        this.userName = userName;
    }
}
