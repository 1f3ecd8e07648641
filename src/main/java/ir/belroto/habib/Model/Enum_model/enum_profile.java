/*
 * Pairs each of six profile fields with a string resource id, returned by STR, and a position
 * number from 1 to 6, returned by INT; both come back boxed as Integer.
 */
package ir.belroto.habib.Model.Enum_model;

import ir.belroto.habib.R;

public enum enum_profile {

    name(R.string.name_profile, 1),
    family(R.string.family, 2),
    nationalCode(R.string.nationalCode, 3),
    gender(R.string.gender, 4),
    phone(R.string.phone_profile, 5),
    city(R.string.city_profile, 6);


    Integer stringValue;
    Integer intValue;


    enum_profile(Integer stringValue, Integer intValue) {
        this.stringValue = stringValue;
        this.intValue = intValue;
    }

    public Integer STR() {
        return stringValue;
    }


    public Integer INT() {
        return intValue;
    }
}
