/*
 * Finds the dependant list's RecyclerView in the given root view by id and writes it onto
 * DependentInfoActivity when constructed, and clears it again in unbind. The constructor is marked
 * for the UI thread and fails with the quoted field name if the view is absent. Unbind can run
 * only once.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class DependentInfoActivity_ViewBinding<T extends DependentInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DependentInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDependentRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_dependant_info_recycler_view, "field 'mDependentRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDependentRecyclerView = null;

    this.target = null;
  }
}
