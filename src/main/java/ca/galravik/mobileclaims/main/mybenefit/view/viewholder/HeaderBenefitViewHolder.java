/*
 * A child header row: the constructor finds the title view once, then populate writes the title
 * and its colour on each bind.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class HeaderBenefitViewHolder extends BenefitViewHolder {

    private TextView mTextView;

    public HeaderBenefitViewHolder(View itemView) {
        super(itemView);
        mTextView = itemView.findViewById(R.id.list_item_my_benefit_header);
    }

    /**
     * titleTextColor is a colour value, not a colour resource id, because it goes straight to
     * setTextColor.
     */
    public void populate(String title, int titleTextColor) {
        mTextView.setText(title);
        mTextView.setTextColor(titleTextColor);
    }
}
