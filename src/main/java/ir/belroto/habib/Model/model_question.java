package ir.belroto.habib.Model;

/**
 * One question or criticism; id is null when a new one is sent, date and answer come from the
 * backend.
 */
public class model_question {

    Integer id;
    String subject;
    String description;
    String date;
    /**
     * answer has no getter, so this class only carries it.
     */
    String answer;

    /**
     * For a new question, pass id, date and answer as null; date and answer come from the backend.
     */
    public model_question(Integer id, String subject, String description, String date, String answer) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.date = date;
        this.answer = answer;
    }

    public Integer getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }
}
