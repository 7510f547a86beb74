/*
 * Finds the load frame and the three input fields in the given root view by id and writes them
 * onto the activity's package-private @BindView fields. It fails with the quoted field name if any
 * view is missing or has another type. The unbind method sets the same four fields and the target
 * to null, and throws if called a second time.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

/**
 * Binds the activity's views by id; every view is required.
 */
public class DirectDepositActivity_ViewBinding<T extends DirectDepositActivity> implements Unbinder {
  protected T target;

  public DirectDepositActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_direct_deposit_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mTransitNumberInputField = Utils.findRequiredViewAsType(source, R.id.activity_direct_deposit_transit_number_input_field, "field 'mTransitNumberInputField'", InputField.class);
    target.mBankCodeInputField = Utils.findRequiredViewAsType(source, R.id.activity_direct_deposit_bank_code_input_field, "field 'mBankCodeInputField'", InputField.class);
    target.mAccountNumberInputField = Utils.findRequiredViewAsType(source, R.id.activity_direct_deposit_account_number_input_field, "field 'mAccountNumberInputField'", InputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared last, so a repeated call finds null and throws here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSnackLoadFrameLayout = null;
    target.mTransitNumberInputField = null;
    target.mBankCodeInputField = null;
    target.mAccountNumberInputField = null;

    this.target = null;
  }
}
