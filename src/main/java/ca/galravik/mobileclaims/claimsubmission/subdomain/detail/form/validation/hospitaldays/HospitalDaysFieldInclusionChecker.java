/*
 * Reports whether the hospital-days field should be validated at all.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

public interface HospitalDaysFieldInclusionChecker {
    boolean isHospitalDaysFieldIncludedInValidation();
}
