/*
 * Butter Knife binding for ForgotPasswordActivity. The constructor looks up each annotated view by
 * ID inside the source view and assigns it to the activity's package-private fields, and unbind
 * nulls those fields again. Binding happens once per instance; a second unbind throws.
 */
package ca.galravik.mobileclaims.onboarding.forgotpassword.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class ForgotPasswordActivity_ViewBinding<T extends ForgotPasswordActivity> implements Unbinder {
  protected T target;

  public ForgotPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, if the ID is missing from the layout
    // or the view is of another type.
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mHiddenFocusLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_hidden_focus_linear_layout, "field 'mHiddenFocusLinearLayout'", LinearLayout.class);
    target.mGroupNumberInputField = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_group_number_input_field, "field 'mGroupNumberInputField'", InputField.class);
    target.mCertificateNumberInputField = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_certificate_number_input_field, "field 'mCertificateNumberInputField'", InputField.class);
    target.mPostalCodeInputField = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_postal_code_input_field, "field 'mPostalCodeInputField'", InputField.class);
    target.mDOBinputField = Utils.findRequiredViewAsType(source, R.id.activity_forgot_password_dob_input_field, "field 'mDOBinputField'", InputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSnackLoadFrameLayout = null;
    target.mHiddenFocusLinearLayout = null;
    target.mGroupNumberInputField = null;
    target.mCertificateNumberInputField = null;
    target.mPostalCodeInputField = null;
    target.mDOBinputField = null;

    // Dropping the reference keeps this binder from holding the activity after unbinding.
    this.target = null;
  }
}
