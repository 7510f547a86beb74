/*
 * An immutable holder for one procedure search hit: the name and code that the results row shows,
 * plus a sub-category id, all set in the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;

public class ProcedureSearchResultItem extends BaseSearchResultItem {

    private final String mProcedureName;
    private final String mProcedureCode;
    /**
     * Boxed, so a missing id can be held as null and passed on unchanged.
     */
    private final Integer mSubCategoryId;

    public ProcedureSearchResultItem(String procedureName, String procedureCode, Integer subCategoryId) {
        mProcedureName = procedureName;
        mProcedureCode = procedureCode;
        mSubCategoryId = subCategoryId;
    }

    public String getProcedureName() {
        return mProcedureName;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public Integer getSubCategoryId() {
        return mSubCategoryId;
    }
}
