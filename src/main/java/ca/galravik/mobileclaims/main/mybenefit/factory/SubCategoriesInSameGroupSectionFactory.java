package ca.galravik.mobileclaims.main.mybenefit.factory;

import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;

import java.util.LinkedList;
import java.util.List;

/**
 * Builder class to create a section of the Benefits list with a button to open another screen listing
 * the SubCategories in the same group of the provided BenefitSubcategory
 */

public class SubCategoriesInSameGroupSectionFactory extends BaseSectionFactory {
    /**
     * Returns an empty list when there is no combined subcategory list, so the caller can add the
     * result without checking.
     */
    public LinkedList<BenefitItem> createSection(BenefitSubcategory subcategoryDetails) {
        LinkedList<BenefitItem> list = new LinkedList<>();

        List<BenefitSubcategoryItem> combinedBenefitSubcategoryList = subcategoryDetails.getCombinedBenefitSubcategoryList();
        if (combinedBenefitSubcategoryList != null && !combinedBenefitSubcategoryList.isEmpty()) {
            list.add(createSeeSubCategoriesInSameGroupButton(combinedBenefitSubcategoryList, subcategoryDetails.getCombinedBenefitSubcategoriesNumber()));
        }

        return list;
    }
}
