/*
 * Form presenter whose valid submit reads the form data from the view and sends it as a network
 * request with loading-state handling and no retry. It then reports success or failure back to the
 * view.
 */
package ca.galravik.mobileclaims.common.base.form;

import ca.galravik.mobileclaims.common.base.load.NetworkLoadPresenterTask;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import io.reactivex.Single;

public abstract class FormLoadPresenter<D, V extends LoadFormViewController> extends FormPresenter<V> {

    @Override
    protected void onClickSubmitWithValidForm(V view) {
        // The form data is read and the request built at click time; the load view and toolbar
        // follow the request until the response arrives.
        new NetworkLoadPresenterTask(this, view.getLoadView())
                .setLoadToolBar(view.getLoadToolBar())
                .addLoadingLogicWithoutRetry(submitForm(loadFormInfoFromView(view)))
                .subscribe(apiResponse -> {
                    if (apiResponse.isSuccessful()) {
                        onResponseFormSuccess(apiResponse.getData());
                    } else {
                        // A failed response goes to onResponseFormFail, which by default calls the
                        // view's onSubmitFailure.
                        onResponseFormFail((NetworkErrorInfo) apiResponse.getError());
                    }

                });
    }

    protected void onResponseFormSuccess(Object successObject) {
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            view.finishScreenWithSuccess();
        });
    }

    protected void onResponseFormFail(NetworkErrorInfo error) {
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
            view.onSubmitFailure(error);
        });
    }

    protected abstract D loadFormInfoFromView(V view);

    protected abstract Single<? extends ApiResponse> submitForm(D formInfo);
}
