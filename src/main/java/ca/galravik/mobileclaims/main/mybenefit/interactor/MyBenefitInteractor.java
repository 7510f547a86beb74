package ca.galravik.mobileclaims.main.mybenefit.interactor;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.mybenefit.events.NewlySelectedClaimantEvent;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSearchResult;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Business class to handle any specific logic the mybenefit activity may have
 */

@AppScope
public class MyBenefitInteractor {

    private final ApiManager mApiManager;
    private final UserManager mUserManager;

    private final EventBusManager mEventBusManager;

    /**
     * Null until first read or after onLogOut; getSelectedClaimant then falls back to the employee
     * claimant, so a null here means "employee".
     */
    private Claimant mSelectedClaimant;

    @Inject
    public MyBenefitInteractor(final ApiManager apiManager, final UserManager userManager, final EventBusManager eventBusManager){
        this.mApiManager = apiManager;
        this.mUserManager = userManager;
        this.mEventBusManager = eventBusManager;
    }

    //######################################################
    //region CLAIMANT RELATED METHODS
    //######################################################

    public List<Claimant> getClaimantList(){
        List<Claimant> claimantsList = new LinkedList<>();
        claimantsList.add(mUserManager.getUserInfo().getEmployeeClaimant());
        claimantsList.addAll(mUserManager.getUserInfo().getNonEmployeeClaimantList());
        return claimantsList;
    }

    /**
     * Lazily defaults to the employee claimant, so callers never see the null left by construction
     * or logout.
     */
    public Claimant getSelectedClaimant(){
        if(mSelectedClaimant == null){
            mSelectedClaimant = mUserManager.getUserInfo().getEmployeeClaimant();
        }
        return mSelectedClaimant;
    }

    public String getSelectedClaimantName(){
        return getSelectedClaimant().getFirstName() + " " + getSelectedClaimant().getLastName();
    }

    /**
     * Sets the selected claimant based on the index of the selected item to be found in the {@link #getClaimantList()}.
     * If the index is invalid, the selection is left unchanged.
     * NewlySelectedClaimantEvent is fired when and only when the claimant is set
     */
    public void setSelectedClaimant(int indexInClaimantList){
        // An out-of-range index throws here and is swallowed by the catch, leaving the selection
        // unchanged and posting no event.
        try {
            Claimant selectedClaimant = getClaimantList().get(indexInClaimantList);
            // Claimants are compared by id ignoring case, so re-selecting the current claimant
            // posts no event.
            if (selectedClaimant != null && !getSelectedClaimant().getClaimantId().equalsIgnoreCase(selectedClaimant.getClaimantId())) {
                mSelectedClaimant = selectedClaimant;
                // so that the fragment(s) can be notified of the newly selected claimant
                mEventBusManager.postToBus(new NewlySelectedClaimantEvent());
            }
        } catch (Exception e){
            // does nothing
        }
    }

    /**
     * Posts the change event regardless of whether the selection actually changed.
     */
    public void postClaimantChangedEvent(){
        mEventBusManager.postToBus(new NewlySelectedClaimantEvent());
    }

    //######################################################
    //endregion CLAIMANT RELATED METHODS
    //######################################################

    public Single<ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>> getSubCategories(ClaimType claimType){
        // Every request below is scoped to the currently selected claimant id, resolved at call
        // time.
        return mApiManager.getSubCategories(getSelectedClaimant().getClaimantId(), claimType);
    }

    public Single<ApiResponse<BenefitSubcategory, NetworkErrorInfo>> getSubCategoryDetails(int subCategoryId){
        return mApiManager.getSubCategoryDetails(getSelectedClaimant().getClaimantId(), subCategoryId);
    }

    public Single<ApiResponse<BenefitSearchResult, NetworkErrorInfo>> getBenefitSearchResult(String query) {
        return mApiManager.getBenefitSearchResult(getSelectedClaimant().getClaimantId(), query);
    }

