/*
 * Turns benefit API models into list rows for the benefit screens. Subclass factories call the
 * create methods to map a procedure, a subcategory or a subcategory summary to a selectable item
 * or button. Each of these carries a claim type resolved from the model's benefit type through
 * ClaimType.fromRequestId. The two group-button methods convert a whole list of items the same way
 * and pair it with a count supplied by the caller. addInfoIfNotNull, with the FormatInfo callback,
 * builds labelled info rows and skips null values.
 */
package ca.galravik.mobileclaims.main.mybenefit.factory;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.InfoBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Base helper class with creator methods for the section factories
 */

public abstract class BaseSectionFactory {
    /**
     * Copies the procedure's name and code into the row; the claim type comes from mapping its
     * benefit type request id.
     */
    protected SelectableProcedureBenefitItem createSelectableProcedureItem(BenefitProcedureItem selectableProcedure) {
        return new SelectableProcedureBenefitItem(selectableProcedure.getProcedureName(), selectableProcedure.getProcedureCode(),
                ClaimType.fromRequestId(selectableProcedure.getBenefitType()));
    }

    protected SelectableSubCategoryBenefitItem createSelectableSubCategoryItem(BenefitSubcategoryItem selectableSubCategory) {
        return new SelectableSubCategoryBenefitItem(selectableSubCategory.getSubcategoryName(), selectableSubCategory.getSubcategoryId(),
                ClaimType.fromRequestId(selectableSubCategory.getBenefitType()));
    }

    /**
     * Builds the button that leads to all procedures of a subcategory, keyed by the subcategory's
     * name and id.
     */
    protected SubCategoryProceduresButtonBenefitItem createSeeAllProceduresInSubCategoryButton(BenefitSubcategory subcategoryDetails) {
        return new SubCategoryProceduresButtonBenefitItem(subcategoryDetails.getSubcategoryName(), subcategoryDetails.getSubcategoryId(),
                ClaimType.fromRequestId(subcategoryDetails.getBenefitType()));
    }

    /**
     * The count is stored exactly as the caller gives it and is not computed from the list's size.
     */
    protected SubCategoryGroupButtonBenefitItem createSeeSubCategoriesInSameGroupButton(List<BenefitSubcategoryItem> combinedBenefitSubcategoryList,
                                                                                        int combinedBenefitSubcategoriesNumber) {
        // Each server item is converted with createSelectableSubCategoryItem in input order; an
        // empty input list yields a button holding no items.
        ArrayList<SelectableSubCategoryBenefitItem> list = new ArrayList<>();
        for (BenefitSubcategoryItem item : combinedBenefitSubcategoryList) {
            list.add(createSelectableSubCategoryItem(item));
        }

        return new SubCategoryGroupButtonBenefitItem(list, combinedBenefitSubcategoriesNumber);
    }

    protected ProcedureGroupButtonBenefitItem createSeeProceduresInSameGroupButton(List<BenefitProcedureItem> combinedBenefitProcedureList,
                                                                                    int combinedBenefitProceduresNumber) {
        ArrayList<SelectableProcedureBenefitItem> list = new ArrayList<>();
        for (BenefitProcedureItem item : combinedBenefitProcedureList) {
            list.add(createSelectableProcedureItem(item));
        }

        return new ProcedureGroupButtonBenefitItem(list, combinedBenefitProceduresNumber);
    }

    /**
     * Each call adds at most one InfoBenefitItem at the end of the list, so callers fix the row
     * order by the order of their calls. The formatter runs only for a non-null value and so never
     * receives null.
     */
    protected <T> void addInfoIfNotNull(List<BenefitItem> list, String label, T t, FormatInfo<T> formatter) {
        if (t != null) {
            list.add(new InfoBenefitItem(label, formatter.format(t)));
        }
    }

    /**
     * Formatting callback used by addInfoIfNotNull; having a single method lets callers pass a
     * lambda or method reference, such as an identity lambda for text that needs no change.
     */
    protected interface FormatInfo<T> {
        CharSequence format(T t);
    }
}
