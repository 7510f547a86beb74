/*
 * Contract the presenter uses to drive the benefit search screen: push a new result list, or open
 * the details screen for a chosen procedure (String code) or subcategory (int code).
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.base.search.SearchViewController;
import ca.galravik.mobileclaims.common.model.ClaimType;

import java.util.List;

public interface MyBenefitSearchViewController extends SearchViewController {

    void updateResultsList(List<BaseSearchResultItem> resultList);

    void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName);

    void startMyBenefitSubCategoryDetailScreen(int subCategoryCode, ClaimType claimType, String subCategoryName);
}
