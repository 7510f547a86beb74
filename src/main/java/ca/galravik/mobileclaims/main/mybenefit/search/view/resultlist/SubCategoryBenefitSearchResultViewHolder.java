/*
 * Holds the views of a subcategory result row: a container, its label and an icon. The adapter
 * calls populate on every bind with the name, the icon and background resource ids for the item's
 * claim type, and a click listener.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

class SubCategoryBenefitSearchResultViewHolder extends BaseSearchResultViewHolder {

    private final ViewGroup mContainerView;
    private final TextView mTextView;
    private final ImageView mIconView;

    public SubCategoryBenefitSearchResultViewHolder(View itemView) {
        super(itemView);

        mContainerView = (ViewGroup) itemView.findViewById(R.id.list_item_my_benefit_search_result_subcategory);
        mTextView = (TextView) itemView.findViewById(R.id.list_item_my_benefit_search_result_subcategory_text);
        mIconView = (ImageView) itemView.findViewById(R.id.list_item_my_benefit_search_result_subcategory_image);
    }

    public void populate(final String subCategoryName, final int iconResId, final int backgroundResId, final View.OnClickListener onClickListener) {
        mTextView.setText(subCategoryName);
        mIconView.setImageResource(iconResId);
        mIconView.setBackgroundResource(backgroundResId);
        // The listener goes on the container rather than the label, so taps across the whole row
        // reach it, not only taps on the text.
        mContainerView.setOnClickListener(onClickListener);
    }
}
