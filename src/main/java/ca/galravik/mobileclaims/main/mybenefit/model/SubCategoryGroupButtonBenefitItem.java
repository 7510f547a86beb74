/*
 * Button item that holds the subcategories in the same group as the one being viewed, plus a total
 * count for that group. Its label is a fixed string resource.
 * SubCategoryProceduresButtonBenefitItem, by contrast, builds its label by filling a name into the
 * text.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

import android.content.Context;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;

/**
 * Extends from {@link ButtonBenefitItem} to be able to show all available subcategories in the same
 * group as the one being viewed.
 */

public class SubCategoryGroupButtonBenefitItem extends ButtonBenefitItem {

    /**
     * The list is kept by reference. The total is stored apart from it and is never checked
     * against the list's size, so the caller decides both.
     */
    private final ArrayList<SelectableSubCategoryBenefitItem> mSubcategoriesInSameGroup;
    private final int mTotalSubCategoriesInGroup;

    public SubCategoryGroupButtonBenefitItem(final ArrayList<SelectableSubCategoryBenefitItem> subcategoriesInSameGroup, final int totalSubCategoriesInGroup){
        mSubcategoriesInSameGroup = subcategoriesInSameGroup;
        mTotalSubCategoriesInGroup = totalSubCategoriesInGroup;
    }

    @Override
    public String getButtonText(Context context) {
        return context.getString(R.string.benefit_details_same_group_subcategories);
    }

    public ArrayList<SelectableSubCategoryBenefitItem> getSubcategoriesInSameGroup() {
        return mSubcategoriesInSameGroup;
    }

    public int getTotalSubCategoriesInGroup() {
        return mTotalSubCategoriesInGroup;
    }
}
