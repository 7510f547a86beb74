/*
 * Describes the totals row at the top of the claim history list and renders it in one of two
 * forms. The row info keeps paid, submitted and HCSA-paid amounts plus a flag for the HCSA filter.
 * createViewHolder builds a ViewHolder whose fields are filled by the generated binding class.
 * onBind then shows one set of containers, hides the other, and writes currency-formatted amounts
 * into the visible text views.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.utils.UIUtils;

public class BalanceBoxRowInfo extends MultiRowInfo {

    /**
     * Amounts are floats, and the plan-paid figure shown in HCSA mode is derived from them by
     * subtraction.
     */
    private final float mTotalPaidAmount;
    private final float mTotalSubmittedAmount;
    private final float mTotalPaidByHcsaAmount;
    /**
     * Chooses between the HCSA breakdown (submitted, plan-paid and HCSA-paid) and the plain layout
     * (submitted and paid).
     */
    private final boolean mForHcsaFilter;

    public BalanceBoxRowInfo(float totalPaidAmount, float totalSubmittedAmount, float totalPaidByHcsaAmount, boolean forHcsaFilter) {
        this.mTotalPaidAmount = totalPaidAmount;
        this.mTotalSubmittedAmount = totalSubmittedAmount;
        this.mTotalPaidByHcsaAmount = totalPaidByHcsaAmount;
        this.mForHcsaFilter = forHcsaFilter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_history_balace_box;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The fields are package-private rather than private so the generated binding class in the
     * same package can assign and clear them.
     */
    static class ViewHolder extends DataViewHolder<BalanceBoxRowInfo> {

        TextView mTotalSubmittedAmountTextView;
        TextView mTotalPaidAmountTextView;
        ViewGroup mTotalPaidContainer;
        ViewGroup mTotalSubmittedContainer;

        ViewGroup mHcsaFilterTotalSubmittedContainer;
        TextView mHcsaFilterTotalSubmittedAmountTextView;

        ViewGroup mHcsaFilterTotalPlanPaidContainer;
        TextView mHcsaFilterTotalPlanPaidAmountTextView;

        ViewGroup mHcsaFilterTotalHcsaPaidContainer;
        TextView mHcsaFilterTotalHcsaPaidAmountTextView;

        Space mTotalSubmittedContainerPreSpace;
        Space mHcsaFilterTotalPlanPaidContainerPreSpace;
        Space mHcsaFilterTotalHcsaPaidContainerPreSpace;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(BalanceBoxRowInfo data, int position) {
            // A recycled holder may have been shown in the other mode, so each branch explicitly
            // hides the containers belonging to the other layout.
            if(data.mForHcsaFilter) {
                this.mTotalPaidContainer.setVisibility(View.GONE);
                this.mTotalSubmittedContainer.setVisibility(View.GONE);
                this.mTotalSubmittedContainerPreSpace.setVisibility(View.GONE);

                this.mHcsaFilterTotalSubmittedContainer.setVisibility(View.VISIBLE);
                this.mHcsaFilterTotalPlanPaidContainer.setVisibility(View.VISIBLE);
                this.mHcsaFilterTotalHcsaPaidContainer.setVisibility(View.VISIBLE);

                this.mHcsaFilterTotalSubmittedAmountTextView.setText(UIUtils.formatCurrencyDisplay(data.mTotalSubmittedAmount));
                // Plan-paid is total paid minus HCSA-paid, for example 120.00 paid with 45.50 from
                // HCSA shows 74.50. Nothing clamps the result, so an HCSA amount above the total
                // would show as negative.
                this.mHcsaFilterTotalPlanPaidAmountTextView.setText(UIUtils.formatCurrencyDisplay(data.mTotalPaidAmount - data.mTotalPaidByHcsaAmount));
                this.mHcsaFilterTotalHcsaPaidAmountTextView.setText(UIUtils.formatCurrencyDisplay(data.mTotalPaidByHcsaAmount));
            } else {
                // In the plain layout only the submitted and paid totals are shown, and the paid
                // total is displayed without subtracting the HCSA share.
                this.mTotalPaidContainer.setVisibility(View.VISIBLE);
                this.mTotalSubmittedContainer.setVisibility(View.VISIBLE);
                this.mTotalSubmittedAmountTextView.setText(UIUtils.formatCurrencyDisplay(data.mTotalSubmittedAmount));

                this.mTotalPaidAmountTextView.setText(UIUtils.formatCurrencyDisplay(data.mTotalPaidAmount));

                this.mHcsaFilterTotalPlanPaidContainerPreSpace.setVisibility(View.GONE);
                this.mHcsaFilterTotalHcsaPaidContainerPreSpace.setVisibility(View.GONE);

                this.mHcsaFilterTotalSubmittedContainer.setVisibility(View.GONE);
                this.mHcsaFilterTotalPlanPaidContainer.setVisibility(View.GONE);
                this.mHcsaFilterTotalHcsaPaidContainer.setVisibility(View.GONE);
            }
        }
    }
}
