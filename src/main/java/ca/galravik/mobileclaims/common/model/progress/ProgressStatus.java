/*
 * Shared int codes for progress statuses, with a source-only @Type IntDef that lint uses to limit
 * annotated ints to 1, 2 or 3.
 */
package ca.galravik.mobileclaims.common.model.progress;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ProgressStatus {

    int APPROVED = 1;
    int REJECTED = 2;
    int IN_REVIEW = 3;

    @IntDef({
            APPROVED,
            REJECTED,
            IN_REVIEW,
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {}

    @Type int getIntValue();
}
