/*
 * Fails when a hospital stay that begins on the service date and lasts the entered number of days
 * would end after today.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.hospitaldays;

import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;

import org.joda.time.LocalDate;

public class HospitalDaysInFutureValidator implements HospitalDaysValidator {

    private final DateCalendarInputField mServiceDateInputField;

    HospitalDaysInFutureValidator(DateCalendarInputField serviceDateInputField) {
        mServiceDateInputField = serviceDateInputField;
    }

    @Override
    public boolean hasValidHospitalDaysInput(String value) {
        // Any exception, such as a non-numeric day count or an unreadable date, counts as valid,
        // leaving such input to other checks.
        try {
            LocalDate serviceDate = mServiceDateInputField.getInputTextLocalDate();
            Integer hospitalDaysAsInt = Integer.valueOf(value);
            return !isServiceDateAndHospitalDaysInFuture(serviceDate, hospitalDaysAsInt);
        } catch (Exception exc) {
            return true;
        }
    }

    private boolean isServiceDateAndHospitalDaysInFuture(LocalDate serviceDate, int hospitalDays) {
        LocalDate currentDate = LocalDate.now();
        // The start day counts as the first day. With a service date of today, 1 day ends today
        // and passes, while 2 days ends tomorrow and fails.
        LocalDate lastServiceDate = serviceDate.plusDays(hospitalDays - 1);
        return (lastServiceDate.isAfter(currentDate));
    }
}
