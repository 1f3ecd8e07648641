/*
 * Holds a title and a hint string, set together by the constructor and each replaceable through
 * its setter.
 */
package ir.belroto.habib.Model;

public class nav {
    String mtitle;
    String mhint;
    public nav(String mtitle, String mhint) {
        this.mtitle = mtitle;
        this.mhint = mhint;
    }

    public String getMtitle() {
        return mtitle;
    }

    public void setMtitle(String mtitle) {
        this.mtitle = mtitle;
    }

    public String getMhint() {
        return mhint;
    }

    public void setMhint(String mhint) {
        this.mhint = mhint;
    }
}
