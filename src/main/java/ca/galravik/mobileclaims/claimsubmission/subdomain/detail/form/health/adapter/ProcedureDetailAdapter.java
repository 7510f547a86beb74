/*
 * Binds BenefitProcedure records into rows of the procedure detail layout, one row per record,
 * showing each procedure's name and its remaining balance as currency. A missing balance shows the
 * not-available label instead.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;

public class ProcedureDetailAdapter extends BaseRecyclerViewAdapter<BenefitProcedure, ProcedureDetailViewHolder> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_procedure_detail;
    }

    @Override
    protected void onBindViewHolder(BenefitProcedure data, ProcedureDetailViewHolder holder, int position) {
        holder.mServiceNameTextView.setText(data.getProcedureName());
        // The null check comes first because floatValue() on a null balance would throw. Otherwise
        // the balance is narrowed to float before StringUtils.convertCurrency formats it.
        String amountString = (data.getRemainingBalance() == null) ?
                holder.itemView.getResources().getString(R.string.na_label) :
                StringUtils.convertCurrency(data.getRemainingBalance().floatValue());
        holder.mServiceBalanceAmountTextView.setText(amountString);
    }
}
