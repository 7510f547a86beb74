package ca.galravik.mobileclaims.common.utils;

import org.joda.time.LocalDate;

public class DateUtils {
    // Returns true if today's date is less than specified date; false if not specified
    public static boolean isTodayLessThanSpecifiedDate(LocalDate date) {
        if (date == null) {
            return false;
        }

        LocalDate today = LocalDate.now();
        return date.isAfter(today);
    }
}