    /**
     * Name and the other unused filters are passed as null so only claim type and subcategory
     * narrow the search.
     */
    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> getSubCategoryProcedures(int subCategoryId, ClaimType claimType, int maxNumberOfProcedures){
        return mApiManager.searchProcedures(
                getSelectedClaimant().getClaimantId(),
                null,
                claimType,
                subCategoryId,
                null,
                maxNumberOfProcedures
        ).flatMap(proceduresApiResponse -> {
            // Only failures carrying an error with code 204 or 404 become a successful empty list;
            // all other failures pass through unchanged.
            if(!proceduresApiResponse.isSuccessful() && proceduresApiResponse.getError() != null &&
                    proceduresApiResponse.getError().isNotFound()){
                // codes 204 NO_CONTENT and 404 are treated as an empty list of procedures
                return Single.just(new ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>(new ArrayList<>()));
            } else {
                return Single.just(proceduresApiResponse);
            }
        });
    }

    public Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> getProcedureDetails(String procedureCode){
        return mApiManager.getProcedureDetails(getSelectedClaimant().getClaimantId(), procedureCode);
    }

    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> searchProcedureBenefits(String name, int maxNumberOfResults){
        return mApiManager.searchProcedures(getSelectedClaimant().getClaimantId(), name, null, null, null, maxNumberOfResults);
    }

    public Single<ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>> searchSubCategoryBenefits(String subCategoryName, final int maxNumberOfResults){
        // Filtering is done on the client over the full subcategory list, so each search fetches
        // every subcategory.
        return mApiManager.getSubCategories(getSelectedClaimant().getClaimantId()).flatMap(subCategoriesApiResponse -> {
            if(subCategoriesApiResponse.isSuccessful() && subCategoriesApiResponse.getData() != null) {
                return Single.just(subCategoriesApiResponse.getData()).flatMap(subcategories -> {
                    return Flowable
                            .fromIterable(subcategories)
                            // only allow subcategories that are not null nor have a null name
                            .filter(subcategoryItem -> subcategoryItem != null && subcategoryItem.getSubcategoryName() != null)
                            // finds the subcategories that start with the query/subCategoryName passed in and ignores case
                            .filter(subcategoryItem -> subcategoryItem.getSubcategoryName().toLowerCase().startsWith(subCategoryName.toLowerCase()))
                            // only get the first max number of items found
                            .take(maxNumberOfResults)
                            .toList();
                })
                .map(ApiResponse::new);
            } else {
                // A failure, or success with null data, is rewrapped with the original error so
                // the response type matches the list type.
                return Single.just(new ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>(subCategoriesApiResponse.getError()));
            }
        });
    }

    /**
     * Tries to return a benefit booklet link that was saved, if not it is retrieved from the server and saved.
     * When it can't be found/retrieved an empty string is returned.
     */
    public Single<String> getBookletLink(){
        // A null stored link becomes an empty string so the emptiness check below covers both null
        // and empty.
        return Single.just(mUserManager.getUserInfo().getBenefitBookletLink() != null ? mUserManager.getUserInfo().getBenefitBookletLink() : "")
                .flatMap(bookletLink -> {
                    if(StringUtils.isEmpty(bookletLink)){
                        // if the booklet link is not valid, request for one and update it
                        return mApiManager.getBenefitBookletLink()
                                .flatMap(bookletLinkRequest -> {
                                    if(bookletLinkRequest.isSuccessful() && bookletLinkRequest.getData() != null){
                                        // removes the quotation marks from the returned link
                                        return Single.just(bookletLinkRequest.getData())
                                                .flatMap(bookletLinkResult -> Single.just(bookletLinkResult == null ? "" : bookletLinkResult))
                                                .flatMap(bookletLinkResult -> Single.just(bookletLinkResult.replace("\"", "")))
                                                .flatMap(bookletLinkResult -> {
                                                    // only updates the booklet link after trimming is done
                                                    mUserManager.getUserInfo().updateBenefitBookletLink(bookletLinkResult);
                                                    return Single.just(bookletLinkResult);
                                                });
                                    } else {
                                        // A failed request yields an empty string rather than an
                                        // error, and nothing is stored.
                                        return Single.just("");
                                    }
                                });
                    } else {
                        return Single.just(bookletLink);
                    }
                });
    }

    /**
     * Clears the selection so the next user starts on their own employee claimant.
     */
    public void onLogOut(){
        mSelectedClaimant = null;
    }

}
