/*
 * Wires the activity's eight bound view fields by looking up each id in the source view and
 * casting it to the field's type, and clears them all again in unbind. It holds the activity as
 * target until unbinding.
 */
package ca.galravik.mobileclaims.onboarding.tempaccount.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class TempAccountRegisterActivity_ViewBinding<T extends TempAccountRegisterActivity> implements Unbinder {
  protected T target;

  public TempAccountRegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, naming
    // the field in the message; the binding therefore fails at construction rather than leaving a
    // null field.
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mHiddenFocusLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_hidden_focus_linear_layout, "field 'mHiddenFocusLinearLayout'", LinearLayout.class);
    target.mNewPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_password_input_field, "field 'mNewPasswordInputField'", InputField.class);
    target.mConfirmPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_confirm_password_input_field, "field 'mConfirmPasswordInputField'", InputField.class);
    target.mUserNameInputField = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_user_name_input_field, "field 'mUserNameInputField'", InputField.class);
    target.mEmailInputField = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_email_input_field, "field 'mEmailInputField'", InputField.class);
    target.mDateOfBirthInputField = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_dob_input_field, "field 'mDateOfBirthInputField'", InputField.class);
    target.mPostalCodeInputField = Utils.findRequiredViewAsType(source, R.id.activity_temp_account_register_postal_code_input_field, "field 'mPostalCodeInputField'", InputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSnackLoadFrameLayout = null;
    target.mHiddenFocusLinearLayout = null;
    target.mNewPasswordInputField = null;
    target.mConfirmPasswordInputField = null;
    target.mUserNameInputField = null;
    target.mEmailInputField = null;
    target.mDateOfBirthInputField = null;
    target.mPostalCodeInputField = null;

    // Dropping the target marks these bindings as cleared.
    this.target = null;
  }
}
