/*
 * Holds the two text views of a procedure detail row, the service name and the balance amount.
 * ProcedureDetailViewHolder_ViewBinding fills these package-visible fields by view id.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public class ProcedureDetailViewHolder extends BaseViewHolder {
    @BindView(R.id.row_service_name_text_view) TextView mServiceNameTextView;
    @BindView(R.id.row_service_balance_amount_text_view) TextView mServiceBalanceAmountTextView;

    public ProcedureDetailViewHolder(View itemView) {
        super(itemView);
    }
}
