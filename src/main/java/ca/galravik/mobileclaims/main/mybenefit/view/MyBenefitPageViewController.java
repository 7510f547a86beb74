/*
 * Lists what can be asked of the benefit page view. It can show the benefit list or an empty
 * state, open procedure detail, sub-category detail and procedure-list screens for a claim type,
 * show the sub-category-group and dependant pickers, and set the claimant button's text and
 * visibility. Loading views come from LoadViewController. MyBenefitPageFragment implements it.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import java.util.ArrayList;
import java.util.List;

public interface MyBenefitPageViewController extends LoadViewController {

    void setSubCategoryList(List<ParentHeaderBenefitItem> parentBenefitItemList);
    void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName);

    void startMyBenefitSubCategoryDetailScreen(int subCategoryId, ClaimType claimType, String subCategoryName);

    void showSubCategoriesInSameGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategories, int totalInGroup);

    void startProcedureListScreen(String subCategoryName, int subCategoryId, ClaimType claimType);

    void showEmptyState();

    void showDependantDialog(ArrayList<String> dependants);

    void populateSelectClaimantButton(String claimantDisplayName);

    /**
     * The implementation in MyBenefitPageFragment hides the button when the count is exactly 1.
     */
    void toggleSelectClaimantButton(int claimantCount);
}
