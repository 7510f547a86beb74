/*
 * Drives the contact edit form for one Claimant through the hooks FormLoadPresenter calls. On
 * first attach it fills the view and validates. It collects edits by writing view values into the
 * held Claimant and sends them through ProfileInteractor.claimantsUpdate. If the request fails, it
 * re-enables editing.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.presenter;

import ca.galravik.mobileclaims.common.base.form.FormLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view.UpdateContactViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;

import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.Single;

public class UpdateContactPresenter extends FormLoadPresenter<Claimant, UpdateContactViewController> {
    private final Claimant mClaimant;
    private final ProfileInteractor mProfileInteractor;

    public UpdateContactPresenter(Claimant claimant, ProfileInteractor profileInteractor) {
        mClaimant = claimant;
        mProfileInteractor = profileInteractor;
    }

    @Override
    protected Claimant loadFormInfoFromView(UpdateContactViewController view) {
        // getFormData writes into mClaimant itself, so the submitted object is the same instance
        // this presenter holds.
        return view.getFormData(mClaimant);
    }

    @Override
    protected Single<ApiResponse<Void, NetworkErrorInfo>> submitForm(Claimant formData) {
        return mProfileInteractor.claimantsUpdate(formData);
    }

    @Override
    protected void onResponseFormFail(NetworkErrorInfo networkErrorInfo) {
        // Unlocking the fields lets the user correct them and submit again.
        executeIfAvailable(view -> view.enableFormEdit(true));

    }

    @Override
    protected void onAttach(UpdateContactViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Runs only on first attach, so a later attach does not refill the fields from mClaimant
        // over what the user typed.
        if (isFirstAttach) {
            view.moveCursorToEndAddressLine1();
            view.update(mClaimant);
            // Runs after the fields are filled so the submit state reflects the prefilled values.
            validateForm();
        }
    }
}
