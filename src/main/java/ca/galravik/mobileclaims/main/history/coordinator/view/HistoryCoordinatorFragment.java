/*
 * Hosts one child fragment in the history coordinator container and swaps it on request, either
 * for the list view that matches a history filter type or for a single-item history view. The
 * HistoryViewInfo it is created with travels in the arguments bundle through Parceler. It is
 * unwrapped when the presenter is built, and the presenter also receives the claim history
 * interactor and the event bus from the app component. Each show call replaces whatever child
 * currently sits in the container, so only one of these views is visible at a time.
 */
package ca.galravik.mobileclaims.main.history.coordinator.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.base.FilteredPagerType;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.view.FilteredPagerFragment;
import ca.galravik.mobileclaims.main.history.coordinator.filter.weeklyindemnity.WeeklyIndemnityFragment;
import ca.galravik.mobileclaims.main.history.coordinator.model.HistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.presenter.HistoryCoordinatorPresenter;
import ca.galravik.mobileclaims.main.history.coordinator.single.view.SingleHistoryFragment;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;

import org.parceler.Parcels;

public class HistoryCoordinatorFragment extends BasePresenterFragment<HistoryCoordinatorPresenter>
        implements HistoryCoordinatorViewController {
    private static final String BUNDLE_KEY_ARG_DATA = "BUNDLE_KEY_ARG_DATA";


    /**
     * Storing the info in the arguments bundle, rather than in a field, lets Android hand it back
     * when it re-creates the fragment, so unwrapArgData still works after a rotation or process
     * restore.
     */
    public static HistoryCoordinatorFragment newInstance(@NonNull HistoryViewInfo historyViewInfo) {
        HistoryCoordinatorFragment fragment = new HistoryCoordinatorFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_ARG_DATA, Parcels.wrap(historyViewInfo));
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_history_coordinator, container, false);
    }

    /**
     * Requires the fragment to have been built through newInstance; otherwise getArguments returns
     * null and this throws a NullPointerException.
     */
    public HistoryViewInfo unwrapArgData() {
        return Parcels.unwrap(getArguments().getParcelable(BUNDLE_KEY_ARG_DATA));
    }

    /**
     * The interactor comes from the app component and is app-scoped, so the filter it caches
     * outlives this fragment and its presenter.
     */
    @Override public HistoryCoordinatorPresenter createPresenter() {
        return new HistoryCoordinatorPresenter(unwrapArgData(), AppManager.getAppComponent()
                                                                          .getClaimHistoryInteractor(),
                AppManager.getAppComponent().getEventBus());
    }

    @Override
    public void showAllClaimView(@NonNull HistoryFilterType historyFilterType) {
        // CLAIMS, PREDETERMINATION, HCSA and WELLNESS each map to a FilteredPagerFragment with the
        // matching pager type, and WEEKLY_INDEMNITY maps to WeeklyIndemnityFragment. Placing
        // default first means an unmatched type still ends with a claims pager, so fragmentToShow
        // is never null below as long as the helper returns.
        BasePresenterFragment fragmentToShow = null;
        switch (historyFilterType) {
            default:
                ExceptionUtils.throwExceptionDebugDefaultCase(historyFilterType);
                // falls through to the claims view
            case CLAIMS:
                fragmentToShow = FilteredPagerFragment.newInstance(FilteredPagerType.CLAIM);
                break;
            case PREDETERMINATION:
                fragmentToShow = FilteredPagerFragment.newInstance(FilteredPagerType.PREDETERMINATION);
                break;
            case WEEKLY_INDEMNITY:
                fragmentToShow = WeeklyIndemnityFragment.newInstance();
                break;
            case HCSA:
                fragmentToShow = FilteredPagerFragment.newInstance(FilteredPagerType.HCSA);
                break;
            case WELLNESS:
                fragmentToShow = FilteredPagerFragment.newInstance(FilteredPagerType.WELLNESS);
                break;
        }

        // replace removes the current child before adding the new one. commit only schedules the
        // transaction, and it throws IllegalStateException if called after the fragment's state
        // has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.claim_history_coordinator_fragment_conatiner, fragmentToShow).commit();
    }

    @Override public void showSingleClaimView(@NonNull SingleHistoryViewInfo singleHistoryViewInfo) {
         // Uses the same container as showAllClaimView, so the single-item view and the list views
         // replace one another.
         getChildFragmentManager().beginTransaction()
                .replace(R.id.claim_history_coordinator_fragment_conatiner, SingleHistoryFragment.newInstance(singleHistoryViewInfo))
                 .commit();
    }
}
