/*
 * Decorates every outgoing OkHttp request with an authorization header and app and device
 * identification headers, then passes it on down the chain. The identity values are fixed when the
 * interceptor is built, while the access token can be replaced later through setAccessToken and is
 * read again on each intercept call. Each header is added only when StringUtils.isNotEmpty accepts
 * its value, so blank values are left off the request.
 */
package ca.galravik.mobileclaims.common.network;

import ca.galravik.mobileclaims.common.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;

public class NetworkInterceptor implements Interceptor {
    private final String mAppVersion;
    private final String mDeviceModel;
    private final String mAndroidVersion;
    private final String mBrowserVersion;
    private final String mAppPackageId;
    /**
     * Not final, so a token set after construction applies to every request intercepted from then
     * on.
     */
    private          String mAccessToken;

    public NetworkInterceptor(String appVersion, String deviceModel,
                              String androidVersion, String browserVersion,
                              String appPackageId) {
        mAppVersion = appVersion;
        mDeviceModel = deviceModel;
        mAndroidVersion = androidVersion;
        mBrowserVersion = browserVersion;
        mAppPackageId = appPackageId;
    }

    /**
     * Returns the same interceptor so the call can be chained where the interceptor is set up.
     */
    public NetworkInterceptor setAccessToken(String accessToken) {
        mAccessToken = accessToken;
        return this;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // newBuilder starts from a copy of the incoming request, so the original request object is
        // left unchanged.
        Request.Builder builder = request.newBuilder();

        if (StringUtils.isNotEmpty(mAccessToken)) {
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request stays alongside this one.
            builder.addHeader("Authorization", String.format("Bearer %s", mAccessToken));
        }
        if (StringUtils.isNotEmpty(mAppVersion)) {
            builder.addHeader("applicationVersion", mAppVersion);
        }
        if (StringUtils.isNotEmpty(mDeviceModel)) {
            builder.addHeader("mobileDeviceModel", mDeviceModel);
        }
        if (StringUtils.isNotEmpty(mAndroidVersion)) {
            builder.addHeader("mobileOsVersion", mAndroidVersion);
        }
        if (StringUtils.isNotEmpty(mBrowserVersion)) {
            builder.addHeader("browserVersion", mBrowserVersion);
        }
        if (StringUtils.isNotEmpty(mAppPackageId)) {
            builder.addHeader("applicationName", mAppPackageId);
        }
        request = builder.build();
        // The rebuilt request, not the original, is what continues down the chain.
        return chain.proceed(request);
    }
}
