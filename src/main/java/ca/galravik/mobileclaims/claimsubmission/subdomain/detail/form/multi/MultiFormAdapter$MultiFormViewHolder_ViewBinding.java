/*
 * Assigns the four views of an added-claim row to a MultiFormViewHolder's fields by id, and nulls
 * them on unbind. A missing or wrongly typed view makes construction fail through Utils. Unbind
 * throws IllegalStateException once target has been cleared.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class MultiFormAdapter$MultiFormViewHolder_ViewBinding<T extends MultiFormAdapter.MultiFormViewHolder> implements Unbinder {
    protected T target;

    public MultiFormAdapter$MultiFormViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // These ids match the @BindView annotations on MultiFormViewHolder's fields.
        target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.row_added_claim_service_icon_image_view, "field 'mIconImageView'", ImageView.class);
        target.mServiceProcedureTextView = Utils.findRequiredViewAsType(source, R.id.row_added_claim_service_procedure_text_view, "field 'mServiceProcedureTextView'", TextView.class);
        target.mServiceDateTextView = Utils.findRequiredViewAsType(source, R.id.row_added_claim_service_date_text_view, "field 'mServiceDateTextView'", TextView.class);
        target.mServiceAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_added_claim_service_amount_text_view, "field 'mServiceAmountTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIconImageView = null;
        target.mServiceProcedureTextView = null;
        target.mServiceDateTextView = null;
        target.mServiceAmountTextView = null;

        // Nulling target is what makes a repeated unbind throw.
        this.target = null;
    }
}
