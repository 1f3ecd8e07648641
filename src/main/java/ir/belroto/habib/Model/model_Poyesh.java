/*
 * Carries one report both ways: the six-argument constructor builds it for sending, and the
 * getters read it back.
 */
package ir.belroto.habib.Model;

/**
 * One Poyesh (yaran habib) report; id is null and userId 0 when a new one is sent.
 */
public class model_Poyesh {

    /**
     * Integer rather than int, so a new report can go out with no id.
     */
    Integer id;
    int userId;
    String subjects;
    String mokhatabNumber;
    String mokhatabType;
    String place;
    /**
     * The constructor does not set the date, so a report built here has a null date; only a
     * filled-in copy carries one.
     */
    String date;

    public model_Poyesh(Integer id, int userId, String subjects, String mokhatabNumber, String mokhatabType, String place) {
        this.id = id;
        this.userId = userId;
        this.subjects = subjects;
        this.mokhatabNumber = mokhatabNumber;
        this.mokhatabType = mokhatabType;
        this.place = place;
    }

    public Integer getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getSubjects() {
        return subjects;
    }

    public String getMokhatabNumber() {
        return mokhatabNumber;
    }

    public String getMokhatabType() {
        return mokhatabType;
    }

    public String getPlace() {
        return place;
    }

    public String getDate() {
        return date;
    }
}
