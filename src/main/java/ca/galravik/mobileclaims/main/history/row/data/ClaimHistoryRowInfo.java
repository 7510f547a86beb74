/*
 * Wraps one claim list entry from the API model as a history row, reading totals, status, benefit
 * type, claimant id and item id directly from it. It also carries an HCSA filter flag, false until
 * a caller sets it. When the flag is set, the row builder adds this row's paid HCSA amount to a
 * separate total and the view holder draws the card in its HCSA form.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardViewInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.ClaimListInner;

public class ClaimHistoryRowInfo extends HistoryRowInfo<ClaimListInner> {
    private boolean mForHcsaFilter = false;
    private float mPaidHcsaAmount = 0.0f;

    public ClaimHistoryRowInfo(ClaimListInner data, String claimantName) {
        super(data, claimantName);
        // The payable HCSA amount is read once, at construction, and kept as a float field.
        mPaidHcsaAmount = data.getPayableHcsaAmount();
    }

    public ClaimHistoryRowInfo(ClaimListInner data) {
        // An empty claimant name passes the base class check, which rejects only null.
        this(data, "");
    }

    @Override
    ClaimCardViewInfo convert(ClaimListInner data) {
        return new ClaimCardViewInfo(data);
    }


    @Override
    public float getSubmittedTotal() {
        return getData().getSubmittedTotal();
    }

    @Override
    public float getPayableTotal() {
        return getData().getPayableAmount();
    }

    @Override
    public int getStatus() {
        return getData().getClaimStatus();
    }


    @Override
    public ClaimType getClaimType() {
        // The benefit type is mapped through ClaimType.fromRequestId, and the claim-type builder
        // uses the result as its grouping key.
        return ClaimType.fromRequestId(getData().getBenefitType());
    }

    @Override
    public String getClaimantId() {
        return getData().getClaimantId();
    }

    @Override
    public int getItemId() {
        return getData().getClaimItemId();
    }


    public boolean getForHcsaFilter() {
        return mForHcsaFilter;
    }

    public void setForHcsaFilter(boolean forHcsaFilter) {
        mForHcsaFilter = forHcsaFilter;
    }

    public float getPaidHcsaAmount() {
        return mPaidHcsaAmount;
    }
}
