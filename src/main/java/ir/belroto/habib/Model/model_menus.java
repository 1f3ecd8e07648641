package ir.belroto.habib.Model;

/**
 * One menu of the app; enable and visible come from the backend and are also stored in SQLite
 * (Util/DataBase).
 */
public class model_menus {

    int id;
    String name;
    int parentId;
    Boolean enable;
    Boolean visible;
    String startTime;
    String endTime;
    String enName;

    public model_menus(int id, String name, int parentId, boolean enable, boolean visible, String startTime, String endTime, String enName) {
        this.id = id;
        this.name = name;
        this.parentId = parentId;
        this.enable = enable;
        this.visible = visible;
        this.startTime = startTime;
        this.endTime = endTime;
        this.enName = enName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }
}
