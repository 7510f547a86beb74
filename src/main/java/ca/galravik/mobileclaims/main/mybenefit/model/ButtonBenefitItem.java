/*
 * Benefit item whose button label is looked up through a Context.
 */
package ca.galravik.mobileclaims.main.mybenefit.model;

import android.content.Context;

public abstract class ButtonBenefitItem extends BenefitItem {

    public abstract String getButtonText(final Context context);

}
