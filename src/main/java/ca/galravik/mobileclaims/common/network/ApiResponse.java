/*
 * Wraps either data or an error, passing each to the matching Response constructor; E must extend
 * NetworkErrorInfo.
 */
package ca.galravik.mobileclaims.common.network;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

public class ApiResponse<D, E extends NetworkErrorInfo> extends Response<D, E> {

    public ApiResponse(@NonNull final D data) {
        super(data);
    }

    public ApiResponse(@NonNull final E error) {
        super(error);
    }
}
