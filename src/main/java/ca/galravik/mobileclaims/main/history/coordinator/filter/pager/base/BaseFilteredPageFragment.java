/*
 * One page of the filtered claim history, subclassed per request type: the presenter supplies
 * rows, and this fragment regroups them and shows them in a RecyclerView. The sort type travels in
 * the fragment arguments, written by createBundle and read back by unwrapArgument each time rows
 * arrive, so it lives as long as the arguments do. onViewCreated must run before updateView,
 * because it creates the adapter that updateView fills. Taps on data rows go back to the presenter
 * by item id; other rows are ignored.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.base.recyclerview.MultiRecyclerViewAdapter;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.model.PageSortType;
import ca.galravik.mobileclaims.main.history.row.builder.ClaimTypeSortHistoryRowBuilder;
import ca.galravik.mobileclaims.main.history.row.builder.ClaimantSortHistoryRowBuilder;
import ca.galravik.mobileclaims.main.history.row.data.HistoryRowInfo;

import java.util.List;

/**
 * One tab of the history pager: a load view over a list of history rows, grouped under a header
 * per benefit type or per claimant as the page's sort type says.
 *
 * @param <D> list item of the page's request
 * @param <P> presenter
 */
public abstract class BaseFilteredPageFragment<D, P extends BaseFilteredPagePresenter<D, ?>> extends BasePresenterFragment<P>
        implements BaseFilteredPageViewController<D> {
    private static final String BUNDLE_KEY_PAGE_SORT_TYPE = "BUNDLE_KEY_PAGE_SORT_TYPE";

    @BindView(R.id.claim_history_page_load_view)
    LoadView mLoadView;

    @BindView(R.id.claim_history_page_recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Null until onViewCreated; after updateView it holds the grouped list the builders produced.
     */
    private MultiRecyclerViewAdapter mAdapter;

    /**
     * Arguments of a page showing the given sort; read back by unwrapArgument.
     */
    protected static Bundle createBundle(PageSortType pageSortType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY_PAGE_SORT_TYPE, pageSortType);
        return bundle;
    }

    public PageSortType unwrapArgument() {
        // Assumes the arguments were set; a fragment with none throws here, and one without the
        // key yields null.
        return (PageSortType) getArguments().getSerializable(BUNDLE_KEY_PAGE_SORT_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_claim_history_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new MultiRecyclerViewAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((position, holder, item) -> {
            // The adapter's list also holds rows added by the builders; only HistoryRowInfo items
            // carry an item id.
            if (item instanceof HistoryRowInfo) {
                getPresenter().onClickHistoryRow(((HistoryRowInfo) item).getItemId());
            }
        });
    }

    @Override
    public void updateView(List<HistoryRowInfo<D>> historyRowInfoList) {
        // Only CLAIMANT groups by claimant; every other value, including a null read from missing
        // arguments, groups by claim type.
        mAdapter.setDataList(unwrapArgument() == PageSortType.CLAIMANT
                ? new ClaimantSortHistoryRowBuilder<>(historyRowInfoList).build()
                : new ClaimTypeSortHistoryRowBuilder<>(historyRowInfoList).build());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public LoadView getLoadView() {
        return mLoadView;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }
}
