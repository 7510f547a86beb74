/*
 * Shows each BenefitProcedureItem as a preview row holding only its procedure name.
 * HealthClaimFormFragment uses it for the frequent-services list and passes row taps to the
 * presenter as procedure selections.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

public class ProcedureSuggestionAdapter extends BaseRecyclerViewAdapter<BenefitProcedureItem, ProcedurePreviewViewHolder> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.row_procedure_preview;
    }

    @Override
    protected void onBindViewHolder(BenefitProcedureItem data, ProcedurePreviewViewHolder holder, int position) {
        holder.mServiceNameTextView.setText(data.getProcedureName());
    }
}
