/*
 * A single hospital-days check on the field's text.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

public interface HospitalDaysValidator {
    boolean hasValidHospitalDaysInput(String value);
}
