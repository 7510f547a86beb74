/*
 * Assigns the activity's ten layout views to its fields by resource id and clears them again on
 * unbind. The constructor looks up each view under the given source view with
 * Utils.findRequiredViewAsType, which fails when an id is missing or the view has another type.
 * That failure message uses the quoted field name. unbind may run once: it nulls the ten fields
 * and the stored target, and a second call throws.
 */
package ca.galravik.mobileclaims.onboarding.register.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.DateSpinnerInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  protected T target;

  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing or mistyped view throws and leaves the later
    // fields unassigned.
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_register_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mHiddenFocusLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_register_hidden_focus_linear_layout, "field 'mHiddenFocusLinearLayout'", LinearLayout.class);
    target.mGroupNumberInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_group_number_input_field, "field 'mGroupNumberInputField'", InputField.class);
    target.mCertificateNumberInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_certificate_number_input_field, "field 'mCertificateNumberInputField'", InputField.class);
    target.mPostalCodeInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_postal_code_input_field, "field 'mPostalCodeInputField'", InputField.class);
    target.mDOBinputField = Utils.findRequiredViewAsType(source, R.id.activity_register_dob_input_field, "field 'mDOBinputField'", DateSpinnerInputField.class);
    target.mUserNameInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_user_name_input_field, "field 'mUserNameInputField'", InputField.class);
    target.mEmailInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_email_input_field, "field 'mEmailInputField'", InputField.class);
    target.mPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_password_input_field, "field 'mPasswordInputField'", InputField.class);
    target.mConfirmPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_register_confirm_password_input_field, "field 'mConfirmPasswordInputField'", InputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSnackLoadFrameLayout = null;
    target.mHiddenFocusLinearLayout = null;
    target.mGroupNumberInputField = null;
    target.mCertificateNumberInputField = null;
    target.mPostalCodeInputField = null;
    target.mDOBinputField = null;
    target.mUserNameInputField = null;
    target.mEmailInputField = null;
    target.mPasswordInputField = null;
    target.mConfirmPasswordInputField = null;

    this.target = null;
  }
}
