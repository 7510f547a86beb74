/*
 * Fills a card layout with one claim's type icon, progress status, procedure name, service date,
 * claimant first name and amounts. Every constructor ends in the three-argument one, which
 * inflates the layout and caches its child views; populateData must then be called to fill them
 * from a ClaimCardViewInfo. Two separate HCSA switches shape the result: the mIsHcsa field, set
 * only by the boolean constructor, picks the status info and the approved amount, while the hcsa
 * argument of populateData swaps the single payable row for separate plan and HCSA rows.
 */
package ca.galravik.mobileclaims.common.components.claimcard;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.model.ProgressStatusUiInfo;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.model.progress.ProgressStatus;

import com.dalrirex.health.api.swagger.models.Claimant;

/**
 * Component for displaying claim information in a card view
 */
public class ClaimCardView extends LinearLayout {

    private ImageView mTypeImageView;
    private ImageView mStatusImageView;
    private TextView mStatusTextView;
    private TextView mNameTextView;
    private TextView mDateClaimantNameText;
    private TextView mSubmittedAmountTextView;
    private TextView mPayableAmountTextView;
    /**
     * Row holding the payable amount; it is hidden on every populate and shown again only for
     * approved claims when the plan/HCSA split is not requested.
     */
    private final ViewGroup mPayableContainer;
    private TextView mAmountStatusTextView;

    // Extra views
    private ViewGroup mPaidByPlanContainer;
    private TextView mPaidByPlanLabelTextView;
    private TextView mPaidByPlanAmountTextView;

    private ViewGroup mPaidByHcsaContainer;
    private TextView mPaidByHcsaLabelTextView;
    private TextView mPaidByHcsaAmountTextView;
    /**
     * Defaults to false; only the boolean constructor sets it, after the layout has been inflated,
     * so it affects later populateData calls and nothing done during construction.
     */
    private boolean mIsHcsa;

    public ClaimCardView(Context context) {
        this(context, null);
    }

    public ClaimCardView(Context context, boolean isHcsa) {
        this(context);
        mIsHcsa = isHcsa;
    }

    public ClaimCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClaimCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view itself, so the findViewById lookups below resolve against the
        // inflated children and must run after this call.
        inflate(context, R.layout.component_claim_card_view, this);

        mTypeImageView = findViewById(R.id.component_claim_card_type_image);
        mStatusImageView = findViewById(R.id.component_claim_card_status_image);
        mStatusTextView = findViewById(R.id.component_claim_card_status_text);
        mNameTextView = findViewById(R.id.component_claim_card_name_text);
        mDateClaimantNameText = findViewById(R.id.component_claim_card_date_and_claimant_text);
        mSubmittedAmountTextView = findViewById(R.id.component_claim_card_submitted_amount_text_view);
        mPayableAmountTextView = findViewById(R.id.component_claim_card_payable_amount_text_view);
        mPayableContainer = findViewById(R.id.component_claim_card_payable_container);
        mAmountStatusTextView = findViewById(R.id.component_claim_card_payable_amount_label_text_view);


        mPaidByPlanContainer = findViewById(R.id.component_claim_card_paid_byplan_container);
        mPaidByPlanLabelTextView = findViewById(R.id.component_claim_card_paid_byplan_amount_label_text_view);
        mPaidByPlanAmountTextView = findViewById(R.id.component_claim_card_paid_byplan_amount_text_view);

