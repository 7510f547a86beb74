/*
 * Fallback mapper that parses the error body as a plain String. A parsed string becomes an
 * UNKNOWN-coded info carrying that text; otherwise the status-derived network code is used.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.object;

import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

public class DefaultNetworkErrorInfoMapper extends NetworkErrorInfoMapper<NetworkErrorInfo, String> {

    public DefaultNetworkErrorInfoMapper() {
        super(String.class);
    }

    @Override
    protected NetworkErrorInfo convert(String error) {
        return new NetworkErrorInfo(NetworkErrorInfo.Code.UNKNOWN, "unknown error", error);
    }

    @Override
    public NetworkErrorInfo convert(int networkErrorCode, Object data) {
        return new NetworkErrorInfo(networkErrorCode, "some network error", data);
    }

}
