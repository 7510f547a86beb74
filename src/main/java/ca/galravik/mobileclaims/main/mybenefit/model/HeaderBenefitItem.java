/*
 * Immutable benefit item holding a header title and an int colour value for it. Both are fixed at
 * construction.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

public class HeaderBenefitItem extends BenefitItem {

    private final String mTitle;
    private final int mTitleColor;

    public HeaderBenefitItem(final String title, final int titleColor){
        mTitle = title;
        mTitleColor = titleColor;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getTitleColor() {
        return mTitleColor;
    }
}
