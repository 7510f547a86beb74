/*
 * Drives the benefit detail screen for one favourite benefit card and picks its path by card type
 * on the first attach. HCSA and wellness cards show policy rows built from the card itself, then
 * load recent claims. Procedure and subcategory cards load the detail record and the claims
 * together and render everything once both arrive. Load results are kept in fields that later
 * clicks read, so the claim-card and same-group handlers depend on a finished load. View work goes
 * through the inherited executeIfAvailable, and requests go through addLoadingLogic before
 * subscribing.
 */
package ca.galravik.mobileclaims.main.dashboard.benefitDetail.presenter;

import android.util.Pair;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.model.CoverageStatus;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.model.TitleDetailsData;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.ObjectUtils;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.factory.BenefitDetailGroupDialogFactory;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.interactor.BenefitDetailInteractor;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailViewController;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.ClaimList;

import java.util.ArrayList;
import java.util.List;

public class BenefitDetailPresenter extends BaseLoadPresenter<BenefitDetailViewController> {

    private final BenefitDetailInteractor mInteractor;
    /**
     * Recent claims from the load that ran. It is null until a response handler stores it, and the
     * HCSA and wellness display code checks it for null.
     */
    private ClaimList mClaims;
    private UserConfiguration mUserConfiguration;
    /**
     * Only the field matching the card's type is ever set; the other stays null.
     */
    private BenefitProcedure mBenefitProcedure;
    private BenefitSubcategory mBenefitSubcategory;
    /**
     * Set by every response handler. onAttach reads it to show stored procedure or subcategory
     * data instead of requesting it again.
     */
    private boolean mExtendedDataLoadCompleted = false;


    public BenefitDetailPresenter(BenefitDetailInteractor interactor, UserConfiguration userConfiguration) {
        mInteractor = interactor;
        mUserConfiguration = userConfiguration;
    }

    public FavouriteBenefitsCard getCardData() {
        return mInteractor.getCardData();
    }

