package ir.belroto.habib.Model;

/**
 * One class of the education section; isRegister tells whether the user has signed up.
 */
public class Model_Classes {

    /**
     * No constructor or setter in this class; the fields are only read through the getters.
     */
    int id;
    String title;
    String teacher;
    String classType;
    String dateTime;
    boolean isPresent;
    boolean isRegister;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getClassType() {
        return classType;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * isPresent and isRegister are read-only here; a changed state needs a fresh object.
     */
    public boolean getIsPresent() {
        return isPresent;
    }

    public boolean isRegister() {
        return isRegister;
    }
}
