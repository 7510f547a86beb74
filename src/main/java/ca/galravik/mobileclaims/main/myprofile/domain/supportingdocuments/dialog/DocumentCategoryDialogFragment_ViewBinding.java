/*
 * Connects DocumentCategoryDialogFragment to its layout. The constructor looks up the title text
 * view and the category recycler view, and it wires the cancel and OK buttons to the fragment's
 * click methods. unbind undoes all of this.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class DocumentCategoryDialogFragment_ViewBinding<T extends DocumentCategoryDialogFragment> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept so that unbind can remove their click listeners.
   */
  private View view2131231068;

  private View view2131231069;

  public DocumentCategoryDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_dialog_title, "field 'mTitleTextView'", TextView.class);
    target.mProvinceRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_document_category_recycler_view, "field 'mProvinceRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_fragment_document_category_cancel_button, "method 'onClickCancelButton'");
    view2131231068 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not call
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_fragment_document_category_ok_button, "method 'onClickOkButton'");
    view2131231069 = view;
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
    // A second call to unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields and listeners drops the fragment's references to views from a layout that
    // is being torn down.
    target.mTitleTextView = null;
    target.mProvinceRecyclerView = null;

    view2131231068.setOnClickListener(null);
    view2131231068 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;

    this.target = null;
  }
}
