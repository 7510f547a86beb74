/*
 * Turns the combined procedures or subcategories of a benefit group into selectable items for a
 * group dialog. Each element goes to the matching createSelectable method inherited from
 * BaseSectionFactory. Null elements are skipped, and the rest keep their input order.
 */
package ca.galravik.mobileclaims.main.dashboard.benefitDetail.factory;

import ca.galravik.mobileclaims.main.mybenefit.factory.BaseSectionFactory;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;

import java.util.ArrayList;
import java.util.List;

public class BenefitDetailGroupDialogFactory extends BaseSectionFactory {

    public BenefitDetailGroupDialogFactory() {
        super();
    }

    /**
     * An empty input list yields an empty result. A null list throws NullPointerException in the
     * for-each, so callers check for null before calling.
     */
    public ArrayList<SelectableProcedureBenefitItem> createListOfProceduresInGroup(List<BenefitProcedureItem> proceduresInGroup) {
        ArrayList<SelectableProcedureBenefitItem> selectableProcedureBenefitItems = new ArrayList<>();

        for (BenefitProcedureItem eachProcedure : proceduresInGroup) {
            // Skipping nulls means the result can be shorter than the input: three entries with
            // one null give two items.
            if (eachProcedure != null) {
                SelectableProcedureBenefitItem selectableProcedureBenefit = createSelectableProcedureItem(eachProcedure);
                selectableProcedureBenefitItems.add(selectableProcedureBenefit);
            }
        }
        return selectableProcedureBenefitItems;
    }

    public ArrayList<SelectableSubCategoryBenefitItem> createListOfSubCategoriesInGroup(List<BenefitSubcategoryItem> subCategoriesInGroup) {
        ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategoryBenefitItems = new ArrayList<>();

        for (BenefitSubcategoryItem eachSubCategory: subCategoriesInGroup) {
            if (eachSubCategory != null) {
                SelectableSubCategoryBenefitItem eachSelectableSubCategory = createSelectableSubCategoryItem(eachSubCategory);
                selectableSubCategoryBenefitItems.add(eachSelectableSubCategory);
            }
        }
        return selectableSubCategoryBenefitItems;
    }
}
