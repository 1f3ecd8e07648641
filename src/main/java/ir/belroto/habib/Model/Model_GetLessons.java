package ir.belroto.habib.Model;

/**
 * One lesson; numberVisit counts the sessions the user has seen.
 */
public class Model_GetLessons {

    int lessonId;
    String title;
    /**
     * Integer, so getNumberVisit() may be null; unboxing it then throws.
     */
    Integer numberVisit;
    String pic;

    public int getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getNumberVisit() {
        return numberVisit;
    }

    public String getPic() {
        return pic;
    }

    /**
     * pic is the only field that can be rewritten after parsing.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }
}
