/*
 * Procedure search screen: query text is forwarded to a ProcedureSearchPresenter, which calls back
 * through ProcedureSearchViewController to replace the results. Row taps go back to the presenter,
 * and the picked item leaves as a ProcedureSearchCompletedEvent on the app event bus before the
 * screen closes.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.ProcedureSearchCompletedEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.adapter.ProcedureSearchResultsAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchResultItem;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchSubHeaderItem;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.presenter.ProcedureSearchPresenter;
import ca.galravik.mobileclaims.common.base.search.BaseSearchActivity;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;

import java.util.List;

public class ProcedureSearchActivity extends BaseSearchActivity<ProcedureSearchPresenter> implements ProcedureSearchViewController {

    /**
     * Explicit intent with no extras for opening this screen.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, ProcedureSearchActivity.class);
    }

    @Override
    protected BaseSearchActivity.Theme getSearchTheme() {
        return BaseSearchActivity.Theme.DARK;
    }

    @Override
    public ProcedureSearchPresenter createPresenter() {
        return new ProcedureSearchPresenter(AppManager.getAppComponent().getClaimSubmissionInteractor());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Follows super.onCreate so the base activity's setup runs first; only the failed-view
        // background is changed here.
        mListLoadView.setFailedViewBackground(R.color.slate_grey);
    }

    @Override
    protected int getSearchHint() {
        return R.string.claimsubmission_detailshealth_servicesearch_placeholder;
    }

    @Override
    protected void onQueryTextSubmitted(String query) {
        getPresenter().onQueryTextSubmitted(query);
    }

    @Override
    protected void onQueryTextChanged(String newText) {
        getPresenter().onQueryTextChanged(newText);
    }

    @Override
    public void updateResultsList(List<BaseSearchResultItem> resultList) {
        // Builds a new adapter on every call instead of updating the old one, so the whole list is
        // redrawn.
        mRecyclerView.setAdapter(new ProcedureSearchResultsAdapter(resultList, procedureItem ->

                getPresenter().onProcedureSearchResultClick(procedureItem)
        ));
    }

    @Override
    public void updateResultsListFrequentService(List<BaseSearchResultItem> resultList) {
        // Adds the header to the passed list itself at position 0, so for example three frequent
        // items become four entries, header first.
        resultList.add(0, new ProcedureSearchSubHeaderItem(
                getString(R.string.claimsubmission_detailshealth_frequentservices_label)));

        mRecyclerView.setAdapter(new ProcedureSearchResultsAdapter(resultList, procedureItem ->

                getPresenter().onProcedureSearchResultClick(procedureItem)
        ));
    }

    @Override
    public void finishWithSuccess(ProcedureSearchResultItem resultItem) {
        // post result to the event bus
        AppManager.getAppComponent().getEventBus().postToBus(new ProcedureSearchCompletedEvent(resultItem));

        // Closes right after posting, so the choice reaches other screens through the bus rather
        // than through an activity result.
        finish();
    }
}
