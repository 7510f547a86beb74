package ca.galravik.mobileclaims.main.mybenefit.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.model.ParentHeaderBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Calls the presenter makes on the benefit page; loading display comes from LoadViewController.
 */
public interface MyBenefitPageViewController extends LoadViewController {

    void setSubCategoryList(List<ParentHeaderBenefitItem> parentBenefitItemList);
    void startMyBenefitProcedureDetailScreen(String groupName, ClaimType navigatedClaimType, String subcategoryGroup);

    void startMyBenefitSubCategoryDetailScreen(int mbsItemNumber, ClaimType claimType, String subCategoryGroupName);

    void showSubCategoriesInSameGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategories, int benefitAmount);

    /**
     * The fragment names the second parameter subCategoryId and passes it on as that.
     */
    void startProcedureListScreen(String subcategoryGroupName, int benefitAmount, ClaimType mClaimType);

    void showEmptyState();

    void showDependantDialog(ArrayList<String> dependants);

    void populateSelectClaimantButton(String claimantDisplayName);

    /**
     * Receives how many claimants exist; with exactly one, the selection control is hidden.
     */
    void toggleSelectClaimantButton(int claimantCount);
}
