/*
 * Holds a profile as public fields, mostly strings plus one Integer. There is no declared
 * constructor, so instances come from the default no-argument constructor with every field null
 * until something assigns it. Each field has a matching getter that returns it unchanged, and
 * there are no setters, so values are written straight into the public fields.
 */
package ir.belroto.habib.Model;

public class model_GetProfile {
    /**
     * Public and not final. Whatever code builds an instance fills these by direct assignment, and
     * a field never assigned stays null.
     */
    public String hasPlaceType;
    public String hasPlace;
    /**
     * The time and date values are plain strings. Nothing here parses them or checks that the
     * start time comes before the end time.
     */
    public String hozorTimeFrom;
    public String hozorTimeTo;
    public String firstName;
    public String lastName;
    public String nationalCode;
    public String mobile;
    public String socialTel;
    public String howzehEdu;
    public String language;
    public String howzehNumber;
    public String tablighi;
    public String tablighiNumber;
    public String khadamatNumber;
    /**
     * The only non-String field. It is a boxed Integer, so it stays null unless assigned, and
     * unboxing that null throws NullPointerException.
     */
    public Integer arbaeenHistory;
    public String skill;
    /**
     * image and imageSrc are separate fields with nothing linking them, and the same holds for the
     * howzeh card pair below. Setting one does not update the other.
     */
    public String image;
    public String imageSrc;
    public String imageHowzehCard;
    public String imageHowzehCardSrc;
    public String modiriat;
    public String talabegi;
    public String gender;
    public String tablighiGroupName;
    public String province;
    public String address;
    public String postalCode;
    public String skill2;
    public String hozorTime;
    public String lastEdu;
    public String lastEduLevel;
    public String national;

    public String getHasPlaceType() {
        return hasPlaceType;
    }

    public String getHasPlace() {
        return hasPlace;
    }

    public String getHozorTimeFrom() {
        return hozorTimeFrom;
    }

    public String getHozorTimeTo() {
        return hozorTimeTo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSocialTel() {
        return socialTel;
    }

    public String getHowzehEdu() {
        return howzehEdu;
    }

    public String getLanguage() {
        return language;
    }

    public String getHowzehNumber() {
        return howzehNumber;
    }

    public String getTablighi() {
        return tablighi;
    }

    public String getTablighiNumber() {
        return tablighiNumber;
    }

    public String getKhadamatNumber() {
        return khadamatNumber;
    }

    /**
     * Returns the boxed value, so it may return null instead of zero.
     */
    public Integer getArbaeenHistory() {
        return arbaeenHistory;
    }

    public String getSkill() {
        return skill;
    }

    public String getImage() {
        return image;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public String getImageHowzehCard() {
        return imageHowzehCard;
    }

    public String getImageHowzehCardSrc() {
        return imageHowzehCardSrc;
    }

    public String getModiriat() {
        return modiriat;
    }

    public String getTalabegi() {
        return talabegi;
    }

    public String getGender() {
        return gender;
    }

    public String getTablighiGroupName() {
        return tablighiGroupName;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSkill2() {
        return skill2;
    }

    public String getHozorTime() {
        return hozorTime;
    }

    public String getLastEdu() {
        return lastEdu;
    }

    public String getLastEduLevel() {
        return lastEduLevel;
    }

    /**
     * Returns the field as stored. It is separate from nationalCode, and nothing connects the two.
     */
    public String getNational() {
        return national;
    }
}
