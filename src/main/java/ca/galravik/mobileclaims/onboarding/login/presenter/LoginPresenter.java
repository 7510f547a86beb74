/*
 * Drives the login screen. On first attach it clears the previous session, then runs password or
 * refresh-token logins through the interactor and steps the user through a fixed chain of
 * follow-up checks. A plain successful login saves user info, checks terms-of-use approval, then
 * checks direct-deposit details, and opens the dashboard only when each check passes or is not
 * required. Screens launched along the chain report back through the public completion callbacks,
 * which resume the chain at the next step. Every failure branch clears the in-call feedback that
 * was switched on before the request.
 */
package ca.galravik.mobileclaims.onboarding.login.presenter;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.onboarding.login.view.LoginViewController;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.Eft;

public class LoginPresenter extends BaseLoadPresenter<LoginViewController> {

    private OnboardingInteractor mInteractor;

    /**
     * Only stored and returned here; the presenter never sets it itself, so callers must supply it
     * through the setter.
     */
    private boolean mFingerprintAvailableOnDevice;
    /**
     * Captured at the start of each login attempt and read back through its getter. Password
     * logins ask the interactor for it. Refresh-token logins treat a missing fingerprint setting
     * as a first launch.
     */
    private boolean mIsFirstTimeLaunchSincedAddedFingerprintFeature;

    public LoginPresenter(OnboardingInteractor interactor) {
        this.mInteractor = interactor;
    }

    @Override
    protected void onAttach(LoginViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        // Limited to the first attach that is not a recreation. A recreated view therefore neither
        // logs out the session in progress nor overwrites the username already typed.
        if (isFirstAttach && !isRecreated) {
            mInteractor.logOutPreviousSession();
            if (StringUtils.isNotEmpty(mInteractor.getLastLoggedInUserName())) {
                view.populateLastLoggedInUserName(mInteractor.getLastLoggedInUserName());
            }
        }
    }

    public void onClickForgotPassword() {
        executeIfAvailable(LoginViewController::startForgotPasswordScreen);
    }

    public void onClickRegisterAccount() {
        executeIfAvailable(LoginViewController::startRegisterAccountScreen);
    }

    /**
     * Feedback is switched on before the request starts. Each branch of onFailedApiLogin switches
     * it off again.
     */
    public void onClickLoginButton() {
        executeIfAvailable(view -> {
            view.setInLoginCallFeedback(true);
            startApiLogin(view.getUsername(), view.getPassword());
        });
    }

    public void forgotPasswordCompletedSuccessfully() {
        executeIfAvailable(LoginViewController::displayEmailNotification);
    }

    public void changePasswordCompletedSuccessfully() {
        // Resumes the chain at the terms-of-use step. The temporary-password branch never went
        // through onSuccessfulLogin, so user info is not saved and carrier contact is not
        // requested on this path.
        checkTermsOfUseApprovalRequired();
    }

    public void onTermsOfUseCompletedSuccessfully() {
        // Stores the acceptance first, then continues with the direct-deposit step instead of
        // re-checking terms.
        mInteractor.saveTermsOfUseSetting();
        checkDirectDepositInfoRequired();
    }

    public void onRegistrationCompletedPendingApproval() {
        executeWhenAvailable((view, isFirstAttach, isRecreated) ->
            view.displayApprovalPendingDialog()
        );
    }

    public void onRegistrationCompletedSuccessfully() {
        executeWhenAvailable((view, isFirstAttach, isRecreated) ->
                view.displayRegistrationSuccessDialog()
        );
    }

    public void onRegistrationFromTempAccountCompletedSuccessfully() {
        checkTermsOfUseApprovalRequired();
    }

    public void onDirectDepositInfoCompletedSuccessfully() {
        executeIfAvailable(LoginViewController::startDashboardScreen);
    }

    /**
     * Order matters. The user info is saved before the terms check, which may go on to start the
     * deposit request or the dashboard. The carrier contact request is issued last.
     */
    private void onSuccessfulLogin() {
        saveLastLoggedInUserInfo();
        checkTermsOfUseApprovalRequired();
        mInteractor.getCarrierContact();
    }

    private void saveLastLoggedInUserInfo() {
        mInteractor.saveLastLoggedInUserInfo();
    }

    private void startApiLogin(String userName, String password) {
        // Read before the login request, so the value reflects the state before this attempt
        // changes anything.
        mIsFirstTimeLaunchSincedAddedFingerprintFeature = mInteractor.isFirstTimeLaunchSinceAddedFingerprintFeature();
        addLoadingLogicWithoutRetry(mInteractor.login(userName, password))
            .subscribe(apiResponse -> {
                if (apiResponse.isSuccessful()) {
                    onSuccessfulApiLogin(apiResponse.getData());
                } else {
                    onFailedApiLogin(apiResponse.getError());
                }
            });
    }

    private void startApiLoginForFingerprint() {
        FingerprintSetting fingerprintSetting = mInteractor.getFingerprintSetting();
        // A null setting means fingerprint login was never configured. That case counts as the
        // first launch since the feature was added.
        mIsFirstTimeLaunchSincedAddedFingerprintFeature = fingerprintSetting == null;
        addLoadingLogicWithoutRetry(mInteractor.refreshTokenLogin())
            .subscribe(apiResponse -> {
                if (apiResponse.isSuccessful()) {
                    onSuccessfulApiLogin(apiResponse.getData());
                } else {
                    // Only on a failed refresh-token login is the stored token cleared and saved,
                    // so the next attempt cannot reuse it; with no stored setting there is
                    // nothing to clear.
                    if (fingerprintSetting != null) {
                        fingerprintSetting.setRefreshToken(null);
                        mInteractor.saveFingerprintSetting(fingerprintSetting);
                    }
                    onFailedApiLogin(apiResponse.getError());
                }
            });
    }

