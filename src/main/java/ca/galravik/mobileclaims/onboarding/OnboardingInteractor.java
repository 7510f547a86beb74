/*
 * Coordinates sign-in, account setup and device-stored settings between the onboarding screens,
 * the remote API and local user storage. Password login and refreshTokenLogin both pass their
 * response through mapLoginResponse. That method stores the refresh token for fingerprint use,
 * installs the access token on ApiManager, then fetches claimants before saving the UserInfo.
 * Several later calls, such as terms of use and the last-logged-in name, read that saved UserInfo,
 * so they assume a login has completed. Password change and temporary-account registration install
 * a new access token as a side effect of their responses.
 */
package ca.galravik.mobileclaims.onboarding;

import android.os.Build;

import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.model.LastLoggedInUserInfo;
import ca.galravik.mobileclaims.common.model.TermsOfUseSetting;
import ca.galravik.mobileclaims.common.model.UserInfo;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadAccountRegistrationRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AccountCreationSuccess;
import com.dalrirex.health.api.swagger.models.AccountUpdateRequest;
import com.dalrirex.health.api.swagger.models.AccountUpdateSuccess;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.CreateFromTemporaryRequest;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

import javax.inject.Inject;

public class OnboardingInteractor {

    private final UserManager mUserManager;
    private final ApiManager mApiManager;
    private final BenefitInformationCardManager mBenefitInformationCardManager;

    @Inject
    public OnboardingInteractor(UserManager userManager, ApiManager apiManager,
                                BenefitInformationCardManager benefitInformationCardManager) {
        mUserManager = userManager;
        mApiManager = apiManager;
        mBenefitInformationCardManager = benefitInformationCardManager;
    }

    public UserInfo getUserInfo() {
        return mUserManager.getUserInfo();
    }

    /**
     * Chains the claimant fetch onto the login call, so subscribers see success only once both
     * authentication and the claimant lookup have succeeded.
     */
    public Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> login(String userName, String password) {
        return mApiManager.login(userName, password).flatMap(
                loginResponse -> mapLoginResponse(userName, loginResponse));
    }

    /**
     * True on API level 23 (Marshmallow) and above; below it, login writes no FingerprintSetting.
     */
    private boolean isAPISupportFingerPrint() {
        return Build.VERSION.SDK_INT>=Build.VERSION_CODES.M;
    }

    /**
     * A failed login passes through unchanged. On success, the refresh token is saved first and
     * the access token is set before claimantsGet is called. Only a successful claimant response
     * saves the UserInfo and yields the original login response. A claimant failure resets the
     * access token to an empty string and replaces the result with a CLAIMANT_REQUEST_ERROR, while
     * the refresh token already saved in the fingerprint setting stays.
     */
    private SingleSource<? extends ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> mapLoginResponse(String userName,
            ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>  loginResponse) {
        if (loginResponse.isSuccessful()) {
            if(isAPISupportFingerPrint()) {
                FingerprintSetting fingerprintSetting = mUserManager.getFingerprintSetting();
                //New user who never had fingerprint enabled
                if(fingerprintSetting==null){
                    // A new setting starts with fingerprint disabled and only its refresh token is
                    // filled in here, so login alone does not turn fingerprint on.
                    fingerprintSetting = new FingerprintSetting(false, null);
                }
                fingerprintSetting.setRefreshToken(loginResponse.getData().getRefreshToken());
                mUserManager.saveFingerprintSetting(fingerprintSetting);
            }

            mApiManager.setApiAccessToken(loginResponse.getData().getAccessToken());
            return mApiManager.claimantsGet().map(claimantResponse -> {
                if (claimantResponse.isSuccessful()) {
                    onLoginSuccess(userName, loginResponse.getData(), claimantResponse.getData());
                    return loginResponse;
                } else {
                    mApiManager.setApiAccessToken("");
                    return new ApiResponse<>(new AuthorizationErrorInfo(AuthorizationErrorInfo.Code.CLAIMANT_REQUEST_ERROR, null, "claimant error"));
                }
            });
        }
        return Single.just(loginResponse);
    }

    /**
     * Clears cached benefit cards before handing the rest of the logout to UserManager.
     */
    public void logOutPreviousSession(){
        mBenefitInformationCardManager.deleteSavedCards();
        mUserManager.onLogout();
    }

    private void onLoginSuccess(String userLoginName, AuthenticationSuccess authenticationSuccess,
                                List<Claimant> claimants) {
        UserInfo userInfo = new UserInfo(userLoginName, authenticationSuccess, claimants);
        mUserManager.saveUser(userInfo);
    }

    /**
     * Reads the current UserInfo without a null check, so it must run after a successful login has
     * saved one.
     */
    public void saveLastLoggedInUserInfo() {
        LastLoggedInUserInfo loggedInUserInfo = new LastLoggedInUserInfo(
                mUserManager.getUserInfo().getUserLoginName());
        mUserManager.saveLastLoggedInUser(loggedInUserInfo);
    }

    /**
     * Returns null when no last user has been recorded.
     */
    public String getLastLoggedInUserName() {
        if (mUserManager.getLastLoggedInUserInfo() != null) {
            return mUserManager.getLastLoggedInUserInfo().getUserName();
        } else {
            return null;
        }
    }

