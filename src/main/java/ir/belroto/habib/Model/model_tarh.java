/*
 * Holds three strings, filled together by the constructor; each can be read or replaced through
 * its getter and setter, or directly, since the fields are public.
 */
package ir.belroto.habib.Model;

public class model_tarh {
    public String Tarh1,Tarh2,Tarh3;

    public String getTarh1() {
        return Tarh1;
    }

    public void setTarh1(String tarh1) {
        this.Tarh1 = tarh1;
    }

    public String getTarh2() {
        return Tarh2;
    }

    public void setTarh2(String tarh2) {
        this.Tarh2 = tarh2;
    }

    public String getTarh3() {
        return Tarh3;
    }

    public void setTarh3(String tarh3) {
        this.Tarh3 = tarh3;
    }

    public model_tarh(String tarh1, String tarh2, String tarh3) {
        this.Tarh1 = tarh1;
        this.Tarh2 = tarh2;
        this.Tarh3 = tarh3;
    }
}
