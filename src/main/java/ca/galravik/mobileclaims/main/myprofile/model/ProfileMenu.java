/*
 * Lists the rows of the profile menu in display-ready form, each holding the string resource shown
 * as its label. DIVIDER holds 0 because the adapter never reads a label for it.
 */
package ca.galravik.mobileclaims.main.myprofile.model;

import ca.galravik.mobileclaims.R;

public enum ProfileMenu {
    ACCOUNT(R.string.profile_account_label),
    INSURANCE(R.string.profile_insurancecard_label),
    CONTACTUS(R.string.profile_contactus_label),
    DIRECT_DEPOSIT(R.string.profile_directdeposit_label),
    MONTHLY_ELIGIBILITY(R.string.profile_monthlyeligibility_label),
    UPLOADING_SUPPORT_DOCUMENT(R.string.profile_uploadingsupportdocument_label),
    SUPPORT(R.string.profile_support_label),
    LEGAL(R.string.profile_legal_label),
    HEALTHSOLUTIONS(R.string.profile_healthsolutions_label),
    RESOURCES(R.string.profile_resources_label),
    DIVIDER(0),
    ;

    private final int mRowNameRes;

    ProfileMenu(int rowName) {
        mRowNameRes = rowName;
    }

    public int getRowNameRes() {
        return mRowNameRes;
    }
}
