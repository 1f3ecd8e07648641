package ir.belroto.habib.Model;

/**
 * One row of the Iran-form list; offline rows kept in SQLite are built locally with id -2 and
 * row_off holding their local row id.
 */
public class IranListModel {

    /**
     * Compare with -2 to tell a row built from SQLite from one of the backend before using
     * row_off.
     */
    int id;
    String indexName;
    String uniqueID;
    String createDate;
    /**
     * Holds the local SQLite row id for offline rows.
     */
    int row_off;

    public IranListModel(int id, String indexName, String uniqueID, String createDate, int row_off) {
        this.id = id;
        this.indexName = indexName;
        this.uniqueID = uniqueID;
        this.createDate = createDate;
        this.row_off = row_off;
    }

    public int getId() {
        return id;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getRow_off() {
        return row_off;
    }
}
