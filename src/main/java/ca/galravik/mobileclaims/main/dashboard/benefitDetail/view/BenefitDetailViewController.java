/*
 * Defines what a presenter can ask of the benefit detail screen. It can hide optional parts, fill
 * the policy overview and recent claims lists, open group selection dialogs and start follow-on
 * screens. Loading and error calls come from LoadViewController.
 */
package ca.galravik.mobileclaims.main.dashboard.benefitDetail.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.TitleDetailsData;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.ClaimList;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls on the detail screen of one favourite benefit card.
 */
public interface BenefitDetailViewController extends LoadViewController {
    void hideMultiple();

    void hideSameProcedureGroup();

    void hideSameSubCategoryGroup();

    /**
     * The only query here: the view supplies text to its caller instead of receiving it.
     */
    String getHcsaDescription();

    void populatePolicyOverviewRecycleView(List<TitleDetailsData> sections);

    void populateRecentClaimsRecycleView(ClaimList claims);

    /**
     * An overload that takes an extra isHcsa flag alongside the claim list.
     */
    void populateRecentClaimsRecycleView(ClaimList claims, boolean isHcsa);

    void hideRecentClaims();

    /**
     * Takes a boxed Integer, so a caller can pass null.
     */
    void startClaimStatusScreen(Integer claimItemId);

    /**
     * One of the two is null, depending on the card type.
     */
    void displaySameGroupItems(BenefitProcedure procedure, BenefitSubcategory subcategory);

    /**
     * The group count is passed apart from the item list, so it need not equal the list size.
     */
    void showProcedureGroupDialog(ArrayList<SelectableProcedureBenefitItem> items, Integer groupCount);

    void showSubCategoryGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> items, Integer groupCount);

    /**
     * Subcategory screens are keyed by an int id, while procedure screens below are keyed by a
     * String code.
     */
    void startSubCategoryDetailScreen(int subCategoryId, ClaimType claimType, String name);

    void startProcedureDetailScreen(String procedureCode, ClaimType claimType, String name);
}
