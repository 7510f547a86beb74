/*
 * Presenter for the pager that hosts the filtered history pages. On the first attach it reads the
 * interactor's cached filter and sets the view title from the filter type's label and the filter
 * period's start and end dates; later attaches set no title. A click on the filter menu item is
 * passed to the view, which opens the filter screen.
 */
package ca.galravik.mobileclaims.main.history.coordinator.filter.pager.presenter;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.main.history.coordinator.filter.pager.view.FilteredPagerViewController;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;

import javax.inject.Inject;

public class FilteredPagerPresenter extends BasePresenter<FilteredPagerViewController> {
    private final ClaimHistoryInteractor mInteractor;

    @Inject
    public FilteredPagerPresenter(ClaimHistoryInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(FilteredPagerViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        // isFirstAttach alone guards the title, so it is set once per presenter; isRecreated is
        // not consulted.
        if (isFirstAttach) {
            FilterInfo filterInfo = mInteractor.getCachedFilterInfo();
            switch (filterInfo.getFilterType()) {
                case CLAIMS:
                    view.setTitle(R.string.benefithistory_claims_label,
                            filterInfo.getPeriodInfo().getStartLocalDate(),
                            filterInfo.getPeriodInfo().getEndLocalDate());
                    break;
                case PREDETERMINATION:
                    view.setTitle(R.string.benefithistory_predetermination_label,
                            filterInfo.getPeriodInfo().getStartLocalDate(),
                            filterInfo.getPeriodInfo().getEndLocalDate());
                    break;
                // Weekly indemnity gets no title here; the branch hands off to ExceptionUtils with
                // a default-case message.
                case WEEKLY_INDEMNITY:
                    ExceptionUtils.throwExceptionDebugDefaultCase("this case should not be hit");
                    break;
                case HCSA:
                case WELLNESS:
                    // HCSA and WELLNESS share one case, and the type is compared again to choose
                    // between the HCSA and wellness labels; both use the same period dates.
                    if (filterInfo.getFilterType() == HistoryFilterType.HCSA) {
                        view.setTitle(R.string.benefithistory_hcsa_label,
                                filterInfo.getPeriodInfo().getStartLocalDate(),
                                filterInfo.getPeriodInfo().getEndLocalDate());
                    } else if (filterInfo.getFilterType() == HistoryFilterType.WELLNESS) {
                        view.setTitle(R.string.benefithistory_wellness_label,
                                filterInfo.getPeriodInfo().getStartLocalDate(),
                                filterInfo.getPeriodInfo().getEndLocalDate());
                    }
                    break;
            }
        }
    }


    public void onClickMenuItemFilter() {
        // The filter screen is opened by the view through the base presenter's executeIfAvailable
        // rather than a direct call on a view reference.
        executeIfAvailable(FilteredPagerViewController::startFilterScreen);
    }

}
