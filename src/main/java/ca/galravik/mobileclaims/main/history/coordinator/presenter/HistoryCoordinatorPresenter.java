/*
 * Chooses which history view to show the first time a view attaches. In ALL_CLAIM mode that is the
 * all-claims view, filtered by the interactor's cached filter type. In SINGLE mode it is the
 * single-claim view, built from the view info. A sticky subscriber for FilterChangedEvent, the
 * event type the single-history fragment posts from its "show all" row, also switches the view to
 * all claims using the cached filter type.
 */
package ca.galravik.mobileclaims.main.history.coordinator.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.main.history.coordinator.model.HistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.SingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.history.coordinator.view.HistoryCoordinatorViewController;
import ca.galravik.mobileclaims.main.history.event.FilterChangedEvent;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;

import org.greenrobot.eventbus.Subscribe;

public class HistoryCoordinatorPresenter extends BasePresenter<HistoryCoordinatorViewController> {
    private final HistoryViewInfo mDataInfo;
    private final ClaimHistoryInteractor mInteractor;

    public HistoryCoordinatorPresenter(HistoryViewInfo dataInfo,
                                       ClaimHistoryInteractor interactor,
                                       EventBusManager eventBusManager) {
        // Registration happens in the constructor so the sticky subscription below can receive a
        // filter change posted before this presenter existed.
        registerEventBus(eventBusManager);

        mDataInfo = dataInfo;
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(HistoryCoordinatorViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        // Only the first attach picks a child view, so a later reattach does not replace the one
        // already shown.
        if (isFirstAttach) {
            switch (mDataInfo.getMode()) {
                case HistoryViewInfo.Mode.ALL_CLAIM:
                    view.showAllClaimView(mInteractor.getCachedFilterInfo().getFilterType());
                    break;
                case HistoryViewInfo.Mode.SINGLE:
                    // This mode requires mDataInfo to be a SingleHistoryViewInfo, otherwise this cast
                    // throws ClassCastException.
                    view.showSingleClaimView((SingleHistoryViewInfo) mDataInfo);
                    break;
                // Any other mode shows nothing.
                default:
            }
        }
    }

    @Subscribe(sticky = true)
    public void onMessage(FilterChangedEvent event) {
        // The sticky event is removed as it is handled, so it fires once rather than being
        // delivered again to the next subscriber that registers.
        getRegisteredEventBusManager().removeStickyEvent(event);
        // The view is reached through the callback's own argument, since no view may be attached
        // when the event arrives.
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            view.showAllClaimView(mInteractor.getCachedFilterInfo().getFilterType());
        });
    }
}
