/*
 * Holds one menu entry whose eight fields are set only through the constructor and read through
 * getters. There are no setters, so an entry does not change after it is built.
 */
package ir.belroto.habib.Model;

/**
 * One menu of the app; enable and visible come from the backend and are also stored in SQLite
 * (Util/DataBase).
 */
public class model_menus {

    int id;
    String name;
    int parentId;
    /**
     * The fields are boxed, but the constructor takes primitives, so an entry built through it
     * never holds null in enable or visible.
     */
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

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getVisible() {
        return visible;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnName() {
        return enName;
    }
}
