package ir.belroto.habib.Model;

/**
 * Plan of one Karvijeh activity; type is the Type query value of the plan (R.string.kar1/2/3).
 * Sent as the request body and read back as the answer.
 */
public class model_KarvijehPlan {

    /**
     * isActive and type have no getters, so they matter only in the body that is sent.
     */
    Boolean isActive;
    /**
     * Must carry the same kar1/2/3 value as the Type query of the request.
     */
    String type;
    String place;
    String responsibleName;
    String responsibleMobile;

    public model_KarvijehPlan(Boolean isActive, String type, String place, String responsibleName, String responsibleMobile) {
        this.isActive = isActive;
        this.type = type;
        this.place = place;
        this.responsibleName = responsibleName;
        this.responsibleMobile = responsibleMobile;
    }

    public String getPlace() {
        return place;
    }

    public String getResponsibleName() {
        return responsibleName;
    }

    public String getResponsibleMobile() {
        return responsibleMobile;
    }
}
