/*
 * Callbacks that the benefit list adapters invoke from row click lambdas, one per clickable item
 * kind, each receiving the item bound to the clicked row. The flat adapter calls all four; the
 * expandable adapter calls all but onProcedureGroupButtonItemClick.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.adapter;

import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;

public interface MyBenefitListInteractionListener {
    void onSelectableItemClick(SelectableProcedureBenefitItem selectableItem);
    void onSubCategoryGroupButtonItemClick(SubCategoryGroupButtonBenefitItem buttonItem);
    void onSubCategoryProceduresButtonItemClick(SubCategoryProceduresButtonBenefitItem buttonItem);
    void onProcedureGroupButtonItemClick(ProcedureGroupButtonBenefitItem buttonItem);
}
