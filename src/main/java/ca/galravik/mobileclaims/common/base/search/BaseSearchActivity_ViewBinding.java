/*
 * Binds the search activity's recycler view and load view fields from the given root view, and
 * clears both fields again on unbind.
 */
package ca.galravik.mobileclaims.common.base.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

public class BaseSearchActivity_ViewBinding<T extends BaseSearchActivity> implements Unbinder {
  protected T target;

  public BaseSearchActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, naming the field in the
    // message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mListLoadView = Utils.findRequiredViewAsType(source, R.id.activity_search_list_load_view, "field 'mListLoadView'", SectionLoadFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mListLoadView = null;

    this.target = null;
  }
}
