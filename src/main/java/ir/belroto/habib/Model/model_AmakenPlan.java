/*
 * Holds an establishment string, a responsible person's name and mobile, and two further mobile
 * strings, iraqiModirMobile and majaziMobile. Every field is set by the five-argument constructor
 * and can be replaced later through its own setter, so instances are mutable.
 */
package ir.belroto.habib.Model;

public class model_AmakenPlan {
    String establishment;
    String responsibleName;
    String responsibleMobile;
    String iraqiModirMobile;
    String majaziMobile;


    /**
     * All five parameters are Strings, so swapping two of them still compiles and silently stores
     * each value in the wrong field; keep the order establishment, responsibleName,
     * responsibleMobile, iraqiModirMobile, majaziMobile.
     */
    public model_AmakenPlan(String establishment, String responsibleName, String responsibleMobile,String iraqiModirMobile,String majaziMobile) {
        this.establishment = establishment;
        this.responsibleName = responsibleName;
        this.responsibleMobile = responsibleMobile;
        this.iraqiModirMobile = iraqiModirMobile;
        this.majaziMobile = majaziMobile;
    }


    public String getIraqiModirMobile() {
        return iraqiModirMobile;
    }

    public void setIraqiModirMobile(String iraqiModirMobile) {
        this.iraqiModirMobile = iraqiModirMobile;
    }

    public String getMajaziMobile() {
        return majaziMobile;
    }

    public void setMajaziMobile(String majaziMobile) {
        this.majaziMobile = majaziMobile;
    }

    public String getEstablishment() {
        return establishment;
    }

    public void setEstablishment(String establishment) {
        this.establishment = establishment;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    public String getResponsibleMobile() {
        return responsibleMobile;
    }

    public void setResponsibleMobile(String responsibleMobile) {
        this.responsibleMobile = responsibleMobile;
    }
}
