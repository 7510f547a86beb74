/*
 * Drives the claim-history filter screen. On the first attach it fills the view from the
 * interactor's cached filter and claimant list, then reacts to view events by showing or hiding
 * sections, limiting the date pickers and enabling or disabling submit. Only the view builds a
 * FilterInfo: validateSubmitButton builds one just to test it, and onClickSubmit builds one to
 * save through the interactor before the view is closed. The mIsFilterInitialized flag keeps
 * submit disabled until the view has been filled once.
 */
package ca.galravik.mobileclaims.main.history.subdomain.filtersetting.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.main.history.interactor.ClaimHistoryInteractor;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterBuilder;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.FilterInfo;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.model.HistoryFilterType;
import ca.galravik.mobileclaims.main.history.subdomain.filtersetting.view.HistoryFilterViewController;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class HistoryFilterPresenter extends BasePresenter<HistoryFilterViewController> {

    /**
     * Until this is true, validateSubmitButton disables submit without asking the view to build a
     * filter.
     */
    private boolean mIsFilterInitialized = false;
    private final ClaimHistoryInteractor mInteractor;

    @Inject
    public HistoryFilterPresenter(ClaimHistoryInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(HistoryFilterViewController view, boolean isFirstAttached, boolean isRecreated) {
        super.onAttach(view, isFirstAttached, isRecreated);
        // Later attaches skip this block, so the view is filled from the cached filter only once
        // per presenter. The flag is set before validating, so this first check really tries to
        // build a filter.
        if (isFirstAttached) {
            view.updateView(mInteractor.getCachedFilterInfo(), mInteractor.getAllClaimantList());
            mIsFilterInitialized = true;
            validateSubmitButton();
        }
    }

    public void onClickSubmit() {
        executeIfAvailable(view -> {
            // Any exception from building or saving keeps the screen open with submit disabled,
            // and finishViewSuccess runs only after a save that did not throw.
            try {
                FilterInfo filterInfo = view.getFilterInfo();
                mInteractor.saveNewFilterInfo(filterInfo);
                view.finishViewSuccess();
            } catch (Exception e) {
                view.enableSubmitButton(false);
            }
        });
    }

    /**
     * Either date being null counts as empty. This reads getView() directly, so it must only run
     * while a view is attached, as it does inside the lambda below.
     */
    private boolean hasEmptyPeriodField() {
        return getView().getStartInputFieldLocalDate() == null
                || getView().getEndInputFieldLocalDate() == null;
    }

    public void onCheckedPeriodSpecific(boolean isChecked) {
        executeWhenAvailable((view, isAttachedFirst, isViewRecreated) -> {
            if (isChecked) {
                // A blank field gets the default range of one year ending today, for example from
                // the same calendar day last year up to today.
                if (hasEmptyPeriodField()) {
                    view.setPeriod(LocalDate.now().minusYears(1), LocalDate.now());
                }
                view.showSpecificPeriodInputFields(true);
            } else {
                view.showSpecificPeriodInputFields(false);
            }
        });
    }

    /**
     * isChecked is ignored, because any checkbox change only needs submit to be revalidated.
     */
    public void onCheckChanged(boolean isChecked) {
        executeWhenAvailable((view, isAttachedFirst, isViewRecreated) ->
                validateSubmitButton());
    }

    /**
     * The built filter is discarded; building it is the test. Only InvalidFilterException is
     * caught, so any other exception from the view propagates to the caller.
     */
    private void validateSubmitButton() {
        try {
            if (mIsFilterInitialized) {
                getView().getFilterInfo();
                getView().enableSubmitButton(true);
                return;
            }
        } catch (FilterBuilder.InvalidFilterException e) {
            // invalid filter: fall through and disable the submit button
        }
        getView().enableSubmitButton(false);
    }

    /**
     * The switch has no default, so a filter type not listed changes no visibility but still
     * triggers the submit check at the end.
     */
    public void onCheckChangedFilterType(HistoryFilterType filterType) {
        executeWhenAvailable((view, isAttachedFirst, isViewRecreated) ->{
            switch (filterType) {
                case CLAIMS:
                    view.showStatusContainer(true);
                    view.showStatusInReview(true);
                    view.showClaimantList(true);
                    view.showClaimType(true);
                    view.showRejectStatusOptionForHcsaFilter(true);
                    break;
                case PREDETERMINATION:
                    view.showStatusContainer(true);
                    view.showStatusInReview(false);
                    view.showClaimantList(true);
                    view.showClaimType(true);
                    view.showRejectStatusOptionForHcsaFilter(true);
                    break;
                // The in-review checkbox's visibility is not touched here and stays as the
                // previous type left it, inside the now hidden status container.
                case WEEKLY_INDEMNITY:
                    view.showStatusContainer(false);
                    view.showClaimantList(false);
                    view.showClaimType(false);
                    view.showRejectStatusOptionForHcsaFilter(true);
                    break;
                // HCSA is the only case that hides the reject status option.
                case HCSA:
                    view.showStatusContainer(true);
                    view.showStatusInReview(true);
                    view.showClaimantList(true);
                    view.showClaimType(true);
                    view.showRejectStatusOptionForHcsaFilter(false);
                    break;
                case WELLNESS:
                    view.showStatusContainer(true);
                    view.showStatusInReview(true);
                    view.showClaimantList(false);
                    view.showClaimType(false);
                    view.showRejectStatusOptionForHcsaFilter(true);
                    break;
            }
            validateSubmitButton();
        });
    }

    /**
     * Only checking the option scrolls the form to the bottom, and unchecking leaves the scroll
     * position alone.
     */
    public void setOnClickPeriodSpecificRadioButton(boolean isChecked) {
        executeWhenAvailable((view, isAttachedFirst, isViewRecreated) -> {
            if (isChecked) {
                view.fullScrollDown();
            }
        });
    }

    public void onDateSetStartDate(LocalDate localDate) {
        // A start date becomes the earliest selectable end date, keeping the range from being
        // inverted; a cleared start date lifts that limit.
        executeWhenAvailable((view, isAttachedFirst, isViewRecreated)
                -> view.setEndDateMinRange(localDate == null ? DatePickerDialogFragment.INVALID_RANGE : localDate.toDate().getTime()));
    }

    /**
     * Mirror of onDateSetStartDate: an end date becomes the latest selectable start date, in epoch
     * millis from LocalDate.toDate(), which is midnight in the default time zone. A null date
     * sends INVALID_RANGE to clear the limit.
     */
    public void onDateSetEndDate(LocalDate localDate) {
        executeWhenAvailable((view, isAttachedFirst, isViewRecreated)
                -> view.setStartDateMaxRange(localDate == null ? DatePickerDialogFragment.INVALID_RANGE : localDate.toDate().getTime()));
    }
}
