/*
 * Holds one label and amount line of a payment breakdown. The getters never return null: a missing
 * label becomes an empty string and a missing amount becomes zero, and that default is stored in
 * the field.
 */
package ca.galravik.mobileclaims.main.claimstatus.model;

public class ChildPaymentBreakdownItem {
    private String mLabel;
    private Float mAmount;

    public ChildPaymentBreakdownItem(String label, Float amount) {
        mLabel = label;
        mAmount = amount;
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
}
