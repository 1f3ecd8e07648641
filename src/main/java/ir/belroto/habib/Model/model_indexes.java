package ir.belroto.habib.Model;

/**
 * One index (activity type) of a form; formId names the form it belongs to.
 */
public class model_indexes {

    Integer id;
    Integer formId;
    String title;

    public model_indexes(int id, int formId, String title) {
        this.id = id;
        this.formId = formId;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFormId() {
        return formId;
    }

    public void setFormId(Integer formId) {
        this.formId = formId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
