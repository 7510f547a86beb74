/*
 * Turns the registration form into a create-from-temporary request and sends it through the
 * onboarding interactor. Both methods override FormLoadPresenter: loadFormInfoFromView reads the
 * view's form data into a request of the presenter's request type, and submitForm takes that same
 * type and forwards it to the interactor.
 */
package ca.galravik.mobileclaims.onboarding.tempaccount.presenter;

import ca.galravik.mobileclaims.common.base.form.FormLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.onboarding.OnboardingInteractor;
import ca.galravik.mobileclaims.onboarding.tempaccount.model.TempAccountRegisterFormData;
import ca.galravik.mobileclaims.onboarding.tempaccount.view.TempAccountRegisterViewController;

import com.dalrirex.health.api.swagger.models.CreateFromTemporaryRequest;

import io.reactivex.Single;

public class TempAccountRegisterPresenter extends FormLoadPresenter<CreateFromTemporaryRequest, TempAccountRegisterViewController> {
    private OnboardingInteractor mInteractor;

    public TempAccountRegisterPresenter(OnboardingInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected CreateFromTemporaryRequest loadFormInfoFromView(TempAccountRegisterViewController view) {
        // One snapshot is taken, and each value is copied into the request as it stands, with no
        // trimming or checks here; the confirm-password text is not part of it.
        TempAccountRegisterFormData formData = view.getFormData();
        return new CreateFromTemporaryRequest()
                .newPassword(formData.getNewPassword())
                .username(formData.getUserName())
                .email(formData.getEmail())
                .dateOfBirth(formData.getDateOfBirth())
                .postalCode(formData.getPostalCode());
    }

    @Override
    protected Single<? extends ApiResponse> submitForm(CreateFromTemporaryRequest request) {
        // The interactor's Single is returned unchanged, with no scheduling or error handling
        // added at this level.
        return mInteractor.registerFromTempAccount(request);
    }
}
