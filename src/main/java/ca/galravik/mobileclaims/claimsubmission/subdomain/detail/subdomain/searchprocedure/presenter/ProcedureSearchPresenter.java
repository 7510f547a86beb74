/*
 * Drives the procedure search screen: on first attach it loads frequently used procedures, and
 * each query change or submit starts either that load again or a search. Only one request is live
 * at a time, since each new one first disposes the one before it. Successful responses are mapped
 * into result items and pushed to the view; a picked result ends the screen through the view with
 * that item.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.presenter;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchResultItem;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchViewController;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ProcedureSearchPresenter extends BaseLoadPresenter<ProcedureSearchViewController> {
    private final ClaimSubmissionInteractor mInteractor;
    /**
     * The subscription of the newest request, disposed whenever a newer request starts.
     */
    private Disposable mLastDisposable;


    public ProcedureSearchPresenter(ClaimSubmissionInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(ProcedureSearchViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Loading only on first attach keeps a re-attached or recreated view from fetching the
        // frequent list again.
        if (isFirstAttach) {
            requestFrequentUsedServices();
        }
    }

    public void onQueryTextSubmitted(String query) {
        executeIfAvailable((view) -> {
            requestSearch(query);
        });
    }

    private void requestSearch(String query) {
        // Disposing first drops the older request, so typing "ab" and then "abc" shows only the
        // "abc" results even if "ab" would answer later.
        cancelLastRunningRequest();
        mLastDisposable = addLoadingLogicWithContentNotFound(mInteractor.searchProcedure(query)).subscribe(response -> {
            // An unsuccessful response leaves the view's current list untouched.
            if (response.isSuccessful()) {
                executeWhenAvailable((view, isFirstAttach, isRecreated)
                        -> view.updateResultsList(convert(response.getData())));
            }
        });
    }

    private void requestFrequentUsedServices() {
        cancelLastRunningRequest();
        mLastDisposable = addLoadingLogic(mInteractor.frequentProceduresGet()).subscribe(response -> {
            if (response.isSuccessful()) {
                executeWhenAvailable((view, isFirstAttach, isRecreated)
                        -> view.updateResultsListFrequentService(convert(response.getData())));
            }
        });
    }

    private void cancelLastRunningRequest() {
        if (mLastDisposable != null) {
            mLastDisposable.dispose();
        }
        // Cleared even when nothing was running, so the field is null between a dispose and the
        // next subscribe.
        mLastDisposable = null;
    }

    public void onQueryTextChanged(String query) {
        executeIfAvailable((view) -> {
            // An empty query goes back to the frequent list, so clearing the search box brings
            // back the starting results; a null query would throw here.
            if (query.isEmpty()) {
                requestFrequentUsedServices();
            } else {
                requestSearch(query);
            }
        });
    }

    /**
     * Each backend item becomes one result item in the same order; no sub-header items are added,
     * so every row from this presenter is a procedure row.
     */
    private List<BaseSearchResultItem> convert(List<BenefitProcedureItem> benefitProcedureItemList) {
        List<BaseSearchResultItem> list = new ArrayList<>();
        for (BenefitProcedureItem item : benefitProcedureItemList) {
            list.add(new ProcedureSearchResultItem(item.getProcedureName(), item.getProcedureCode(), item.getSubcategoryId()));
        }
        return list;
    }

    public void onProcedureSearchResultClick(ProcedureSearchResultItem resultItem) {
        executeIfAvailable((view) -> {
            // The chosen item goes to the view unchanged.
            view.finishWithSuccess(resultItem);
        });
    }

}
