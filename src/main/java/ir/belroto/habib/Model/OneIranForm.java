package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One Iran form with its attached files; fileDtos starts empty rather than null.
 */
public class OneIranForm {

    String indexName;
    String number;
    String description;
    boolean status;
    /**
     * Initialised here so getFileDtos() gives an empty list unless something assigns it.
     */
    List<FileDto> fileDtos = new ArrayList<>();

    public String getIndexName() {
        return indexName;
    }

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public boolean isStatus() {
        return status;
    }

    /**
     * Returns the list itself, so changes to it change the form.
     */
    public List<FileDto> getFileDtos() {
        return fileDtos;
    }

    /**
     * One attached file; fileSrc is its address on the server.
     */
    public static class FileDto {

        /**
         * A server address; the file must be fetched before it is opened.
         */
        String fileSrc;

        public String getFileSrc() {
            return fileSrc;
        }
    }
}
