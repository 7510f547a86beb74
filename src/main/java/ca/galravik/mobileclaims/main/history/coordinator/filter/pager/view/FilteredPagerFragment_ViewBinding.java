/*
 * Connects FilteredPagerFragment's @BindView fields to the views in an inflated layout and clears
 * them again through unbind. The constructor looks up the pager and tab layout by id, and unbind
 * nulls those fields and the target so the fragment stops holding views.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.view;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class FilteredPagerFragment_ViewBinding<T extends FilteredPagerFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FilteredPagerFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_claim_history_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_claim_history_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
