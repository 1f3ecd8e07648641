/*
 * Pairs an Integer id with a String name, with no accessors.
 */
package ir.belroto.habib.Model;

public class model_baseRoles {
    Integer id;
    String name;
}
