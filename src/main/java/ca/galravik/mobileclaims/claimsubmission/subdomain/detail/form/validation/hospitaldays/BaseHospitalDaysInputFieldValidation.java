/*
 * Runs a hospital-days check only when an inclusion checker says the field takes part in
 * validation. Otherwise any input passes. Subclasses supply the inclusion checker, the validator
 * and the error string, and this class reports that error when the check fails.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

import ca.galravik.mobileclaims.common.components.inputfield.validation.InputFieldValidation;

public class BaseHospitalDaysInputFieldValidation implements InputFieldValidation {

    private final HospitalDaysFieldInclusionChecker mHospitalDaysFieldInclusionChecker;
    private final HospitalDaysValidator mHospitalDaysValidator;
    private final int mErrorMessageResId;

    /**
     * Package-private, so only the subclasses in this package can build one.
     */
    BaseHospitalDaysInputFieldValidation(
            HospitalDaysFieldInclusionChecker hospitalDaysFieldInclusionChecker,
            HospitalDaysValidator hospitalDaysValidator,
            int errorMessageResId) {
        mHospitalDaysFieldInclusionChecker = hospitalDaysFieldInclusionChecker;
        mHospitalDaysValidator = hospitalDaysValidator;
        mErrorMessageResId = errorMessageResId;
    }

    @Override
    public boolean hasValidInput(String value) {
        // The inclusion checker is asked on every call, so a change in its answer takes effect at
        // the next validation.
        if (!mHospitalDaysFieldInclusionChecker.isHospitalDaysFieldIncludedInValidation()) {
            return true;
        } else {
            return mHospitalDaysValidator.hasValidHospitalDaysInput(value);
        }
    }

    @Override
    public int getErrorMessageRes() {
        return mErrorMessageResId;
    }
}
