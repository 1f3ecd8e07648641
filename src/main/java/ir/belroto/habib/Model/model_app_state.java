/*
 * Carries one message string that is read through its getter only.
 */
package ir.belroto.habib.Model;

public class model_app_state {
    String massege;

    public String getMassege() {
        return massege;
    }
}
