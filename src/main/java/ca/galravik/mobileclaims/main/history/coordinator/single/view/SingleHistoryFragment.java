/*
 * Shows the history list for a single claim or payment. It builds its presenter from the view info
 * in its arguments, fills a RecyclerView with rows from SingleHistoryRowBuilder, and sets the
 * toolbar title and subtitle on request. Row taps and the filter menu item go to the presenter.
 * The presenter calls back into this fragment to open the detail or filter screen, or to post a
 * filter-change event on the app event bus. The view info travels in the argument bundle through
 * Parceler, so a fragment made by newInstance is what lets createPresenter find it.
 */
package ca.galravik.mobileclaims.main.history.coordinator.single.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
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
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryFilterType;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.single.presenter.SingleHistoryPresenter;
import ca.galravik.mobileclaims.main.history.coordinator.single.row.ShowAllClaimsRowInfo;
import ca.galravik.mobileclaims.main.history.event.FilterChangedEvent;
import ca.galravik.mobileclaims.main.history.row.builder.SingleHistoryRowBuilder;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterActivity;

import java.util.List;

import org.parceler.Parcels;

public class SingleHistoryFragment extends BasePresenterFragment<SingleHistoryPresenter> implements SingleHistoryViewController {
    @BindView(R.id.load_view) LoadView mLoadView;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    /**
     * This key is shared by newInstance, which writes the wrapped view info, and unwrapArgData,
     * which reads it.
     */
    private static final String BUNDLE_KEY_ARG_DATA = "BUNDLE_KEY_ARG_DATA";

    private MultiRecyclerViewAdapter mAdapter;

    public static SingleHistoryFragment newInstance(SingleHistoryViewInfo dataInfo) {
        SingleHistoryFragment fragment = new SingleHistoryFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_KEY_ARG_DATA, Parcels.wrap(dataInfo));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Relies on the arguments set by newInstance; a fragment created any other way has no
     * arguments to read here.
     */
    public SingleHistoryViewInfo unwrapArgData(){
        return Parcels.unwrap(getArguments().getParcelable(BUNDLE_KEY_ARG_DATA));
    }

    @Override
    public void setupToolbar() {
        // Turning on the options menu makes onCreateOptionsMenu run, which adds the filter item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.claim_history_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        // Only the filter item is handled here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_item_filter:
                getPresenter().onClickMenuItemFilter();
                isHandled = true;
                break;
            default:
                isHandled = super.onOptionsItemSelected(item);
        }
        return isHandled;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_specific_claim_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new adapter is made each time the view is created, and updateView writes into it, so
        // it must exist before the presenter delivers data.
        mAdapter = new MultiRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Taps are dispatched by row type, checking the show-all row first. A row of any other
        // type does nothing when tapped.
        mAdapter.setOnItemClickListener((position, viewHolder, item) -> {
            if (item instanceof ShowAllClaimsRowInfo) {
                getPresenter().onClickShowAllClaimsButton();
            } else if (item instanceof HistoryRowInfo) {
                getPresenter().onClickHistoryRow(((HistoryRowInfo) item).getItemId());
            }
        });
    }

    @Override
    public SingleHistoryPresenter createPresenter() {
        // The presenter takes the view info unwrapped from the arguments and the interactor from
        // the application component.
        return new SingleHistoryPresenter(unwrapArgData(),
                AppManager.getAppComponent().getClaimHistoryInteractor());
    }

    @Override
    public void startDetailScreen(int clickedItemId) {
        startActivity(ClaimStatusActivity.createStartClaimStatusIntent(getContext(), clickedItemId));
    }

    @Override
    public void updateView(List<? extends HistoryRowInfo> claimInfoList) {
        getToolbar().getSubtitle();
        mAdapter.setDataList(
                new SingleHistoryRowBuilder<>(claimInfoList)
                        .build()
        );
        // The whole list is redrawn, since the builder replaces the full data list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyScreenChangeShowAll() {
        // HistoryCoordinatorPresenter subscribes to this event type and responds by showing the
        // all-claims view.
        AppManager.getAppComponent().getEventBus().postToBus(new FilterChangedEvent());
    }

    @Override
    public void updateTitle(SingleHistoryFilterType filterType) {
        // There is no default branch, so any other filter type leaves the title unchanged.
        switch (filterType) {
            case CLAIM:
                getToolbar().setTitle(R.string.benefithistory_claims_label);
                break;
            case WEEKLY_INDEMNITY:
                ExceptionUtils.throwExceptionDebug("currently not supported due to server");
                break;
        }
    }

    @Override
    public void updateSubtitle(int id, String subtitleSuffix) {
        // The resource label is joined directly to the suffix, so a label followed by " 1234"
        // reads as the label, a space, then the number.
        String subtitlePrefix = getString(id);
        getToolbar().setSubtitle(subtitlePrefix + subtitleSuffix);
    }

    @Override
    public void startFilterScreen() {
        startActivity(HistoryFilterActivity.createStartIntent(getContext()));
    }

    @Override
    public LoadView getLoadView() {
        // Gives the base loading logic the view to drive while a request is running.
        return mLoadView;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }
}
