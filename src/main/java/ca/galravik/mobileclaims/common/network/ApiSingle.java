/*
 * Runs a Retrofit call as an RxJava Single that delivers an ApiResponse through onSuccess unless
 * cancelled, and never calls onError. Each subscription clones the stored call and executes it
 * synchronously on the subscribing thread. A 204, a non-2xx reply or a thrown exception is turned
 * into an error through the NetworkErrorInfoMapper. A 401 also posts a LogoutUserEvent to the
 * event bus. Disposing the subscription cancels the clone, after which nothing is emitted.
 */
package ca.galravik.mobileclaims.common.network;

import android.support.annotation.NonNull;

import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.network.error.mapper.object.NetworkErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.event.LogoutUserEvent;
import ca.galravik.mobileclaims.common.utils.DebugLogger;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;

public class ApiSingle<S, E extends NetworkErrorInfo> extends Single<ApiResponse<S, E>> {

    private static final String TAG = "ApiSingle";

    private final Call<S> mApiCall;
    private final Gson mGson;
    private final NetworkErrorInfoMapper<E, ?> mNetworkErrorInfoMapper;
    private final EventBusManager mEventBusManager;

    /**
     * Package-private, so only classes in this network package can build one; the stored call
     * serves as a template and is never executed itself.
     */
    ApiSingle(@NonNull final Gson gson,
            @NonNull final Call<S> originalCall,
            @NonNull final NetworkErrorInfoMapper<E, ?> networkErrorInfoMapper,
            @NonNull final EventBusManager eventBusManager) {
        mGson = gson;
        mApiCall = originalCall;
        mNetworkErrorInfoMapper = networkErrorInfoMapper;
        mEventBusManager = eventBusManager;
    }

    @Override
    protected void subscribeActual(@NonNull final SingleObserver<? super ApiResponse<S, E>> observer) {
        // Cloning lets the same ApiSingle be subscribed more than once, since a Retrofit Call can
        // be executed only once.
        final Call<S> clonedCall = mApiCall.clone();
        // Handed over before execution so the observer can cancel the in-flight clone; isDisposed
        // then reports the call's cancelled state.
        observer.onSubscribe(new CallDisposable(clonedCall));
        ApiResponse<S, E> apiResponse = null;
        try {
            // this is synchronous by default
            final retrofit2.Response<S> response = clonedCall.execute();
            // A cancel during execute() suppresses any result, so nothing reaches an observer that
            // has already disposed.
            if (!clonedCall.isCanceled()) {
                if (response.isSuccessful()) {
                    // Retrofit counts 204 as successful even though it has no body, so it is
                    // turned into a NOT_FOUND_204 error instead of a data response.
                    if (response.code() == 204) {
                        // no content found
                        apiResponse = new ApiResponse<>(
                                mNetworkErrorInfoMapper.convert(NetworkErrorInfo.Code.NOT_FOUND_204, "HTTP 204: content not found"));
                    } else {
                        apiResponse = new ApiResponse<>(response.body());
                    }
                } else {
                    // The raw error body text and the HTTP code go to the mapper together with the
                    // shared Gson.
                    apiResponse = new ApiResponse<>(mNetworkErrorInfoMapper
                            .convert(mGson, response.errorBody().string(), response.code()));

                    // The logout event is posted before the observer receives this error response
                    // below.
                    if (apiResponse.getError().getNetworkCode() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        mEventBusManager.postToBus(new LogoutUserEvent(true));
                    }
                }
            }
        } catch (Throwable anyError) {
            DebugLogger.d(TAG, "error occurred while making request", anyError);
            if (!clonedCall.isCanceled()) {
                // 1: unknown, 2: network unreachable, 3: connection timeout
                final int networkErrorCode;
                // Only these two exception types get a specific code, so a SocketTimeoutException
                // becomes REQUEST_TIMEOUT and any other throwable becomes UNKNOWN.
                if (anyError instanceof UnknownHostException) {
                    networkErrorCode = NetworkErrorInfo.Code.INACTIVE_NETWORK;
                } else if (anyError instanceof SocketTimeoutException) {
                    networkErrorCode = NetworkErrorInfo.Code.REQUEST_TIMEOUT;
                } else {
                    DebugLogger.w(TAG, "could not map the exception");
                    networkErrorCode = NetworkErrorInfo.Code.UNKNOWN;
                }
                apiResponse = new ApiResponse<>(mNetworkErrorInfoMapper.convert(networkErrorCode, anyError));
            }
        }

        // The UNKNOWN fallback covers an apiResponse left null, so the observer never receives
        // null.
        if (!clonedCall.isCanceled()) {
            observer.onSuccess((apiResponse != null) ? apiResponse
                    : new ApiResponse<>(mNetworkErrorInfoMapper
                            .convert(NetworkErrorInfo.Code.UNKNOWN, "error occurred while making request")));
        }
    }

    /**
     * Ties disposal to the cloned call: dispose cancels it, and isDisposed mirrors the call's
     * cancelled flag instead of keeping a flag of its own.
     */
    private static final class CallDisposable implements Disposable {

        private final Call<?> mCall;

        CallDisposable(@NonNull final Call<?> call) {
            mCall = call;
        }

        @Override
        public void dispose() {
            mCall.cancel();
        }

        @Override
        public boolean isDisposed() {
            return mCall.isCanceled();
        }
    }
}
