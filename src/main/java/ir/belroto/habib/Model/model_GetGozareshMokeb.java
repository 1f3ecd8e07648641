/*
 * Holds one set of report values as a plain data object: the constructor copies each argument into
 * the field of the same name, and the getters return those values unchanged. There is no
 * validation, conversion or computation anywhere in the class. It also keeps two lists, filesSrc
 * and files, which start empty and are filled only through the list objects that getFilesSrc and
 * getFiles return. mobileDate is the one field with a setter. The other value fields are public,
 * so callers can also overwrite them directly instead of going through a method.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetGozareshMokeb {
    /**
     * The initializer runs before the constructor body, so this list is never null after
     * construction. The constructor adds nothing to it and no setter replaces it, so entries
     * arrive only through the reference that getFilesSrc returns.
     */
    List<String> filesSrc = new ArrayList<>();
    /**
     * Follows the same lifecycle as filesSrc: it starts empty and is separate from it. Nothing in
     * this class links entries of the two lists, so any pairing of their items by position is up
     * to the callers that fill them.
     */
    List<String> files = new ArrayList<>();

    /**
     * Takes every value by position, so callers must pass arguments in exactly this order. Many
     * neighbouring parameters share a type, such as the long runs of int or the String pairs
     * startDate/endDate and latitude/longitute, so a swapped pair compiles silently and is stored
     * in the wrong field. No argument is checked: int values are stored as given, including
     * negatives, and String arguments may be null or empty and are kept that way.
     */
    public model_GetGozareshMokeb(String startDate, String endDate, int modatTaqbligh, int mokhatab, int sokhanrani_Ahdaf, int sokhanrani_Ziarat, int sokhanrani_Nafy, int sokhanrani_Marefat, int sokhanrani_Adab, int sokhanrani_Ertebat, int sokhanrani_Basirati, int sokhanrani_Sabk, int sokhanrani_Jahad, String sokhanrani_Sayer_Matn, int sokhanrani_Sayer_Adad, int bargozariDoa, int chehreBeChehre, int ahkam_Safar, int ahkam_Namaz, int ahkam_Ghosl, int ahkam_Tayamom, int ahkam_Khoms, int ahkam_Taghlid, int ahkam_Azadari, int ahkam_Ejtemaie, String ahkam_Sayer_Matn, int ahkam_Sayer_Adad, int moshavere, int fazaSazi, int eghameNamaz, String ejrayeBarnameVije, String ghorfeh, String khedmatresani, boolean tashkilGoroh, int hediye, int pakhshSot, boolean bayaneJomalat, int badraghe, int khatmeQuraan, int sherVaHamkhani, String sayerFaaliat, String tozihat, String latitude, String longitute,String mobileDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.mokhatab = mokhatab;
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
        this.bargozariDoa = bargozariDoa;
        this.chehreBeChehre = chehreBeChehre;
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
        this.moshavere = moshavere;
        this.fazaSazi = fazaSazi;
        this.eghameNamaz = eghameNamaz;
        this.ejrayeBarnameVije = ejrayeBarnameVije;
        this.ghorfeh = ghorfeh;
        this.khedmatresani = khedmatresani;
        // tashkilGoroh and bayaneJomalat are the only boolean inputs; as primitives they cannot be
        // null, whereas model_GetGozareshOmomi keeps a similarly named bayanJomalat as an Integer.
        this.tashkilGoroh = tashkilGoroh;
        this.hediye = hediye;
        this.pakhshSot = pakhshSot;
        this.bayaneJomalat = bayaneJomalat;
        this.badraghe = badraghe;
        this.khatmeQuraan = khatmeQuraan;
        this.sherVaHamkhani = sherVaHamkhani;
        this.sayerFaaliat = sayerFaaliat;
        this.tozihat = tozihat;
        // Coordinates are kept as the strings passed in, with no parsing or range check, so any
        // format or a null passes through to getLatitude and getLongitute unchanged.
        this.latitude = latitude;
        this.longitute = longitute;
        this.mobileDate = mobileDate;
    }

    /**
     * Returns the live list rather than a copy, so items a caller adds or removes change this
     * object's state and are visible to every other holder of the same reference.
     */
    public List<String> getFilesSrc() {
        return filesSrc;
    }

    /**
     * Also returns the field's own list object, so clearing it through this reference empties it
     * for every later caller of getFiles.
     */
    public List<String> getFiles() {
        return files;
    }

    /**
     * Package-private, unlike the public value fields below, so code outside
     * ir.belroto.habib.Model can change it only through setMobileDate.
     */
    String mobileDate;

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * The only setter in the class; it overwrites the constructor's value with no check, so null
     * is accepted.
     */
    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    /**
     * These fields are public and have no setters, so code may assign them directly. The getters
     * then read back whatever was last written, whether by the constructor or by such an
     * assignment.
     */
    public String startDate;
    public String endDate;
    /**
     * The int counters are primitives, so unlike the Integer fields of model_GetGozareshOmomi they
     * never hold null and can go into arithmetic without a null check.
     */
    public int modatTaqbligh;
    public int mokhatab;
    public int sokhanrani_Ahdaf;
    public int sokhanrani_Ziarat;
    public int sokhanrani_Nafy;
    public int sokhanrani_Marefat;
    public int sokhanrani_Adab;
    public int sokhanrani_Ertebat;
    public int sokhanrani_Basirati;
    public int sokhanrani_Sabk;
    public int sokhanrani_Jahad;
    public String sokhanrani_Sayer_Matn;
    public int sokhanrani_Sayer_Adad;
    public int bargozariDoa;
    public int chehreBeChehre;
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
    public int moshavere;
    public int fazaSazi;
    public int eghameNamaz;
    public String ejrayeBarnameVije;
    public String ghorfeh;
    public String khedmatresani;
    public boolean tashkilGoroh;
    public int hediye;
    public int pakhshSot;
    public boolean bayaneJomalat;
    public int badraghe;
    public int khatmeQuraan;
    public int sherVaHamkhani;
    public String sayerFaaliat;
    public String tozihat;
    public String latitude;
    public String longitute;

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

    public int getBargozariDoa() {
        return bargozariDoa;
    }

    public int getChehreBeChehre() {
        return chehreBeChehre;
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

    public int getMoshavere() {
        return moshavere;
    }

    public int getFazaSazi() {
        return fazaSazi;
    }

    public int getEghameNamaz() {
        return eghameNamaz;
    }

    public String getEjrayeBarnameVije() {
        return ejrayeBarnameVije;
    }

    public String getGhorfeh() {
        return ghorfeh;
    }

    public String getKhedmatresani() {
        return khedmatresani;
    }

    /**
     * Boolean fields use the is- prefix instead of get-, following the JavaBeans convention for
     * boolean properties.
     */
    public boolean isTashkilGoroh() {
        return tashkilGoroh;
    }

    public int getHediye() {
        return hediye;
    }

    public int getPakhshSot() {
        return pakhshSot;
    }

    public boolean isBayaneJomalat() {
        return bayaneJomalat;
    }

    public int getBadraghe() {
        return badraghe;
    }

    public int getKhatmeQuraan() {
        return khatmeQuraan;
    }

    public int getSherVaHamkhani() {
        return sherVaHamkhani;
    }

    /**
     * Free-text values such as sayerFaaliat and tozihat are returned exactly as stored, so callers
     * should expect null whenever the constructor received null.
     */
    public String getSayerFaaliat() {
        return sayerFaaliat;
    }

    public String getTozihat() {
        return tozihat;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitute() {
        return longitute;
    }
}
