/*
 * Connects an OkCancelDialogFragment to its inflated layout. The constructor finds the title,
 * message and both buttons by id, assigns them to the fragment's package-visible fields, and
 * routes button clicks to onClickOkButton and onClickCancelButton. unbind reverses all of this: it
 * clears the fields and click listeners and drops the target. It may be called only once.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class OkCancelDialogFragment_ViewBinding<T extends OkCancelDialogFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the OK button's click listener.
   */
  private View view2131231075;

  /**
   * Kept only so that unbind can detach the cancel button's click listener.
   */
  private View view2131231074;

  public OkCancelDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, when the id is missing or the view has the wrong type, so a
    // changed layout fails at bind time.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_notification_dialog_title, "field 'mTitleTextView'", TextView.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.fragment_notification_dialog_message, "field 'mMessageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_fragment_ok_cancel_ok_button, "field 'mOkButton' and method 'onClickOkButton'");
    target.mOkButton = Utils.castView(view, R.id.dialog_fragment_ok_cancel_ok_button, "field 'mOkButton'", Button.class);
    view2131231075 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_ok_cancel_cancel_button, "field 'mCancelButton' and method 'onClickCancelButton'");
    target.mCancelButton = Utils.castView(view, R.id.dialog_fragment_ok_cancel_cancel_button, "field 'mCancelButton'", Button.class);
    view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mMessageTextView = null;
    target.mOkButton = null;
    target.mCancelButton = null;

    view2131231075.setOnClickListener(null);
    view2131231075 = null;
    view2131231074.setOnClickListener(null);
    view2131231074 = null;

    this.target = null;
  }
}
