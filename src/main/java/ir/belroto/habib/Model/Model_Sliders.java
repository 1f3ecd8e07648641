package ir.belroto.habib.Model;

/**
 * One slide of the home page (an event); imageSrc and pdf are file addresses on the server.
 */
public class Model_Sliders {

    String title;
    String description;
    String date;
    /**
     * imageSrc and pdf are server addresses, not local paths. NewsModel inherits these fields, so
     * renaming one changes both classes.
     */
    String imageSrc;
    String pdf;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getPdf() {
        return pdf;
    }
}
