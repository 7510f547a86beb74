/*
 * Drug-claim presenter that reuses the single-claim form flow from its base class. It only
 * supplies how to read a DrugClaimFormInfo back from the drug form view, combining the view's
 * fields with the currently selected procedure and the interactor's COB flag.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.view.DrugFormViewController;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;

public class DrugClaimFormPresenter extends SingleClaimFormPresenter<DrugClaimFormInfo, DrugFormViewController> {

    public DrugClaimFormPresenter(DrugClaimFormInfo claimFormInfo, EventBusManager eventBusManager,
                                  ClaimSubmissionInteractor interactor) {
        super(claimFormInfo, eventBusManager, interactor);
    }

    @Override
    protected DrugClaimFormInfo loadFormInfoFromView(DrugFormViewController view) {
        // The procedure comes from the base presenter's selection rather than from the view, so
        // the view only reads its own input fields.
        return view.getFormInfo(getSelectedProcedureInfo(), getInteractor().isCobClaim());
    }
}
