/*
 * Holds the views of one procedure search result row: the constructor looks up the container,
 * title and info views once. populate fills the two texts and puts the click listener on the whole
 * container, so a tap anywhere in the row triggers it.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

public class ProcedureSearchResultViewHolder extends BaseSearchResultViewHolder {

    private final View mContainer;
    private final TextView mTitleTextView;
    private final TextView mInfoTextView;

    public ProcedureSearchResultViewHolder(View itemView) {
        super(itemView);

        mContainer = itemView.findViewById(R.id.list_item_procedure_search_result_container);
        mTitleTextView = itemView.findViewById(R.id.list_item_procedure_search_result_title);
        mInfoTextView = itemView.findViewById(R.id.list_item_procedure_search_result_info);
    }

    public void populate(String title, String info, View.OnClickListener clickListener) {
        mTitleTextView.setText(title);
        mInfoTextView.setText(info);

        mContainer.setOnClickListener(clickListener);
    }
}