        mPaidByHcsaContainer = findViewById(R.id.component_claim_card_paid_byhcsa_container);
        mPaidByHcsaLabelTextView = findViewById(R.id.component_claim_card_paid_byhcsa_amount_label_text_view);
        mPaidByHcsaAmountTextView = findViewById(R.id.component_claim_card_paid_byhcsa_amount_text_view);
    }

    public void populateData(ClaimCardViewInfo claimCardViewInfo) {
        // Uses the single payable row rather than the plan/HCSA split.
        populateData(claimCardViewInfo, false);
    }

    /**
     * The hcsa argument works independently of mIsHcsa, so a card can use one without the other.
     * The type icon's background is mutated before tinting so the claim-type color does not spread
     * to other views sharing that drawable's state. For status codes other than rejected, in
     * review or approved, the submitted and payable amount texts are not written on this call.
     */
    public void populateData(ClaimCardViewInfo claimCardViewInfo, boolean hcsa) {

        // Display the small icon
        ClaimTypeUIInfo claimTypeUIInfo = UIUtils.getClaimTypeUiInfo(claimCardViewInfo.getClaimType(), getContext());

        // Set the small icon color
        mTypeImageView.getBackground().mutate().setColorFilter(claimTypeUIInfo.getColor(), PorterDuff.Mode.SRC_IN);

        mTypeImageView.setImageResource(claimTypeUIInfo.getSmallIconId());

        // Status icon, color, status text and amount label all come from this one lookup; because
        // it takes mIsHcsa rather than the hcsa argument, the constructor, not populateData,
        // chooses the HCSA variant.
        ProgressStatusUiInfo statusInfo = UIUtils.getProgressStatusInfo(claimCardViewInfo.getProgressStatus(), getContext(), mIsHcsa);

        // Display the status icon
        mStatusImageView.setImageResource(statusInfo.getIconId());

        // Display the status color
        mStatusTextView.setTextColor(statusInfo.getColor());

        // Display the status text
        mStatusTextView.setText(statusInfo.getStatusText());
        // Display the amount status text
        mAmountStatusTextView.setText(String.format("%s ", statusInfo.getAmountText()));
        // Hide the payable amount row until the status calls for it
        mPayableContainer.setVisibility(View.GONE);



        // Display the procedure name
        mNameTextView.setText(claimCardViewInfo.getProcedureName());

        // Finds the claimant by id in the signed-in user's info; when none matches, the name part
        // of the date line becomes an empty string instead of failing.
        Claimant claimant = AppManager.getAppComponent().getUserManager().getUserInfo().getClaimant(claimCardViewInfo.getClaimantId());

        // Display the date for a name
        mDateClaimantNameText.setText(getResources().getString(R.string.claim_card_date_for_name_android,
                claimCardViewInfo.getServiceDate(),
                claimant != null ? claimant.getFirstName() : ""));

        // Depending on the status, the fee
        int statusCode = claimCardViewInfo.getProgressStatus();
        // REJECTED and IN_REVIEW fall through to the same branch and show only the submitted
        // amount.
        switch(statusCode) {
            case ProgressStatus.REJECTED:
            case ProgressStatus.IN_REVIEW:
                // Display the submitted amount
                mSubmittedAmountTextView.setText(UIUtils.formatCurrencyDisplay(claimCardViewInfo.getSubmittedAmount()));
                break;

            case ProgressStatus.APPROVED:

                // An HCSA card shows the HCSA-paid amount as its approved figure in place of the
                // full payable amount.
                if (mIsHcsa) {
                    mPayableAmountTextView.setText(UIUtils.formatCurrencyDisplay(
                            claimCardViewInfo.getPaidByHcsaAmount()));
                } else {
                    mPayableAmountTextView.setText(UIUtils.formatCurrencyDisplay(claimCardViewInfo.getPayableAmount()));
                }

                // Undoes the GONE set earlier, and only in the approved case.
                mPayableContainer.setVisibility(View.VISIBLE);

                // Display the submitted amount
                mSubmittedAmountTextView.setText(UIUtils.formatCurrencyDisplay(claimCardViewInfo.getSubmittedAmount()));
                break;
        }

        // Without the split, both extra rows stay hidden whatever the status.
        if (!hcsa) {
            // Hide the paid by plan and paid by HCSA rows
            mPaidByPlanContainer.setVisibility(View.GONE);
            mPaidByHcsaContainer.setVisibility(View.GONE);
        } else {
            // In split mode the single payable row is hidden even when approved, because the two
            // rows below take its place.
            mPayableContainer.setVisibility(View.GONE);
            // The plan share is derived as payable minus HCSA-paid: payable 80.00 with HCSA 30.00
            // shows 50.00 by plan and 30.00 by HCSA. Both texts are written for every status but
            // are only made visible when approved.
            mPaidByPlanAmountTextView.setText(UIUtils.formatCurrencyDisplay(
                    (claimCardViewInfo.getPayableAmount() - claimCardViewInfo.getPaidByHcsaAmount())));
            mPaidByHcsaAmountTextView.setText(UIUtils.formatCurrencyDisplay(
                    claimCardViewInfo.getPaidByHcsaAmount()));
            if (claimCardViewInfo.getProgressStatus() == ProgressStatus.APPROVED) {
                mPaidByPlanContainer.setVisibility(View.VISIBLE);
                mPaidByHcsaContainer.setVisibility(View.VISIBLE);
            } else {
                mPaidByPlanContainer.setVisibility(View.GONE);
                mPaidByHcsaContainer.setVisibility(View.GONE);
            }
        }
    }
}
