/*
 * Immutable bundle of the status, label and amount texts, plus the colour and icon id, that a
 * progress status view displays.
 */
package ca.galravik.mobileclaims.common.model;

public class ProgressStatusUiInfo {

    private final String mStatusText;
    private final String mAmountText;
    private final String mLabelText;
    private final int mColor;
    private final int mIconId;

    /**
     * The parameter order is status, label, amount, which differs from the field order, so callers
     * must pass the label before the amount.
     */
    public ProgressStatusUiInfo(String statusText, String labelText, String amountText, int color, int iconId) {
        mStatusText = statusText;
        mLabelText = labelText;
        mAmountText = amountText;
        mColor = color;
        mIconId = iconId;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public String getLabelText() {
        return mLabelText;
    }

    public String getAmountText() {
        return mAmountText;
    }

    public int getColor() {
        return mColor;
    }

    public int getIconId() {
        return mIconId;
    }
}
