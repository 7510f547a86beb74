/*
 * Lists the four bottom navigation destinations, each pairing a selected icon, an unselected icon
 * and a label string resource. A view reads an integer from its layout attribute, maps it through
 * convert, and uses the getters to build its icon and label.
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

public enum  BottomNavItemType {
    HOME(R.drawable.ic_nav_dashboard_on, R.drawable.ic_nav_dashboard_off, R.string.bottom_nav_dashboard_label),
    HISTORY(R.drawable.ic_nav_history_on, R.drawable.ic_nav_history_off, R.string.bottom_nav_history_label),
    MY_BENEFIT(R.drawable.ic_nav_mybenefit_on, R.drawable.ic_nav_mybenefit_off, R.string.bottom_nav_my_benefit_label),
    MY_PROFILE(R.drawable.ic_nav_profile_on, R.drawable.ic_nav_profile_off, R.string.bottom_nav_profile_label);

    private int mIconOnRes;
    private int mIconOffRes;
    private int mNameRes;

    BottomNavItemType(int iconOnRes, int iconOffRes, int nameRes){
        mIconOnRes = iconOnRes;
        mIconOffRes = iconOffRes;
        mNameRes = nameRes;
    }

    /**
     * Maps 0 to HOME, 1 to HISTORY, 2 to MY_BENEFIT and 3 to MY_PROFILE, the same order as the
     * declaration. Any other value goes to the ExceptionUtils call, and if that call returns, the
     * result is null.
     */
    public static BottomNavItemType convert(int value) {
        BottomNavItemType bottomNavItemType;
        switch (value) {
            case 0:
                bottomNavItemType = BottomNavItemType.HOME;
                break;
            case 1:
                bottomNavItemType = BottomNavItemType.HISTORY;
                break;
            case 2:
                bottomNavItemType = BottomNavItemType.MY_BENEFIT;
                break;
            case 3:
                bottomNavItemType = BottomNavItemType.MY_PROFILE;
                break;
            default:
                bottomNavItemType = null;
                ExceptionUtils.throwExceptionDebugDefaultCase(value);
        }
        return bottomNavItemType;
    }

    public int getIconOnRes() {
        return mIconOnRes;
    }

    public int getIconOffRes() {
        return mIconOffRes;
    }

    public int getNameRes() {
        return mNameRes;
    }
}
