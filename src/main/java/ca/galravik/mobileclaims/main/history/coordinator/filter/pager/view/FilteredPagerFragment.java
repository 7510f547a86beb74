/*
 * Hosts a tabbed ViewPager of filtered history pages whose tab set depends on the
 * FilteredPagerType passed to newInstance and kept in the fragment arguments. onViewCreated builds
 * a HistoryPageAdapter from that type and links the TabLayout to the pager, hiding the tabs for
 * WELLNESS, which has a single page. The filter menu item is forwarded to FilteredPagerPresenter,
 * which drives the view back through startFilterScreen and setTitle. The nested FragmentType enum
 * maps each tab position to a title string and a PageSortType.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.common.utils.Validate;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.FilteredPagerType;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.claim.ClaimFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.predetermination.PredeterminationFilteredPageFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.presenter.FilteredPagerPresenter;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import org.joda.time.LocalDate;

public class FilteredPagerFragment extends BasePresenterFragment<FilteredPagerPresenter> implements FilteredPagerViewController {

  /**
   * Bundle key under which newInstance stores the pager type and unwrapArgument reads it back, so
   * both must use this same constant.
   */
  private static final String BUNDLE_KEY_TAB_VIEW_FILTER_TYPE = "BUNDLE_KEY_TAB_VIEW_FILTER_TYPE";

  /**
   * The type is validated and stored in the arguments rather than a field, so it is still
   * available when the system recreates the fragment from its arguments.
   */
  public static FilteredPagerFragment newInstance(final FilteredPagerType tabFilterType) {

    Validate.notNull(tabFilterType);

    FilteredPagerFragment fragment = new FilteredPagerFragment();
    Bundle args = new Bundle();
    args.putSerializable(BUNDLE_KEY_TAB_VIEW_FILTER_TYPE, tabFilterType);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only valid on instances built through newInstance; otherwise getArguments() has no bundle to
   * read from.
   */
  public FilteredPagerType unwrapArgument() {
    return (FilteredPagerType) getArguments().getSerializable(BUNDLE_KEY_TAB_VIEW_FILTER_TYPE);
  }

  @BindView(R.id.fragment_claim_history_view_pager)
  ViewPager mViewPager;

  @BindView(R.id.fragment_claim_history_tab_layout)
  TabLayout mTabLayout;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_claim_history, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The child fragment manager is used because the page fragments belong to this fragment and
    // not to the hosting activity.
    mViewPager.setAdapter(new HistoryPageAdapter(getContext(), getChildFragmentManager(), unwrapArgument()));
    // Tab labels come from the adapter's getPageTitle, so the pager must have its adapter before
    // this call.
    mTabLayout.setupWithViewPager(mViewPager);

    //hide tabs if its wellness benefits
    if (unwrapArgument() == FilteredPagerType.WELLNESS) {
      mTabLayout.setVisibility(View.GONE);
    }

  }

  @Override
  public FilteredPagerPresenter createPresenter() {
    return AppManager.getAppComponent().getFilteredPagerPresenter();
  }

  @Override
  public void setupToolbar() {
    // Only asks for an options menu; the menu itself is built in onCreateOptionsMenu.
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    inflater.inflate(R.menu.claim_history_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_item_filter:
        getPresenter().onClickMenuItemFilter();
        break;
    }
    // The filter click is passed to the presenter, and the base result is still returned so other
    // handlers keep working.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void startFilterScreen() {
    startActivity(HistoryFilterActivity.createStartIntent(getContext()));
  }

  @Override
  public void setTitle(final int titleStringRes, final LocalDate fromLocalDate, final LocalDate toLocalDate) {
    // Deferred with post because this may be called before the toolbar is ready; inside, the
    // toolbar and attachment are checked again since the fragment can change state before the
    // runnable runs.
    getToolbar().post(() -> {
      Toolbar toolbar = getToolbar();
      if (toolbar == null || isDetached()) {
        return;
      }

      toolbar.setTitle(titleStringRes);
      // The subtitle shows the range as two dates joined by " - ", with both dates formatted by
      // StringUtils.
      toolbar.setSubtitle(String.format("%s - %s",
          StringUtils.convertToDateString(fromLocalDate),
          StringUtils.convertToDateString(toLocalDate)));
    });
  }

  /**
   * Static so that it holds no implicit reference to the fragment; it keeps only the Context and
   * the pager type it needs for titles and pages.
   */
  private static class HistoryPageAdapter extends FragmentPagerAdapter {
    private final Context mContext;
    private final FilteredPagerType mFilterType;

    public HistoryPageAdapter(Context context, FragmentManager fm, FilteredPagerType filterType) {
      super(fm);
      mContext = context;
      mFilterType = filterType;
    }

    private boolean isWellnessClaimType() {
      return mFilterType == FilteredPagerType.WELLNESS;
    }

    @Override
    public Fragment getItem(int position) {
      // CLAIM and HCSA share the claim page fragment, sorted by the tab's PageSortType;
      // PREDETERMINATION uses its own fragment with the same position mapping.
      switch (mFilterType) {
        case CLAIM:
        case HCSA:
          return ClaimFilteredPageFragment.newInstance(FragmentType.convert(position).mPageSortType);
        case WELLNESS:
          // WELLNESS has one page, so the position is ignored and the page is always sorted by
          // BENEFIT.
          return ClaimFilteredPageFragment.newInstance(PageSortType.BENEFIT);
        case PREDETERMINATION:
          return PredeterminationFilteredPageFragment.newInstance(FragmentType.convert(position).mPageSortType);
      }

      // Reached only when the type matches none of the cases above.
      throw new RuntimeException("case not handled");
    }

    @Override
    public int getCount() {
      // Example: WELLNESS gives 1; any other type gives 2, one page per FragmentType constant.
      return isWellnessClaimType() ? 1 : FragmentType.values().length;

    }

    @Override
    public CharSequence getPageTitle(int position) {

      // For WELLNESS position 0 is forced, so the single page is titled with the CLAIM_TYPE label.
      FragmentType fragmentType = FragmentType.convert(isWellnessClaimType() ? 0 : position);
      return UIUtils.convertToFont(mContext.getAssets(), mContext.getString(fragmentType.mTitleResId), mContext
          .getString(R.string.font_medium_path));
    }

    /**
     * Each constant ties a tab position to its title resource and the sort applied on that page;
     * positions must stay 0..n-1 with no gaps to match getCount.
     */
    public enum FragmentType {
      CLAIM_TYPE(0, R.string.benefithistory_sort_benefit_type_label, PageSortType.BENEFIT),
      CLAIMANT(1, R.string.benefithistory_sort_claimant_label, PageSortType.CLAIMANT);

      private final int mPosition;
      private final int mTitleResId;
      private final PageSortType mPageSortType;

      FragmentType(int position, int titleResId, PageSortType pageSortType) {
        mPosition = position;
        mTitleResId = titleResId;
        mPageSortType = pageSortType;
      }

      /**
       * Linear search by mPosition; for example 1 returns CLAIMANT.
       */
      public static FragmentType convert(int position) {
        for (FragmentType type : values()) {
          if (position == type.mPosition) {
            return type;
          }
        }

        // For an unknown position, reports it through ExceptionUtils and, if that call returns,
        // falls back to CLAIM_TYPE.
        ExceptionUtils.throwExceptionDebugDefaultCase(position);
        return CLAIM_TYPE;
      }
    }
  }
}
