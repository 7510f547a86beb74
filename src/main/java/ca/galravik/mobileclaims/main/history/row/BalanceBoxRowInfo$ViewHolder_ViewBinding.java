/*
 * Binds the views of a balance-box history row to the fields of BalanceBoxRowInfo.ViewHolder. The
 * constructor looks up thirteen views by id in the row's root view and assigns each to the
 * matching package-private holder field, so it must run before the holder's onBind reads them.
 * unbind sets the same thirteen fields back to null and then drops the target. A second unbind
 * call finds the target already null and throws, so unbinding happens at most once per binding.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.support.v4.widget.Space;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

/**
 * Binds the views of {@link BalanceBoxRowInfo.ViewHolder} to their layout ids.
 */
public class BalanceBoxRowInfo$ViewHolder_ViewBinding<T extends BalanceBoxRowInfo.ViewHolder> implements Unbinder {
  /**
   * Holds the bound view holder until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public BalanceBoxRowInfo$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;


    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not of the requested class; the string names the field in that error message.
    target.mTotalSubmittedAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_submitted_amount_text_view, "field 'mTotalSubmittedAmountTextView'", TextView.class);
    target.mTotalPaidAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_paid_amount_text_view, "field 'mTotalPaidAmountTextView'", TextView.class);
    target.mTotalPaidContainer = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_filter_total_paid_container, "field 'mTotalPaidContainer'", ViewGroup.class);
    target.mTotalSubmittedContainer = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_filter_total_submitted_container, "field 'mTotalSubmittedContainer'", ViewGroup.class);
    target.mHcsaFilterTotalSubmittedContainer = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_submitted_container, "field 'mHcsaFilterTotalSubmittedContainer'", ViewGroup.class);
    target.mHcsaFilterTotalSubmittedAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_submitted_amount_text_view, "field 'mHcsaFilterTotalSubmittedAmountTextView'", TextView.class);
    target.mHcsaFilterTotalPlanPaidContainer = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_plan_container, "field 'mHcsaFilterTotalPlanPaidContainer'", ViewGroup.class);
    target.mHcsaFilterTotalPlanPaidAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_planpaid_amount_text_view, "field 'mHcsaFilterTotalPlanPaidAmountTextView'", TextView.class);
    target.mHcsaFilterTotalHcsaPaidContainer = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_hcsa_container, "field 'mHcsaFilterTotalHcsaPaidContainer'", ViewGroup.class);
    target.mHcsaFilterTotalHcsaPaidAmountTextView = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_hcsapaid_amount_text_view, "field 'mHcsaFilterTotalHcsaPaidAmountTextView'", TextView.class);
    // The three spacer views are the support-library Space type, so the layout must declare that
    // same class at these ids.
    target.mTotalSubmittedContainerPreSpace = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_filter_total_submitted_container_prespace, "field 'mTotalSubmittedContainerPreSpace'", Space.class);
    target.mHcsaFilterTotalPlanPaidContainerPreSpace = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_plan_container_prespace, "field 'mHcsaFilterTotalPlanPaidContainerPreSpace'", Space.class);
    target.mHcsaFilterTotalHcsaPaidContainerPreSpace = Utils.findRequiredViewAsType(source, R.id.row_history_balance_box_hcsa_filter_total_hcsa_container_prespace, "field 'mHcsaFilterTotalHcsaPaidContainerPreSpace'", Space.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guard that makes unbind one-shot; calling it again after the fields were cleared is treated
    // as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field stops the holder from keeping references to the views once it is
    // unbound.
    target.mTotalSubmittedAmountTextView = null;
    target.mTotalPaidAmountTextView = null;
    target.mTotalPaidContainer = null;
    target.mTotalSubmittedContainer = null;
    target.mHcsaFilterTotalSubmittedContainer = null;
    target.mHcsaFilterTotalSubmittedAmountTextView = null;
    target.mHcsaFilterTotalPlanPaidContainer = null;
    target.mHcsaFilterTotalPlanPaidAmountTextView = null;
    target.mHcsaFilterTotalHcsaPaidContainer = null;
    target.mHcsaFilterTotalHcsaPaidAmountTextView = null;
    target.mTotalSubmittedContainerPreSpace = null;
    target.mHcsaFilterTotalPlanPaidContainerPreSpace = null;
    target.mHcsaFilterTotalHcsaPaidContainerPreSpace = null;

    // Clearing the target last arms the guard above for any later call.
    this.target = null;
  }
}
