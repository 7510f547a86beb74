/*
 * ButterKnife binding that finds the service name TextView in the row view and assigns it to the
 * view holder's field. unbind clears that field and drops the target; a second unbind throws
 * IllegalStateException.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ProcedurePreviewViewHolder_ViewBinding<T extends ProcedurePreviewViewHolder> implements Unbinder {
  protected T target;

  public ProcedurePreviewViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view found is not a TextView.
    target.mServiceNameTextView = Utils.findRequiredViewAsType(source, R.id.row_service_name_text_view, "field 'mServiceNameTextView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mServiceNameTextView = null;

    this.target = null;
  }
}
