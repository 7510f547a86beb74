/*
 * Wraps one predetermination list entry from the API model as a history row, mapping fields as a
 * claim row does but reading the predetermination status and item id. It has no HCSA flag, so the
 * row builder and the view holder treat it as a non-HCSA row.
 */
package ca.galravik.mobileclaims.main.history.row.data;

import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardViewInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

public class PredeterminationHistoryRowInfo extends HistoryRowInfo<PredeterminationListInner> {

    public PredeterminationHistoryRowInfo(PredeterminationListInner data, String claimantFullName) {
        super(data, claimantFullName);
    }

    public PredeterminationHistoryRowInfo(PredeterminationListInner data) {
        // An empty claimant name leaves the header empty when rows are grouped by claimant.
        super(data, "");
    }

    @Override
    ClaimCardViewInfo convert(PredeterminationListInner data) {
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
        // The row builder compares this status to ProgressStatus.APPROVED to decide whether the
        // payable amount counts toward the paid total.
        return getData().getPredeterminationStatus();
    }

    @Override
    public ClaimType getClaimType() {
        return ClaimType.fromRequestId(getData().getBenefitType());
    }

    @Override
    public String getClaimantId() {
        return getData().getClaimantId();
    }

    @Override
    public int getItemId() {
        return getData().getPredeterminationItemId();
    }
}
