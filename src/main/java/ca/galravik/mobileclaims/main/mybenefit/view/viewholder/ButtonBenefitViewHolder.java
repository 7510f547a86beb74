/*
 * A child row holding a single button: the constructor looks the button up once, and populate sets
 * its label and click handler each time the row is bound.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.Button;

import ca.galravik.mobileclaims.R;

public class ButtonBenefitViewHolder extends BenefitViewHolder {

    private Button mButton;

    public ButtonBenefitViewHolder(View itemView) {
        super(itemView);
        mButton = itemView.findViewById(R.id.list_item_my_benefit_child_button);
    }

    /**
     * The new listener replaces the one set before, so a recycled row never keeps the previous
     * item's handler.
     */
    public void populate(String buttonText, View.OnClickListener clickListener) {
        mButton.setText(buttonText);
        mButton.setOnClickListener(clickListener);
    }
}
