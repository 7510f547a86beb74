/*
 * Activity base that acts as a presenter's view. A PresenterLifeCycleListener, built with the
 * activity's retained fragment, holds the presenter and is registered as a lifecycle listener so
 * later callbacks reach it. Errors appear as long toasts: an ErrorInfo shows its developer
 * message, and the debug variants show text only in debug builds.
 */
package ca.galravik.mobileclaims.common.base;

import android.os.Bundle;
import android.widget.Toast;

import ca.galravik.mobileclaims.BuildConfig;
import ca.galravik.mobileclaims.common.error.ErrorInfo;
import ca.galravik.mobileclaims.common.lifecycle.PresenterLifeCycleListener;

/**
 * Activity that is the view of a presenter: the presenter is created in onCreate (or taken back
 * from the retained fragment after a configuration change), attached in onResume and detached in
 * onPause.
 *
 * @param <P> presenter
 */
public abstract class BasePresenterActivity<P extends BasePresenter> extends BaseActivity implements ViewController {

    private PresenterLifeCycleListener mPresenterLifeCycleListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenterLifeCycleListener = new PresenterLifeCycleListener(this, getRetainedFragment());
        addLifeCycleListener(PresenterLifeCycleListener.class.getName(), mPresenterLifeCycleListener);
        // Called here directly, because the listener is only added after super.onCreate has
        // returned.
        mPresenterLifeCycleListener.onCreate(savedInstanceState);
    }

    @Override
    public abstract P createPresenter();

    /**
     * @return the presenter, or null before onCreate
     */
    @SuppressWarnings("unchecked")
    @Override
    public P getPresenter() {
        return mPresenterLifeCycleListener == null ? null : (P) mPresenterLifeCycleListener.getPresenter();
    }

    @Override
    public void showError(int stringResourceId) {
        Toast.makeText(this, stringResourceId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        // Only the developer message is shown; the other parts of the ErrorInfo are not used.
        showError(errorInfo.getDeveloperMessage());
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorDebug(ErrorInfo errorInfo) {
        // String.valueOf turns a null ErrorInfo into the text null, so this path accepts null.
        showErrorDebug(String.valueOf(errorInfo));
    }

    @Override
    public void showErrorDebug(String message) {
        if (BuildConfig.DEBUG) {
            showError(message);
        }
    }
}
