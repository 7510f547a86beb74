/*
 * Wraps a request Single so a load view and toolbar follow its progress. Subscribing disables the
 * toolbar and shows LOADING, a successful response shows DISPLAYING_DATA and re-enables the
 * toolbar, and any error shows a failure state with a message. The view and toolbar are held
 * through weak references, and the subscribe and success updates go through the presenter's
 * executeWhenAvailable. The retry form re-subscribes to the request on each emission of the load
 * view's retry subject.
 */
package ca.galravik.mobileclaims.common.base.load;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.Presenter;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.error.DefaultErrorInfo;
import ca.galravik.mobileclaims.common.error.ErrorInfo;
import ca.galravik.mobileclaims.common.network.Response;
import ca.galravik.mobileclaims.common.utils.Validate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

public class NetworkLoadPresenterTask {
    private static final String TAG = "NetworkLoadPresenterTas";

    private final PublishSubject<Object> mRetryPublishSubject;
    private final WeakReference<LoadView> mLoadViewRef;
    private final Presenter<?> mPresenter;
    /**
     * Starts as an empty reference, so setLoadToolBarEnabled does nothing unless setLoadToolBar is
     * called.
     */
    private WeakReference<LoadToolBar> mLoadToolBarRef = new WeakReference<LoadToolBar>(null);

    public NetworkLoadPresenterTask(Presenter presenter,LoadView loadView) {
        Validate.notNull(presenter);
        Validate.notNull(loadView);

        mPresenter = presenter;
        mLoadViewRef = new WeakReference<>(loadView);
        // The retry subject is taken from the view now and held strongly, so retries still re-run
        // the request even if the weak view reference is cleared.
        mRetryPublishSubject = loadView.onClickRetryPublishSubject();

    }

    /**
     * Zero means no custom message; doOnError then asks the default mapper.
     */
    private int mErrorMsgResId = 0;

    public NetworkLoadPresenterTask setErrorMessage(int errorMsgResId) {
        mErrorMsgResId = errorMsgResId;
        return this;
    }

    public NetworkLoadPresenterTask setLoadToolBar(LoadToolBar loadToolBar) {
        mLoadToolBarRef = new WeakReference<LoadToolBar>(loadToolBar);
        return this;
    }

    private void setLoadToolBarEnabled(boolean enabled) {
        LoadToolBar loadToolBar = mLoadToolBarRef.get();

        if(loadToolBar != null){
            loadToolBar.setEnabled(enabled);
        }
    }

    public <AR extends Response> Flowable<AR> addLoadingLogic(final Single<AR> responseSingle) {
        Single<AR> rxResponseTransformer = addLoadingLogic(responseSingle, true);


        Validate.notNull(mRetryPublishSubject);

        // re-subscribe to the request every time the load view emits a retry click
        return rxResponseTransformer.repeatWhen(completions ->
                Observable.defer(
                        () -> mRetryPublishSubject
                ).toFlowable(BackpressureStrategy.BUFFER));
    }

    public <AR extends Response> Single<AR> addLoadingLogicContentNotFound(final Single<AR> responseSingle) {
        return addLoadingLogic(responseSingle, false);
    }


    private <AR extends Response> Single<AR> addLoadingLogic(final Single<AR> responseSingle, boolean showRetryButton) {

        return responseSingle
                .doOnError(
                        throwable -> doOnError(new DefaultErrorInfo(DefaultErrorInfo.Code.UNKNOWN,"throwable="+throwable),showRetryButton)
                ).doOnSubscribe(
                        disposable -> {
                                mPresenter.executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                                    setLoadToolBarEnabled(false);

                                    if (mLoadViewRef.get() != null) {
                                        mLoadViewRef.get().showLoad(LoadState.LOADING);
                                    }
                                });

                        }
                ).doOnSuccess(apiResponse -> {
                    mPresenter.executeWhenAvailable((view, isFirstAttach, isRecreated) -> {
                        // An unsuccessful response counts as an error: its ErrorInfo picks the
                        // message, and the state becomes FAILED or FAILED_EMPTY.
                        if (apiResponse.isSuccessful() && mLoadViewRef.get() != null) {
                            mLoadViewRef.get().showLoad(LoadState.DISPLAYING_DATA);
                        } else {
                            doOnError(apiResponse.getError(),showRetryButton);
                        }

                        // Re-enabled after both branches of the success callback.
                        setLoadToolBarEnabled(true);
                    });
                });
    }


    private void doOnError(ErrorInfo errorInfo, boolean showRetryButton) {
        // For example, after setErrorMessage with a non-zero id that id is shown for every error;
        // with 0 the mapper chooses one per ErrorInfo.
        int errorMessage = mErrorMsgResId;

        if (errorMessage == 0) {
            errorMessage =
                AppManager.getAppComponent().getDefaultErrorMessageMapper()
                        .getMessage(errorInfo);
        }

        // Nothing is shown if the load view has been collected, though the message is still
        // resolved.
        if (mLoadViewRef.get() != null) {
            mLoadViewRef.get().setLoadFailedMessage(errorMessage);

            if (showRetryButton) {
                mLoadViewRef.get().showLoad(LoadState.FAILED);
            } else {
                mLoadViewRef.get().showLoad(LoadState.FAILED_EMPTY);
            }
        }
    }

    public <AR extends Response> Single<AR> addLoadingLogicWithoutRetry(final Single<AR> responseSingle){
        // Same as addLoadingLogicContentNotFound: one attempt, with failure shown as FAILED_EMPTY.
        return addLoadingLogic(responseSingle,false);
    }
}
