/*
 * Gives the profile screens one entry point that combines network calls through ApiManager,
 * locally held user and fingerprint state in UserManager, and logout cleanup spread over several
 * other interactors. The network methods return a Single of ApiResponse. Two of them also change
 * local state, and only once the Single is subscribed and emits: a successful claimant update
 * patches the cached user info, and a token refresh rewrites the stored fingerprint setting.
 * Failed responses are passed on to the caller rather than thrown, so callers check isSuccessful
 * themselves.
 */
package ca.galravik.mobileclaims.main.myprofile.model;

import ca.galravik.mobileclaims.common.model.AppContentResourceType;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.model.UserInfo;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.main.benefitinformationcards.BenefitInformationCardManager;
import ca.galravik.mobileclaims.main.dashboard.DashboardInteractor;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.AppContent;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Eft;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ProfileInteractor {

    private final ApiManager mApiManager;
    private final UserManager mUserManager;
    private final ClaimHistoryInteractor mClaimHistoryInteractor;
    private final BenefitInformationCardManager mBenefitInformationCardManager;
    private final MyBenefitInteractor mBenefitInteractor;
    private final DashboardInteractor mDashboardInteractor;

    @Inject
    public ProfileInteractor(ApiManager apiManager, UserManager userManager, ClaimHistoryInteractor claimHistoryInteractor, BenefitInformationCardManager benefitInformationCardManager, MyBenefitInteractor benefitInteractor, DashboardInteractor dashboardInteractor) {
        mApiManager = apiManager;
        mUserManager = userManager;
        mClaimHistoryInteractor = claimHistoryInteractor;
        mBenefitInformationCardManager = benefitInformationCardManager;
        mBenefitInteractor = benefitInteractor;
        mDashboardInteractor = dashboardInteractor;
    }

    /**
     * Passes the direct-deposit request straight through; the response is not cached here.
     */
    public Single<ApiResponse<Eft, NetworkErrorInfo>> eft() {
        return mApiManager.eftGet();
    }

    public UserInfo getUser() {
        return mUserManager.getUserInfo();
    }

    public FingerprintSetting getFingerprintSetting() {
        return mUserManager.getFingerprintSetting();
    }

    public void saveFingerprintSetting(FingerprintSetting fingerprintSetting) {
        mUserManager.saveFingerprintSetting(fingerprintSetting);
    }

    /**
     * The claimant is checked before any request is built, and the same instance is later written
     * into the cached user info.
     */
    public Single<ApiResponse<Void, NetworkErrorInfo>> claimantsUpdate(Claimant claimant) {
        Validate.notNull(claimant);

        // doOnSuccess runs only when a response is emitted, and the cache is patched only if that
        // response is successful. An unsuccessful response or a stream error leaves the cached
        // claimant unchanged, so local data matches the server only after success.
        return mApiManager.claimantsPut(claimant).doOnSuccess(response -> {
            if (response.isSuccessful()) {
                mUserManager.getUserInfo().updateClaimant(claimant);
            }
        });
    }

    /**
     * Clears saved cards, then claim history, benefits and dashboard state, with UserManager
     * cleared last. Everything runs synchronously before this returns, so the caller can navigate
     * away straight after.
     */
    public void logout() {
        mBenefitInformationCardManager.deleteSavedCards();
        mClaimHistoryInteractor.onLogout();
        mBenefitInteractor.onLogOut();
        mDashboardInteractor.onLogOut();
        mUserManager.onLogout();
    }

    /**
     * The lookup by id runs against the cached user info; any handling of an unknown id is left to
     * UserInfo.getClaimant.
     */
    public Claimant getClaimant(String claimantId) {
        return mUserManager.getUserInfo().getClaimant(claimantId);
    }

    public Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> refreshTokenLogin() {
        // The token is read when this method is called, not when the Single is subscribed.
        String refreshToken = mUserManager.getRefreshToken();
        return mApiManager.refreshTokenLogin(refreshToken, "YOUR_APP_ID").flatMap(apiResponse -> {
            // On success the server's new refresh token replaces the stored one, in a fresh
            // setting with the flag true. On failure any saved setting keeps its flag but loses
            // its token, so the stored token is not offered again. If no setting was saved,
            // nothing is written.
            if (apiResponse.isSuccessful()) {
                mUserManager.saveFingerprintSetting(new FingerprintSetting(true, apiResponse.getData().getRefreshToken()));
            } else {
                FingerprintSetting fingerprintSetting = mUserManager.getFingerprintSetting();
                if (fingerprintSetting != null) {
                    fingerprintSetting.setRefreshToken(null);
                    mUserManager.saveFingerprintSetting(fingerprintSetting);
                }
            }
            // The response is passed on unchanged; flatMap is only used to run the side effects
            // above.
            return Single.just(apiResponse);
        });
    }

    /**
     * Overwrites any existing setting, which also drops any stored refresh token.
     */
    public void saveFirstTimeLaunchFingerprintNoThanksOption() {
        FingerprintSetting setting = new FingerprintSetting(false, null);
        mUserManager.saveFingerprintSetting(setting);
    }

    public CarrierContact getCarrierContact() {
        return mUserManager.getCarrierContact();
    }

    public Single<ApiResponse<List<AppContent>, NetworkErrorInfo>> getAppContents(AppContentResourceType appContentResourceType) {
        return mApiManager.appContentsGet(appContentResourceType);
    }
}
