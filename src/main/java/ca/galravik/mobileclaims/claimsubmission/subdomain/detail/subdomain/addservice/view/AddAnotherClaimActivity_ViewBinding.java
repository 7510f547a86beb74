/*
 * ButterKnife binding for the remove button. It finds the button, assigns it to the activity's
 * field and sends its clicks to onClickRemoveButton. The view is also kept in a field so that
 * unbind can detach the listener, which would otherwise keep referring to the activity after the
 * binding is cleared.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class AddAnotherClaimActivity_ViewBinding<T extends AddAnotherClaimActivity> implements Unbinder {
  protected T target;

  private View removeButtonView;

  public AddAnotherClaimActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id. The message names both the field and the method that
    // depend on it.
    View view = Utils.findRequiredView(source, R.id.body_content_remove_button, "field 'mRemoveButton' and method 'onClickRemoveButton'");
    target.mRemoveButton = Utils.castView(view, R.id.body_content_remove_button, "field 'mRemoveButton'", Button.class);
    removeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a rapid double tap
    // calls onClickRemoveButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRemoveButton = null;
    removeButtonView.setOnClickListener(null);
    removeButtonView = null;

    this.target = null;
  }
}
