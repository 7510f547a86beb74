/*
 * Uses ButterKnife to bind MyBenefitPageFragment's view fields to the inflated layout and to send
 * clicks on the claimant button to onSelectClaimantButtonClick. The constructor finds each
 * required view by id and fails, naming the quoted field, if a view is missing or has the wrong
 * type. unbind clears those fields and the click listener, and it may be called only once.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

public class MyBenefitPageFragment_ViewBinding<T extends MyBenefitPageFragment> implements Unbinder {
  protected T target;

  /**
   * The claimant button is kept here so unbind can remove its click listener.
   */
  private View view2131820802;

  public MyBenefitPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLoadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_my_benefit_page_load_frame, "field 'mLoadingFrameLayout'", SectionLoadFrameLayout.class);
    target.mMyBenefitRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_benefit_page_recycler_view, "field 'mMyBenefitRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_my_benefit_page_select_claimant, "field 'mSelectClaimantButton' and method 'onSelectClaimantButtonClick'");
    target.mSelectClaimantButton = Utils.castView(view, R.id.fragment_my_benefit_page_select_claimant, "field 'mSelectClaimantButton'", Button.class);
    view2131820802 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled, so a quick double tap triggers the claimant selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClaimantButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadingFrameLayout = null;
    target.mMyBenefitRecyclerView = null;
    target.mSelectClaimantButton = null;

    view2131820802.setOnClickListener(null);
    view2131820802 = null;

    // Dropping the reference to the fragment marks these bindings as cleared.
    this.target = null;
  }
}
