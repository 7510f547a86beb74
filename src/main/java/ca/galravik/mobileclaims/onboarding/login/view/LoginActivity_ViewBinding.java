/*
 * Connects a LoginActivity to the views of its layout with Butter Knife. The constructor looks up
 * each required view by id, stores the typed references in the activity's fields, and attaches
 * debounced click listeners that call the activity's handlers. The views that hold listeners are
 * also kept in this object, so unbind() can detach them later. Construct it only after the layout
 * is inflated, and call unbind() only once.
 */
package ca.galravik.mobileclaims.onboarding.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.inputfield.PasswordFingerprintInputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

/**
 * Binds the login form's views and its three click handlers; unbind() reverses each binding.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set to null by unbind(), so a second unbind() call fails instead of clearing the bindings
   * twice.
   */
  protected T target;

  /**
   * Kept only so unbind() can remove the listener; the same view is also stored in
   * target.mLoginButton.
   */
  private View viewLogin;

  private View viewForgotPassword;

  private View viewRegister;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing from the layout or the view has a different
    // class, and the quoted text names the field in that failure.
    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_login_load_frame_layout, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.activity_login_logo_image_view, "field 'mLogoImageView'", ImageView.class);
    target.mUsernameInputField = Utils.findRequiredViewAsType(source, R.id.activity_login_username_input_field, "field 'mUsernameInputField'", InputField.class);
    target.mPasswordInputField = Utils.findRequiredViewAsType(source, R.id.activity_login_password_input_field, "field 'mPasswordInputField'", PasswordFingerprintInputField.class);
    // One lookup serves both the button field and its click handler, so the listener goes on the
    // same view the activity holds.
    view = Utils.findRequiredView(source, R.id.activity_login_login_button, "field 'mLoginButton' and method 'onClickLoginButton'");
    target.mLoginButton = Utils.castView(view, R.id.activity_login_login_button, "field 'mLoginButton'", Button.class);
    viewLogin = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onClickLoginButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginButton();
      }
    });
    // No field is bound here; this view is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.activity_login_forgot_password_text_view, "method 'onClickForgotPassword'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_login_register_text_view, "method 'onClickRegisterAccount'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterAccount();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Any use after this point relies on target still being set, which is why the check comes
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSnackLoadFrameLayout = null;
    target.mLogoImageView = null;
    target.mUsernameInputField = null;
    target.mPasswordInputField = null;
    target.mLoginButton = null;

    // Each anonymous listener captures target, so clearing them stops clicks from reaching an
    // activity whose bindings are gone.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;

    this.target = null;
  }
}
