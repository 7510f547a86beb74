/*
 * Runs benefit searches as the user types or submits a query, and turns each API response into a
 * flat list of rows for the view. Every request gets a rising sequence number. A response is shown
 * only if its number is not older than the last one shown, so late answers to earlier queries
 * cannot overwrite newer results. A successful response becomes header-plus-item sections,
 * sub-categories first and then procedures. A failed response replaces the list with the
 * zero-result row. Taps on result rows become navigation calls on the view.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.presenter;

import android.content.Context;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.main.mybenefit.interactor.MyBenefitInteractor;
import ca.galravik.mobileclaims.main.mybenefit.search.model.HeaderBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.ProcedureBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.SubCategoryBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.ZeroBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchViewController;

import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSearchResult;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;

import java.util.LinkedList;
import java.util.List;

public class MyBenefitSearchPresenter extends BaseLoadPresenter<MyBenefitSearchViewController> {

    private static final int MAX_SEARCH_RESULTS_PER_SECTION = 25;

    private final Context mContext;
    private final MyBenefitInteractor mMyBenefitInteractor;

    /**
     * mSearchCounter numbers each request sent, and mLastSearchDispatched holds the number of the
     * latest response shown. mLastSearchDispatched is only ever set to a number not below its
     * current value, so neither field decreases.
     */
    private int mSearchCounter = 0;
    private int mLastSearchDispatched = 0;

    public MyBenefitSearchPresenter(Context context, MyBenefitInteractor myBenefitInteractor) {
        mContext = context;
        mMyBenefitInteractor = myBenefitInteractor;
    }

    /**
     * Typing and submitting both start a request, so every text change sends its own search and
     * relies on the sequence check to discard stale answers.
     */
    public void onQueryTextChange(String typedQueryText) {
        requestSearch(typedQueryText);
    }

    public void onQueryTextSubmitted(String queryText) {
        requestSearch(queryText);
    }

    public void onProcedureItemClick(ProcedureBenefitSearchResultItem item) {
        executeIfAvailable(view -> view.startMyBenefitProcedureDetailScreen(item.getProcedureCode(),
                                                                            item.getClaimType(),
                                                                            item.getProcedureName()));
    }

    public void onSubCategoryItemClick(SubCategoryBenefitSearchResultItem item) {
        executeIfAvailable(view -> view.startMyBenefitSubCategoryDetailScreen(item.getSubCategoryId(),
                                                                              item.getClaimType(),
                                                                              item.getSubCategoryName()));
    }

    private void requestSearch(String query) {
        // Sequence number used to drop responses that arrive after a newer search
        final int searchCounter = ++this.mSearchCounter;

        // A failed response still counts as an answer: it clears the list, subject to the same
        // staleness check as a success.
        addLoadingLogic(mMyBenefitInteractor.getBenefitSearchResult(query)).subscribe(apiResponse -> {
            if (!apiResponse.isSuccessful()) {
                clearPreviousResults(searchCounter);
            } else {
                BenefitSearchResult searchResult = apiResponse.getData();
                onResultsReceived(searchResult, searchCounter);
            }
        });
    }

    private void onResultsReceived(BenefitSearchResult searchResult, int searchCounter) {
        // The test is strictly less than, so a response whose number equals the last one shown
        // still passes. Example: queries 1 and 2 are sent, and response 2 arrives first and sets
        // the mark to 2. Response 1 then arrives, 1 < 2, so it is dropped.
        if (searchCounter < mLastSearchDispatched) {
            DebugLogger.d("onBenefitSearchReceived: skipped result display as delayed");
            return;
        }
        mLastSearchDispatched = searchCounter;

        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            // Conversion happens inside the view callback rather than when the response arrives,
            // and the two source lists are converted independently of each other.
            List<BaseSearchResultItem> results = buildSearchResults(createProcedureSearchItems(searchResult.getProcedureList()),
                                                                    createSubCategorSearchItems(searchResult.getSubcategoryList()));
            view.updateResultsList(results);
            // Only the success path switches the load view to displaying data;
            // clearPreviousResults does not make this call.
            view.getLoadView().showLoad(LoadState.DISPLAYING_DATA);
        });
    }

    private void clearPreviousResults(int searchCounter) {
        // This is the same staleness rule as onResultsReceived, and it advances the same mark, so
        // a failed newer search also blocks older successful responses.
        if (searchCounter < mLastSearchDispatched) {
            DebugLogger.d("onBenefitSearchReceived: skipped result display as delayed");
            return;
        }
        mLastSearchDispatched = searchCounter;

        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            // With two empty lists, buildSearchResults returns only the zero-result row.
            List<BaseSearchResultItem> results = buildSearchResults(new LinkedList<>(), new LinkedList<>());
            view.updateResultsList(results);
        });
    }

    /**
     * The order is a header, the sub-categories, a header, then the procedures, and an empty group
     * gets no header. Example: 2 sub-categories and 0 procedures give 3 rows, while 0 and 0 give
     * the single zero-result row.
     */
    private List<BaseSearchResultItem> buildSearchResults(List<ProcedureBenefitSearchResultItem> procedureSearchList,
                                                          List<SubCategoryBenefitSearchResultItem> subcategorySearchList) {

        List<BaseSearchResultItem> resultList = new LinkedList<>();

        if (!subcategorySearchList.isEmpty()) {
            resultList.add(new HeaderBenefitSearchResultItem(mContext.getString(R.string.similar_subcategory_label)));
            resultList.addAll(subcategorySearchList);
        }

        if (!procedureSearchList.isEmpty()) {
            resultList.add(new HeaderBenefitSearchResultItem(mContext.getString(R.string.similar_procedure_label)));
            resultList.addAll(procedureSearchList);
        }

        if (resultList.isEmpty()) {
            resultList.add(new ZeroBenefitSearchResultItem());
        }

        return resultList;
    }

    /**
     * An exception while converting one item drops only that item, and the rest still appear, so
     * bad data shortens the list instead of failing the whole search.
     */
    private List<ProcedureBenefitSearchResultItem> createProcedureSearchItems(List<BenefitProcedureItem> procedureList) {
        List<ProcedureBenefitSearchResultItem> resultList = new LinkedList<>();

        for (BenefitProcedureItem procedureItem : procedureList) {
            try {
                resultList.add(createProcedureResult(procedureItem));
            } catch (Exception e) {
                // items that cannot be converted are skipped
            }
        }

        return resultList;
    }

    /**
     * Works like createProcedureSearchItems for sub-categories, skipping items one by one in the
     * same way.
     */
    private List<SubCategoryBenefitSearchResultItem> createSubCategorSearchItems(List<BenefitSubcategoryItem> subcategoryList) {
        List<SubCategoryBenefitSearchResultItem> resultList = new LinkedList<>();

        for (BenefitSubcategoryItem subcategoryItem : subcategoryList) {
            try {
                resultList.add(createSubCategoryResult(subcategoryItem));
            } catch (Exception e) {
                // items that cannot be converted are skipped
            }
        }

        return resultList;
    }

    private ProcedureBenefitSearchResultItem createProcedureResult(BenefitProcedureItem procedureItem) {
        // Any exception thrown here, including one from the ClaimType mapping, is caught by the
        // caller's loop, and the item is skipped.
        return new ProcedureBenefitSearchResultItem(procedureItem.getProcedureName(),
                                                    procedureItem.getProcedureCode(),
                                                    ClaimType.fromRequestId(procedureItem.getBenefitType()));
    }

    private SubCategoryBenefitSearchResultItem createSubCategoryResult(BenefitSubcategoryItem subcategoryItem) {
        return new SubCategoryBenefitSearchResultItem(subcategoryItem.getSubcategoryName(),
                                                      subcategoryItem.getSubcategoryId(),
                                                      ClaimType.fromRequestId(subcategoryItem.getBenefitType()));
    }
}
