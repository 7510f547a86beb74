/*
 * Canadian provinces and territories, each paired with a numeric id and a string resource holding
 * its short name. There are two reverse lookups, one from the id and one from the localized
 * short-name text. Both return null when nothing matches.
 */
package ca.galravik.mobileclaims.common.model;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public enum Province {
    /**
     * Ids do not follow declaration order; for example, ONTARIO is 4 and NEW_BRUNSWICK is 10. So
     * an id can never be derived from ordinal().
     */
    ALBERTA(1, R.string.province_alberta_short),
    BRITISH_COLUMBIA(2, R.string.province_british_columbia_short),
    MANITOBA(3, R.string.province_manitoba_short),
    NEW_BRUNSWICK(10, R.string.province_new_brunswick_short),
    NEW_FOUNDLAND(13, R.string.province_newfoundland_short),
    NORTH_WEST_TERRITORIES(15, R.string.province_northwest_territories_short),
    NOVA_SCOTIA(14, R.string.province_nova_scotia_short),
    NUNAVUT(16, R.string.province_nunavut_short),
    ONTARIO(4, R.string.province_ontario_short),
    PRINCE_EDWARD_ISLAND(11, R.string.province_prince_edward_island_short),
    QUEBEC(5, R.string.province_quebec_short),
    SASKATCHEWAN(6, R.string.province_saskatchewan_short),
    YUKON(12, R.string.province_yukon_short)
    ;

    private final int mProvinceId;

    @StringRes
    private final int mShortName;

    Province(int provinceId, @StringRes int shortName) {
        mProvinceId = provinceId;
        mShortName = shortName;
    }

    /**
     * Linear scan by id. An id that no constant uses, such as 7, returns null.
     */
    public static Province convert(int provinceId) {
        for (Province province : Province.values()) {
            if (province.getProvinceId() == provinceId) {
                return province;
            }
        }
        return null;
    }

    @Nullable
    public static Province convert(Context context, String provinceText) {
        for (Province province : Province.values()) {
            if (context.getString(province.getShortName()).equals(provinceText)) {
                return province;
            }
        }
        return null;
    }

    public int getProvinceId() {
        return mProvinceId;
    }

    @StringRes
    public int getShortName() {
        return mShortName;
    }
}
