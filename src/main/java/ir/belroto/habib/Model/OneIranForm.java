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
    List<FileDto> fileDtos = new ArrayList<>();

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<FileDto> getFileDtos() {
        return fileDtos;
    }

    public void setFileDtos(List<FileDto> fileDtos) {
        this.fileDtos = fileDtos;
    }

    /**
     * One attached file; fileSrc is its address on the server.
     */
    public static class FileDto {

        String fileSrc;

        public String getFileSrc() {
            return fileSrc;
        }

        public void setFileSrc(String fileSrc) {
            this.fileSrc = fileSrc;
        }
    }
}
