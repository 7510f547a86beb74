/*
 * Butter Knife binding for the dashboard fragment. The constructor finds each required view in the
 * source view by resource id, casts it to the field type and stores it in the fragment. It also
 * attaches debounced click listeners that call the fragment's three click handlers. unbind clears
 * the fields, detaches the listeners and clears the target, so a second call throws.
 */
package ca.galravik.mobileclaims.main.dashboard.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

/**
 * Binds the dashboard's sections and its three buttons.
 */
public class DashboardFragment_ViewBinding<T extends DashboardFragment> implements Unbinder {
  protected T target;

  /**
   * The binding keeps its own reference to each clickable view, so unbind can detach the listener
   * after the fragment's field is cleared.
   */
  private View selectClaimantButtonView;

  private View announcementTextViewView;

  private View seeAllClaimsButtonView;

  public DashboardFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_dashboard_load_frame, "field 'mLoadFrameLayout'", SectionLoadFrameLayout.class);
    // The description names both the field and the handler, because this one lookup serves both.
    view = Utils.findRequiredView(source, R.id.fragment_dashboard_select_claimant_button, "field 'mSelectClaimantButton' and method 'onClickSelectClaimant'");
    // castView fails with the quoted field name if the view under this id is not a Button.
    target.mSelectClaimantButton = Utils.castView(view, R.id.fragment_dashboard_select_claimant_button, "field 'mSelectClaimantButton'", Button.class);
    selectClaimantButtonView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectClaimant();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_dashboard_announcement_text_view, "field 'mAnnouncementTextView' and method 'onClickImportantAnnouncement'");
    // The announcement text view is clickable too and opens the announcement detail.
    target.mAnnouncementTextView = Utils.castView(view, R.id.fragment_dashboard_announcement_text_view, "field 'mAnnouncementTextView'", TextView.class);
    announcementTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImportantAnnouncement();
      }
    });
    target.mBenefitCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_dashboard_benefit_cards_recycler_view, "field 'mBenefitCardsRecyclerView'", RecyclerView.class);
    target.mRecentProvidersSection = Utils.findRequiredView(source, R.id.fragment_dashboard_recent_providers_section, "field 'mRecentProvidersSection'");
    target.mRecentProvidersRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_dashboard_recent_providers_recycler_view, "field 'mRecentProvidersRecyclerView'", RecyclerView.class);
    target.mRecentClaimsSection = Utils.findRequiredView(source, R.id.fragment_dashboard_recent_claims_section, "field 'mRecentClaimsSection'");
    target.mRecentClaimsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_dashboard_recent_claims_recycler_view, "field 'mRecentClaimsRecyclerView'", RecyclerView.class);
    // This button is bound only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.fragment_dashboard_see_all_claims_button, "method 'onClickSeeAllClaims'");
    // The only reference to this button, used by unbind to detach its listener.
    seeAllClaimsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAllClaims();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadFrameLayout = null;
    target.mSelectClaimantButton = null;
    target.mAnnouncementTextView = null;
    target.mBenefitCardsRecyclerView = null;
    target.mRecentProvidersSection = null;
    target.mRecentProvidersRecyclerView = null;
    target.mRecentClaimsSection = null;
    target.mRecentClaimsRecyclerView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    selectClaimantButtonView.setOnClickListener(null);
    selectClaimantButtonView = null;
    announcementTextViewView.setOnClickListener(null);
    announcementTextViewView = null;
    seeAllClaimsButtonView.setOnClickListener(null);
    seeAllClaimsButtonView = null;

    // Cleared last, so the check at the top rejects any later call.
    this.target = null;
  }
}
