/*
 * Connects WeeklyIndemnityFragment's @BindView fields to the views in its layout and clears them
 * again through unbind, so the fragment drops its view references.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

public class WeeklyIndemnityFragment_ViewBinding<T extends WeeklyIndemnityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WeeklyIndemnityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.weekly_indemnity_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadView = Utils.findRequiredViewAsType(source, R.id.weekly_indemnity_load_view, "field 'mLoadView'", LoadView.class);
    // The empty-result view is bound as a plain View, since the fragment only changes its
    // visibility.
    target.mEmptyResultView = Utils.findRequiredView(source, R.id.weekly_indemnity_empty_result_view, "field 'mEmptyResultView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mLoadView = null;
    target.mEmptyResultView = null;

    this.target = null;
  }
}
