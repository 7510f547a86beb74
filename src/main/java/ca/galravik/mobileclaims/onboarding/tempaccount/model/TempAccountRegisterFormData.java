/*
 * Immutable snapshot of the six values on the temporary-account registration form, read by the
 * presenter when it builds the request.
 */
package ca.galravik.mobileclaims.onboarding.tempaccount.model;

import org.joda.time.LocalDate;

public class TempAccountRegisterFormData {
    private final String mNewPassword;
    private final String mUserName;
    private final String mEmail;
    /**
     * The activity fills this from its picker-held date, so it is never the field's text; after a
     * clear it is the default date, not null.
     */
    private final LocalDate mDateOfBirth;
    private final String mPostalCode;

    public TempAccountRegisterFormData(String newPassword, String userName, String email, LocalDate dateOfBirth, String postalCode) {
        mNewPassword = newPassword;
        mUserName = userName;
        mEmail = email;
        mDateOfBirth = dateOfBirth;
        mPostalCode = postalCode;
    }

    public String getNewPassword() {
        return mNewPassword;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getEmail() {
        return mEmail;
    }

    public LocalDate getDateOfBirth() {
        return mDateOfBirth;
    }

    public String getPostalCode() {
        return mPostalCode;
    }
}
