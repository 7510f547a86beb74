/*
 * Builds the summary text for the claim review screen from the claim forms held by the interactor.
 * The text is built when the view first attaches, and again each time the screen is reported
 * visible, through executeWhenAvailable. One form gives a single-claim message. Several forms give
 * a count, a summed amount and the earliest and latest date, using purchase fields for wellness
 * claims and service fields otherwise. With no forms the view is left as it was.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.presenter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.view.SubmissionReviewViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class SubmissionReviewPresenter extends BasePresenter<SubmissionReviewViewController> {

    /**
     * Every message method reads the form list from this interactor afresh rather than keeping a
     * copy, so each refresh reflects the current forms.
     */
    private final ClaimSubmissionInteractor mInteractor;
    
    @Inject
    public SubmissionReviewPresenter(ClaimSubmissionInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(SubmissionReviewViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        // Only the first attach builds the message here; later attaches rely on the visibility
        // hint to refresh it.
        if(isFirstAttach)
            refreshMessage();
    }

    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        if(isVisibleToUser) {
            // The hint can change while no view is attached, so the refresh goes through
            // executeWhenAvailable; the arguments passed to the action are unused.
            executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                refreshMessage();
            });
        }
    }

    private void refreshMessage() {
        SubmissionReviewViewController view = getView();
        int claimSize = mInteractor.getClaimFormList().size();

        // An empty list leaves nothing to summarize, and the view keeps whatever text it already
        // had.
        if(claimSize == 0)
            return;
    
        else if(claimSize == 1) {
            processSingleClaimMessage(view, mInteractor.getClaimFormList().get(0));
        } else {
            // The wellness or non-wellness branch is picked from the first form's type alone.
            if(isWellnessClaimType())
                processMultipleWellnessClaimsMessage(claimSize);
            else
                processMultipleNonWellnessClaimsMessage(claimSize);
        }
    }

    /**
     * Precondition: the list is non-empty, because get(0) would throw otherwise; refreshMessage
     * calls this only when there are at least two forms.
     */
    private boolean isWellnessClaimType() {
        return mInteractor.getClaimFormList().get(0).getClaimType() == ClaimType.WELLNESS;
    }

    /**
     * Wellness forms are cast to reach purchase amount and date; other forms supply procedure
     * name, total amount and service date.
     */
    private void processSingleClaimMessage(SubmissionReviewViewController view, ClaimFormInfo claimFormInfo) {
        if(claimFormInfo.getClaimType() == ClaimType.WELLNESS) {
            WellnessClaimFormInfo wellnessClaimFormInfo = (WellnessClaimFormInfo) claimFormInfo;
            view.formatSingleWellnessClaimMessage(R.string.claimsubmission_review_wellness_summary_text_android,
                    wellnessClaimFormInfo.getPurchaseAmount(), wellnessClaimFormInfo.getPurchaseDate());
        } else {
            view.formatSingleClaimMessage(R.string.claimsubmission_review_summary_text_android,
                    claimFormInfo.getProcedureInfo().getProcedureName(),
                    claimFormInfo.getTotalAmount(),
                    claimFormInfo.getServiceDate());
        }
    }

    private void processMultipleNonWellnessClaimsMessage(int claimSize) {

        // Amounts are summed as float, e.g. 12.5 + 30 + 7.25 gives 49.75.
        float totalAmount = 0;

        LocalDate firstServiceDate = null;
        LocalDate lastServiceDate = null;

        for(ClaimFormInfo claimFormInfo : mInteractor.getClaimFormList()) {
            totalAmount += claimFormInfo.getTotalAmount();

            LocalDate newServiceDate = claimFormInfo.getServiceDate();

            // The null check seeds both bounds from the first form; after that a date replaces a
            // bound only when strictly earlier or later. For service dates of 5 March, 2 January
            // and 10 February, the first date ends as 2 January and the last as 5 March.
            if(firstServiceDate == null || claimFormInfo.getServiceDate().compareTo(firstServiceDate) < 0)
                firstServiceDate = newServiceDate;

            if(lastServiceDate == null || claimFormInfo.getServiceDate().compareTo(lastServiceDate) > 0)
                lastServiceDate = newServiceDate;
        }

        // The view gets the count, summed amount and date range, together with the string resource
        // that formats them.
        getView().formatMultipleClaimsMessage(R.string.claimsubmission_review_summarymultiple_text_android,
                claimSize, totalAmount, firstServiceDate, lastServiceDate);
    }

    private void processMultipleWellnessClaimsMessage(int claimSize) {

        float totalAmount = 0;

        LocalDate firstPurchaseDate = null;
        LocalDate lastPurchaseDate = null;

        for(ClaimFormInfo claimFormInfo : mInteractor.getClaimFormList()) {
            // Each form is cast to WellnessClaimFormInfo, since this branch is taken when the
            // first form is a wellness claim.
            WellnessClaimFormInfo wellnessClaimFormInfo = (WellnessClaimFormInfo) claimFormInfo;
            totalAmount += wellnessClaimFormInfo.getPurchaseAmount();

            LocalDate newPurchaseDate = wellnessClaimFormInfo.getPurchaseDate();

            // The same earliest/latest tracking as for service dates, applied here to purchase
            // dates.
            if(firstPurchaseDate == null || wellnessClaimFormInfo.getPurchaseDate().compareTo(firstPurchaseDate) < 0)
                firstPurchaseDate = newPurchaseDate;

            if(lastPurchaseDate == null || wellnessClaimFormInfo.getPurchaseDate().compareTo(lastPurchaseDate) > 0)
                lastPurchaseDate = newPurchaseDate;
        }

        getView().formatMultipleWellnessClaimsMessage(R.string.claimsubmission_review_wellness_summarymultiple_text_android,
                claimSize, totalAmount, firstPurchaseDate, lastPurchaseDate);
    }
}
