/*
 * Butter Knife binding for the single history fragment: it copies the views with ids load_view and
 * recycler_view into the fragment's fields, failing if either is absent or of the wrong type, and
 * unbind nulls them.
 */
package ca.galravik.mobileclaims.main.history.coordinator.single.view;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

public class SingleHistoryFragment_ViewBinding<T extends SingleHistoryFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SingleHistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'mLoadView'", LoadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadView = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
