/*
 * Turns the registration form into an account creation request, submits it through the onboarding
 * interactor, and steers the screen by the result. On a valid submit the form is locked before the
 * FormLoadPresenter submission continues. A failed response unlocks the form, while a successful
 * one closes the screen with either an approval-pending or a plain success result.
 */
package ca.galravik.mobileclaims.onboarding.register.presenter;

import ca.galravik.mobileclaims.common.base.form.FormLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.onboarding.register.model.RegisterFormData;
import ca.galravik.mobileclaims.onboarding.register.view.RegisterViewController;

import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AccountCreationSuccess;

import io.reactivex.Single;

public class RegisterPresenter extends FormLoadPresenter<AccountCreationRequest, RegisterViewController> {
    /**
     * Set once by the constructor; submitForm relies on it to send the request.
     */
    private OnboardingInteractor mInteractor;

    public RegisterPresenter(OnboardingInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected AccountCreationRequest loadFormInfoFromView(RegisterViewController view) {
        RegisterFormData registerFormData = view.getFormData();
        // Copies each form value into the request unchanged except the postal code, which is
        // uppercased, so getPostalCode() must not return null here; for example, a typed k1a0b1 is
        // sent as K1A0B1.
        return new AccountCreationRequest()
                .groupNumber(registerFormData.getGroupNumber())
                .certificateNumber(registerFormData.getCertificateNumber())
                .email(registerFormData.getEmail())
                .username(registerFormData.getUserName())
                .password(registerFormData.getPassword())
                .dateOfBirth(registerFormData.getDateOfBirth())
                .postalCode(registerFormData.getPostalCode().toUpperCase());
    }

    @Override
    protected void onClickSubmitWithValidForm(RegisterViewController view) {
        // Editing is disabled before delegating so the fields stay fixed while the request runs;
        // onResponseFormFail is the place where editing comes back.
        view.enableFormEdit(false);
        super.onClickSubmitWithValidForm(view);
    }

    @Override
    protected Single<? extends ApiResponse> submitForm(AccountCreationRequest formData) {
        return mInteractor.registerAccount(formData);
    }

    @Override
    protected void onResponseFormSuccess(Object object) {
        // Only an AccountCreationSuccess whose isApprovalPending() is true takes the pending path;
        // null, any other object type, or a success without pending approval all finish with plain
        // success.
        if (object != null && object instanceof AccountCreationSuccess && ((AccountCreationSuccess) object).isApprovalPending()) {
            executeIfAvailable(RegisterViewController::finishScreenWithApprovalPending);
        }else {
            executeIfAvailable(RegisterViewController::finishScreenWithSuccess);
        }
    }

    @Override
    protected void onResponseFormFail(NetworkErrorInfo info) {
        executeIfAvailable(v -> v.enableFormEdit(true));
    }
}
