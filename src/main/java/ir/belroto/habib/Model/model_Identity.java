/*
 * Holds a single activation code string, read and written through a plain getter and setter.
 */
package ir.belroto.habib.Model;

public class model_Identity {
      String activationCode;

    public String getActivationCode() {
        return activationCode;
    }

    public void setActivationCode(String activationCode) {
        this.activationCode = activationCode;
    }
}
