/*
 * Each header row holds either a string resource or a plain name. Its holder shows whichever is
 * set, then hides the text view when the result is empty.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

/**
 * Group header of the history list: a benefit type label, or a claimant's name. A label resource
 * of 0 with no name (wellness) shows no header.
 */
public class HeaderClaimHistoryRowInfo extends MultiRowInfo {

    /**
     * The two constructors fill exactly one of these; the other stays 0 or null.
     */
    private final int mLabelResId;
    private final String mName;

    public HeaderClaimHistoryRowInfo(int labelResId) {
        mLabelResId = labelResId;
        mName = null;
    }

    public HeaderClaimHistoryRowInfo(String name) {
        mLabelResId = 0;
        mName = name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_claim_history_header;
    }

    @Override
    public DataViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends DataViewHolder<HeaderClaimHistoryRowInfo> {
        private final TextView mTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // The layout's root view must itself be a TextView, or this cast fails.
            mTextView = (TextView) itemView;
        }

        @Override
        public void onBind(HeaderClaimHistoryRowInfo data, int position) {
            if (data.mLabelResId != 0) {
                mTextView.setText(data.mLabelResId);
            } else {
                mTextView.setText(data.mName);
            }
            // Example: label 0 with a null or empty name leaves no text, so length is 0 and the
            // row is GONE; a non-zero label always takes precedence over the name.
            mTextView.setVisibility(mTextView.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
