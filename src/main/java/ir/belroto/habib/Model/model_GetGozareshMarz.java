/*
 * Stores one report's values in public fields through a positional constructor and exposes them
 * with getters, plus two string lists that start empty and are filled through the references their
 * getters return. Unlike the Integer-based report models beside it, every numeric field here is a
 * primitive int, so no numeric getter can return null, and a boxed Integer null passed to the
 * constructor fails with NullPointerException at the call before any field is set. Only mobileDate
 * has a setter; the other fields change only by direct assignment.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetGozareshMarz {
    /**
     * Created empty for each instance and never set by the constructor; getFilesSrc() returns this
     * same list for callers to fill.
     */
    List<String> filesSrc = new ArrayList<String>();

    /**
     * Independent of filesSrc; nothing keeps the two lists aligned by index or size.
     */
    List<String> files = new ArrayList<String>();


    public String startDate;

    public String endDate;

    /**
     * Primitive int: when null cannot be passed, a missing value has to be sent as some number
     * such as 0.
     */
    public int modatTaqbligh;

    public int mokhatab;

    public int mosibat;

    public int mahfel;

    public int chehreBeChehre;

    public int moshavere;

    public int eghameNamaz;

    /**
     * Primitive boolean, always holding the constructor's argument.
     */
    public boolean badraghe;

    public int barnameVije;

    public String ghorfeh;

    public String khedmatresani;

    public int pakhshSot;

    public boolean bayaneJomalat;

    public boolean niabati;

    public int tarvij;


    /**
     * The sokhanrani_ field set differs from the other report models: it has sokhanrani_Jahad and
     * no Vahdat or Tamadon field, so code shared across models cannot assume the same getters
     * exist.
     */
    public int sokhanrani_Ahdaf;

    public int sokhanrani_Ziarat;

    public int sokhanrani_Nafy;

    public int sokhanrani_Marefat;

    public int sokhanrani_Adab;

    public int sokhanrani_Ertebat;

    public int sokhanrani_Basirati;

    public int sokhanrani_Sabk;

    public int sokhanrani_Jahad;

    /**
     * Stored independently of sokhanrani_Sayer_Adad; neither is checked against the other.
     */
    public String sokhanrani_Sayer_Matn;

    public int sokhanrani_Sayer_Adad;

    /**
     * Spelled hediey here, so the getter is getHediey(), not the getHediye() used by the other
     * report models.
     */
    public int hediey;
    public int ahkam_Safar;
    public int ahkam_Namaz;
    public int ahkam_Ghosl;
    public int ahkam_Tayamom;
    public int ahkam_Khoms;
    public int ahkam_Taghlid;
    public int ahkam_Azadari;
    public int ahkam_Ejtemaie;
    public String ahkam_Sayer_Matn;

    public int ahkam_Sayer_Adad;

    public String sayerFaaliat;

    public String tozihat;

    /**
     * Coordinates stay raw strings; no parsing or range check is done.
     */
    public String latitude;

    public String longitute;

    /**
     * Package-private and the only field with a setter, so it alone is meant to change after
     * construction.
     */
    String mobileDate;

    /**
     * Arguments bind by position into a long run of int parameters, so swapping two compiles
     * silently; passing 4 for mosibat and 9 for mahfel in reversed order gives getMosibat() == 9.
     * An Integer argument that is null is unboxed at the call and throws NullPointerException
     * before this body runs.
     */
    public model_GetGozareshMarz(String startDate, String endDate,
                                 int modatTaqbligh, int mokhatab, int mosibat
            , int mahfel, int chehreBeChehre, int moshavere, int eghameNamaz
            , boolean badraghe, int barnameVije, String ghorfeh, String khedmatresani,
                                 int pakhshSot, boolean bayaneJomalat, boolean niabati,
                                 int tarvij, int sokhanrani_Ahdaf, int sokhanrani_Ziarat,
                                 int sokhanrani_Nafy, int sokhanrani_Marefat, int sokhanrani_Adab,
                                 int sokhanrani_Ertebat, int sokhanrani_Basirati, int sokhanrani_Sabk,
                                 int sokhanrani_Jahad, String sokhanrani_Sayer_Matn, int sokhanrani_Sayer_Adad,
                                 int hediey, int ahkam_Safar, int ahkam_Namaz, int ahkam_Ghosl, int ahkam_Tayamom,
                                 int ahkam_Khoms, int ahkam_Taghlid, int ahkam_Azadari, int ahkam_Ejtemaie,
                                 String ahkam_Sayer_Matn, int ahkam_Sayer_Adad, String sayerFaaliat, String tozihat,
                                 String latitude, String longitute, String mobileDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.mokhatab = mokhatab;
        this.mosibat = mosibat;
        this.mahfel = mahfel;
        this.chehreBeChehre = chehreBeChehre;
        this.moshavere = moshavere;
        this.eghameNamaz = eghameNamaz;
        this.badraghe = badraghe;
        this.barnameVije = barnameVije;
        this.ghorfeh = ghorfeh;
        this.khedmatresani = khedmatresani;
        this.pakhshSot = pakhshSot;
        this.bayaneJomalat = bayaneJomalat;
        this.niabati = niabati;
        this.tarvij = tarvij;
        this.sokhanrani_Ahdaf = sokhanrani_Ahdaf;
        this.sokhanrani_Ziarat = sokhanrani_Ziarat;
        this.sokhanrani_Nafy = sokhanrani_Nafy;
        this.sokhanrani_Marefat = sokhanrani_Marefat;
        this.sokhanrani_Adab = sokhanrani_Adab;
        this.sokhanrani_Ertebat = sokhanrani_Ertebat;
        this.sokhanrani_Basirati = sokhanrani_Basirati;
        this.sokhanrani_Sabk = sokhanrani_Sabk;
        this.sokhanrani_Jahad = sokhanrani_Jahad;
        this.sokhanrani_Sayer_Matn = sokhanrani_Sayer_Matn;
        this.sokhanrani_Sayer_Adad = sokhanrani_Sayer_Adad;
        this.hediey = hediey;
        this.ahkam_Safar = ahkam_Safar;
        this.ahkam_Namaz = ahkam_Namaz;
        this.ahkam_Ghosl = ahkam_Ghosl;
        this.ahkam_Tayamom = ahkam_Tayamom;
        this.ahkam_Khoms = ahkam_Khoms;
        this.ahkam_Taghlid = ahkam_Taghlid;
        this.ahkam_Azadari = ahkam_Azadari;
        this.ahkam_Ejtemaie = ahkam_Ejtemaie;
        this.ahkam_Sayer_Matn = ahkam_Sayer_Matn;
        this.ahkam_Sayer_Adad = ahkam_Sayer_Adad;
        this.sayerFaaliat = sayerFaaliat;
        this.tozihat = tozihat;
        this.latitude = latitude;
        this.longitute = longitute;
        this.mobileDate = mobileDate;
    }

    /**
     * Returns the live list, not a copy; additions through it stay on this object.
     */
    public List<String> getFiles() {
        return files;
    }

    public List<String> getFilesSrc() {
        return filesSrc;
    }

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * Overwrites the constructor's mobileDate; null is accepted and stored.
     */
    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getModatTaqbligh() {
        return modatTaqbligh;
    }

    public int getMokhatab() {
        return mokhatab;
    }

    public int getMosibat() {
        return mosibat;
    }

    public int getMahfel() {
        return mahfel;
    }

    public int getChehreBeChehre() {
        return chehreBeChehre;
    }

    public int getMoshavere() {
        return moshavere;
    }

    public int getEghameNamaz() {
        return eghameNamaz;
    }

    /**
     * The boolean getters use the is prefix: isBadraghe, isBayaneJomalat and isNiabati.
     */
    public boolean isBadraghe() {
        return badraghe;
    }

    public int getBarnameVije() {
        return barnameVije;
    }

    public String getGhorfeh() {
        return ghorfeh;
    }

    public String getKhedmatresani() {
        return khedmatresani;
    }

    public int getPakhshSot() {
        return pakhshSot;
    }

    public boolean isBayaneJomalat() {
        return bayaneJomalat;
    }

    public boolean isNiabati() {
        return niabati;
    }

    public int getTarvij() {
        return tarvij;
    }

    public int getSokhanrani_Ahdaf() {
        return sokhanrani_Ahdaf;
    }

    public int getSokhanrani_Ziarat() {
        return sokhanrani_Ziarat;
    }

    public int getSokhanrani_Nafy() {
        return sokhanrani_Nafy;
    }

    public int getSokhanrani_Marefat() {
        return sokhanrani_Marefat;
    }

    public int getSokhanrani_Adab() {
        return sokhanrani_Adab;
    }

    public int getSokhanrani_Ertebat() {
        return sokhanrani_Ertebat;
    }

    public int getSokhanrani_Basirati() {
        return sokhanrani_Basirati;
    }

    public int getSokhanrani_Sabk() {
        return sokhanrani_Sabk;
    }

    public int getSokhanrani_Jahad() {
        return sokhanrani_Jahad;
    }

    public String getSokhanrani_Sayer_Matn() {
        return sokhanrani_Sayer_Matn;
    }

    public int getSokhanrani_Sayer_Adad() {
        return sokhanrani_Sayer_Adad;
    }

    /**
     * Reads the field named hediey; the value is an int, so it is never null.
     */
    public int getHediey() {
        return hediey;
    }

    public int getAhkam_Safar() {
        return ahkam_Safar;
    }

    public int getAhkam_Namaz() {
        return ahkam_Namaz;
    }

    public int getAhkam_Ghosl() {
        return ahkam_Ghosl;
    }

    public int getAhkam_Tayamom() {
        return ahkam_Tayamom;
    }

    public int getAhkam_Khoms() {
        return ahkam_Khoms;
    }

    public int getAhkam_Taghlid() {
        return ahkam_Taghlid;
    }

    public int getAhkam_Azadari() {
        return ahkam_Azadari;
    }

    public int getAhkam_Ejtemaie() {
        return ahkam_Ejtemaie;
    }

    public String getAhkam_Sayer_Matn() {
        return ahkam_Sayer_Matn;
    }

    public int getAhkam_Sayer_Adad() {
        return ahkam_Sayer_Adad;
    }

    public String getSayerFaaliat() {
        return sayerFaaliat;
    }

    public String getTozihat() {
        return tozihat;
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Returns the stored string unchanged.
     */
    public String getLongitute() {
        return longitute;
    }
}
