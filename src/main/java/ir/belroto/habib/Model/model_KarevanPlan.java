/*
 * Holds one plan record: location strings, a manager name and several phone strings, two Integer
 * head counts and two Integer codes. All eleven values are set together by the only constructor
 * and each can later be read or replaced through its own getter and setter, with no validation
 * anywhere.
 */
package ir.belroto.habib.Model;

public class model_KarevanPlan {
    String province;
    String city;
    String gheshr;
    String modirName;
    String modirMobile;
    String iraqiModirMobile;
    String majaziMobile;
    /**
     * Head counts are nullable Integers; nothing computes a total from manZaer and womanZaer or
     * rejects negatives.
     */
    Integer manZaer;
    Integer womanZaer;
    /**
     * type and countryType are bare Integer codes; their meaning is not defined here, and any
     * value, including null, is accepted.
     */
    Integer type;
    Integer countryType;

    /**
     * Arguments are positional and several share a type, so swapping two String phone numbers or
     * the two Integer counts compiles and stores them under the wrong fields.
     */
    public model_KarevanPlan(String province, String city, String gheshr, String modirName, String modirMobile, String iraqiModirMobile, String majaziMobile, Integer manZaer, Integer womanZaer, Integer type, Integer countryType) {
        this.province = province;
        this.city = city;
        this.gheshr = gheshr;
        this.modirName = modirName;
        this.modirMobile = modirMobile;
        this.iraqiModirMobile = iraqiModirMobile;
        this.majaziMobile = majaziMobile;
        this.manZaer = manZaer;
        this.womanZaer = womanZaer;
        this.type = type;
        this.countryType = countryType;
    }

    /**
     * Phone numbers are kept as strings, so leading zeros and plus signs survive, but no format is
     * checked.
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

    public String getGheshr() {
        return gheshr;
    }

    public void setGheshr(String gheshr) {
        this.gheshr = gheshr;
    }

    public String getModirName() {
        return modirName;
    }

    public void setModirName(String modirName) {
        this.modirName = modirName;
    }

    public String getModirMobile() {
        return modirMobile;
    }

    public void setModirMobile(String modirMobile) {
        this.modirMobile = modirMobile;
    }

    public Integer getManZaer() {
        return manZaer;
    }

    public void setManZaer(Integer manZaer) {
        this.manZaer = manZaer;
    }

    public Integer getWomanZaer() {
        return womanZaer;
    }

    public void setWomanZaer(Integer womanZaer) {
        this.womanZaer = womanZaer;
    }
}
