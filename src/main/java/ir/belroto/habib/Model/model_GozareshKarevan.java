/*
 * Holds one report record as plain data: date strings, many boxed Integer counters, three
 * primitive boolean flags, free-text strings and two location strings. Every value except the two
 * file lists enters through the single constructor and can later be changed one at a time through
 * its setter. The two file lists start empty, have no setters and are handed out by reference, so
 * callers fill them in place after construction. No method checks or derives anything; each
 * accessor reads or writes exactly one field.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GozareshKarevan {

    /**
     * Created empty with the object, so the getter does not return null unless something in the
     * package assigns the field directly; there is no setter, so entries are added through the
     * list returned by getFilesSrc.
     */
    List<String> filesSrc = new ArrayList<>();
    /**
     * Same arrangement as filesSrc: starts as an empty ArrayList and is only filled through the
     * reference getFiles returns. Nothing here keeps the two lists the same length or in step.
     */
    List<String> files = new ArrayList<>();


    /**
     * Dates are kept as raw strings; nothing parses them or checks that startDate comes before
     * endDate.
     */
    String startDate;
    String endDate;
    /**
     * Counters use boxed Integer, so each may be null; code that unboxes one into an int, for
     * example in arithmetic, throws NullPointerException when it is null.
     */
    Integer modatTaqbligh;
    Integer mokhatab;
    /**
     * mokhatabType is free text stored next to the mokhatab count; nothing ties the two together
     * or limits the allowed text.
     */
    String mokhatabType;
    Integer mosibat;
    Integer mahfel;
    Integer chehreBeChehre;
    Integer moshavere;
    Integer eghameNamaz;
    Integer tojihi;
    /**
     * These three flags are primitive booleans, unlike the Integer counters, so they can never be
     * null and read false unless the constructor or a setter sets them.
     */
    boolean badraghe;
    boolean tashkilGoroh;
    boolean ziarateNiabati;
    Integer tarvij;
    String moarefiAmaken;
    Integer sokhanrani_Ahdaf;
    Integer sokhanrani_Nafy;
    Integer sokhanrani_Marefat;
    Integer sokhanrani_Adab;
    Integer sokhanrani_Ertebat;
    Integer sokhanrani_Basirati;
    Integer sokhanrani_Sabk;
    Integer sokhanrani_Ziarat;
    /**
     * Each free-text field paired with a number, such as sokhanrani_Sayer_Matn with
     * sokhanrani_Sayer_Adad, is stored independently; nothing requires a count when text is given
     * or the reverse.
     */
    String sokhanrani_Sayer_Matn;
    Integer sokhanrani_Sayer_Adad;

    /**
     * hediye sits outside both numbered groups but follows the same nullable Integer rules.
     */
    Integer hediye;

    /**
     * The ahkam counters follow the same Integer rules as the sokhanrani ones: null is allowed and
     * no range is enforced, so zero and negative values pass through unchanged.
     */
    Integer ahkam_Safar;
    Integer ahkam_Namaz;
    Integer ahkam_Ghosl;
    Integer ahkam_Tayamom;
    Integer ahkam_Khoms;
    Integer ahkam_Taghlid;
    Integer ahkam_Azadari;
    Integer ahkam_Ejtemaie;
    String ahkam_Sayer_Matn;
    Integer ahkam_Sayer_Adad;

    String sayerFaaliat;
    String tozihat;
    /**
     * Coordinates are strings, not numbers, so their format is whatever the caller supplies and
     * nothing pairs or validates them.
     */
    String latitude;
    String longitute;
    /**
     * mobileDate is a plain string like startDate and endDate, with no parsing or format check.
     */
    String mobileDate;

    /**
     * The parameter order differs from the field order: sokhanrani_Ziarat is the second sokhanrani
     * parameter, right after sokhanrani_Ahdaf, while its field is declared last in that group.
     * With many adjacent Integer parameters the compiler cannot catch swapped arguments, so
     * callers must match this exact order; for example passing the Nafy count second would
     * silently store it in sokhanrani_Ziarat.
     */
    public model_GozareshKarevan(String startDate, String endDate, Integer modatTaqbligh, Integer mokhatab, String mokhatabType,
                                 Integer mosibat, Integer mahfel, Integer chehreBeChehre, Integer moshavere, Integer eghameNamaz,
                                 Integer tojihi, boolean badraghe, boolean tashkilGoroh, boolean ziarateNiabati, Integer tarvij,
                                 String moarefiAmaken, Integer sokhanrani_Ahdaf, Integer sokhanrani_Ziarat, Integer sokhanrani_Nafy,
                                 Integer sokhanrani_Marefat, Integer sokhanrani_Adab, Integer sokhanrani_Ertebat, Integer sokhanrani_Basirati,
                                 Integer sokhanrani_Sabk, String sokhanrani_Sayer_Matn, Integer sokhanrani_Sayer_Adad, Integer hediye,
                                 Integer ahkam_Safar, Integer ahkam_Namaz, Integer ahkam_Ghosl, Integer ahkam_Tayamom, Integer ahkam_Khoms,
                                 Integer ahkam_Taghlid, Integer ahkam_Azadari, Integer ahkam_Ejtemaie, String ahkam_Sayer_Matn,
                                 Integer ahkam_Sayer_Adad, String sayerFaaliat, String tozihat, String latitude, String longitute, String mobileDate) {
        // Each argument is stored as given, nulls included; the file lists are not touched here
        // and keep their empty initial values.
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.mokhatab = mokhatab;
        this.mokhatabType = mokhatabType;
        this.mosibat = mosibat;
        this.mahfel = mahfel;
        this.chehreBeChehre = chehreBeChehre;
        this.moshavere = moshavere;
        this.eghameNamaz = eghameNamaz;
        this.tojihi = tojihi;
        this.badraghe = badraghe;
        this.tashkilGoroh = tashkilGoroh;
        this.ziarateNiabati = ziarateNiabati;
        this.tarvij = tarvij;
        this.moarefiAmaken = moarefiAmaken;
        this.sokhanrani_Ahdaf = sokhanrani_Ahdaf;
        this.sokhanrani_Nafy = sokhanrani_Nafy;
        this.sokhanrani_Marefat = sokhanrani_Marefat;
        this.sokhanrani_Adab = sokhanrani_Adab;
        this.sokhanrani_Ertebat = sokhanrani_Ertebat;
        this.sokhanrani_Basirati = sokhanrani_Basirati;
        this.sokhanrani_Sabk = sokhanrani_Sabk;
        this.sokhanrani_Ziarat = sokhanrani_Ziarat;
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
     * Returns the live list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<String> getFilesSrc() {
        return filesSrc;
    }

    /**
     * Also returns the live list; changes made by the caller are seen by every later reader of
     * this object.
     */
    public List<String> getFiles() {
        return files;
    }

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * Setters replace one field each and accept null for any reference type, so a value set at
     * construction can be cleared later.
     */
    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    public Integer getSokhanrani_Ziarat() {
        return sokhanrani_Ziarat;
    }

    public void setSokhanrani_Ziarat(Integer sokhanrani_Ziarat) {
        this.sokhanrani_Ziarat = sokhanrani_Ziarat;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * Returns null when the constructor or setter received null; nothing substitutes zero.
     */
    public Integer getModatTaqbligh() {
        return modatTaqbligh;
    }

    public void setModatTaqbligh(Integer modatTaqbligh) {
        this.modatTaqbligh = modatTaqbligh;
    }

    public Integer getMokhatab() {
        return mokhatab;
    }

    public void setMokhatab(Integer mokhatab) {
        this.mokhatab = mokhatab;
    }

    public String getMokhatabType() {
        return mokhatabType;
    }

    public void setMokhatabType(String mokhatabType) {
        this.mokhatabType = mokhatabType;
    }

    public Integer getMosibat() {
        return mosibat;
    }

    public void setMosibat(Integer mosibat) {
        this.mosibat = mosibat;
    }

    public Integer getMahfel() {
        return mahfel;
    }

    public void setMahfel(Integer mahfel) {
        this.mahfel = mahfel;
    }

    public Integer getChehreBeChehre() {
        return chehreBeChehre;
    }

    public void setChehreBeChehre(Integer chehreBeChehre) {
        this.chehreBeChehre = chehreBeChehre;
    }

    public Integer getMoshavere() {
        return moshavere;
    }

    public void setMoshavere(Integer moshavere) {
        this.moshavere = moshavere;
    }

    public Integer getEghameNamaz() {
        return eghameNamaz;
    }

    public void setEghameNamaz(Integer eghameNamaz) {
        this.eghameNamaz = eghameNamaz;
    }

    public Integer getTojihi() {
        return tojihi;
    }

    public void setTojihi(Integer tojihi) {
        this.tojihi = tojihi;
    }

    /**
     * Boolean getters use the is prefix rather than get, matching the primitive boolean type of
     * their fields.
     */
    public boolean isBadraghe() {
        return badraghe;
    }

    public void setBadraghe(boolean badraghe) {
        this.badraghe = badraghe;
    }

    public boolean isTashkilGoroh() {
        return tashkilGoroh;
    }

    public void setTashkilGoroh(boolean tashkilGoroh) {
        this.tashkilGoroh = tashkilGoroh;
    }

    public boolean isZiarateNiabati() {
        return ziarateNiabati;
    }

    public void setZiarateNiabati(boolean ziarateNiabati) {
        this.ziarateNiabati = ziarateNiabati;
    }

    public Integer getTarvij() {
        return tarvij;
    }

    public void setTarvij(Integer tarvij) {
        this.tarvij = tarvij;
    }

    public String getMoarefiAmaken() {
        return moarefiAmaken;
    }

    public void setMoarefiAmaken(String moarefiAmaken) {
        this.moarefiAmaken = moarefiAmaken;
    }

    public Integer getSokhanrani_Ahdaf() {
        return sokhanrani_Ahdaf;
    }

    public void setSokhanrani_Ahdaf(Integer sokhanrani_Ahdaf) {
        this.sokhanrani_Ahdaf = sokhanrani_Ahdaf;
    }

    public Integer getSokhanrani_Nafy() {
        return sokhanrani_Nafy;
    }

    public void setSokhanrani_Nafy(Integer sokhanrani_Nafy) {
        this.sokhanrani_Nafy = sokhanrani_Nafy;
    }

    public Integer getSokhanrani_Marefat() {
        return sokhanrani_Marefat;
    }

    public void setSokhanrani_Marefat(Integer sokhanrani_Marefat) {
        this.sokhanrani_Marefat = sokhanrani_Marefat;
    }

    public Integer getSokhanrani_Adab() {
        return sokhanrani_Adab;
    }

    public void setSokhanrani_Adab(Integer sokhanrani_Adab) {
        this.sokhanrani_Adab = sokhanrani_Adab;
    }

    public Integer getSokhanrani_Ertebat() {
        return sokhanrani_Ertebat;
    }

    public void setSokhanrani_Ertebat(Integer sokhanrani_Ertebat) {
        this.sokhanrani_Ertebat = sokhanrani_Ertebat;
    }

    public Integer getSokhanrani_Basirati() {
        return sokhanrani_Basirati;
    }

    public void setSokhanrani_Basirati(Integer sokhanrani_Basirati) {
        this.sokhanrani_Basirati = sokhanrani_Basirati;
    }

    public Integer getSokhanrani_Sabk() {
        return sokhanrani_Sabk;
    }

    public void setSokhanrani_Sabk(Integer sokhanrani_Sabk) {
        this.sokhanrani_Sabk = sokhanrani_Sabk;
    }

    /**
     * Text fields return exactly what was stored, including null or an empty string; no trimming
     * happens.
     */
    public String getSokhanrani_Sayer_Matn() {
        return sokhanrani_Sayer_Matn;
    }

    public void setSokhanrani_Sayer_Matn(String sokhanrani_Sayer_Matn) {
        this.sokhanrani_Sayer_Matn = sokhanrani_Sayer_Matn;
    }

    public Integer getSokhanrani_Sayer_Adad() {
        return sokhanrani_Sayer_Adad;
    }

    public void setSokhanrani_Sayer_Adad(Integer sokhanrani_Sayer_Adad) {
        this.sokhanrani_Sayer_Adad = sokhanrani_Sayer_Adad;
    }

    public Integer getHediye() {
        return hediye;
    }

    public void setHediye(Integer hediye) {
        this.hediye = hediye;
    }

    public Integer getAhkam_Safar() {
        return ahkam_Safar;
    }

    public void setAhkam_Safar(Integer ahkam_Safar) {
        this.ahkam_Safar = ahkam_Safar;
    }

    public Integer getAhkam_Namaz() {
        return ahkam_Namaz;
    }

    public void setAhkam_Namaz(Integer ahkam_Namaz) {
        this.ahkam_Namaz = ahkam_Namaz;
    }

    public Integer getAhkam_Ghosl() {
        return ahkam_Ghosl;
    }

    public void setAhkam_Ghosl(Integer ahkam_Ghosl) {
        this.ahkam_Ghosl = ahkam_Ghosl;
    }

    public Integer getAhkam_Tayamom() {
        return ahkam_Tayamom;
    }

    public void setAhkam_Tayamom(Integer ahkam_Tayamom) {
        this.ahkam_Tayamom = ahkam_Tayamom;
    }

    public Integer getAhkam_Khoms() {
        return ahkam_Khoms;
    }

    public void setAhkam_Khoms(Integer ahkam_Khoms) {
        this.ahkam_Khoms = ahkam_Khoms;
    }

    public Integer getAhkam_Taghlid() {
        return ahkam_Taghlid;
    }

    public void setAhkam_Taghlid(Integer ahkam_Taghlid) {
        this.ahkam_Taghlid = ahkam_Taghlid;
    }

    public Integer getAhkam_Azadari() {
        return ahkam_Azadari;
    }

    public void setAhkam_Azadari(Integer ahkam_Azadari) {
        this.ahkam_Azadari = ahkam_Azadari;
    }

    public Integer getAhkam_Ejtemaie() {
        return ahkam_Ejtemaie;
    }

    public void setAhkam_Ejtemaie(Integer ahkam_Ejtemaie) {
        this.ahkam_Ejtemaie = ahkam_Ejtemaie;
    }

    public String getAhkam_Sayer_Matn() {
        return ahkam_Sayer_Matn;
    }

    public void setAhkam_Sayer_Matn(String ahkam_Sayer_Matn) {
        this.ahkam_Sayer_Matn = ahkam_Sayer_Matn;
    }

    public Integer getAhkam_Sayer_Adad() {
        return ahkam_Sayer_Adad;
    }

    public void setAhkam_Sayer_Adad(Integer ahkam_Sayer_Adad) {
        this.ahkam_Sayer_Adad = ahkam_Sayer_Adad;
    }

    public String getSayerFaaliat() {
        return sayerFaaliat;
    }

    public void setSayerFaaliat(String sayerFaaliat) {
        this.sayerFaaliat = sayerFaaliat;
    }

    public String getTozihat() {
        return tozihat;
    }

    public void setTozihat(String tozihat) {
        this.tozihat = tozihat;
    }

    /**
     * Latitude is returned as the stored string; callers that need a number must parse it and
     * handle malformed or null values themselves.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Accessor names follow the field's spelling longitute, so renaming either side means updating
     * all callers.
     */
    public String getLongitute() {
        return longitute;
    }

    public void setLongitute(String longitute) {
        this.longitute = longitute;
    }
}
