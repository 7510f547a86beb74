/*
 * Runs the direct deposit form through FormLoadPresenter. On the first attach it fetches the saved
 * bank details and hands them to the view. On submit it reads the form from the view as an
 * EftRequest, locks the fields and posts the request through BankInteractor. When the response
 * fails it unlocks the fields so the user can correct them and send again.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.presenter;

import ca.galravik.mobileclaims.common.base.form.FormLoadPresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.domain.model.BankInteractor;
import ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view.DirectDepositViewController;

import com.dalrirex.health.api.swagger.models.EftRequest;

import io.reactivex.Single;

/**
 * Shows the banking details on file, then sends the form's details through BankInteractor; the
 * EFT error codes are shown by the load view.
 */
public class DirectDepositPresenter extends FormLoadPresenter<EftRequest, DirectDepositViewController> {

    private final BankInteractor mInteractor;

    public DirectDepositPresenter(BankInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(DirectDepositViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Only a genuine first attach fetches, so reattaching or recreating the view neither
        // fetches again nor overwrites what the user has typed.
        if (isFirstAttach && !isRecreated) {
            // No details on file (204) leaves the form empty.
            mInteractor.getBankInfo().subscribe(apiResponse -> {
                // A failed read is ignored and the form keeps whatever it already shows.
                if (apiResponse.isSuccessful()) {
                    executeWhenAvailable((v, first, recreated) -> v.populateDirectDepositInfo(apiResponse.getData()));
                }
            });
        }
    }

    @Override
    protected EftRequest loadFormInfoFromView(DirectDepositViewController view) {
        return view.getFormData();
    }

    @Override
    protected void onClickSubmitWithValidForm(DirectDepositViewController view) {
        // The fields are locked before the base class submits, so they cannot change while the
        // request runs; onResponseFormFail unlocks them again.
        view.enableFormEdit(false);
        super.onClickSubmitWithValidForm(view);
    }

    @Override
    protected Single<? extends ApiResponse> submitForm(EftRequest request) {
        return mInteractor.saveBankInfo(request);
    }

    @Override
    protected void onResponseFormFail(NetworkErrorInfo error) {
        executeIfAvailable(view -> view.enableFormEdit(true));
    }
}
