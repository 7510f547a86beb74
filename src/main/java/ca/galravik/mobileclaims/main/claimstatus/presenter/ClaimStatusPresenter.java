/*
 * Loads one status record, either a claim, a weekly indemnity or a predetermination, chosen from
 * the ids in the launch data, and hands it to the view. A load starts only on the first attach.
 * Each loader reuses a record it has already fetched. Otherwise it calls the API through
 * addLoadingLogic and keeps the data from a successful response. It then passes the display step
 * to executeWhenAvailable instead of calling the view directly from the callback.
 */
package ca.galravik.mobileclaims.main.claimstatus.presenter;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusActivity;
import ca.galravik.mobileclaims.main.claimstatus.view.ClaimStatusViewController;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

public class ClaimStatusPresenter extends BaseLoadPresenter<ClaimStatusViewController> {

    /**
     * Ids from the launching intent; the start intents set the two unused ids to zero.
     */
    private final ClaimStatusActivity.IntentData mIntentData;
    /**
     * Cached results, one per record type; null means that record has not yet been fetched
     * successfully.
     */
    private ClaimItem mClaimItem;
    private WeeklyIndemnityItem mWeeklyIndemnityItem;
    private PredeterminationItem mPredeterminationItem;

    public ClaimStatusPresenter(ClaimStatusActivity.IntentData intentData) {
        mIntentData = intentData;
    }

    @Override
    protected void onAttach(ClaimStatusViewController claimStatusViewController, boolean firstAttach, boolean recreated) {
        super.onAttach(claimStatusViewController, firstAttach, recreated);
        // Ids are checked in a fixed order. For example, IntentData(0, 12, 0) skips the claim
        // branch and loads weekly indemnity 12, while IntentData(0, 0, 0) falls through to a
        // predetermination load with id 0.
        if(firstAttach) {
            if(mIntentData.getClaimItemId() > 0) {
                loadClaim();
            } else if(mIntentData.getWeeklyIndemnityId() > 0) {
                loadWeeklyIndemnity();
            } else {
                loadPreDetermination();
            }
        }
    }

    private void loadClaim() {
        // With a cached claim, the view is updated at once through getView() and no request is
        // made.
        if(mClaimItem !=null) {
            getView().showClaimStatusDetails(mClaimItem);
            return;
        }

        addLoadingLogic(AppManager.getAppComponent().getApiManager().getClaim(mIntentData.getClaimItemId())).subscribe(
                apiResponse  -> {
                    // An unsuccessful response leaves mClaimItem null and shows nothing from this
                    // callback.
                    if(!apiResponse.isSuccessful()) {
                        return;
                    }
                    mClaimItem = apiResponse.getData();
                    // The lambda reads the field when it runs, so it shows the claim stored at
                    // that time.
                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showClaimStatusDetails(mClaimItem));
                }
        );
    }

    private void loadWeeklyIndemnity() {
        if(mWeeklyIndemnityItem !=null) {
            getView().showWeeklyIndemnityStatusDetails(mWeeklyIndemnityItem);
            return;
        }

        // Same flow as loadClaim, using the weekly indemnity id and its cache field.
        addLoadingLogic(AppManager.getAppComponent().getApiManager().getWeeklyIndemnity(mIntentData.getWeeklyIndemnityId())).subscribe(
                apiResponse  -> {
                    if(!apiResponse.isSuccessful()) {
                        return;
                    }
                    mWeeklyIndemnityItem = apiResponse.getData();
                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showWeeklyIndemnityStatusDetails(mWeeklyIndemnityItem));
                }
        );
    }

    private void loadPreDetermination() {
        if(mPredeterminationItem !=null) {
            getView().showPreDeterminationStatusDetails(mPredeterminationItem);
            return;
        }

        // Same flow again for predeterminations; as the fallback branch, this also runs when none
        // of the three ids is positive.
        addLoadingLogic(AppManager.getAppComponent().getApiManager().getPreDeterminationDetails(mIntentData.getPreDeterminationId())).subscribe(
                apiResponse  -> {
                    if(!apiResponse.isSuccessful()) {
                        return;
                    }
                    mPredeterminationItem = apiResponse.getData();
                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showPreDeterminationStatusDetails(mPredeterminationItem));
                }
        );
    }
}
