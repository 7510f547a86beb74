/*
 * A child row whose single text view is the tap target: populate sets its text and attaches the
 * click handler the caller passes in.
 */
package ca.galravik.mobileclaims.main.mybenefit.view.viewholder;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class SelectableBenefitViewHolder extends BenefitViewHolder {

    private TextView mSelectableTextView;

    public SelectableBenefitViewHolder(View itemView) {
        super(itemView);
        mSelectableTextView = itemView.findViewById(R.id.list_item_my_benefit_child_selectable);
    }

    /**
     * The listener goes on the text view rather than on the row's root view, and each bind
     * replaces the previous item's handler.
     */
    public void populate(String selectableText, View.OnClickListener onClickListener) {
        mSelectableTextView.setText(selectableText);
        mSelectableTextView.setOnClickListener(onClickListener);
    }
}
