package ca.galravik.mobileclaims.main.mybenefit.model;

import android.content.Context;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;

/**
 * Extends from {@link ButtonBenefitItem} to be able to show all available procedures in the same
 * group as the one being viewed.
 */

public class ProcedureGroupButtonBenefitItem extends ButtonBenefitItem {

    /**
     * Holds the procedures this button will show; the list is kept as given, without copying.
     */
    private final ArrayList<SelectableProcedureBenefitItem> mProceduresInSameGroup;
    /**
     * Kept separately from the list size, since the list passed in may hold fewer than the group
     * total.
     */
    private final int mTotalProceduresInGroup;

    public ProcedureGroupButtonBenefitItem(final ArrayList<SelectableProcedureBenefitItem> proceduresInSameGroup, final int totalProceduresInGroup){
        mProceduresInSameGroup = proceduresInSameGroup;
        mTotalProceduresInGroup = totalProceduresInGroup;
    }

    @Override
    public String getButtonText(Context context) {
        // The label is fixed and does not depend on the group size.
        return context.getString(R.string.benefit_details_same_group_button);
    }

    public ArrayList<SelectableProcedureBenefitItem> getProceduresInSameGroup() {
        return mProceduresInSameGroup;
    }

    public int getTotalProceduresInGroup() {
        return mTotalProceduresInGroup;
    }
}
