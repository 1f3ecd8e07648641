/*
 * Mutable holder for version data: an id, an integer version code, a URL string, a force flag and
 * an update description, each with a getter and a setter. All fields are boxed types, so any of
 * them stays null until it is set.
 */
package ir.belroto.habib.Model;

public class M_Version {

    /**
     * id : 0
     * appversionCode : 0
     * appUrl : string
     * isForce : true
     * updateDescription : string
     */


    Integer id;
    Integer appversionCode;
    String appUrl;
    Boolean isForce;
    String updateDescription;



    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getAppversionCode() {
        return appversionCode;
    }

    public void setAppversionCode(Integer appversionCode) {
        this.appversionCode = appversionCode;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * Returns the boxed isForce field under the name getForce; code that unboxes it directly will
     * throw NullPointerException when it was never set.
     */
    public Boolean getForce() {
        return isForce;
    }

    public void setForce(Boolean force) {
        isForce = force;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public void setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
    }
}
