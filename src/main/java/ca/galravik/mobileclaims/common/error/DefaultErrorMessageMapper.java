/*
 * Chooses a string resource for an error by looking up a mapper registered for the error's exact
 * runtime class, and falls back to the generic message when none is found or the error is null.
 */
package ca.galravik.mobileclaims.common.error;

import android.support.annotation.StringRes;

import java.util.HashMap;
import java.util.Map;

public class DefaultErrorMessageMapper extends ErrorMessageMapper<ErrorInfo> {

    private final Map<Class<?>, ErrorMessageMapper<?>> mErrorMessageMapper;

    public DefaultErrorMessageMapper() {
        mErrorMessageMapper = new HashMap<>();
    }

    public <T extends ErrorInfo> void setErrorMessageMapper(Class<T> errorInfoClass,
                                                            ErrorMessageMapper<T> errorMessageMapper) {
        // Registering a second mapper for the same class replaces the first.
        mErrorMessageMapper.put(errorInfoClass, errorMessageMapper);
    }

    @Override
    @StringRes
    @SuppressWarnings("unchecked")
    public int getMessage(ErrorInfo errorInfo) {
        // Lookup uses getClass(), so a subclass of a registered class is not matched and gets
        // R.string.error_unknown.
        if (errorInfo != null && mErrorMessageMapper.get(errorInfo.getClass()) != null) {

            // Raw type: the mapper was registered for this exact class
            ErrorMessageMapper errorMessageMapper = mErrorMessageMapper.get(
                    errorInfo.getClass());
            return errorMessageMapper.getMessage(errorInfo);
        } else {
            return super.getMessage(errorInfo);
        }
    }
}
