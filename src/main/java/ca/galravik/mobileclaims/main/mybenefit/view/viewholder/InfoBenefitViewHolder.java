/*
 * A child row pairing a heading with a block of information; the constructor caches both text
 * views and populate fills them together on each bind.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class InfoBenefitViewHolder extends BenefitViewHolder {

    private TextView mInfoTextView;
    private TextView mHeadingTextView;

    public InfoBenefitViewHolder(View itemView) {
        super(itemView);
        mHeadingTextView = itemView.findViewById(R.id.list_item_my_benefit_child_info_title);
        mInfoTextView = itemView.findViewById(R.id.list_item_my_benefit_child_info);
    }

    /**
     * info is a CharSequence rather than a String, so styled or spanned text keeps its formatting
     * when it is set.
     */
    public void populate(String heading, CharSequence info) {
        mHeadingTextView.setText(heading);
        mInfoTextView.setText(info);
    }
}
