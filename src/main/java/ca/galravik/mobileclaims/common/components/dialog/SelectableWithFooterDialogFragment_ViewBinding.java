/*
 * Binds a SelectableWithFooterDialogFragment, or any subclass through the type parameter, to its
 * layout by filling the title, list and footer fields by id. A missing or mistyped view fails at
 * this point. unbind clears those fields and the target, and a second call throws.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class SelectableWithFooterDialogFragment_ViewBinding<T extends SelectableWithFooterDialogFragment> implements Unbinder {
  protected T target;

  public SelectableWithFooterDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_selectable_with_footer_title, "field 'mTitleTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_selectable_with_footer_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mFooterTextView = Utils.findRequiredViewAsType(source, R.id.dialog_fragment_selectable_with_footer_footer, "field 'mFooterTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleTextView = null;
    target.mRecyclerView = null;
    target.mFooterTextView = null;

    this.target = null;
  }
}
