/*
 * Renders each added claim as one row with a claim-type icon, a procedure label, a service date
 * and an amount. Every row uses the same layout, so viewType is ignored. The view holder's fields
 * are filled from the @BindView ids. onBindViewHolder receives the row's MultiClaimRowInfo and
 * copies its formatted values into those fields.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.MultiClaimRowInfo;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

public class MultiFormAdapter
        extends BaseRecyclerViewAdapter<MultiClaimRowInfo, MultiFormAdapter.MultiFormViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_added_claim;
    }

    @Override
    protected void onBindViewHolder(MultiClaimRowInfo data, MultiFormViewHolder viewHolder, int position) {
        // The UI info is resolved from the claim type and the row's context; only its circle
        // resource is used, as the icon background.
        ClaimTypeUIInfo uiInfo = UIUtils.getClaimTypeUiInfo(data.getClaimType(), viewHolder.itemView.getContext());
        viewHolder.mIconImageView.setBackgroundResource(uiInfo.getCircleResId());
        viewHolder.mServiceAmountTextView.setText(StringUtils.convertCurrency(data.getServiceAmount()));
        viewHolder.mServiceDateTextView.setText(StringUtils.convertToDateString(data.getServiceDate()));
        viewHolder.mServiceProcedureTextView.setText(data.getProcedureName());
        // For wellness claims the procedure name set just above is overwritten with a fixed string
        // resource, so those rows never show a procedure name.
        if (data.getClaimType() == ClaimType.WELLNESS)
            viewHolder.mServiceProcedureTextView.setText(R.string.claimsubmission_multiform_purchasedate_label);
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    public static class MultiFormViewHolder extends BaseViewHolder {

        @BindView(R.id.row_added_claim_service_icon_image_view)
        ImageView mIconImageView;

        @BindView(R.id.row_added_claim_service_procedure_text_view)
        TextView mServiceProcedureTextView;

        @BindView(R.id.row_added_claim_service_date_text_view)
        TextView mServiceDateTextView;

        @BindView(R.id.row_added_claim_service_amount_text_view)
        TextView mServiceAmountTextView;

        public MultiFormViewHolder(View view) {
            super(view);
        }
    }
}