    /**
     * A temporary password is checked before the temporary-account flag. With both set, only the
     * change-password screen is shown. In both of these branches the login chain pauses until the
     * matching completion callback calls checkTermsOfUseApprovalRequired.
     */
    private void onSuccessfulApiLogin(AuthenticationSuccess authenticationSuccess) {
        if (authenticationSuccess.isTemporary()) {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
                view.displayChangePassword();
            });
        } else if (authenticationSuccess.getConfiguration().isTemporaryAccountEnabled()) {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
                view.displayRegisterFromTempAccount();
            });
        } else {
            onSuccessfulLogin();
        }
    }

    private void onFailedApiLogin(AuthorizationErrorInfo error) {
        // Approval-pending and wrong-provider errors also reset the load view to DISPLAYING_DATA
        // before their dialog. An account-locked error instead hides the fingerprint option. Any
        // other code only clears the feedback.
        if (error.getCode() == AuthorizationErrorInfo.Code.ACCOUNT_APPROVAL_PENDING) {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
                view.getLoadView().showLoad(LoadState.DISPLAYING_DATA);
                view.displayApprovalPendingDialog();
            });
        } else if (error.getCode() == AuthorizationErrorInfo.Code.WRONG_PROVIDER_APPLICATION) {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
                view.getLoadView().showLoad(LoadState.DISPLAYING_DATA);
                view.displayWrongProviderApplicationDialog(error.getWrongProviderAppRedirectUri());
            });
        } else if (error.getCode() == AuthorizationErrorInfo.Code.ACCOUNT_LOCKED_ERROR) {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
                view.makeFingerprintInvisible();
            });
        } else {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
            });
        }
    }

    /**
     * Public entry point to the post-login chain. It is also reached from the password-change and
     * temporary-account registration callbacks.
     */
    public void checkTermsOfUseApprovalRequired() {
        if (mInteractor.isTermsOfUseApprovalRequired()) {
            executeIfAvailable(view -> {
                view.setInLoginCallFeedback(false);
                view.displayTermsOfUse();
            });
        } else {
            checkDirectDepositInfoRequired();
        }
    }

    public void checkDirectDepositInfoRequired() {
        if (mInteractor.isDirectDepositInfoRequired()) {
            // Only a failed response whose network code is NOT_FOUND_204 is replaced, and the
            // replacement carries a new empty Eft. Its fields then fail the completeness test
            // below instead of dropping into the error branch. Any other response passes through
            // unchanged.
            addLoadingLogicWithoutRetry(
                mInteractor.getDirectDepositInfo()
                    // A 204 (no content) response is treated as an empty deposit record
                    .map(apiResponse -> !apiResponse.isSuccessful()
                                        && apiResponse.getError() != null
                                        && apiResponse.getError().getNetworkCode() == NetworkErrorInfo.Code.NOT_FOUND_204
                                        ? new ApiResponse<>(new Eft())
                                        : apiResponse
                    )
            ).subscribe(apiResponse -> {
                // All four fields must be non-empty to skip straight to the dashboard. For
                // example, a record with a payee name, bank code and transit number but an empty
                // account number is sent to the deposit screen. A failed response or one with null
                // data only clears the feedback.
                if (apiResponse.isSuccessful()
                        && apiResponse.getData() != null
                        && StringUtils.isNotEmpty(apiResponse.getData().getAccountNumber())
                        && StringUtils.isNotEmpty(apiResponse.getData().getBranchTransitNumber())
                        && StringUtils.isNotEmpty(apiResponse.getData().getBankCode())
                        && StringUtils.isNotEmpty(apiResponse.getData().getPayeeName())) {
                    executeIfAvailable(LoginViewController::startDashboardScreen);
                } else if(apiResponse.isSuccessful() && apiResponse.getData() != null) {
                    executeIfAvailable(view ->  {
                        view.setInLoginCallFeedback(false);
                        view.displayDirectDepositScreen();
                    });
                } else {
                    executeIfAvailable(view -> {
                        view.setInLoginCallFeedback(false);
                    });
                }
            });
        } else {
            // No deposit details are needed, so the dashboard opens without a network call.
            executeIfAvailable(LoginViewController::startDashboardScreen);
        }
    }

    public boolean isFingerprintEnabledWithValidToken() {
        return mInteractor.isFingerprintEnabled();
    }

    /**
     * Fingerprint counterpart of onClickLoginButton. It uses the same feedback flag, which the
     * failure branches later clear.
     */
    public void refreshTokenLogin() {
        executeIfAvailable(view -> {
            view.setInLoginCallFeedback(true);
            startApiLoginForFingerprint();
        });
    }

    public boolean isFingerprintAvailableOnDevice() {
        return mFingerprintAvailableOnDevice;
    }

    public void setFingerprintAvailableOnDevice(boolean fingerprintAvailableOnDevice) {
        // Supplied from outside, since the presenter does not probe the device itself.
        this.mFingerprintAvailableOnDevice = fingerprintAvailableOnDevice;
    }

    public boolean isFirstTimeLaunchSincedAddedFingerprintFeature() {
        return mIsFirstTimeLaunchSincedAddedFingerprintFeature;
    }
}
