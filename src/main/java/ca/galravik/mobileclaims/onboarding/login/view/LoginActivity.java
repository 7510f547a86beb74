package ca.galravik.mobileclaims.onboarding.login.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;
import ca.galravik.mobileclaims.common.components.dialog.FingerprintAuthenticationDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.FingerprintAuthenticationDialogFragment.FingerprintAuthenticationResult;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.PasswordFingerprintInputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.utils.BuildVariantUtils;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositActivity;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordActivity;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordActivity;
import ca.galravik.mobileclaims.onboarding.login.presenter.LoginPresenter;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterActivity;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterActivity;
import ca.galravik.mobileclaims.onboarding.termsofuse.view.TermsOfUseActivity;

/**
 * Login screen: user name and password (or fingerprint), with the ways to reset a password and to
 * register. Each screen it opens reports back through onActivityResult.
 */
public class LoginActivity extends BasePresenterActivity<LoginPresenter> implements LoginViewController {
    private static final int REQUEST_CODE_FORGOT_PASSWORD = 100;
    private static final int REQUEST_CODE_REGISTER = 109;
    private static final int REQUEST_CODE_TEMP_ACCOUNT_REGISTER = 110;
    private static final int REQUEST_CODE_TERMS_OF_USE = 111;
    private static final int REQUEST_CODE_DIRECT_DEPOSIT = 113;
    /**
     * Result RegisterActivity sets when the new account waits for approval.
     */
    private static final int RESULT_REGISTRATION_PENDING_APPROVAL = 200;

    @BindView(R.id.activity_login_load_frame_layout)
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    @BindView(R.id.activity_login_logo_image_view)
    ImageView mLogoImageView;

    @BindView(R.id.activity_login_username_input_field)
    InputField mUsernameInputField;

    @BindView(R.id.activity_login_password_input_field)
    PasswordFingerprintInputField mPasswordInputField;

    @BindView(R.id.activity_login_login_button)
    Button mLoginButton;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(AppManager.getAppComponent().getOnBoardingInteractor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        mLogoImageView.setOnLongClickListener(view ->
                BuildVariantUtils.onLongClickLogo(this, mUsernameInputField, mPasswordInputField));

        getPresenter().setFingerprintAvailableOnDevice(isFingerprintAvailableOnDevice());
        mPasswordInputField.setLoginActivity(this);
        mPasswordInputField.setFingerprintEnabled(getPresenter().isFingerprintAvailableOnDevice()
                && getPresenter().isFingerprintEnabledWithValidToken());
        mPasswordInputField.initFingerprintButton();
    }

    private boolean isFingerprintAvailableOnDevice() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = getSystemService(FingerprintManager.class);
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    @OnClick(R.id.activity_login_login_button)
    void onClickLoginButton() {
        // Both fields show their error when empty; only a filled form is sent.
        if (mUsernameInputField.validateInput() & mPasswordInputField.validateInput()) {
            getPresenter().onClickLoginButton();
        }
    }

    @OnClick(R.id.activity_login_forgot_password_text_view)
    void onClickForgotPassword() {
        getPresenter().onClickForgotPassword();
    }

