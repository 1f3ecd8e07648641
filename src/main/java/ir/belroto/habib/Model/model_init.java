/*
 * Groups the role list, profile and transaction category list under one object; every field starts
 * null until its setter runs.
 */
package ir.belroto.habib.Model;

import java.util.List;

public class model_init {
    /**
     * Unlike other list fields in this package, these lists are not pre-created, so callers must
     * check getBaseRoles and getTransactionTypeCategories for null.
     */
    List<model_baseRoles> baseRoles;
    model_profile profile;
    List<model_transactionTypeCategories> transactionTypeCategories;

    public model_profile getProfile() {
        return profile;
    }

    public void setProfile(model_profile profile) {
        this.profile = profile;
    }

    public List<model_baseRoles> getBaseRoles() {
        return baseRoles;
    }

    public void setBaseRoles(List<model_baseRoles> baseRoles) {
        this.baseRoles = baseRoles;
    }

    public List<model_transactionTypeCategories> getTransactionTypeCategories() {
        return transactionTypeCategories;
    }

    public void setTransactionTypeCategories(List<model_transactionTypeCategories> transactionTypeCategories) {
        this.transactionTypeCategories = transactionTypeCategories;
    }
}
