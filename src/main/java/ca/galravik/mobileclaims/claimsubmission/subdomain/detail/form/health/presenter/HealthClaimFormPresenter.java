/*
 * Drives the health claim form. On first attach it either loads frequent procedures as suggestions
 * or, when a previous form exists, loads that form's procedure detail. Picking a procedure, from a
 * suggestion tap or a search-completed event, leads to requestProcedureDetail. That method toggles
 * the hospital-days and duration fields by whether the interactor calls the code a hospital claim,
 * and fetches the balance detail. A pick is turned down with a dialog when it would mix vision and
 * non-vision procedures among the claim's existing forms.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormPresenter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.view.HealthFormViewController;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.ProcedureSearchCompletedEvent;
import ca.galravik.mobileclaims.common.base.load.NetworkLoadPresenterTask;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

public class HealthClaimFormPresenter extends SingleClaimFormPresenter<HealthClaimFormInfo, HealthFormViewController> {

    private final static String TAG = "HealthClaimFormPresente";

    /**
     * Subcategory id that isVisionProcedure treats as vision. It is compared with equals, so any
     * Integer holding the same value matches, not just the same boxed instance.
     */
    private static final Integer VISION_SUBCATEGORY_ID = 74;

    public HealthClaimFormPresenter(HealthClaimFormInfo claimFormInfo, EventBusManager eventBusManager, ClaimSubmissionInteractor claimSubmissionInteractor) {
        super(claimFormInfo, eventBusManager, claimSubmissionInteractor);
    }

    @Override
    protected void onAttach(HealthFormViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Loading runs only on the first attach, so reattaching the view does not repeat either
        // request.
        if (isFirstAttach) {
            HealthClaimFormInfo previousClaimFormInfo = getPreviousClaimFormInfo();
            // With no earlier form, the hospital-days field is hidden and frequent procedures are
            // fetched once, without retry. An unsuccessful response leaves the suggestion list
            // unchanged.
            if (previousClaimFormInfo == null) {
                view.showHospitalDayField(false);
                new NetworkLoadPresenterTask(this, view.getProcedureLoadView())
                        .addLoadingLogicWithoutRetry(getInteractor().frequentProceduresGet())
                        .subscribe(response -> executeWhenAvailable((v, f, r) -> {
                            if (response.isSuccessful()) {
                                v.updateProcedurePreviewList(response.getData());
                            }
                        }));
            } else {
                // For an existing form, its stored procedure code drives the field toggles and the
                // detail fetch in place of suggestions. getProcedureInfo must be non-null here.
                requestProcedureDetail(previousClaimFormInfo.getProcedureInfo().getProcedureCode());
            }
        }
    }

    /**
     * True only when a procedure is selected and its code is a hospital claim. The fragment gives
     * this to both hospital-days validations as a supplier, so they ask it each time they
     * validate.
     */
    public boolean isHospitalDaysInputIncluded() {
        ProcedureInfo currentProcedureInfo = getSelectedProcedureInfo();
        return currentProcedureInfo != null && getInteractor().isHospitalClaim(currentProcedureInfo.getProcedureCode());
    }

    @Override
    protected HealthClaimFormInfo loadFormInfoFromView(HealthFormViewController healthFormViewController) {
        // Any NullPointerException inside, such as no selected procedure yet, yields null instead
        // of a form info.
        try {
            ProcedureInfo procedureInfo = getSelectedProcedureInfo();
            String procedureCode = procedureInfo.getProcedureCode();
            return healthFormViewController.getFormInfo(
                    getInteractor().isHospitalClaim(procedureCode),
                    getInteractor().isCobClaim(),
                    procedureInfo);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public void onItemClickProcedureServiceSuggestion(BenefitProcedureItem benefitProcedureItem) {
        // The mix check runs only when the claim already has forms; with a null or empty list any
        // procedure is accepted. Example: an existing form is vision and the tapped item has
        // another subcategory, so isClaimCombinationValid is false and the dialog replaces the
        // selection.
        if (getInteractor().getClaimFormList() != null && !getInteractor().getClaimFormList().isEmpty() &&
                !isClaimCombinationValid(benefitProcedureItem.getSubcategoryId())) {
            executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showMixingVisionAndHealthClaimsDialog());
        } else {
            // The selection is stored and then read back, so the input field and the detail
            // request use the same ProcedureInfo. All of it runs inside executeIfAvailable.
            executeIfAvailable(view -> {

                setSelectedProcedureInfo(new ProcedureInfo(
                        benefitProcedureItem.getProcedureName(),
                        benefitProcedureItem.getProcedureCode(),
                        benefitProcedureItem.getSubcategoryId())
                );
                ProcedureInfo procedureInfo = getSelectedProcedureInfo();
                view.updateProcedureServiceInputField(procedureInfo.getProcedureName());
                requestProcedureDetail(procedureInfo.getProcedureCode());
            });
        }

    }

    /**
     * One hospital-claim check sets two opposite fields: a hospital code shows hospital days and
     * hides duration, and any other code does the reverse. The code's detail is then fetched with
     * the procedure load view. A successful response swaps the list to the single balance row.
     */
    private void requestProcedureDetail(String procedureCode) {
        executeIfAvailable(view -> view.showHospitalDayField(getInteractor().isHospitalClaim(procedureCode)));
        executeIfAvailable(view -> view.showDurationField(!getInteractor().isHospitalClaim(procedureCode)));
        new NetworkLoadPresenterTask(this, getView().getProcedureLoadView())
                .addLoadingLogicWithoutRetry(getInteractor().procedureDetail(procedureCode))
                .subscribe(response -> executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                    if (response.isSuccessful()) {
                        view.updateProcedureDetailList(response.getData());
                    }
                }));
    }

    /**
     * A null subcategory id never counts as vision.
     */
    private boolean isVisionProcedure(Integer subCategoryId) {
        return subCategoryId != null && subCategoryId.equals(VISION_SUBCATEGORY_ID);
    }

    /**
     * Scans every form already in the claim, and each must carry non-null procedure info. Both
     * callers reach this only after checking that the list is non-null and non-empty.
     */
    private boolean isCurrentClaimContainsVisionProcedure() {
        for (ClaimFormInfo claimFormInfo : getInteractor().getClaimFormList()) {
            if (isVisionProcedure(claimFormInfo.getProcedureInfo().getSubCategoryId())) {
                return true;
            }
        }
        return false;
    }

    private boolean isClaimCombinationValid(Integer procedureSubCategoryId) {
        // Valid when the new procedure's vision status matches the claim's, so the claim stays all
        // vision or all non-vision. Example: a claim with a vision form gives true and a
        // non-vision procedure gives false; true == false is false, so the pair is rejected.
        return isCurrentClaimContainsVisionProcedure() == isVisionProcedure(procedureSubCategoryId);
    }

    @Override
    public void onEvent(ProcedureSearchCompletedEvent event) {
        // Same mix rule as a suggestion tap, applied to the subcategory of the search result.
        if (getInteractor().getClaimFormList() != null && !getInteractor().getClaimFormList().isEmpty() &&
                !isClaimCombinationValid(event.getProcedureSearchResultItem().getSubCategoryId())) {
            // The event is sticky, so a rejected result is removed here rather than left posted
            // for a later subscriber.
            getRegisteredEventBusManager().removeStickyEvent(event);
            executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showMixingVisionAndHealthClaimsDialog());
        } else {
            super.onEvent(event);
            // Runs after super.onEvent and reads the selected procedure only when the view is
            // available, then requests that procedure's detail.
            executeWhenAvailable((view, isFirstAttach, isRecreated) -> requestProcedureDetail(getSelectedProcedureInfo().getProcedureCode()));
        }
    }
}
