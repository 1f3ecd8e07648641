/*
 * Holds four strings, borderName, serviceType, responsibleName and responsibleMobile, set together
 * by the constructor and replaceable one at a time through setters.
 */
package ir.belroto.habib.Model;

public class model_Marz {

    String borderName;
    String serviceType;
    String responsibleName;
    String responsibleMobile;

    /**
     * All four parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order; each is stored unchanged, null included.
     */
    public model_Marz(String borderName, String serviceType, String responsibleName, String responsibleMobile) {
        this.borderName = borderName;
        this.serviceType = serviceType;
        this.responsibleName = responsibleName;
        this.responsibleMobile = responsibleMobile;
    }

    public String getBorderName() {
        return borderName;
    }

    public void setBorderName(String borderName) {
        this.borderName = borderName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public void setResponsibleName(String responsibleName) {
        this.responsibleName = responsibleName;
    }

    /**
     * The mobile number is an unvalidated string.
     */
    public String getResponsibleMobile() {
        return responsibleMobile;
    }

    public void setResponsibleMobile(String responsibleMobile) {
        this.responsibleMobile = responsibleMobile;
    }
}
