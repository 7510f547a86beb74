/*
 * Builds an EftErrorInfo from a parsed EftError body using its error code. When the body does not
 * parse, it uses the status-derived network code and the raw data.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.object;

import ca.galravik.mobileclaims.common.network.error.EftErrorInfo;

import com.dalrirex.health.api.swagger.models.EftError;

public class EftErrorInfoMapper extends NetworkErrorInfoMapper<EftErrorInfo, EftError> {

    public EftErrorInfoMapper() {
        super(EftError.class);
    }

    @Override
    protected EftErrorInfo convert(EftError error) {
        return new EftErrorInfo(error.getErrorCode(), "server error");
    }

    @Override
    public EftErrorInfo convert(int networkErrorCode, Object errorData) {
        return new EftErrorInfo(networkErrorCode, "network error", errorData);
    }

}
