/*
 * Presenter for the wellness claim form. It builds on the shared single-claim presenter, which
 * receives the stored form info, event bus and interactor. When the form is read back, the view
 * controller builds a new form info from the selected procedure and the interactor's
 * coordination-of-benefits flag.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.view.WellnessClaimFormViewController;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;

import org.joda.time.LocalDate;

public class WellnessClaimFormPresenter extends
        SingleClaimFormPresenter<WellnessClaimFormInfo, WellnessClaimFormViewController> {
    /**
     * Copied from stored form info when present; otherwise these stay at null and 0.
     */
    private LocalDate mPurchaseDate;
    private float mPurchaseAmount;

    public WellnessClaimFormPresenter(WellnessClaimFormInfo storedClaimFormInfo,
                                      EventBusManager eventBusManager,
                                      ClaimSubmissionInteractor claimSubmissionInteractor) {
        super(storedClaimFormInfo, eventBusManager, claimSubmissionInteractor);

        // Stored info is null for a fresh form, so no fields are read.
        if (storedClaimFormInfo != null) {
            mPurchaseDate = storedClaimFormInfo.getPurchaseDate();
            mPurchaseAmount = storedClaimFormInfo.getPurchaseAmount();
        }
    }

    @Override
    protected WellnessClaimFormInfo loadFormInfoFromView(WellnessClaimFormViewController wellnessClaimFormViewController) {
        // Both arguments are read at the moment of loading, so they reflect the latest procedure
        // selection and claim type.
        return wellnessClaimFormViewController.getFormInfo(getSelectedProcedureInfo(),
                getInteractor().isCobClaim());
    }
}
