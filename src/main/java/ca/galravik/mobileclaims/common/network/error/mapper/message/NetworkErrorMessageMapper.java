/*
 * Base message mapper for network errors. Subclasses check their own code and delegate here, where
 * the network code picks a connection, timeout, empty-list or unknown message; anything else goes
 * on to ErrorMessageMapper.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.message;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.error.ErrorMessageMapper;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

public class NetworkErrorMessageMapper<T extends NetworkErrorInfo> extends ErrorMessageMapper<T> {

    @Override
    public int getMessage(T errorInfo) {
        switch (errorInfo.getNetworkCode()) {
            // A SUCCESS code that reaches the mapper has no specific message, so it is treated
            // like UNKNOWN.
            case NetworkErrorInfo.Code.SUCCESS:
            case NetworkErrorInfo.Code.UNKNOWN:
                return R.string.error_unknown;
            case NetworkErrorInfo.Code.INACTIVE_NETWORK:
                return R.string.error_connection;
            case NetworkErrorInfo.Code.REQUEST_TIMEOUT:
                return R.string.error_server_timeout;
            // Both 204 and 404 network codes get the empty claim list text, whatever request
            // failed.
            case NetworkErrorInfo.Code.NOT_FOUND_204:
            case NetworkErrorInfo.Code.NOT_FOUND_404:
                return R.string.benefithistory_empty_claim_list;
            default:
                return super.getMessage(errorInfo);
        }
    }

}
