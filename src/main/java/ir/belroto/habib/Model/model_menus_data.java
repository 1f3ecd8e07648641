/*
 * Groups two boolean flags with menus, tarhs and indexes; the collections and tarhs start as fresh
 * empty objects, so getters return non-null values unless a setter passes null.
 */
package ir.belroto.habib.Model;

import java.util.ArrayList;
import java.util.List;

public class model_menus_data {
    /**
     * Fields carry the is prefix while accessors are isPreRegister and setPreRegister, so the
     * setter parameter and field names differ.
     */
    boolean isPreRegister;
    boolean isProfileUpdate;
    List<model_menus> menus = new ArrayList<>();
    model_tarhs tarhs = new model_tarhs();
    List<model_indexes> indexes = new ArrayList<>();

    public List<model_indexes> getIndexes() {
        return indexes;
    }

    public void setIndexes(List<model_indexes> indexes) {
        this.indexes = indexes;
    }

    public boolean isProfileUpdate() {
        return isProfileUpdate;
    }

    public void setProfileUpdate(boolean profileUpdate) {
        isProfileUpdate = profileUpdate;
    }

    public model_tarhs getTarhs() {
        return tarhs;
    }

    public void setTarhs(model_tarhs tarhs) {
        this.tarhs = tarhs;
    }

    public List<model_menus> getMenus() {
        return menus;
    }

    public void setMenus(List<model_menus> menus) {
        this.menus = menus;
    }

    public boolean isPreRegister() {
        return isPreRegister;
    }

    public void setPreRegister(boolean preRegister) {
        isPreRegister = preRegister;
    }
}
