package ir.belroto.habib.Model;

/**
 * One Poyesh (yaran habib) report; id is null and userId 0 when a new one is sent.
 */
public class model_Poyesh {

    Integer id;
    int userId;
    String subjects;
    String mokhatabNumber;
    String mokhatabType;
    String place;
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

    public void setId(Integer id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSubjects() {
        return subjects;
    }

    public void setSubjects(String subjects) {
        this.subjects = subjects;
    }

    public String getMokhatabNumber() {
        return mokhatabNumber;
    }

    public void setMokhatabNumber(String mokhatabNumber) {
        this.mokhatabNumber = mokhatabNumber;
    }

    public String getMokhatabType() {
        return mokhatabType;
    }

    public void setMokhatabType(String mokhatabType) {
        this.mokhatabType = mokhatabType;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
