/*
 * Stores one report's values in public fields filled by a positional constructor, with two empty
 * string lists that callers fill through the references their getters return. The constructor
 * assigns each argument to the matching field with no validation, and only mobileDate has a setter
 * for later change.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_GetGozareshKodak {
    /**
     * Created empty per instance and not a constructor argument; entries arrive only through the
     * list returned by getFilesSrc().
     */
    List<String> filesSrc = new ArrayList<String>();

    List<String> files = new ArrayList<String>();


    public String startDate;

    public String endDate;

    public Integer modatTaqbligh;

    /**
     * Boxed Integer fields keep null if null is passed, and a caller that unboxes such a getter
     * result gets a NullPointerException.
     */
    public Integer meghdarSaat;

    public Integer mokhatab;

    public Integer rangamizi;

    public Integer ghesegoyi;

    public Integer sofalgari;

    public Integer sorod;

    public Integer chandrasanei;

    public Integer namayesh;
    public Integer mosabeghe;
    public Integer kardasti;
    public Integer hediye;
    public Integer sokhanrani;
    /**
     * The three ghorfe strings are stored independently; nothing requires the others when one is
     * set.
     */
    public String ghorfe_Makan;
    public String ghorfe_Hamkar;

    public String ghorfe_Tozih;
    public String sayerFaaliat;
    public String tozihat;
    public String latitude;

    public String longitute;

    /**
     * Package-private and the only field with a setter.
     */
    String mobileDate;

    /**
     * Parameters are matched by position, and a long run of them share the type Integer, so
     * reordered arguments compile and land in the wrong fields without any error.
     */
    public model_GetGozareshKodak(String startDate, String endDate, Integer modatTaqbligh, Integer meghdarSaat,
                                  Integer mokhatab, Integer rangamizi, Integer ghesegoyi, Integer sofalgari,
                                  Integer sorod, Integer chandrasanei, Integer namayesh, Integer mosabeghe,
                                  Integer kardasti, Integer hediye, Integer sokhanrani, String ghorfe_Makan,
                                  String ghorfe_Hamkar, String ghorfe_Tozih, String sayerFaaliat, String tozihat,
                                  String latitude, String longitute, String mobileDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.modatTaqbligh = modatTaqbligh;
        this.meghdarSaat = meghdarSaat;
        this.mokhatab = mokhatab;
        this.rangamizi = rangamizi;
        this.ghesegoyi = ghesegoyi;
        this.sofalgari = sofalgari;
        this.sorod = sorod;
        this.chandrasanei = chandrasanei;
        this.namayesh = namayesh;
        this.mosabeghe = mosabeghe;
        this.kardasti = kardasti;
        this.hediye = hediye;
        this.sokhanrani = sokhanrani;
        this.ghorfe_Makan = ghorfe_Makan;
        this.ghorfe_Hamkar = ghorfe_Hamkar;
        this.ghorfe_Tozih = ghorfe_Tozih;
        this.sayerFaaliat = sayerFaaliat;
        this.tozihat = tozihat;
        this.latitude = latitude;
        this.longitute = longitute;
        this.mobileDate = mobileDate;
    }

    /**
     * Hands out the live list rather than a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public List<String> getFilesSrc() {
        return filesSrc;
    }

    public List<String> getFiles() {
        return files;
    }

    public String getMobileDate() {
        return mobileDate;
    }

    /**
     * Overwrites the constructor's value; passing null is accepted and stored.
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

    public Integer getMeghdarSaat() {
        return meghdarSaat;
    }

    public Integer getMokhatab() {
        return mokhatab;
    }

    public Integer getRangamizi() {
        return rangamizi;
    }

    public Integer getGhesegoyi() {
        return ghesegoyi;
    }

    public Integer getSofalgari() {
        return sofalgari;
    }

    public Integer getSorod() {
        return sorod;
    }

    public Integer getChandrasanei() {
        return chandrasanei;
    }

    public Integer getNamayesh() {
        return namayesh;
    }

    public Integer getMosabeghe() {
        return mosabeghe;
    }

    public Integer getKardasti() {
        return kardasti;
    }

    public Integer getHediye() {
        return hediye;
    }

    public Integer getSokhanrani() {
        return sokhanrani;
    }

    public String getGhorfe_Makan() {
        return ghorfe_Makan;
    }

    public String getGhorfe_Hamkar() {
        return ghorfe_Hamkar;
    }

    public String getGhorfe_Tozih() {
        return ghorfe_Tozih;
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

    public String getLongitute() {
        return longitute;
    }
}
