/*
 * Default-method form of the load helpers, limited to ApiResponse results and with no
 * content-not-found variant. Each helper builds a NetworkLoadPresenterTask from this presenter and
 * its view's load view and toolbar.
 */
package ca.galravik.mobileclaims.common.base.load;

import ca.galravik.mobileclaims.common.base.Presenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface LoadPresenter<V extends LoadViewController> extends Presenter<V> {

    default <AR extends ApiResponse> Flowable<AR> addLoadingLogic(Single<AR> responseSingle) {

        // The Flowable repeats the request on each retry click from the load view.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).addLoadingLogic(responseSingle);

    }

    default <AR extends ApiResponse> Flowable<AR> addLoadingLogic(Single<AR> responseSingle, int errorMsg) {


        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).setErrorMessage(errorMsg).addLoadingLogic(responseSingle);

    }

    default <AR extends ApiResponse> Single<AR> addLoadingLogicWithoutRetry(Single<AR> responseSingle) {
        // Runs once; a failure shows FAILED_EMPTY.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).addLoadingLogicWithoutRetry(responseSingle);

    }

    default <AR extends ApiResponse> Single<AR> addLoadingLogicWithoutRetry(Single<AR> responseSingle, int errorMsg) {

        // A non-zero errorMsg overrides the mapped error message.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).setErrorMessage(errorMsg).addLoadingLogicWithoutRetry(responseSingle);

    }

}
