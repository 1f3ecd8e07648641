/*
 * Holds one set of report values as a plain data object: the constructor copies each argument into
 * the same-named field, and the getters return the values unchanged, with no validation or
 * computation. Unlike model_GetGozareshMokeb, every numeric value is a boxed Integer, so each may
 * be null, and the class keeps no file lists and no boolean fields. mobileDate is again the only
 * field with a setter, while the other fields are public and can be assigned directly.
 */
package ir.belroto.habib.Model;

public class model_GetGozareshOmomi {
    /**
     * Arguments are positional and many adjacent ones are Integer, so swapping two compiles and
     * silently stores values in the wrong fields. An int literal passed here is autoboxed. Null is
     * accepted for any Integer or String parameter and stored as null, since nothing here checks
     * it.
     */
    public model_GetGozareshOmomi(String startDate, String endDate, Integer modatTaqbligh, Integer mokhatab, Integer sokhanrani_Ahdaf, Integer sokhanrani_Ziarat, Integer sokhanrani_Nafy, Integer sokhanrani_Marefat, Integer sokhanrani_Adab, Integer sokhanrani_Ertebat, Integer sokhanrani_Basirati, Integer sokhanrani_Sabk, String sokhanrani_Sayer_Matn, Integer sokhanrani_Sayer_Adad, Integer mosibat, Integer chehreBeChehre, Integer ahkam_Safar, Integer ahkam_Namaz, Integer ahkam_Ghosl, Integer ahkam_Tayamom, Integer ahkam_Khoms, Integer ahkam_Taghlid, Integer ahkam_Azadari, Integer ahkam_Ejtemaie, String ahkam_Sayer_Matn, Integer ahkam_Sayer_Adad, Integer moshavere, Integer eghameNamaz, String barnameVijeh, String khedmatresani, Integer hediye, Integer pakhshSot, Integer bayanJomalat, Integer ejraAshaar, String sayerFaaliat, String tozihat, String latitude, String longitute,String mobileDate) {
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
        this.sokhanrani_Sayer_Matn = sokhanrani_Sayer_Matn;
        this.sokhanrani_Sayer_Adad = sokhanrani_Sayer_Adad;
        // mosibat sits between sokhanrani_Sayer_Adad and chehreBeChehre, where
        // model_GetGozareshMokeb has bargozariDoa. This constructor also has no sokhanrani_Jahad
        // parameter, so the two argument lists do not line up by position.
        this.mosibat = mosibat;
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
        this.eghameNamaz = eghameNamaz;
        this.barnameVijeh = barnameVijeh;
        this.khedmatresani = khedmatresani;
        this.hediye = hediye;
        this.pakhshSot = pakhshSot;
        // bayanJomalat is an Integer here, while model_GetGozareshMokeb stores bayaneJomalat as a
        // boolean, so moving a value between the two classes needs an explicit conversion.
        this.bayanJomalat = bayanJomalat;
        this.ejraAshaar = ejraAshaar;
        this.sayerFaaliat = sayerFaaliat;
        this.tozihat = tozihat;
        this.latitude = latitude;
        this.longitute = longitute;
        this.mobileDate = mobileDate;
    }

    /**
     * Package-private with a getter and setter, as in model_GetGozareshMokeb; the constructor's
     * mobileDate argument supplies its first value.
     */
    String mobileDate;

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * Replaces the stored value without any check; null is accepted.
     */
    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    public String startDate;
    public String endDate;
    /**
     * Each boxed Integer field can be null. Unboxing a null one into an int, for example in
     * arithmetic or when assigning getModatTaqbligh() to an int variable, throws
     * NullPointerException.
     */
    public Integer modatTaqbligh;
    public Integer mokhatab;
    public Integer sokhanrani_Ahdaf;
    public Integer sokhanrani_Ziarat;
    public Integer sokhanrani_Nafy;
    public Integer sokhanrani_Marefat;
    public Integer sokhanrani_Adab;
    public Integer sokhanrani_Ertebat;
    public Integer sokhanrani_Basirati;
    public Integer sokhanrani_Sabk;
    public String sokhanrani_Sayer_Matn;
    public Integer sokhanrani_Sayer_Adad;
    public Integer mosibat;
    public Integer chehreBeChehre;
    public Integer ahkam_Safar;
    public Integer ahkam_Namaz;
    public Integer ahkam_Ghosl;
    public Integer ahkam_Tayamom;
    public Integer ahkam_Khoms;
    public Integer ahkam_Taghlid;
    public Integer ahkam_Azadari;
    public Integer ahkam_Ejtemaie;
    public String ahkam_Sayer_Matn;
    public Integer ahkam_Sayer_Adad;
    public Integer moshavere;
    public Integer eghameNamaz;
    public String barnameVijeh;
    public String khedmatresani;
    public Integer hediye;
    public Integer pakhshSot;
    public Integer bayanJomalat;
    public Integer ejraAshaar;
    /**
     * String fields, like the Integers, are stored as given, so null or empty text reaches the
     * getters unchanged.
     */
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

    /**
     * Returns the boxed value itself, so a null stored by the constructor or by direct assignment
     * comes back as null, not 0.
     */
    public Integer getModatTaqbligh() {
        return modatTaqbligh;
    }

    public Integer getMokhatab() {
        return mokhatab;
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

    public String getSokhanrani_Sayer_Matn() {
        return sokhanrani_Sayer_Matn;
    }

    public Integer getSokhanrani_Sayer_Adad() {
        return sokhanrani_Sayer_Adad;
    }

    public Integer getMosibat() {
        return mosibat;
    }

    public Integer getChehreBeChehre() {
        return chehreBeChehre;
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

    public Integer getMoshavere() {
        return moshavere;
    }

    public Integer getEghameNamaz() {
        return eghameNamaz;
    }

    public String getBarnameVijeh() {
        return barnameVijeh;
    }

    public String getKhedmatresani() {
        return khedmatresani;
    }

    public Integer getHediye() {
        return hediye;
    }

    public Integer getPakhshSot() {
        return pakhshSot;
    }

    public Integer getBayanJomalat() {
        return bayanJomalat;
    }

    /**
     * ejraAshaar and barnameVijeh are values this class has that model_GetGozareshMokeb does not.
     * The reverse holds for fields such as fazaSazi, ghorfeh and tashkilGoroh, so neither class
     * can stand in for the other.
     */
    public Integer getEjraAshaar() {
        return ejraAshaar;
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
     * Like getLatitude, returns the coordinate string exactly as stored, with no parsing or range
     * check.
     */
    public String getLongitute() {
        return longitute;
    }
}
