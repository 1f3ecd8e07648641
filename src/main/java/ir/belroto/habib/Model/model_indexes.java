package ir.belroto.habib.Model;

/**
 * One index (activity type) of a form; formId names the form it belongs to.
 */
public class model_indexes {

    Integer id;
    Integer formId;
    String title;

    /**
     * Takes int but stores Integer, so objects built here never hold a null id or formId.
     */
    public model_indexes(int id, int formId, String title) {
        this.id = id;
        this.formId = formId;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public Integer getFormId() {
        return formId;
    }

    public String getTitle() {
        return title;
    }
}
