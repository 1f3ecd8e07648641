package ir.belroto.habib.Model;

/**
 * One lesson; numberVisit counts the sessions the user has seen.
 */
public class Model_GetLessons {

    int lessonId;
    String title;
    Integer numberVisit;
    String pic;

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getNumberVisit() {
        return numberVisit;
    }

    public void setNumberVisit(Integer numberVisit) {
        this.numberVisit = numberVisit;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
