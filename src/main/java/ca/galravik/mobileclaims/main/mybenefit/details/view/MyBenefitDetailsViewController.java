/*
 * Contract between the benefit details presenter and its screen. The presenter reads the
 * identifying code back through the getters, then pushes list data, balance, claimant label,
 * dialogs and navigation through the other calls.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls the details presenter makes on the procedure or subcategory details screen.
 */
public interface MyBenefitDetailsViewController extends LoadViewController {

    /**
     * The activity returns -1 when the screen was started for a procedure.
     */
    int getSubCategoryCode();

    /**
     * The activity returns null when the screen was started for a subcategory.
     */
    String getProcedureCode();

    /**
     * Whether the screen offers a choice of claimant.
     */
    boolean getShowClaimantSelection();

    void populateSelectClaimantButton(String claimantDisplayName);

    void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName);

    void startMyBenefitSubCategoryDetailScreen(int subCategoryId, ClaimType claimType, String subCategoryName);

    void startProcedureListScreen(String subCategoryName, int subCategoryId, ClaimType claimType);

    /**
     * Each group dialog gets the selectable items and, separately, a total for the whole group.
     */
    void showSubCategoriesInSameGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategories, int totalInGroup);

    void showProceduresInSameGroupDialog(ArrayList<SelectableProcedureBenefitItem> selectableProcedures, int totalInGroup);

    void openExternalWebLink(String url);

    void showBalanceRemaining(Float balance);

    void setBenefitDetails(List<BenefitItem> benefitItems);

    void showDependantDialog(ArrayList<String> dependants);
}
