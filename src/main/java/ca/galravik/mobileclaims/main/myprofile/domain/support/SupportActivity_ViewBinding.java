/*
 * Finds the phone TextView and the email Button in the given root view by id and writes them onto
 * SupportActivity, then clears both in unbind. Each lookup fails with the quoted field name if its
 * id is absent or the view has another type.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.support;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class SupportActivity_ViewBinding<T extends SupportActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SupportActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.activity_support_phone_text_view, "field 'mPhoneTextView'", TextView.class);
    target.mEmailButton = Utils.findRequiredViewAsType(source, R.id.activity_support_email_button, "field 'mEmailButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind works once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhoneTextView = null;
    target.mEmailButton = null;

    this.target = null;
  }
}
