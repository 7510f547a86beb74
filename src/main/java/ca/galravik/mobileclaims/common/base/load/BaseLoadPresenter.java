/*
 * Presenter base whose helpers wrap a request in a NetworkLoadPresenterTask bound to the current
 * view's load view and toolbar, so the screen shows loading, data or failure states around the
 * request.
 */
package ca.galravik.mobileclaims.common.base.load;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.Response;

import io.reactivex.Flowable;
import io.reactivex.Single;

public abstract class BaseLoadPresenter<V extends LoadViewController> extends BasePresenter<V> {


    protected <AR extends Response> Flowable<AR> addLoadingLogic(Single<AR> responseSingle) {

        // Returns a Flowable that re-runs the request each time the load view's retry is clicked.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).addLoadingLogic(responseSingle);

    }

    protected <AR extends ApiResponse> Single<AR> addLoadingLogicWithContentNotFound(Single<AR> responseSingle) {

        // No retry: an error leaves the load view in FAILED_EMPTY instead of FAILED.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).addLoadingLogicContentNotFound(responseSingle);

    }

    protected <AR extends Response> Flowable<AR> addLoadingLogic(Single<AR> responseSingle, int errorMsg) {


        // A non-zero errorMsg replaces the message the default mapper would pick for the error.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).setErrorMessage(errorMsg).addLoadingLogic(responseSingle);

    }

    protected <AR extends Response> Single<AR> addLoadingLogicWithoutRetry(Single<AR> responseSingle) {


        // The Single variants run once; an error also ends in FAILED_EMPTY.
        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).addLoadingLogicWithoutRetry(responseSingle);

    }

    protected <AR extends Response> Single<AR> addLoadingLogicWithoutRetry(Single<AR> responseSingle, int errorMsg) {


        return new NetworkLoadPresenterTask(this,getView().getLoadView()).setLoadToolBar(getView().getLoadToolBar()).setErrorMessage(errorMsg).addLoadingLogicWithoutRetry(responseSingle);

    }

}
