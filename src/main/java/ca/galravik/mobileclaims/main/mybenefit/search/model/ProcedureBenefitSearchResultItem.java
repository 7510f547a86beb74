/*
 * An immutable search result for one procedure, holding the name, code and claim type needed to
 * open that procedure's detail screen when the row is tapped. The presenter builds it from an API
 * procedure item and maps the item's benefit type to a ClaimType.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.model;

import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.model.ClaimType;

public class ProcedureBenefitSearchResultItem extends BaseSearchResultItem {

    private final String mProcedureName;
    private final String mProcedureCode;
    private final ClaimType mClaimType;

    public ProcedureBenefitSearchResultItem(String procedureName, String procedureCode, ClaimType claimType) {
        mProcedureName = procedureName;
        mProcedureCode = procedureCode;
        mClaimType = claimType;
    }

    public String getProcedureName() {
        return mProcedureName;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public ClaimType getClaimType() {
        return mClaimType;
    }
}
