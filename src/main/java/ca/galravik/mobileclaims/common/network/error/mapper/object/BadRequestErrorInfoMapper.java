/*
 * Builds a BadRequestErrorInfo from a parsed BadRequestError body, taking its code with a fixed
 * "server error" text. When parsing yields nothing, it uses the status-derived network code and
 * the raw data.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.object;

import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;

import com.dalrirex.health.api.swagger.models.BadRequestError;

public class BadRequestErrorInfoMapper extends NetworkErrorInfoMapper<BadRequestErrorInfo, BadRequestError> {

    public BadRequestErrorInfoMapper() {
        super(BadRequestError.class);
    }

    @Override
    protected BadRequestErrorInfo convert(BadRequestError error) {
        return new BadRequestErrorInfo(error.getCode(), "server error");
    }

    @Override
    public BadRequestErrorInfo convert(int networkErrorCode, Object errorData) {
        return new BadRequestErrorInfo(networkErrorCode, "network error", errorData);
    }

}
