/*
 * Maps an Eft error info to a string resource. An invalid bank code and the Eft unknown code are
 * handled here, and other codes go to the network-code mapping in the parent.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.message;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.network.error.EftErrorInfo;

public class EftErrorMessageMapper extends NetworkErrorMessageMapper<EftErrorInfo> {

    @Override
    public int getMessage(EftErrorInfo errorInfo) {
        switch (errorInfo.getCode()) {
            case EftErrorInfo.Code.UNKNOWN_ERROR:
                return R.string.error_unknown;
            case EftErrorInfo.Code.INVALID_BANK_CODE:
                return R.string.bank_update_bank_code_invalid;
            default:
                return super.getMessage(errorInfo);
        }
    }

}
