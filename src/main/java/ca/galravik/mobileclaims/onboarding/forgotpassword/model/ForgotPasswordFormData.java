/*
 * Immutable holder for the four values the password-reset form collects. The activity fills it
 * from its inputs, and the presenter copies it into a reset request.
 */
package ca.galravik.mobileclaims.onboarding.forgotpassword.model;

import org.joda.time.LocalDate;

public class ForgotPasswordFormData {
    private final String mGroupNumber;
    private final String mCertificateNumber;
    private final String mPostalCode;
    /**
     * Joda LocalDate has no time or zone, so only the calendar date is passed on.
     */
    private final LocalDate mDateOfBirth;

    public ForgotPasswordFormData(String groupNumber, String certificateNumber, String postalCode, LocalDate dateOfBirth) {
        mGroupNumber = groupNumber;
        mCertificateNumber = certificateNumber;
        mPostalCode = postalCode;
        mDateOfBirth = dateOfBirth;
    }

    public String getGroupNumber() {
        return mGroupNumber;
    }

    public String getCertificateNumber() {
        return mCertificateNumber;
    }

    public String getPostalCode() {
        return mPostalCode;
    }

    public LocalDate getDateOfBirth() {
        return mDateOfBirth;
    }
}
