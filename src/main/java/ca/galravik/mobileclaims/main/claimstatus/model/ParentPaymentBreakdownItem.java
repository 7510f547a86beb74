/*
 * A collapsible breakdown row with its own label, its total amount and a list of child lines. The
 * getters replace null fields with an empty string, zero or a new list and keep that value.
 * Repeated getChildList calls therefore return the same list instance.
 */
package ca.galravik.mobileclaims.main.claimstatus.model;

import java.util.ArrayList;
import java.util.List;

public class ParentPaymentBreakdownItem extends BasePaymentBreakdownParentItem {
    private String mLabel;
    private Float mAmount;
    private List<ChildPaymentBreakdownItem> mListOfChildren;

    public ParentPaymentBreakdownItem(String label, Float amount, List<ChildPaymentBreakdownItem> listOfChildren) {
        mLabel = label;
        mAmount = amount;
        mListOfChildren = listOfChildren;
    }

    @Override
    public List<ChildPaymentBreakdownItem> getChildList() {
        if (mListOfChildren == null) {
            mListOfChildren = new ArrayList<>();
        }
        return mListOfChildren;
    }

    public String getLabel() {
        if (mLabel == null) {
            mLabel = "";
        }
        return mLabel;
    }

    public Float getAmount() {
        if (mAmount == null) {
            mAmount = 0f;
        }
        return mAmount;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
