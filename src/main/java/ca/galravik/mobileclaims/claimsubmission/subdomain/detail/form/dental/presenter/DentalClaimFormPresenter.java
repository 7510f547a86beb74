/*
 * Presenter for a dental claim form that adds a selected tooth code to the single-form behaviour
 * it inherits. The code starts from the form info passed in and is replaced when a tooth-code
 * search returns. When the form is read back, the view combines it with the selected procedure and
 * the interactor's COB flag.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.view.DentalClaimFormViewController;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;

public class DentalClaimFormPresenter extends SingleClaimFormPresenter<DentalClaimFormInfo, DentalClaimFormViewController> {
    /**
     * Null until set from a non-null form info or from a search result; it is passed to the view
     * as is, so getFormInfo receives null when neither has happened.
     */
    private ToothCode mSelectedToothCode;

    public DentalClaimFormPresenter(DentalClaimFormInfo formInfo, EventBusManager eventBusManager, ClaimSubmissionInteractor claimSubmissionInteractor) {
        super(formInfo, eventBusManager, claimSubmissionInteractor);
        // A null formInfo is accepted and leaves no tooth code selected.
        if(formInfo != null) {
            mSelectedToothCode = formInfo.getToothCode();
        }
    }

    @Override
    protected DentalClaimFormInfo loadFormInfoFromView(DentalClaimFormViewController view) {
        return view.getFormInfo(getSelectedProcedureInfo(), getInteractor().isCobClaim(), mSelectedToothCode);
    }

    public void onClickToothCodeInputField() {
        executeIfAvailable(DentalClaimFormViewController::startToothCodeSearchScreen);
    }

    public void onActivityResult(ToothCode toothCode) {
        // The tooth code is stored only when this callback runs, together with the view update,
        // not at the moment onActivityResult is called.
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            mSelectedToothCode = toothCode;
            view.updateToothCode(toothCode);
        });
    }
}