    @Override
    protected void onAttach(BenefitDetailViewController viewController, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(viewController, isFirstAttach, isRecreated);

        // Later attaches return here, so this method starts loads at most once per presenter.
        if (!isFirstAttach)
            return;

        //If this is an HCSA or Wellness, display the card data and load its recent claims
        if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.HCSA) {
            // The card's own data is displayed before the claims request is started.
            displayHcsaData();
            loadExtendedDataForHcsa();

        } else if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.WELLNESS) {
            displayWellnessData();
            loadExtendedDataForWellness();

        } else {

            // Procedure and subcategory cards reuse stored results when the load has already
            // finished; otherwise both requests start now.
            if (mExtendedDataLoadCompleted) {
                displayExtendedData();

            } else {
                loadExtendedData();
            }
        }
    }

    /**
     * Renders an HCSA card without waiting for the network. It hides the multiple-items section
     * and both same-group sections, then builds five policy rows from the card; the text of the
     * last row comes from the view.
     */
    private void displayHcsaData() {
        executeIfAvailable(viewController -> {
            viewController.hideMultiple();
            viewController.hideSameProcedureGroup();
            viewController.hideSameSubCategoryGroup();

            FavouriteBenefitsCard cardData = mInteractor.getCardData();

            List<TitleDetailsData> sections = new ArrayList<>();

            // The period row joins the formatted start and end dates with " - ".
            sections.add(new TitleDetailsData(
                    R.string.benefit_details_benefit_period,
                    String.format("%1$s - %2$s",
                            StringUtils.convertToDateString(
                                    cardData.getCardStartDate()),
                            StringUtils.convertToDateString(
                                    cardData.getCardEndDate()))));

            // A null carry forward counts as 0.
            float previousYearCarryForward = (float) ObjectUtils.defaultIfNull(cardData.getHcsa().getPreviousYearCarryForward(), 0f);
            sections.add(new TitleDetailsData(
                    R.string.benefitdetail_hcsa_previousyear,
                    UIUtils.formatCurrencyDisplay(previousYearCarryForward)));

            // Allocated year to date is total available minus the carry forward, e.g. 1500
            // available with 300 carried forward shows 1200.
            float allocatedYTD = cardData.getHcsa().getTotalFundsAvailable() - previousYearCarryForward;
            sections.add(new TitleDetailsData(
                    R.string.benefitdetail_hcsa_allocatedytd,
                    UIUtils.formatCurrencyDisplay((float)ObjectUtils.defaultIfNull(allocatedYTD, 0f))));

            sections.add(new TitleDetailsData(
                    R.string.benefitdetail_hcsa_reimbursement_percentage,
                    UIUtils.formatPercentage(cardData.getHcsa().getReimbursementPercentage().floatValue())));

            sections.add(new TitleDetailsData(
                    R.string.benefit_details_description,
                    viewController.getHcsaDescription()));

            viewController.populatePolicyOverviewRecycleView(sections);
        });
    }

    /**
     * Wellness counterpart of displayHcsaData with three rows: period, maximum amount, and the
     * description laid out as paragraphs by getParagraphPointString.
     */
    private void displayWellnessData() {
        executeIfAvailable(viewController -> {
            viewController.hideMultiple();
            viewController.hideSameProcedureGroup();
            viewController.hideSameSubCategoryGroup();

            FavouriteBenefitsCard cardData = mInteractor.getCardData();
            List<TitleDetailsData> sections = new ArrayList<>();
            sections.add(new TitleDetailsData(
                    R.string.benefitdetail_wellness_benefitperiod,
                    String.format("%1$s - %2$s",
                            StringUtils.convertToDateString(
                                    cardData.getCardStartDate()),
                            StringUtils.convertToDateString(
                                    cardData.getCardEndDate()))));

            sections.add(new TitleDetailsData(
                    R.string.benefitdetail_wellness_maximumamount,
            UIUtils.formatCurrencyDisplay(cardData.getWellness().getBenefitMaximum().floatValue())));

            sections.add(new TitleDetailsData(
                    R.string.benefitdetail_wellness_descriptionlabel,
                    StringUtils.getParagraphPointString(cardData.getWellness().getDescription())));

            viewController.populatePolicyOverviewRecycleView(sections);
        });
    }

    /**
     * Zips the card's detail request with its claims request. Card types other than PROCEDURE and
     * SUBCATEGORY start nothing here.
     */
    private void loadExtendedData() {
        if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.PROCEDURE) {
            addLoadingLogic(mInteractor.loadExtendedData(mInteractor.loadProcedure(), mInteractor.loadClaims()))
                    .subscribe(response -> processExtendedResponse(response));

        } else if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.SUBCATEGORY) {
            addLoadingLogic(mInteractor.loadExtendedData(mInteractor.loadSubcategory(), mInteractor.loadClaims()))
                    .subscribe(response -> processExtendedResponse(response));
        }
    }

    /**
     * The type check repeats the one in onAttach, so calling this for another card type has no
     * effect.
     */
    private void loadExtendedDataForHcsa() {
       if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.HCSA) {
            addLoadingLogic(mInteractor.loadClaimsForHcsa())
                    .subscribe(claimListResponse -> processExtendedResponseForHcsa(claimListResponse));
        }
    }

    private void loadExtendedDataForWellness() {
        if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.WELLNESS) {
            addLoadingLogic(mInteractor.loadClaimsForWellness())
                    .subscribe(claimListResponse -> processExtendedResponseForWellness(claimListResponse));
        }
    }

    /**
     * A NOT_FOUND_204 result already arrives as an empty ClaimList from the interactor. This
     * handler stores whatever data came and leaves the empty and null cases to
     * displayExtendedDataForHcsa.
     */
    private void processExtendedResponseForHcsa(ApiResponse<ClaimList,NetworkErrorInfo> claimListApiResponse) {
        mClaims = claimListApiResponse.getData();
        mExtendedDataLoadCompleted = true;
        displayExtendedDataForHcsa();
    }

    /**
     * Same flow as the HCSA handler, storing the wellness claims and then displaying them.
     */
    private void processExtendedResponseForWellness(ApiResponse<ClaimList,NetworkErrorInfo> claimListApiResponse) {
        mClaims = claimListApiResponse.getData();
        mExtendedDataLoadCompleted = true;
        displayExtendedDataForWellness();
    }

    private <T> void processExtendedResponse(ApiResponse<Pair<T, ClaimList>, NetworkErrorInfo> response) {
        // A failed response leaves every field and the completed flag unchanged and displays
        // nothing, so no policy rows or claims are shown for this card.
        if (!response.isSuccessful()) {
            return;
        }

        // The runtime type of the pair's first element picks the field. Any value that is not a
        // BenefitProcedure is cast to BenefitSubcategory.
        if (response.getData().first instanceof BenefitProcedure) {
            mBenefitProcedure = (BenefitProcedure)response.getData().first;
        } else {
            mBenefitSubcategory = (BenefitSubcategory)response.getData().first;
        }

        mClaims = response.getData().second;

        mExtendedDataLoadCompleted = true;
        displayExtendedData();
    }

    /**
     * Hides the recent-claims section when the list is null or empty. Otherwise it passes the list
     * with the flag true, unlike displayExtendedData, which uses the one-argument form.
     */
    private void displayExtendedDataForHcsa() {
        executeIfAvailable(viewController -> {
            if (mClaims != null && mClaims.size() > 0) {
                viewController.populateRecentClaimsRecycleView(mClaims, true);
            } else {
                viewController.hideRecentClaims();
            }
        });
    }

    /**
     * Identical to the HCSA claims display.
     */
    private void displayExtendedDataForWellness() {
        executeIfAvailable(viewController -> {
            if (mClaims != null && mClaims.size() > 0) {
                viewController.populateRecentClaimsRecycleView(mClaims,true);
            } else {
                viewController.hideRecentClaims();
            }
        });
    }

    /**
     * Runs only after processExtendedResponse has stored the detail for the card's type and the
     * claims list, because it dereferences both directly.
     */
    private void displayExtendedData() {
        executeIfAvailable(viewController -> {
            if (mInteractor.getCardData().getCardType() == FavouriteBenefitsCard.CardType.PROCEDURE) {
                // The detail data decides which sections are hidden. The multiple-items section is
                // hidden when the benefit is not combined, the same-procedure group when its
                // combined list is null or empty, and the same-subcategory group always.
                if (!mBenefitProcedure.isCombinedBenefit()) {
                    viewController.hideMultiple();
                }

                if(mBenefitProcedure.getCombinedBenefitProcedureList() == null || mBenefitProcedure.getCombinedBenefitProcedureList().size() == 0) {
                    viewController.hideSameProcedureGroup();
                }
                viewController.hideSameSubCategoryGroup();

                viewController.populatePolicyOverviewRecycleView(buildProcedureDetailsSection(mBenefitProcedure));
            } else {
                // Mirror of the procedure branch; here the same-procedure group is always hidden.
                if (!mBenefitSubcategory.isCombinedBenefit()) {
                    viewController.hideMultiple();
                }
                // Hide the same group section when there are no combined subcategories.
                if(mBenefitSubcategory.getCombinedBenefitSubcategoryList() == null || mBenefitSubcategory.getCombinedBenefitSubcategoryList().size() == 0) {
                    viewController.hideSameSubCategoryGroup();
                }
                viewController.hideSameProcedureGroup();

                viewController.populatePolicyOverviewRecycleView(buildSubCategoryDetailsSection(mBenefitSubcategory));
            }

            // An empty claims list hides the recent-claims section, for example when a 204 was
            // turned into a new ClaimList.
            if (mClaims.size() > 0) {
                viewController.populateRecentClaimsRecycleView(mClaims);
            } else {
                viewController.hideRecentClaims();
            }
        });
    }

    /**
     * cardPosition indexes mClaims, the list handed to the recent-claims view, so it must lie
     * between 0 and size minus one.
     */
    public void onClaimCardSelected(int cardPosition) {
        executeIfAvailable(viewController -> {
            viewController.startClaimStatusScreen(mClaims.get(cardPosition).getClaimItemId());
        });
    }

    /**
     * Passes both stored details. For a given card only one is non-null, and both are null before
     * the load finishes.
     */
    public void onSameGroupClick() {
        executeIfAvailable(viewController -> {
            viewController.displaySameGroupItems(mBenefitProcedure, mBenefitSubcategory);
        });
    }

    /**
     * The dialog shows the server's combined count next to the converted list. The factory drops
     * null entries, so the list can be shorter than that count.
     */
    public void onProcedureGroupButtonClick(BenefitProcedure benefitProcedure) {
        // Nothing to show without the group count and list.
        if ((benefitProcedure.getCombinedBenefitProceduresNumber() == null) || (benefitProcedure.getCombinedBenefitProcedureList() == null)) {
            return;
        }

        executeIfAvailable(viewController -> {
            BenefitDetailGroupDialogFactory benefitDetailGroupDialogFactory = new BenefitDetailGroupDialogFactory();
            ArrayList<SelectableProcedureBenefitItem> selectableProcedureBenefitItems
                    = benefitDetailGroupDialogFactory.createListOfProceduresInGroup(benefitProcedure.getCombinedBenefitProcedureList());
            viewController.showProcedureGroupDialog(selectableProcedureBenefitItems, benefitProcedure.getCombinedBenefitProceduresNumber());
        });
    }

    /**
     * Subcategory counterpart of onProcedureGroupButtonClick, with the same null checks on count
     * and list.
     */
    public void onSubCategoryGroupButtonClick(BenefitSubcategory benefitSubcategory) {
        // Nothing to show without the group count and list.
        if ((benefitSubcategory.getCombinedBenefitSubcategoriesNumber() == null)
                || (benefitSubcategory.getCombinedBenefitSubcategoryList() == null)) {
            return;
        }

        executeIfAvailable(viewController -> {
            BenefitDetailGroupDialogFactory benefitDetailGroupDialogFactory = new BenefitDetailGroupDialogFactory();
            ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategoryBenefitItems
                    = benefitDetailGroupDialogFactory.createListOfSubCategoriesInGroup(benefitSubcategory.getCombinedBenefitSubcategoryList());
            viewController.showSubCategoryGroupDialog(selectableSubCategoryBenefitItems, benefitSubcategory.getCombinedBenefitSubcategoriesNumber());
        });
    }

    /**
     * Opens the detail screen for a subcategory chosen in the group dialog, passing its id, claim
     * type and name.
     */
    public void onSubCategoryItemClick(SelectableSubCategoryBenefitItem subCategoryItem) {
        executeIfAvailable(viewController -> {
            viewController.startSubCategoryDetailScreen(subCategoryItem.getSubCategoryId(), subCategoryItem.getClaimType(), subCategoryItem.getSubCategoryName());
        });
    }

    /**
     * Opens the detail screen for a procedure chosen in the group dialog, passing its selectable
     * text as the third argument.
     */
    public void onProcedureItemClick(SelectableProcedureBenefitItem procedureItem) {
        executeIfAvailable(viewController -> {
            viewController.startProcedureDetailScreen(procedureItem.getProcedureCode(), procedureItem.getClaimType(), procedureItem.getSelectableText());
        });
    }

    /**
     * Builds the policy rows for a subcategory, adding each row only when its source fields are
     * present, so the list can be empty. Rows are added in this order: coverage status,
     * covered-for percentage, maximum, period, balance info, general notes.
     */
    private List<TitleDetailsData> buildSubCategoryDetailsSection(BenefitSubcategory subcategory) {
        List<TitleDetailsData> list = new ArrayList<>();

        if (subcategory.getCoverageStatus() != null) {
            // The numeric status code is mapped to a CoverageStatus whose name is a string
            // resource, resolved through the application context.
            CoverageStatus coverageStatus = CoverageStatus.fromRequestId(subcategory.getCoverageStatus().intValue());
            String statusString = AppManager.getContext().getString(coverageStatus.getName());

            list.add(new TitleDetailsData(
                    R.string.benefit_details_coverage_status,
                    statusString));
        }

        if (subcategory.getReimbursementPercentage() != null) {
            // %% emits a literal percent sign, so a percentage that prints as 80 shows as 80%.
            list.add(new TitleDetailsData(
                    R.string.benefit_details_covered_for,
                    String.format("%1$s%%", subcategory.getReimbursementPercentage())));
        }

        if (subcategory.getMaximumBenefit() != null) {
            list.add(new TitleDetailsData(
                    R.string.mybenefits_maxamount_label,
                    UIUtils.formatCurrencyDisplay(subcategory.getMaximumBenefit().floatValue())));
        }

        // The period row needs both dates; with only one present, the row is left out.
        if ((subcategory.getBenefitPeriodStartDate() != null) && (subcategory.getBenefitPeriodEndDate() != null)) {
            list.add(new TitleDetailsData(
                    R.string.benefit_details_benefit_period,
                    String.format("%1$s - %2$s",
                            StringUtils.convertToDateString(
                                    subcategory.getBenefitPeriodStartDate()),
                            StringUtils.convertToDateString(
                                    subcategory.getBenefitPeriodEndDate()))));
        }

        // Empty balance info and empty notes add no row, just like null. Balance info is shown as
        // bullets and notes as paragraphs.
        if ((subcategory.getBalanceInfo() != null) && !subcategory.getBalanceInfo().isEmpty()) {
            list.add(new TitleDetailsData(
                    R.string.benefitcard_detailgraph_balance_info_header,
                    StringUtils.getBulletPointString(subcategory.getBalanceInfo())));
        }

        if ((subcategory.getGeneralNotes() != null) && !subcategory.getGeneralNotes().isEmpty()) {
            list.add(new TitleDetailsData(
                    R.string.benefitcard_detailgraph_general_notes_header,
                    StringUtils.getParagraphPointString(subcategory.getGeneralNotes())));
        }

        return list;
    }

    /**
     * Same rows, checks and order as buildSubCategoryDetailsSection, read from a BenefitProcedure
     * instead.
     */
    private List<TitleDetailsData> buildProcedureDetailsSection(BenefitProcedure procedure) {
        List<TitleDetailsData> list = new ArrayList<>();

        if (procedure.getCoverageStatus() != null) {
            CoverageStatus coverageStatus = CoverageStatus.fromRequestId(procedure.getCoverageStatus().intValue());
            String statusString = AppManager.getContext().getString(coverageStatus.getName());
            list.add(new TitleDetailsData(
                    R.string.benefit_details_coverage_status,
                    statusString));
        }

        if (procedure.getReimbursementPercentage() != null) {
            list.add(new TitleDetailsData(
                    R.string.benefit_details_covered_for,
                    String.format("%1$s%%", procedure.getReimbursementPercentage())));
        }

        if (procedure.getMaximumBenefit() != null) {
            list.add(new TitleDetailsData(
                    R.string.mybenefits_maxamount_label,
                    UIUtils.formatCurrencyDisplay(procedure.getMaximumBenefit().floatValue())));
        }

        if ((procedure.getBenefitPeriodStartDate() != null) && (procedure.getBenefitPeriodEndDate() != null)) {
            list.add(new TitleDetailsData(
                    R.string.benefit_details_benefit_period,
                    String.format("%1$s - %2$s",
                            StringUtils.convertToDateString(procedure.getBenefitPeriodStartDate()),
                            StringUtils.convertToDateString(procedure.getBenefitPeriodEndDate()))));
        }

        if ((procedure.getBalanceInfo() != null) && !procedure.getBalanceInfo().isEmpty()) {
            list.add(new TitleDetailsData(
                    R.string.benefitcard_detailgraph_balance_info_header,
                    StringUtils.getBulletPointString(procedure.getBalanceInfo())));
        }

        if ((procedure.getGeneralNotes() != null) && !procedure.getGeneralNotes().isEmpty()) {
            list.add(new TitleDetailsData(
                    R.string.benefitcard_detailgraph_general_notes_header,
                    StringUtils.getParagraphPointString(procedure.getGeneralNotes())));
        }

        return list;
    }
}
