/*
 * Builds a conditional hospital-days check that requires a whole number above zero, reporting it
 * as a required field.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

import ca.galravik.mobileclaims.R;

public class HospitalDaysPositiveIntegerInputFieldValidation extends BaseHospitalDaysInputFieldValidation {

    public HospitalDaysPositiveIntegerInputFieldValidation(
            HospitalDaysFieldInclusionChecker hospitalDaysFieldInclusionChecker) {
        // The validator holds no state, so a new one per instance is enough.
        super(
                hospitalDaysFieldInclusionChecker,
                new HospitalDaysPositiveIntegerValidator(),
                R.string.error_required_field
        );
    }
}
