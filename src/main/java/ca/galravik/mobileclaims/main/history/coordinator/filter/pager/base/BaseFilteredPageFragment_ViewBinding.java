/*
 * Butter Knife binding for the page fragment: the constructor copies the load view and recycler
 * view from the inflated layout into the fragment's fields, failing if either id is missing or of
 * another type, and unbind nulls them.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

public class BaseFilteredPageFragment_ViewBinding<T extends BaseFilteredPageFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseFilteredPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.claim_history_page_load_view, "field 'mLoadView'", LoadView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.claim_history_page_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadView = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
