/*
 * A child row showing one block of informational text; the view is looked up once in the
 * constructor and its text is replaced by populate on each bind.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class InformationalTextBenefitViewHolder extends BenefitViewHolder {

    private final TextView mTextView;

    public InformationalTextBenefitViewHolder(View itemView) {
        super(itemView);
        mTextView = itemView.findViewById(R.id.list_item_my_benefit_informational_text);
    }

    public void populate(String informationalText) {
        mTextView.setText(informationalText);
    }
}
