/*
 * Turns a failed response's error body and HTTP status into a typed error info. The body is first
 * parsed into the subclass's model type, and a parsed model goes to the subclass's model
 * converter. A missing or unparsable body falls back to the status-code converter.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.object;

import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.google.gson.Gson;

public abstract class NetworkErrorInfoMapper<E extends NetworkErrorInfo, M> {
    /**
     * Model class handed to Gson; each subclass fixes it through its constructor.
     */
    private final Class<M> mClazz;

    public NetworkErrorInfoMapper(Class<M> clazz) {
        mClazz = clazz;
    }

    public E convert(Gson gson, String errJson, int httpStatusCode) {
        M error = convertToError(gson, errJson);
        E errorInfo;
        if (error != null) {
            errorInfo = convert(error);
        }
        else {
            // The fallback passes null as data, so on this path the info carries no body content.
            errorInfo = convert(
                    this.mapFromHttpStatusCode(httpStatusCode),
                    null);
        }
        return errorInfo;
    }

    private M convertToError(Gson gson, String errJson) {
        try {
            return gson.fromJson(errJson, mClazz);
        }
        catch (Exception e) {
            return null;
        }
    }

    // Known HTTP status codes are passed through; anything else maps to the unknown code 1.
    private int mapFromHttpStatusCode(int mobileHttpCode) {
        switch(mobileHttpCode) {
            case 204:
                return 204;
            case 404:
                return 404;
            case 400:
                return 400;
            case 401:
                return 401;
            case 500:
                return 500;
            default:
                return 1;
        }
    }

    protected abstract E convert(M error);

    public abstract E convert(int networkErrorCode, Object data);

}
