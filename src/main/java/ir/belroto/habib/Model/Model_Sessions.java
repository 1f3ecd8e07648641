/*
 * Holds one session's data behind getters. Only text and pic have setters, so those two can be
 * changed after the object is filled, while the other fields stay as set.
 */
package ir.belroto.habib.Model;

/**
 * One session of a lesson; the media fields are null when the session has no such file.
 */
public class Model_Sessions {

    /**
     * Boxed Integer, so the id can be null.
     */
    Integer id;
    String title;
    String text;
    String pic;
    String audio;
    String video;
    String pdf;
    String preSessionName;
    /**
     * Primitive flags are false whenever nothing sets them.
     */
    boolean isActive;
    boolean isPresent;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAudio() {
        return audio;
    }

    public String getVideo() {
        return video;
    }

    public String getPdf() {
        return pdf;
    }

    public String getPreSessionName() {
        return preSessionName;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isPresent() {
        return isPresent;
    }
}
