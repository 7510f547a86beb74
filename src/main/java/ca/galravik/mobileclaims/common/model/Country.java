/*
 * Maps country ids to countries and their name string resources. CANADA, with id 1, is the only
 * one.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.R;

public enum Country {
    CANADA(1, R.string.country_canada);

    private final int mCountryId;
    private final int mName;

    Country(int countryId, int name) {
        mCountryId = countryId;
        mName = name;
    }

    /**
     * Unlike the other lookups, this one reports nothing for an unknown id. For example,
     * convert(2) simply returns null.
     */
    public static Country convert(int countryId) {
        for(Country country : values()) {
            if(country.getCountryId() == countryId) {
                return country;
            }
        }
        return null;
    }

    public int getCountryId() {
        return mCountryId;
    }

    /**
     * Returns a string resource id, not the name text itself.
     */
    public int getName() {
        return mName;
    }
}
