package ir.belroto.habib.Model;

/**
 * One memory (khatereh); image is the address of its picture on the server.
 */
public class model_memory {

    Integer id;
    String title;
    String description;
    /**
     * A server address, not a local path.
     */
    String image;
    String date;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getDate() {
        return date;
    }
}
