/*
 * Callback the adapter uses to report a tapped procedure or subcategory row, passing the item
 * bound to that row; the activity forwards both to its presenter.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist;

import ca.galravik.mobileclaims.main.mybenefit.search.model.ProcedureBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.SubCategoryBenefitSearchResultItem;

public interface MyBenefitSearchResultInteractionListener {

    void onProcedureItemClick(ProcedureBenefitSearchResultItem procedureItem);

    void onSubCategoryItemClick(SubCategoryBenefitSearchResultItem subCategoryItem);
}
