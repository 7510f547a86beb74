/*
 * Builds registration error infos from a BadRequestMultiError body, reducing its code list to a
 * single code. When the body cannot be parsed, it uses the status-derived network code instead.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.object;

import ca.galravik.mobileclaims.common.network.error.BadAccountRegistrationRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.model.BadRequestMultiError;

public class BadAccountRegistrationRequestErrorInfoMapper extends NetworkErrorInfoMapper<BadAccountRegistrationRequestErrorInfo, BadRequestMultiError> {

    public BadAccountRegistrationRequestErrorInfoMapper() {
        super(BadRequestMultiError.class);
    }

    @Override
    protected BadAccountRegistrationRequestErrorInfo convert(BadRequestMultiError error) {
        // Only the first code is kept: for example, codes [3, 7] give 3. A null or empty array
        // leaves -1.
        Integer code = -1;
        if (error.getCodes() != null && error.getCodes().length > 0) {
            code = error.getCodes()[0];
        }
        return new BadAccountRegistrationRequestErrorInfo(code, "Bad Account Registration Request!");
    }

    @Override
    public BadAccountRegistrationRequestErrorInfo convert(int networkErrorCode, Object errorData) {
        return new BadAccountRegistrationRequestErrorInfo(networkErrorCode, "network error", errorData);
    }

}
