/*
 * Holds the single service-name TextView of a procedure suggestion row. The detail row binds its
 * name view under the same view id.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

public class ProcedurePreviewViewHolder extends BaseViewHolder {
    @BindView(R.id.row_service_name_text_view) TextView mServiceNameTextView;

    public ProcedurePreviewViewHolder(View itemView) {
        super(itemView);
    }
}
