/*
 * Accepts only text that parses as an integer greater than zero.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

public class HospitalDaysPositiveIntegerValidator implements HospitalDaysValidator {

    @Override
    public boolean hasValidHospitalDaysInput(String value) {
        try {
            // "0", "", "-3" and "2.5" all fail; parse errors return false.
            return Integer.parseInt(value) > 0;
        } catch (Exception exc) {
            return false;
        }
    }
}
