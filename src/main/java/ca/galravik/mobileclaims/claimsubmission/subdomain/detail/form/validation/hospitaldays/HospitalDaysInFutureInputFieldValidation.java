/*
 * Builds a conditional hospital-days check that fails when the stay runs past today, with the
 * matching error string.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;

public class HospitalDaysInFutureInputFieldValidation extends BaseHospitalDaysInputFieldValidation {

    public HospitalDaysInFutureInputFieldValidation(
            HospitalDaysFieldInclusionChecker hospitalDaysFieldInclusionChecker,
            DateCalendarInputField serviceDateInputField) {
        // The validator reads the service date from the given field each time it runs.
        super(
                hospitalDaysFieldInclusionChecker,
                new HospitalDaysInFutureValidator(serviceDateInputField),
                R.string.error_hospital_service_date_future
        );
    }
}
