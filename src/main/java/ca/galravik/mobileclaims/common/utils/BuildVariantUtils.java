/*
 * Static hooks that take login screen fields or an OkHttp builder; the logo long-press hook always
 * returns false, and the interceptor hook leaves the builder unchanged.
 */
package ca.galravik.mobileclaims.common.utils;

import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;

import okhttp3.OkHttpClient;

public class BuildVariantUtils {
    public static boolean onLongClickLogo(
            LoginActivity loginActivity,
            InputField mUsernameInputField,
            InputField mPasswordInputField) {
        return false;
    }

    public static void addNetworkInterceptor(OkHttpClient.Builder okBuilder) {
    }
}
