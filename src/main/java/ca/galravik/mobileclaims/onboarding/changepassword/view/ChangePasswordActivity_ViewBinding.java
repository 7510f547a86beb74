package ca.galravik.mobileclaims.onboarding.changepassword.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

/**
 * Binds the activity's views by id; every view is required.
 */
public class ChangePasswordActivity_ViewBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  public ChangePasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_change_password_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mCurrentPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_change_password_current_password_input_field, "field 'mCurrentPasswordInputField'", InputField.class);
    target.mNewPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_change_password_new_password_input_field, "field 'mNewPasswordInputField'", InputField.class);
    target.mConfirmPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_change_password_confirm_password_input_field, "field 'mConfirmPasswordInputField'", InputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSnackLoadFrameLayout = null;
    target.mCurrentPasswordInputField = null;
    target.mNewPasswordInputField = null;
    target.mConfirmPasswordInputField = null;

    this.target = null;
  }
}
