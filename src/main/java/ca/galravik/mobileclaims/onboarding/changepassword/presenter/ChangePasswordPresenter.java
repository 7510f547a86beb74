/*
 * Drives the change-password form. It reads the two passwords from the view, adds the device
 * language, submits through OnboardingInteractor.changePassword and locks the form while the
 * request runs. The overridden hooks are called by the FormLoadPresenter base class.
 */
package ca.galravik.mobileclaims.onboarding.changepassword.presenter;

import ca.galravik.mobileclaims.common.base.form.FormLoadPresenter;
import ca.galravik.mobileclaims.common.model.LanguageCode;
import ca.galravik.mobileclaims.common.model.UserInfo;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.onboarding.changepassword.model.ChangePasswordFormData;
import ca.galravik.mobileclaims.onboarding.changepassword.view.ChangePasswordViewController;

import com.dalrirex.health.api.swagger.models.AccountUpdateRequest;

import io.reactivex.Single;

import java.util.Locale;

public class ChangePasswordPresenter extends FormLoadPresenter<AccountUpdateRequest, ChangePasswordViewController> {

    private OnboardingInteractor mInteractor;

    public ChangePasswordPresenter(OnboardingInteractor interactor) {
        mInteractor = interactor;
    }

    public UserInfo getUserInfo() {
        return mInteractor.getUserInfo();
    }

    @Override
    protected AccountUpdateRequest loadFormInfoFromView(ChangePasswordViewController view) {
        ChangePasswordFormData formData = view.getFormData();
        return new AccountUpdateRequest()
                .currentPassword(formData.getCurrentPassword())
                .newPassword(formData.getNewPassword())
                .language(LanguageCode.getFromLanguageCode(
                        Locale.getDefault().getLanguage()).getApiLanguageCode());
    }

    @Override
    protected Single<? extends ApiResponse> submitForm(AccountUpdateRequest formData) {
        return mInteractor.changePassword(formData);
    }

    @Override
    protected void onClickSubmitWithValidForm(ChangePasswordViewController view) {
        // Editing is disabled before the base class submits, so the fields cannot change while the
        // request is running.
        view.enableForEdit(false);
        super.onClickSubmitWithValidForm(view);
    }

    @Override
    protected void onResponseFormFail(NetworkErrorInfo error) {
       // Only this failure path re-enables editing, so on success the form stays locked.
       executeIfAvailable(view -> view.enableForEdit(true));
    }
}
