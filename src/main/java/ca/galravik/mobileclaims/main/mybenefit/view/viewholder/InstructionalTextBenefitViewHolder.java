/*
 * A child row showing one line of instruction text, looked up once in the constructor and set by
 * populate on each bind.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class InstructionalTextBenefitViewHolder extends BenefitViewHolder {

    private TextView mHeaderTextView;

    public InstructionalTextBenefitViewHolder(View itemView) {
        super(itemView);
        // The text view is read from the child header id, so the inflated layout must contain that
        // id.
        mHeaderTextView = itemView.findViewById(R.id.list_item_my_benefit_child_header);
    }

    public void populate(String headerText) {
        mHeaderTextView.setText(headerText);
    }
}
