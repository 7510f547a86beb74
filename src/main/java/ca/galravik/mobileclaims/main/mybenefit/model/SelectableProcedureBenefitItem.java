package ca.galravik.mobileclaims.main.mybenefit.model;

import ca.galravik.mobileclaims.common.model.ClaimType;

/**
 * Extends from {@link BenefitItem} to be able to select a procedure in a list of procedures.
 */

public class SelectableProcedureBenefitItem extends BenefitItem {

    /**
     * The text shown for this choice in the list.
     */
    private final String mSelectableText;
    /**
     * The code used to look up the details of the chosen procedure.
     */
    private final String mProcedureCode;
    private final ClaimType mClaimType;

    public SelectableProcedureBenefitItem(final String selectableText, final String procedureCode, final ClaimType claimType){
        mSelectableText = selectableText;
        mProcedureCode = procedureCode;
        mClaimType = claimType;
    }

    public String getSelectableText() {
        return mSelectableText;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public ClaimType getClaimType() {
        return mClaimType;
    }
}
