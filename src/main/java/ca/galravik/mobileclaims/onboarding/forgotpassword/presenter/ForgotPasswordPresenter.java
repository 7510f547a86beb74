/*
 * Drives the password-reset form on top of FormLoadPresenter. It turns the view's form data into a
 * PasswordResetRequest, locks the inputs before the submit starts, and sends the request through
 * the onboarding interactor. Editing is unlocked again only in the failure hook; the base class
 * decides when each hook runs.
 */
package ca.galravik.mobileclaims.onboarding.forgotpassword.presenter;

import ca.galravik.mobileclaims.common.base.form.FormLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.onboarding.forgotpassword.model.ForgotPasswordFormData;
import ca.galravik.mobileclaims.onboarding.forgotpassword.view.ForgotPasswordViewController;

import com.dalrirex.health.api.swagger.models.PasswordResetRequest;

import io.reactivex.Single;

public class ForgotPasswordPresenter extends FormLoadPresenter<PasswordResetRequest,
        ForgotPasswordViewController> {
    private OnboardingInteractor mInteractor;

    public ForgotPasswordPresenter(OnboardingInteractor onBoardingInteractor) {
        mInteractor = onBoardingInteractor;

    }

    /**
     * Copies each value one-to-one into the request builder, with no trimming or checks, so values
     * arrive exactly as the view returned them.
     */
    @Override
    protected PasswordResetRequest loadFormInfoFromView(ForgotPasswordViewController view) {
        ForgotPasswordFormData formData = view.getFormData();
        return new PasswordResetRequest()
                .groupNumber(formData.getGroupNumber())
                .certificateNumber(formData.getCertificateNumber())
                .postalCode(formData.getPostalCode())
                .dateOfBirth(formData.getDateOfBirth());
    }

    @Override
    protected void onClickSubmitWithValidForm(ForgotPasswordViewController view) {
        // Inputs are locked before the base class starts the submit, so values can't change while
        // they are being sent.
        view.enableFormEdit(false);
        super.onClickSubmitWithValidForm(view);
    }

    @Override
    protected Single<? extends ApiResponse> submitForm(PasswordResetRequest resetRequest) {
        return mInteractor.resetPassword(resetRequest);
    }

    @Override
    protected void onResponseFormFail(NetworkErrorInfo errorInfo) {
        // Unlocks the form after a failed submit so the user can correct values and retry; the
        // error info is not used here.
        executeIfAvailable(view -> view.enableFormEdit(true));
    }
}
