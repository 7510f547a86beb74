/*
 * Button item that leads to all procedures in one subcategory and keeps that subcategory's name,
 * id and claim type. Its label comes from a string resource with a name placeholder filled in.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

import android.content.Context;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.model.ClaimType;

/**
 * Extends from {@link ButtonBenefitItem} to be able to show all procedures in a sub-category.
 */

public class SubCategoryProceduresButtonBenefitItem extends ButtonBenefitItem {

    private final String mSubCategoryName;
    private final int mSubCategoryId;
    private final ClaimType mClaimType;

    public SubCategoryProceduresButtonBenefitItem(final String subCategoryName, final int subCategoryId, final ClaimType claimType){
        mSubCategoryName = subCategoryName;
        mSubCategoryId = subCategoryId;
        mClaimType = claimType;
    }

    @Override
    public String getButtonText(Context context) {
        // Every literal {sub_category} is replaced with the name. For example, "See all
        // {sub_category}" with the name "Fillings" gives "See all Fillings". Text without the
        // placeholder is returned unchanged, and a null name throws in String.replace.
        return context.getString(R.string.mybenefits_seeall_label).replace("{sub_category}", mSubCategoryName);
    }

    public String getSubCategoryName() {
        return mSubCategoryName;
    }

    public int getSubCategoryId() {
        return mSubCategoryId;
    }

    public ClaimType getClaimType() {
        return mClaimType;
    }
}
