/*
 * Immutable benefit item pairing a plain String heading with info text. The info text is kept as a
 * CharSequence, so styled or spanned text stays as given.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

public class InfoBenefitItem extends BenefitItem {

    private final String mHeadingText;
    private final CharSequence mInfoText;

    public InfoBenefitItem(final String headingText, final CharSequence infoText){
        mHeadingText = headingText;
        mInfoText = infoText;
    }

    public String getHeadingText() {
        return mHeadingText;
    }

    public CharSequence getInfoText() {
        return mInfoText;
    }
}
