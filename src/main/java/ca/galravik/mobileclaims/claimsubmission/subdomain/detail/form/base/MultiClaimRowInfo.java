/*
 * Read-only view of one ClaimFormInfo for a row in a list of several claims, passing each query
 * straight to the wrapped info; the service amount shown is the info's total amount, not its first
 * payor amount, and the procedure name comes from its ProcedureInfo.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import ca.galravik.mobileclaims.common.model.ClaimType;

import org.joda.time.LocalDate;

public class MultiClaimRowInfo {
    private final ClaimFormInfo mClaimFormInfo;

    public MultiClaimRowInfo(ClaimFormInfo claimFormInfo) {
        mClaimFormInfo = claimFormInfo;
    }

    public ClaimType getClaimType() {
        return mClaimFormInfo.getClaimType();
    }

    public String getProcedureName() {
        return mClaimFormInfo.getProcedureInfo().getProcedureName();
    }

    public float getServiceAmount() {
        return mClaimFormInfo.getTotalAmount();
    }

    public LocalDate getServiceDate() {
        return mClaimFormInfo.getServiceDate();
    }

    public ClaimFormInfo getClaimFormInfo() {
        return mClaimFormInfo;
    }
}
