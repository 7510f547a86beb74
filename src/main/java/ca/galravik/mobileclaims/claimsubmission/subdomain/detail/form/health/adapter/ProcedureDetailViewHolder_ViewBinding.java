/*
 * Finds the detail row's two TextViews by id in the source view and stores them on the target
 * holder; unbind sets them back to null. The target reference doubles as the bound state, so a
 * second unbind finds it null and throws IllegalStateException.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ProcedureDetailViewHolder_ViewBinding<T extends ProcedureDetailViewHolder> implements Unbinder {
  protected T target;

  public ProcedureDetailViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or is not a TextView, and the quoted field
    // name identifies which one in that error.
    target.mServiceNameTextView = Utils.findRequiredViewAsType(source, R.id.row_service_name_text_view, "field 'mServiceNameTextView'", TextView.class);
    target.mServiceBalanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_service_balance_amount_text_view, "field 'mServiceBalanceAmountTextView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mServiceNameTextView = null;
    target.mServiceBalanceAmountTextView = null;

    this.target = null;
  }
}
