/*
 * Holds one plan record with nine strings and two Integer codes, sharing the province, city, phone
 * and type fields of model_KarevanPlan but with no head counts. The constructor sets all eleven
 * values at once; afterward each field is read or replaced through its own getter and setter, and
 * nothing validates or derives any value.
 */
package ir.belroto.habib.Model;

public class model_MokebPlan {
    String province;
    String city;
    String establishment;
    String serviceType;
    String mokebName;
    String mokebResponsibleName;
    String mokebResponsibleMobile;
    String iraqiModirMobile;
    String majaziMobile;
    /**
     * type and countryType are nullable Integer codes whose meanings are not defined here; any
     * value passes.
     */
    Integer type;
    Integer countryType;

    /**
     * Nine consecutive String parameters make positional mistakes easy: passing mokebName where
     * serviceType belongs compiles and stores it in the wrong field.
     */
    public model_MokebPlan(String province, String city, String establishment, String serviceType, String mokebName, String mokebResponsibleName, String mokebResponsibleMobile, String iraqiModirMobile, String majaziMobile, Integer type, Integer countryType) {
        this.province = province;
        this.city = city;
        this.establishment = establishment;
        this.serviceType = serviceType;
        this.mokebName = mokebName;
        this.mokebResponsibleName = mokebResponsibleName;
        this.mokebResponsibleMobile = mokebResponsibleMobile;
        this.iraqiModirMobile = iraqiModirMobile;
        this.majaziMobile = majaziMobile;
        this.type = type;
        this.countryType = countryType;
    }

    /**
     * The iraqiModirMobile and majaziMobile accessors mirror those in model_KarevanPlan, but the
     * two classes share no parent type, so code handling both must treat them separately.
     */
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCountryType() {
        return countryType;
    }

    public void setCountryType(Integer countryType) {
        this.countryType = countryType;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEstablishment() {
        return establishment;
    }

    public void setEstablishment(String establishment) {
        this.establishment = establishment;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getMokebName() {
        return mokebName;
    }

    public void setMokebName(String mokebName) {
        this.mokebName = mokebName;
    }

    public String getMokebResponsibleName() {
        return mokebResponsibleName;
    }

    public void setMokebResponsibleName(String mokebResponsibleName) {
        this.mokebResponsibleName = mokebResponsibleName;
    }

    /**
     * Returns the stored phone string unchanged; null is possible if the constructor or setter
     * received null.
     */
    public String getMokebResponsibleMobile() {
        return mokebResponsibleMobile;
    }

    public void setMokebResponsibleMobile(String mokebResponsibleMobile) {
        this.mokebResponsibleMobile = mokebResponsibleMobile;
    }
}
