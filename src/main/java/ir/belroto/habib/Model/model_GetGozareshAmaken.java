/*
 * Collects one report record: start and end date strings, 28 int values, several String fields,
 * one boolean, latitude and longitude strings and a date kept in mobileDate. Every value except
 * the two file lists enters through the single 39-argument constructor; afterwards only mobileDate
 * has a setter, while the other fields are public and can be written directly.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetGozareshAmaken {
    /**
     * Parameters map in order onto the fields of the same name, except the last, date, which lands
     * in mobileDate. Neighbouring parameters mostly share a type, in runs of ints and of Strings,
     * so a swapped argument compiles and is stored in the wrong field with no error.
     */
    public model_GetGozareshAmaken(String startDate, String endDate, int modatTaqbligh, int mokhatab, int mosibat, int mahfel, int chehreBeChehre, int moshavere, int eghameNamaz, String khedmatresani, boolean niabati, int tarvij, int sokhanrani_Ahdaf, int sokhanrani_Ziarat, int sokhanrani_Nafy, int sokhanrani_Marefat, int sokhanrani_Adab, int sokhanrani_Ertebat, int sokhanrani_Basirati, int sokhanrani_Sabk, int sokhanrani_Jahad, String sokhanrani_Sayer_Matn, int sokhanrani_Sayer_Adad, int hediye, int ahkam_Safar, int ahkam_Namaz, int ahkam_Ghosl, int ahkam_Tayamom, int ahkam_Khoms, int ahkam_Taghlid, int ahkam_Azadari, int ahkam_Ejtemaie, String ahkam_Sayer_Matn, int ahkam_Sayer_Adad, String sayerFaaliat, String tozihat,String latitude,String longitute,String date) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.mokhatab = mokhatab;
        this.mosibat = mosibat;
        this.mahfel = mahfel;
        this.chehreBeChehre = chehreBeChehre;
        this.moshavere = moshavere;
        this.eghameNamaz = eghameNamaz;
        this.khedmatresani = khedmatresani;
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
        // The date argument is the only one renamed on assignment, and it goes to the
        // package-private mobileDate rather than to a public field.
        this.mobileDate = date;
    }


    /**
     * Both lists start empty and have no setters; getFilesSrc and getFiles return these same list
     * objects, so adding to a returned list changes this record.
     */
    List<String> filesSrc = new ArrayList<>();
    List<String> files = new ArrayList<>();

    public List<String> getFilesSrc() {
        return filesSrc;
    }
    public List<String> getFiles() {
        return files;
    }

    /**
     * These fields are public and have getters only, so any code can overwrite them directly
     * without calling a method.
     */
    public String startDate;
    public String endDate;
    public int modatTaqbligh;
    public int mokhatab;
    public int mosibat;
    public int mahfel;
    public int chehreBeChehre;
    public int moshavere;
    public int eghameNamaz;
    public String khedmatresani;
    /**
     * Stored as a primitive boolean, so unlike the String fields it can never be null.
     */
    public boolean niabati;
    public  int tarvij;
    public int sokhanrani_Ahdaf ;
    public int sokhanrani_Ziarat;
    public int sokhanrani_Nafy;
    public int sokhanrani_Marefat;
    public int sokhanrani_Adab;
    public int sokhanrani_Ertebat;
    public int sokhanrani_Basirati;
    public int sokhanrani_Sabk;
    public int sokhanrani_Jahad;
    /**
     * As with ahkam_Sayer_Matn, a String sits beside an int with the same prefix, and the
     * constructor takes the pair in that String-then-int order.
     */
    public String sokhanrani_Sayer_Matn;
    public int sokhanrani_Sayer_Adad;
    public  int hediye;
    public  int ahkam_Safar;
    public int ahkam_Namaz;
    public int ahkam_Ghosl;
    public int ahkam_Tayamom;
    public  int ahkam_Khoms;
    public int ahkam_Taghlid;
    public int ahkam_Azadari;
    public int ahkam_Ejtemaie;
    public String ahkam_Sayer_Matn;
    public int ahkam_Sayer_Adad;
    public String sayerFaaliat;

    /**
     * The getters return fields exactly as stored, with no conversion or validation, so the String
     * getters return null whenever null was passed in.
     */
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

    public String getKhedmatresani() {
        return khedmatresani;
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

    public int getHediye() {
        return hediye;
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

    /**
     * Coordinates are kept as the Strings passed in, so callers that need numbers must parse them
     * and handle text that is not numeric.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitute() {
        return longitute;
    }

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * The only setter in the class; mobileDate is package-private, so code outside the package can
     * change it only through this method.
     */
    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    /**
     * Declared after the getters but still assigned in the constructor, so where a field sits in
     * the source does not change how it is initialised here.
     */
    public String tozihat;
    public String latitude;
    public String longitute;
    String mobileDate;

}
