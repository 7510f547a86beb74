/*
 * ButterKnife binding that finds the multi-form RecyclerView in the fragment's view and assigns it
 * to the fragment's field. unbind clears that field and drops the target; a second unbind throws
 * IllegalStateException.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class MultiFormFragment_ViewBinding<T extends MultiFormFragment> implements Unbinder {
  protected T target;

  public MultiFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a RecyclerView.
    target.mMultiFormRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_multi_claim_form_recycler_view, "field 'mMultiFormRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMultiFormRecyclerView = null;

    this.target = null;
  }
}
