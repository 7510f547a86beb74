/*
 * Loads the resource cards of one content type and passes the result to the view: the request is
 * made on the first attach, and its response either fills the list or shows the load view's failed
 * state. The interactor and the type are fixed by the constructor.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.presenter;

import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.model.AppContentResourceType;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view.RescourceCardsViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;

public class ResourceCardsPresenter extends BaseLoadPresenter<RescourceCardsViewController> {

    private ProfileInteractor mInteractor;
    private AppContentResourceType mAppContentResourceType;

    public ResourceCardsPresenter(ProfileInteractor interactor, AppContentResourceType appContentResourceType) {
        this.mInteractor = interactor;
        this.mAppContentResourceType = appContentResourceType;
    }

    @Override
    protected void onAttach(RescourceCardsViewController view, boolean firstAttach, boolean isViewRecreated) {
        super.onAttach(view, firstAttach, isViewRecreated);

        // Only the first attach requests, so a recreated view does not fetch the cards again.
        if (firstAttach) {
            requestCards();
        }
    }

    private void requestCards() {
        addLoadingLogic(mInteractor.getAppContents(mAppContentResourceType
        )).subscribe(apiResponse -> {
            // Only a successful response with a non-empty list fills the view. A null or empty
            // list is shown as no content, like a 404.
            if (apiResponse.isSuccessful() && apiResponse.getData() != null && apiResponse.getData().isEmpty() == false) {
                executeWhenAvailable((view, firstTime, viewRecreated) -> view.populateResourceCardsList(apiResponse.getData()));
            }
            else if (apiResponse.isSuccessful() || apiResponse.getError().getNetworkCode() == NetworkErrorInfo.Code.NOT_FOUND_404) {

                // there is no content
                executeWhenAvailable((view, first, viewReacreated) -> view.getLoadView().showLoad(LoadState.FAILED));
            }
        });
    }
}
