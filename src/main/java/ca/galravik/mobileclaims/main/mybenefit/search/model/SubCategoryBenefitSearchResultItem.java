/*
 * An immutable search result for one benefit sub-category, carrying its name, numeric id and claim
 * type. The presenter builds it from an API sub-category item and passes all three values on when
 * the row is tapped to open the sub-category screen.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.model;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.model.ClaimType;

public class SubCategoryBenefitSearchResultItem extends BaseSearchResultItem {

    private final String mSubCategoryName;
    private final int mSubCategoryId;
    private final ClaimType mClaimType;

    public SubCategoryBenefitSearchResultItem(String subCategoryName, int subCategoryId, ClaimType claimType) {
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
