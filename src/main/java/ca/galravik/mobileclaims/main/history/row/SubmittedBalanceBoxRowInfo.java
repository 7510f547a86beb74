/*
 * Holds one submitted total and shows it in a single text view, formatted as currency when bound.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.utils.UIUtils;

/**
 * Totals box that shows only the submitted total, as the single claim or payment list does.
 */
public class SubmittedBalanceBoxRowInfo extends MultiRowInfo {

    /**
     * Kept as the raw float and only formatted in onBind.
     */
    private final float mTotalSubmittedAmount;

    public SubmittedBalanceBoxRowInfo(float totalSubmittedAmount) {
        mTotalSubmittedAmount = totalSubmittedAmount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_history_submitted_balance_box;
    }

    @Override
    public DataViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    static class ViewHolder extends DataViewHolder<SubmittedBalanceBoxRowInfo> {
        private final TextView mTotalSubmittedAmountTextView;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding for another row only updates the text.
            mTotalSubmittedAmountTextView = itemView.findViewById(R.id.row_history_submitted_balance_box_amount_text_view);
        }

        @Override
        public void onBind(SubmittedBalanceBoxRowInfo data, int position) {
            // The amount is formatted on every bind, so a recycled holder never keeps the previous
            // row's figure.
            mTotalSubmittedAmountTextView.setText(UIUtils.formatCurrencyDisplay(data.mTotalSubmittedAmount));
        }
    }
}