    public Single<ApiResponse<AccountCreationSuccess,
            BadAccountRegistrationRequestErrorInfo>> registerAccount(AccountCreationRequest request) {
        return mApiManager.registerAccount(request);
    }

    public Single<ApiResponse<Void, NetworkErrorInfo>> resetPassword(PasswordResetRequest request) {
        return mApiManager.resetPassword(request);
    }

    /**
     * doOnSuccess runs for every emitted response, including unsuccessful ones, which is why the
     * response is checked first.
     */
    public Single<ApiResponse<AccountUpdateSuccess, NetworkErrorInfo>> changePassword(AccountUpdateRequest request) {
        return mApiManager.changePassword(request)
                .doOnSuccess(apiResponse -> {
                    // When a new access token comes back, the stored refresh token is cleared but
                    // the fingerprint flag is kept. isFingerprintEnabled then reports false until
                    // a later login stores a fresh token.
                    if (apiResponse.isSuccessful()
                            && apiResponse.getData() != null
                            && StringUtils.isNotEmpty(apiResponse.getData().getAccessToken())) {

                        //TODO - Can reuse methods to avoid duplication
                        FingerprintSetting fingerprintSetting = mUserManager.getFingerprintSetting();
                        if(fingerprintSetting!=null){
                            fingerprintSetting.setRefreshToken(null);
                            mUserManager.saveFingerprintSetting(fingerprintSetting);
                        }

                        mApiManager.setApiAccessToken(apiResponse.getData().getAccessToken());
                    }
                });
    }

    /**
     * Unlike changePassword, this only installs the new access token and leaves the fingerprint
     * setting alone.
     */
    public Single<ApiResponse<AccountUpdateSuccess, NetworkErrorInfo>> registerFromTempAccount(
            CreateFromTemporaryRequest request) {
        return mApiManager.registerFromTempAccount(request)
                .doOnSuccess(apiResponse -> {
                    if (apiResponse.isSuccessful()
                            && apiResponse.getData() != null
                            && StringUtils.isNotEmpty(apiResponse.getData().getAccessToken())) {
                        mApiManager.setApiAccessToken(apiResponse.getData().getAccessToken());
                    }
                });
    }

    public Single<ApiResponse<Eft, NetworkErrorInfo>> getDirectDepositInfo(){
        return mApiManager.eftGet();
    }

    /**
     * Returns false, rather than failing, when no user or configuration has been saved.
     */
    public boolean isDirectDepositInfoRequired(){
        return mUserManager.getUserInfo() != null
                && mUserManager.getUserInfo().getConfiguration() != null
                && mUserManager.getUserInfo().getConfiguration().isDirectDepositRequired();
    }

    /**
     * Needs a stored setting, the enabled flag and a non-empty refresh token, so a password change
     * that clears the token also turns this off.
     */
    public boolean isFingerprintEnabled(){
        FingerprintSetting setting = mUserManager.getFingerprintSetting();
        return setting!=null && setting.getFingerprintEnabled()
                && !StringUtils.isEmpty(setting.getRefreshToken());
    }

    /**
     * True when no terms-of-use setting was ever saved; otherwise the setting decides for the
     * current login name. Needs a saved UserInfo.
     */
    public boolean isTermsOfUseApprovalRequired(){
        TermsOfUseSetting termsOfUseSetting  = mUserManager.getTermsOfUseSetting();
        String username = mUserManager.getUserInfo().getUserLoginName();
        return termsOfUseSetting==null
                || termsOfUseSetting.isApprovalRequiredForUser(username);
    }

    /**
     * Saves a setting tied to the current login name, which isTermsOfUseApprovalRequired later
     * checks against that name.
     */
    public void saveTermsOfUseSetting(){
        String username = mUserManager.getUserInfo().getUserLoginName();
        mUserManager.saveTermsOfUseSetting(new TermsOfUseSetting(username,"1.0"));
    }

    /**
     * True only while no FingerprintSetting has been saved; a successful login on API 23+ saves
     * one, after which this returns false.
     */
    public boolean isFirstTimeLaunchSinceAddedFingerprintFeature(){
        return mUserManager.getFingerprintSetting()==null;
    }

    public FingerprintSetting getFingerprintSetting(){
        return mUserManager.getFingerprintSetting();
    }

    public void saveFingerprintSetting(FingerprintSetting fingerprintSetting){
        mUserManager.saveFingerprintSetting(fingerprintSetting);
    }

    /**
     * Reuses mapLoginResponse, so the claimant fetch and UserInfo save happen as they do for a
     * password login. The user name comes from the last-logged-in record and is null if none was
     * saved.
     */
    public Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> refreshTokenLogin(){
        String token = mUserManager.getRefreshToken();
        String username = getLastLoggedInUserName();

        String appId = "YOUR_APP_ID";

        return mApiManager.refreshTokenLogin(token, appId)
            .flatMap(loginResponse -> mapLoginResponse(username, loginResponse));
    }

    /**
     * Subscribes at once and returns nothing. It saves the contact on a successful response and
     * deletes any stored one on an unsuccessful response.
     */
    public void getCarrierContact() {
        mApiManager.getCarrierContact().subscribe(response -> {
            if (response.isSuccessful()) {
                mUserManager.saveCarrierContact(response.getData());
            } else {
                mUserManager.deleteCarrierContact();
            }
        });
    }
}
