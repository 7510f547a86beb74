/*
 * Shows the weekly indemnity history as a list in a RecyclerView and hands clicks and menu actions
 * to WeeklyIndemnityPresenter. The presenter loads the data and calls back through updateView,
 * showViewEmptyData and updateSubtitle. Each row wraps one WeeklyIndemnityListInner in a
 * WeeklyIndemnityRowInfo, and clicking a row passes that item back to the presenter, which opens
 * the detail screen by id. The adapter is created in onViewCreated, so these view callbacks depend
 * on the view existing.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class WeeklyIndemnityFragment extends BasePresenterFragment<WeeklyIndemnityPresenter>
    implements WeeklyIndemnityViewController {

  @BindView(R.id.weekly_indemnity_recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.weekly_indemnity_load_view)
  LoadView mLoadView;

  @BindView(R.id.weekly_indemnity_empty_result_view)
  View mEmptyResultView;

  /**
   * Created in onViewCreated; view callbacks that touch it before then would fail.
   */
  private MultiRecyclerViewAdapter mAdapter;

  public static WeeklyIndemnityFragment newInstance() {
    return new WeeklyIndemnityFragment();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_weekly_indemnity, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    mAdapter = new MultiRecyclerViewAdapter();
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

    // Rows that are not WeeklyIndemnityRowInfo are ignored, so only indemnity rows start the
    // detail flow.
    mAdapter.setOnItemClickListener((pos, holder, data) -> {
      if (data instanceof WeeklyIndemnityRowInfo) {
        getPresenter().onClickItemWeeklyIndemnityRow(((WeeklyIndemnityRowInfo) data).getListInner());
      }
    });

  }

  @Override
  public WeeklyIndemnityPresenter createPresenter() {
    // A new presenter per fragment, given the shared claim history interactor from the app
    // component.
    return new WeeklyIndemnityPresenter(AppManager.getAppComponent().getClaimHistoryInteractor());
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    // The toolbar is set up before menu creation is requested, so the fixed title is in place; the
    // subtitle comes later from the presenter.
    getToolbar().setTitle(R.string.benefithistory_weeklyindemnity_label);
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
    return super.onOptionsItemSelected(item);
  }

  @Override
  public LoadView getLoadView() {
    return mLoadView;
  }

  @Override
  public LoadToolBar getLoadToolBar() {
    // No loading toolbar is used here; loading is shown only through mLoadView.
    return null;
  }

  @Override
  public void updateView(List<WeeklyIndemnityListInner> dataList) {
    // Receiving data hides the empty state, so a list that was empty and later filled shows its
    // rows.
    mEmptyResultView.setVisibility(View.GONE);

    // Each API item becomes one row; an empty list clears the adapter without showing the empty
    // view.
    List<MultiRowInfo> list = new ArrayList<>();
    for (WeeklyIndemnityListInner inner : dataList) {
      list.add(new WeeklyIndemnityRowInfo(inner));
    }
    // The list is replaced whole and fully redrawn, not updated item by item.
    mAdapter.setDataList(list);
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void startFilterScreen() {
    startActivity(HistoryFilterActivity.createStartIntent(getContext()));
  }

  @Override
  public void showViewEmptyData(boolean isShow) {
    mEmptyResultView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    // The rows are cleared whether the empty view is being shown or hidden, so stale rows never
    // stay beside the empty message.
    mAdapter.setDataList(new ArrayList<MultiRowInfo>());
    mAdapter.notifyDataSetChanged();
  }

  @Override
  public void updateSubtitle(final LocalDate startLocalDate, final LocalDate endLocalDate) {
    // Posted like the title update so it runs once the toolbar can take it, with the toolbar and
    // attachment checked again at run time.
    getToolbar().post(() -> {
      Toolbar toolbar = getToolbar();
      if (toolbar == null || isDetached()) {
        return;
      }

      toolbar.setSubtitle(String.format("%s - %s",
          StringUtils.convertToDateString(startLocalDate),
          StringUtils.convertToDateString(endLocalDate)));
    });
  }

  @Override
  public void startWeeklyIndemnityDetailScreen(int weeklyIndemnityId) {
    // Opens the status screen for this item, keyed only by its id.
    startActivity(ClaimStatusActivity.createStartWeeklyIndemnityStatusIntent(getContext(), weeklyIndemnityId));
  }

}
