/*
 * Holds one report as plain values: dates, Integer counts, free-text fields, coordinates as
 * strings, and two string lists. The constructor copies 38 arguments straight into fields, with no
 * checks or conversion. Reads go through plain getters, but the public fields and setMobileDate
 * allow changes after construction. The layout matches the payment-report model in this package
 * except for the three stage fields, which take argument positions nine to eleven.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetGozareshStage {
    /**
     * Initialised to an empty ArrayList, so it is never null on a new instance. No method in this
     * class adds to it.
     */
    List<String> filesSrc = new ArrayList<>();

    /**
     * Returns the backing list itself, so changes made by the caller are kept in this object.
     */
    public List<String> getFilesSrc(){
        return this.filesSrc;
    }

    /**
     * Also starts empty, and the constructor leaves it alone. Entries can only come from callers
     * that modify the list returned by getFiles.
     */
    List<String> files = new ArrayList<>();

    public List<String> getFiles(){
        return this.files;
    }

    /**
     * Package-private. Code outside this package reaches it only through the accessor pair below.
     */
    String mobileDate;

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * Replaces the value from the constructor's final argument. No other field in this class has a
     * setter.
     */
    public void setMobileDate(String mobileDate) {
        this.mobileDate = mobileDate;
    }

    /**
     * Public mutable fields. Direct assignment bypasses the constructor and is seen at once by
     * every getter.
     */
    public String startDate;
    public String endDate;
    public Integer modatTaqbligh;
    public Integer mokhatab;
    public String mokhatabType;
    public Integer mosibat;
    public Integer chehreBeChehre;
    public Integer eghameNamaz;
    /**
     * The three stage fields sit where the payment-report model has its own three fields. Code
     * that fills both models must adjust these three positions.
     */
    public Integer stageTedad;
    public String stageMozo;
    public String stageMakan;
    /**
     * Boxed Integers accept null. Unboxing a null count, for example in arithmetic, throws
     * NullPointerException.
     */
    public Integer sokhanrani_Ahdaf;
    public Integer sokhanrani_Ziarat;
    public Integer sokhanrani_Nafy;
    public Integer sokhanrani_Marefat;
    public Integer sokhanrani_Adab;
    public Integer sokhanrani_Ertebat;
    public Integer sokhanrani_Basirati;
    public Integer sokhanrani_Sabk;
    public Integer sokhanrani_Jahad;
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
    public String ahkam_Sayer_Matn;
    public Integer ahkam_Sayer_Adad;
    public String sayerFaaliat;
    public String tozihat;
    /**
     * Latitude and longitude are stored as text exactly as passed, with no range or format check.
     */
    public String latitude;
    public String longitute;

    /**
     * Positional arguments with long runs of the same type, such as the eight ahkam Integers.
     * Reordering them still compiles but assigns values to the wrong fields. mobileDate is the
     * 38th argument, after longitute.
     */
    public model_GetGozareshStage(String startDate, String endDate, Integer modatTaqbligh, Integer mokhatab, String mokhatabType, Integer mosibat, Integer chehreBeChehre, Integer eghameNamaz, Integer stageTedad, String stageMozo, String stageMakan, Integer sokhanrani_Ahdaf, Integer sokhanrani_Ziarat, Integer sokhanrani_Nafy, Integer sokhanrani_Marefat, Integer sokhanrani_Adab, Integer sokhanrani_Ertebat, Integer sokhanrani_Basirati, Integer sokhanrani_Sabk, Integer sokhanrani_Jahad, String sokhanrani_Sayer_Matn, Integer sokhanrani_Sayer_Adad, Integer hediye, Integer ahkam_Safar, Integer ahkam_Namaz, Integer ahkam_Ghosl, Integer ahkam_Tayamom, Integer ahkam_Khoms, Integer ahkam_Taghlid, Integer ahkam_Azadari, Integer ahkam_Ejtemaie, String ahkam_Sayer_Matn, Integer ahkam_Sayer_Adad, String sayerFaaliat, String tozihat, String latitude, String longitute,String mobileDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.mokhatab = mokhatab;
        this.mokhatabType = mokhatabType;
        this.mosibat = mosibat;
        this.chehreBeChehre = chehreBeChehre;
        this.eghameNamaz = eghameNamaz;
        this.stageTedad = stageTedad;
        this.stageMozo = stageMozo;
        this.stageMakan = stageMakan;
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

    public Integer getMokhatab() {
        return mokhatab;
    }

    public String getMokhatabType() {
        return mokhatabType;
    }

    public Integer getMosibat() {
        return mosibat;
    }

    public Integer getChehreBeChehre() {
        return chehreBeChehre;
    }

    public Integer getEghameNamaz() {
        return eghameNamaz;
    }

    /**
     * Returns null if null was passed at that position in the constructor.
     */
    public Integer getStageTedad() {
        return stageTedad;
    }

    public String getStageMozo() {
        return stageMozo;
    }

    public String getStageMakan() {
        return stageMakan;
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

    public Integer getSokhanrani_Jahad() {
        return sokhanrani_Jahad;
    }

    public String getSokhanrani_Sayer_Matn() {
        return sokhanrani_Sayer_Matn;
    }

    public Integer getSokhanrani_Sayer_Adad() {
        return sokhanrani_Sayer_Adad;
    }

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
     * The getter keeps the field's spelling, longitute. Any code that looks it up by name must
     * match that spelling.
     */
    public String getLongitute() {
        return longitute;
    }
}