    @OnClick(R.id.activity_login_register_text_view)
    void onClickRegisterAccount() {
        getPresenter().onClickRegisterAccount();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_REGISTRATION_PENDING_APPROVAL) {
            getPresenter().onRegistrationCompletedPendingApproval();
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_FORGOT_PASSWORD:
                    getPresenter().forgotPasswordCompletedSuccessfully();
                    break;
                case REQUEST_CODE_REGISTER:
                    getPresenter().onRegistrationCompletedSuccessfully();
                    break;
                case REQUEST_CODE_TEMP_ACCOUNT_REGISTER:
                    getPresenter().onRegistrationFromTempAccountCompletedSuccessfully();
                    break;
                case REQUEST_CODE_TERMS_OF_USE:
                    getPresenter().onTermsOfUseCompletedSuccessfully();
                    break;
                case ActivitiesRequestCode.CHANGE_PASSWORD_ACTIVITY:
                    getPresenter().changePasswordCompletedSuccessfully();
                    break;
                case REQUEST_CODE_DIRECT_DEPOSIT:
                    getPresenter().onDirectDepositInfoCompletedSuccessfully();
                    break;
                default:
                    break;
            }
        }
    }

    public void showFingerprintAuthenticationDialogFragment() {
        FingerprintAuthenticationDialogFragment.newInstance(this).show(getSupportFragmentManager(),
                FingerprintAuthenticationDialogFragment.FRAG_TAG_FINGERPRINT_AUTHENTICATION_DIALOG_FRAGMENT);
    }

    /**
     * A recognised fingerprint logs in with the stored token; choosing the password moves to the
     * password field. The dialog shows the other outcomes itself.
     */
    public void setFingerprintAuthtenticationResult(FingerprintAuthenticationResult result) {
        if (result == FingerprintAuthenticationResult.SuccessfulWithFingerprint) {
            getPresenter().refreshTokenLogin();
        } else if (result == FingerprintAuthenticationResult.TryWithPassword) {
            mPasswordInputField.getEditText().requestFocus();
        }
    }

    @Override
    public void populateLastLoggedInUserName(String userName) {
        mUsernameInputField.setText(userName);
    }

    @Override
    public void startForgotPasswordScreen() {
        startActivityForResult(ForgotPasswordActivity.createStartIntent(this), REQUEST_CODE_FORGOT_PASSWORD);
    }

    @Override
    public void startRegisterAccountScreen() {
        startActivityForResult(RegisterActivity.createStartIntent(this), REQUEST_CODE_REGISTER);
    }

    @Override
    public void setInLoginCallFeedback(boolean isInLoginCall) {
        mUsernameInputField.getEditText().setEnabled(!isInLoginCall);
        mPasswordInputField.getEditText().setEnabled(!isInLoginCall);
        mLoginButton.setEnabled(!isInLoginCall);
    }

    @Override
    public String getUsername() {
        return mUsernameInputField.getInputText();
    }

    @Override
    public String getPassword() {
        return mPasswordInputField.getInputText();
    }

    @Override
    public void displayEmailNotification() {
        OkCancelDialogFragment.newInstanceEmail(this)
                .show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    @Override
    public void displayApprovalPendingDialog() {
        OkCancelDialogFragment.newInstanceAccountApprovalRequired(this)
                .show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    @Override
    public void displayRegistrationSuccessDialog() {
        OkCancelDialogFragment.newInstanceRegistrationSuccess(this)
                .show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    /**
     * The first password login on a device with a fingerprint reader first asks whether to log in
     * with the fingerprint from now on; either answer is stored, so the question comes once.
     */
    @Override
    public void startDashboardScreen() {
        if (getPresenter().isFirstTimeLaunchSincedAddedFingerprintFeature()
                && getPresenter().isFingerprintAvailableOnDevice()) {
            ProfileInteractor profileInteractor = AppManager.getAppComponent().getProfileInteractor();
            OkCancelDialogFragment.newInstanceConfirmFingerprintSetting(this)
                    .setListener(new OkCancelDialogFragment.Listener() {
                        @Override
                        public void onClickOk() {
                            // Keeps the refresh token this login stored, as the Account info
                            // switch does.
                            FingerprintSetting fingerprintSetting = profileInteractor.getFingerprintSetting();
                            fingerprintSetting.setFingerprintEnabled(true);
                            profileInteractor.saveFingerprintSetting(fingerprintSetting);
                        }

                        @Override
                        public void onClickCancel() {
                            profileInteractor.saveFirstTimeLaunchFingerprintNoThanksOption();
                        }

                        @Override
                        public void onDismiss() {
                            startActivity(MainActivity.createStartIntent(LoginActivity.this));
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
            return;
        }
        startActivity(MainActivity.createStartIntent(this));
        finish();
    }

    @Override
    public void displayChangePassword() {
        startActivityForResult(ChangePasswordActivity.createStartIntent(this, false),
                ActivitiesRequestCode.CHANGE_PASSWORD_ACTIVITY);
    }

    @Override
    public void displayRegisterFromTempAccount() {
        startActivityForResult(TempAccountRegisterActivity.createStartIntent(this), REQUEST_CODE_TEMP_ACCOUNT_REGISTER);
    }

    /**
     * Download opens the app the member's plan uses.
     */
    @Override
    public void displayWrongProviderApplicationDialog(String redirectUri) {
        OkCancelDialogFragment.newInstanceWrongProviderApplication(this)
                .setListener(new OkCancelDialogFragment.Listener() {
                    @Override
                    public void onClickOk() {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUri)));
                    }

                    @Override
                    public void onClickCancel() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    @Override
    public void makeFingerprintInvisible() {
        mPasswordInputField.setFingerprintEnabled(false);
        mPasswordInputField.initPasswordVisibilitySeparate();
    }

    @Override
    public void displayTermsOfUse() {
        startActivityForResult(TermsOfUseActivity.createStartIntent(this), REQUEST_CODE_TERMS_OF_USE);
    }

    @Override
    public void displayDirectDepositScreen() {
        startActivityForResult(DirectDepositActivity.createStartIntent(this), REQUEST_CODE_DIRECT_DEPOSIT);
    }

    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    /**
     * The login screen has no action bar, so there is no tool bar to disable while loading.
     */
    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }
}
