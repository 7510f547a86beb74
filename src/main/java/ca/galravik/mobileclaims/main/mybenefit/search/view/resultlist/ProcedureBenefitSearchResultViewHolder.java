/*
 * Holds the single text view of a procedure result row; populate sets the name and attaches the
 * click listener to that text view itself, so the tap target is the text view.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

class ProcedureBenefitSearchResultViewHolder extends BaseSearchResultViewHolder {

    private final TextView mTextView;

    public ProcedureBenefitSearchResultViewHolder(View itemView) {
        super(itemView);

        mTextView = (TextView) itemView.findViewById(R.id.list_item_my_benefit_search_result_procedure);
    }

    public void populate(final String procedureName, final View.OnClickListener onClickListener) {
        mTextView.setText(procedureName);
        mTextView.setOnClickListener(onClickListener);
    }
}
