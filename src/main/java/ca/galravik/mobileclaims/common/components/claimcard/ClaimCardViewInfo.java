/*
 * Holds the values one claim card needs, taken from explicit arguments or from an API claim or
 * predetermination list entry. ClaimCardView reads them through the getters; the status is kept as
 * the plain int code that the view compares against ProgressStatus constants.
 */
package ca.galravik.mobileclaims.common.components.claimcard;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;

import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;

import org.joda.time.LocalDate;

/**
 * Class containing claim info that can be consumed by the claim card view. Used by the claim
 * to create an instantiation for the claim card view to show
 */
public class ClaimCardViewInfo {
    private final ClaimType mClaimType;
    /**
     * Int status code; the first constructor converts a ClaimStatus with getIntValue, while the
     * API constructors copy the API's code as it stands.
     */
    private final int mProgressStatus;
    private final float mSubmittedAmount;
    private final String mProcedureName;
    private final LocalDate mServiceDate;
    private boolean mShowPayableAmount;
    private final String mClaimantId;
    /**
     * Not final and set only by the ClaimListInner constructor; cards built the other two ways
     * report 0, so in split mode their whole payable amount appears as paid by plan.
     */
    private float mPaidByHcsaAmount;

    public ClaimType getClaimType() {
        return mClaimType;
    }

    public float getPayableAmount() {
        return mPayableAmount;
    }

    public float getSubmittedAmount() {
        return mSubmittedAmount;
    }

    public String getProcedureName() {
        return mProcedureName;
    }

    public LocalDate getServiceDate() {
        return mServiceDate;
    }

    public int getProgressStatus() {
        return mProgressStatus;
    }

    public String getClaimantId() {
        return mClaimantId;
    }

    /**
     * Declared after the getters but, like the other final fields, assigned in every constructor.
     */
    private final float mPayableAmount;

    /**
     * status must not be null, since its int value is read at once.
     */
    public ClaimCardViewInfo(ClaimType claimType, ClaimStatus status, float submittedAmount,
                             float payableAmount, String procedureName, LocalDate serviceDate, String claimantId) {

        mClaimType = claimType;
        mProgressStatus = status.getIntValue();
        mSubmittedAmount = submittedAmount;
        mPayableAmount = payableAmount;
        mProcedureName = procedureName;

        mServiceDate = serviceDate;
        mClaimantId = claimantId;
    }

    public ClaimCardViewInfo(ClaimListInner apiClaim) {
        mClaimType = ClaimType.fromRequestId(apiClaim.getBenefitType());
        mProgressStatus = apiClaim.getClaimStatus();
        mSubmittedAmount = apiClaim.getSubmittedTotal();
        mPayableAmount = apiClaim.getPayableAmount();
        mProcedureName = apiClaim.getProcedureName();
        mServiceDate = apiClaim.getServiceDate();
        mClaimantId = apiClaim.getClaimantId();
        mPaidByHcsaAmount = apiClaim.getPayableHcsaAmount();
    }

    /**
     * A predetermination's own status field goes into the same progress status slot, so the card
     * treats it with the same status codes as a claim.
     */
    public ClaimCardViewInfo(PredeterminationListInner apiPredetermination) {
        mClaimType = ClaimType.fromRequestId(apiPredetermination.getBenefitType());
        mProgressStatus = apiPredetermination.getPredeterminationStatus();
        mSubmittedAmount = apiPredetermination.getSubmittedTotal();
        mPayableAmount = apiPredetermination.getPayableAmount();
        mProcedureName = apiPredetermination.getProcedureName();
        mServiceDate = apiPredetermination.getServiceDate();
        mClaimantId = apiPredetermination.getClaimantId();
    }

    public float getPaidByHcsaAmount() {
        return mPaidByHcsaAmount;
    }
}
