/*
 * Binds a ProvinceDialogFragment to its layout. It fills the fragment's title view and province
 * RecyclerView fields by id and routes cancel and OK clicks to onClickCancelButton and
 * onClickOkButton. The buttons are not stored on the fragment; their views are held here only so
 * unbind can detach their listeners. unbind clears those fields and listeners and throws if called
 * twice.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ProvinceDialogFragment_ViewBinding<T extends ProvinceDialogFragment> implements Unbinder {
  protected T target;

  private View view2131231076;

  private View view2131231077;

  public ProvinceDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_dialog_title, "field 'mTitleTextView'", TextView.class);
    target.mProvinceRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_province_recycler_view, "field 'mProvinceRecyclerView'", RecyclerView.class);
    // Only a click method is bound to this view, so the error description names the method and no
    // field.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_province_cancel_button, "method 'onClickCancelButton'");
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
    // As with cancel, this view is held here only so unbind can detach the OK click listener.
    view = Utils.findRequiredView(source, R.id.dialog_fragment_province_ok_button, "method 'onClickOkButton'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mProvinceRecyclerView = null;

    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;

    this.target = null;
  }
}
