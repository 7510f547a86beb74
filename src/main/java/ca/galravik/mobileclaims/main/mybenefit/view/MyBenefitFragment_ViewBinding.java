/*
 * Finds the pager and the tab bar in the given root view by id and writes them onto the fragment's
 * package-private fields. The unbind method sets them back to null and drops the fragment
 * reference. findRequiredViewAsType fails with the quoted field name if an id is missing or the
 * view has another type.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

/**
 * Assigns the pager and its tab bar onto the fragment fields; both views are required.
 */
public class MyBenefitFragment_ViewBinding<T extends MyBenefitFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyBenefitFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragment_my_benefit_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_benefit_tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mTabLayout = null;

    this.target = null;
  }
}
