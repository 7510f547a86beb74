/*
 * Records which user accepted which terms-of-use version. Both fields can be replaced through
 * setters.
 */
package ca.galravik.mobileclaims.common.model;

public class TermsOfUseSetting {
    private static final String TAG = TermsOfUseSetting.class.getSimpleName();

    private String mUserName;
    private String mLegalVersion;

    public TermsOfUseSetting(String userName, String legalVersion) {
        mUserName = userName;
        mLegalVersion = legalVersion;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }


    public String getLegalVersion() {
        return mLegalVersion;
    }

    public void setLegalVersion(String legalVersion) {
        this.mLegalVersion = legalVersion;
    }

    // Approval is needed unless version "1.0" was accepted by this same user
    public boolean isApprovalRequiredForUser(String userName) {
        // Both stored values must be non-null, because equals is called on them. For example, with
        // version "1.0" stored for user a, a query for user b returns true.
        return !mLegalVersion.equals("1.0")
                || !mUserName.equals(userName);
    }
}
