/*
 * Holds one report's values as a flat set of fields, filled by a single positional constructor,
 * plus two string lists that start empty and are filled through their getters. The constructor
 * copies each argument into the field of the same name without checks or conversion, so nulls,
 * negative numbers and unparsed date or coordinate strings are kept exactly as given. Once the
 * object is built, mobileDate changes through its setter, the public fields change only by direct
 * assignment, and the lists change through the references their getters hand out.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetGozareshBeynolmelal {
    /**
     * Every instance gets its own empty ArrayList here rather than through the constructor, so a
     * new object never carries entries until a caller adds them through getFilesSrc().
     */
    List<String> filesSrc = new ArrayList<String>();

    /**
     * Separate from filesSrc; nothing in this class keeps the two lists the same size or pairs
     * their entries by index.
     */
    List<String> files = new ArrayList<String>();


    /**
     * Stored as plain strings; nothing here parses them or checks that startDate comes before
     * endDate.
     */
    public String startDate;

    public String endDate;

    /**
     * The numeric fields are boxed Integer, so each one can hold null when the caller passes null,
     * and unboxing it on read, as in int n = getDamane(), then throws NullPointerException.
     */
    public Integer modatTaqbligh;

    public Integer damane;

    public String meliat;

    public Integer mosibat;

    public Integer mahfel;

    public Integer chehreBeChehre;

    public Integer moshavere;

    public Integer kodak;
    public Integer eghameNamaz;
    public Integer barnameKhademin;
    public String ghorfeFarhangi;
    public String khedmatresani;

    public Integer pakhshSot;
    /**
     * These two flags are primitive boolean, unlike the Integer fields around them, so they can
     * never be null and always hold the value given to the constructor.
     */
    public boolean bayaneJomalat;
    public boolean ziarateNiabati;
    public Integer tarvij;


    public Integer sokhanrani_Ahdaf;

    public Integer sokhanrani_Ziarat;

    public Integer sokhanrani_Nafy;

    public Integer sokhanrani_Marefat;

    public Integer sokhanrani_Adab;

    public Integer sokhanrani_Ertebat;

    public Integer sokhanrani_Basirati;

    public Integer sokhanrani_Sabk;

    public Integer sokhanrani_Vahdat;

    public Integer sokhanrani_Tamadon;

    /**
     * This text and sokhanrani_Sayer_Adad are stored independently; nothing requires one to be set
     * when the other is.
     */
    public String sokhanrani_Sayer_Matn;

    public Integer sokhanrani_Sayer_Adad;

    public Integer hediye;

    public Integer ahkam_Safar;

    public Integer ahkam_Namaz;

    public Integer ahkam_Ghosl;

    public Integer ahkam_Tayamom;

    public Integer ahkam_Khoms;

    public Integer ahkam_Taghlid;

    public Integer ahkam_Azadari;

    public Integer ahkam_Ejtemaie;

    /**
     * Like the sokhanrani pair, this text and ahkam_Sayer_Adad are not tied together by any check.
     */
    public String ahkam_Sayer_Matn;

    public Integer ahkam_Sayer_Adad;
    public String sayerFaaliat;

    public String tozihat;

    /**
     * Coordinates are kept as raw strings, so any text, including an empty or non-numeric one, is
     * accepted and returned unchanged by the getters.
     */
    public String latitude;

    public String longitute;

    /**
     * Package-private, unlike most fields, and the only field with a setter, so it is the one
     * value meant to be replaced after construction without direct field access.
     */
    String mobileDate;

    /**
     * Arguments are bound purely by position, and many neighbouring parameters share the type
     * Integer, so swapping two of them still compiles and stores each value in the other's field;
     * passing mahfel=5 where mosibat is expected and 3 where mahfel is expected gives getMosibat()
     * == 5 and getMahfel() == 3. Callers must keep their argument order matched to this list.
     */
    public model_GetGozareshBeynolmelal(String startDate, String endDate, Integer modatTaqbligh, Integer damane,
                                        String meliat, Integer mosibat, Integer mahfel, Integer chehreBeChehre,
                                        Integer moshavere, Integer kodak, Integer eghameNamaz, Integer barnameKhademin,
                                        String ghorfeFarhangi, String khedmatresani, Integer pakhshSot, boolean bayaneJomalat,
                                        boolean ziarateNiabati, Integer tarvij, Integer sokhanrani_Ahdaf, Integer sokhanrani_Ziarat,
                                        Integer sokhanrani_Nafy, Integer sokhanrani_Marefat, Integer sokhanrani_Adab,
                                        Integer sokhanrani_Ertebat, Integer sokhanrani_Basirati, Integer sokhanrani_Sabk,
                                        Integer sokhanrani_Vahdat, Integer sokhanrani_Tamadon, String sokhanrani_Sayer_Matn,
                                        Integer sokhanrani_Sayer_Adad, Integer hediye, Integer ahkam_Safar, Integer ahkam_Namaz
            , Integer ahkam_Ghosl, Integer ahkam_Tayamom, Integer ahkam_Khoms, Integer ahkam_Taghlid, Integer ahkam_Azadari,
                                        Integer ahkam_Ejtemaie, String ahkam_Sayer_Matn, Integer ahkam_Sayer_Adad,
                                        String sayerFaaliat, String tozihat, String latitude, String longitute,
                                        String mobileDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.damane = damane;
        this.meliat = meliat;
        this.mosibat = mosibat;
        this.mahfel = mahfel;
        this.chehreBeChehre = chehreBeChehre;
        this.moshavere = moshavere;
        this.kodak = kodak;
        this.eghameNamaz = eghameNamaz;
        this.barnameKhademin = barnameKhademin;
        this.ghorfeFarhangi = ghorfeFarhangi;
        this.khedmatresani = khedmatresani;
        this.pakhshSot = pakhshSot;
        this.bayaneJomalat = bayaneJomalat;
        this.ziarateNiabati = ziarateNiabati;
        this.tarvij = tarvij;
        this.sokhanrani_Ahdaf = sokhanrani_Ahdaf;
        this.sokhanrani_Ziarat = sokhanrani_Ziarat;
        this.sokhanrani_Nafy = sokhanrani_Nafy;
        this.sokhanrani_Marefat = sokhanrani_Marefat;
        this.sokhanrani_Adab = sokhanrani_Adab;
        this.sokhanrani_Ertebat = sokhanrani_Ertebat;
        this.sokhanrani_Basirati = sokhanrani_Basirati;
        this.sokhanrani_Sabk = sokhanrani_Sabk;
        this.sokhanrani_Vahdat = sokhanrani_Vahdat;
        this.sokhanrani_Tamadon = sokhanrani_Tamadon;
        this.sokhanrani_Sayer_Matn = sokhanrani_Sayer_Matn;
        this.sokhanrani_Sayer_Adad = sokhanrani_Sayer_Adad;
        this.hediye = hediye;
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
     * Returns the live list, not a copy, so adding to the result changes this object; this is how
     * the list gets its entries.
     */
    public List<String> getFilesSrc() {
        return filesSrc;
    }

    /**
     * Same live reference as getFilesSrc(), for the second list.
     */
    public List<String> getFiles() {
        return files;
    }

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * Replaces the value set by the constructor; a later getMobileDate() returns the new string,
     * null included.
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

    public Integer getModatTaqbligh() {
        return modatTaqbligh;
    }

    public Integer getDamane() {
        return damane;
    }

    public String getMeliat() {
        return meliat;
    }

    public Integer getMosibat() {
        return mosibat;
    }

    public Integer getMahfel() {
        return mahfel;
    }

    public Integer getChehreBeChehre() {
        return chehreBeChehre;
    }

    public Integer getMoshavere() {
        return moshavere;
    }

    public Integer getKodak() {
        return kodak;
    }

    public Integer getEghameNamaz() {
        return eghameNamaz;
    }

    public Integer getBarnameKhademin() {
        return barnameKhademin;
    }

    public String getGhorfeFarhangi() {
        return ghorfeFarhangi;
    }

    public String getKhedmatresani() {
        return khedmatresani;
    }

    public Integer getPakhshSot() {
        return pakhshSot;
    }

    /**
     * Boolean fields use the is prefix, so code that reads properties by getter name must look for
     * isBayaneJomalat and isZiarateNiabati rather than get forms.
     */
    public boolean isBayaneJomalat() {
        return bayaneJomalat;
    }

    public boolean isZiarateNiabati() {
        return ziarateNiabati;
    }

    public Integer getTarvij() {
        return tarvij;
    }

    public Integer getSokhanrani_Ahdaf() {
        return sokhanrani_Ahdaf;
    }

    public Integer getSokhanrani_Ziarat() {
        return sokhanrani_Ziarat;
    }

    public Integer getSokhanrani_Nafy() {
        return sokhanrani_Nafy;
    }

    public Integer getSokhanrani_Marefat() {
        return sokhanrani_Marefat;
    }

    public Integer getSokhanrani_Adab() {
        return sokhanrani_Adab;
    }

    public Integer getSokhanrani_Ertebat() {
        return sokhanrani_Ertebat;
    }

    public Integer getSokhanrani_Basirati() {
        return sokhanrani_Basirati;
    }

    public Integer getSokhanrani_Sabk() {
        return sokhanrani_Sabk;
    }

    public Integer getSokhanrani_Vahdat() {
        return sokhanrani_Vahdat;
    }

    public Integer getSokhanrani_Tamadon() {
        return sokhanrani_Tamadon;
    }

    public String getSokhanrani_Sayer_Matn() {
        return sokhanrani_Sayer_Matn;
    }

    public Integer getSokhanrani_Sayer_Adad() {
        return sokhanrani_Sayer_Adad;
    }

    /**
     * Returns the boxed value as stored, which is null if the constructor received null.
     */
    public Integer getHediye() {
        return hediye;
    }

    public Integer getAhkam_Safar() {
        return ahkam_Safar;
    }

    public Integer getAhkam_Namaz() {
        return ahkam_Namaz;
    }

    public Integer getAhkam_Ghosl() {
        return ahkam_Ghosl;
    }

    public Integer getAhkam_Tayamom() {
        return ahkam_Tayamom;
    }

    public Integer getAhkam_Khoms() {
        return ahkam_Khoms;
    }

    public Integer getAhkam_Taghlid() {
        return ahkam_Taghlid;
    }

    public Integer getAhkam_Azadari() {
        return ahkam_Azadari;
    }

    public Integer getAhkam_Ejtemaie() {
        return ahkam_Ejtemaie;
    }

    public String getAhkam_Sayer_Matn() {
        return ahkam_Sayer_Matn;
    }

    public Integer getAhkam_Sayer_Adad() {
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
     * Returns the raw string exactly as passed in, with no parsing or range check.
     */
    public String getLongitute() {
        return longitute;
    }
}
