/*
 * Maps an error to a string resource id, by default the generic unknown-error message for any
 * input.
 */
package ca.galravik.mobileclaims.common.error;

import android.support.annotation.StringRes;

import ca.galravik.mobileclaims.R;

public abstract class ErrorMessageMapper<E extends ErrorInfo> {

    @StringRes
    public int getMessage(E errorInfo) {
        return R.string.error_unknown;
    }

}
