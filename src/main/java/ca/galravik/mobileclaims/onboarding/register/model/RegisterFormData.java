/*
 * Holds the seven values entered on the registration form in final fields, so the object cannot
 * change once it is built. It only carries data: nothing here validates the values, and any of
 * them may be null.
 */
package ca.galravik.mobileclaims.onboarding.register.model;

import org.joda.time.LocalDate;

/**
 * Snapshot of the account registration form taken when the form is submitted.
 */
public class RegisterFormData {
    private final String mGroupNumber;
    private final String mCertificateNumber;
    private final String mEmail;
    private final String mUserName;
    private final String mPassword;
    /**
     * A Joda LocalDate, which is a calendar date with no time of day or time zone.
     */
    private final LocalDate mDateOfBirth;
    private final String mPostalCode;

    /**
     * Arguments are stored as given and in field order; swapping two String arguments still
     * compiles and silently puts the values in the wrong fields.
     */
    public RegisterFormData(String groupNumber, String certificateNumber, String email, String userName,
                            String password, LocalDate dateOfBirth, String postalCode) {
        mGroupNumber = groupNumber;
        mCertificateNumber = certificateNumber;
        mEmail = email;
        mUserName = userName;
        mPassword = password;
        mDateOfBirth = dateOfBirth;
        mPostalCode = postalCode;
    }

    public String getGroupNumber() {
        return mGroupNumber;
    }

    public String getCertificateNumber() {
        return mCertificateNumber;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    public LocalDate getDateOfBirth() {
        return mDateOfBirth;
    }

    public String getPostalCode() {
        return mPostalCode;
    }
}
