/*
 * Holds the single text view of a sub-header row in the procedure search list, found once in the
 * constructor; populate only sets its text and attaches no click listener, so the header cannot be
 * selected.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

public class ProcedureSearchSubHeaderViewHolder extends BaseSearchResultViewHolder {

    private final TextView mSubHeaderTextView;

    public ProcedureSearchSubHeaderViewHolder(View itemView) {
        super(itemView);

        mSubHeaderTextView = itemView.findViewById(R.id.list_item_procedure_search_sub_header_text);
    }

    public void populate(String subHeader) {
        mSubHeaderTextView.setText(subHeader);
    }
}
