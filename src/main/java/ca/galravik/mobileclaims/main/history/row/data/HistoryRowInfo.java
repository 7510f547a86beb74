/*
 * Base row for one claim or predetermination card in the history list. It holds the API data item,
 * the card view data converted from it and the claimant display name. Subclasses read amounts,
 * status, type, claimant id and item id from their own data type, and the row builders use these
 * for grouping and totals. Its view holder fills the card and shows or hides the bottom divider
 * according to the row's flag.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardView;
import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardViewInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

public abstract class HistoryRowInfo<D> extends MultiRowInfo {

    private final D mData;
    private final ClaimCardViewInfo mClaimCardViewInfo;
    private final String mClaimantDisplayName;

    /**
     * Starts true; the row builder sets it false on the last row of a group that another group
     * follows.
     */
    private boolean mShowBottomDivider = true;

    public HistoryRowInfo(D data, String claimantDisplayName) {
        Validate.notNull(data);
        Validate.notNull(claimantDisplayName);
        mData = data;
        // convert() runs inside this constructor, before the subclass's own field initializers, so
        // an override must rely only on its argument.
        mClaimCardViewInfo = convert(data);
        mClaimantDisplayName = claimantDisplayName;
    }

    public String getClaimantDisplayName() {
        return mClaimantDisplayName;
    }

    public void setShowBottomDivider(boolean showBottomDivider) {
        mShowBottomDivider = showBottomDivider;
    }


    public D getData() {
        return mData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.row_claim_history_claim_card;
    }

    @Override
    public DataViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    abstract ClaimCardViewInfo convert(D data);

    public abstract float getSubmittedTotal();

    public abstract float getPayableTotal();

    public abstract int getStatus();

    public abstract int getItemId();

    public abstract ClaimType getClaimType();

    public abstract String getClaimantId();

    static class ViewHolder extends DataViewHolder<HistoryRowInfo> {

        // bound by HistoryRowInfo$ViewHolder_ViewBinding
        View mDividerView;

        private final ClaimCardView mClaimCardView;

        public ViewHolder(View v) {
            super(v);
            // The row view itself is the card, so the layout's root must be a ClaimCardView, or
            // this cast throws.
            mClaimCardView = (ClaimCardView) v;
        }

        @Override
        public void onBind(HistoryRowInfo historyRowInfo, int pos) {
            // HCSA-flagged claim rows use the two-argument populate call with true; all other rows
            // use the one-argument form.
            if (historyRowInfo instanceof ClaimHistoryRowInfo && ((ClaimHistoryRowInfo) historyRowInfo).getForHcsaFilter()) {
                mClaimCardView.populateData(historyRowInfo.mClaimCardViewInfo, true);
            } else {
                mClaimCardView.populateData(historyRowInfo.mClaimCardViewInfo);
            }
            mDividerView.setVisibility(historyRowInfo.mShowBottomDivider ? View.VISIBLE : View.GONE);
        }
    }
}
