package ca.galravik.mobileclaims.main.mybenefit.model;

/**
 * Extends from {@link BenefitItem} and contains instructional header text.
 */

public class InstructionalTextBenefitItem extends BenefitItem {

    /**
     * Holds the header text, fixed at construction.
     */
    private final String mHeaderText;

    public InstructionalTextBenefitItem(final String headerText){
        mHeaderText = headerText;
    }

    public String getHeaderText() {
        return mHeaderText;
    }
}
