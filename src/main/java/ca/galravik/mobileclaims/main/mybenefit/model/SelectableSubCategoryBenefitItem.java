/*
 * Immutable list entry for one subcategory, holding its display name, numeric id and claim type.
 * The id and claim type match the arguments that MyBenefitInteractor.getSubCategoryProcedures
 * takes. The id alone is what getSubCategoryDetails takes.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

import ca.galravik.mobileclaims.common.model.ClaimType;

/**
 * Extends from {@link BenefitItem} to be able to select a subcategory in a list of subcategories
 */

public class SelectableSubCategoryBenefitItem extends BenefitItem {

    private final String mSubCategoryName;
    private final int mSubCategoryId;
    private final ClaimType mClaimType;

    public SelectableSubCategoryBenefitItem(final String subCategoryName, final int subCategoryId, final ClaimType claimType){
        mSubCategoryName = subCategoryName;
        mSubCategoryId = subCategoryId;
        mClaimType = claimType;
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
