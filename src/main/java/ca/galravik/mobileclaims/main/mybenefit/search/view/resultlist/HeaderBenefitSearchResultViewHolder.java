/*
 * Holds the text view of a section header row in the benefit search results; the adapter calls
 * populate with the header item's title on each bind.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

class HeaderBenefitSearchResultViewHolder extends BaseSearchResultViewHolder {

    private final TextView mTextView;

    public HeaderBenefitSearchResultViewHolder(View itemView) {
        super(itemView);

        mTextView = (TextView) itemView.findViewById(R.id.list_item_my_benefit_search_result_header);
    }

    public void populate(final String headerText) {
        mTextView.setText(headerText);
    }
}
