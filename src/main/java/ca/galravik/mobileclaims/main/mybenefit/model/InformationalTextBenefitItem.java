package ca.galravik.mobileclaims.main.mybenefit.model;

/**
 * Extends from {@link BenefitItem} and contains just informational text.
 */

public class InformationalTextBenefitItem extends BenefitItem {

    /**
     * Holds plain informational text, which is set once at construction and never changed.
     */
    private final String mInstructionalText;

    public InformationalTextBenefitItem(final String instructionalText){
        mInstructionalText = instructionalText;
    }

    public String getInstructionalText() {
        return mInstructionalText;
    }
}
