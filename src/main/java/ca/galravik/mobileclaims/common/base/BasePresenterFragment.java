/*
 * Fragment base that acts as a presenter's view, putting a PresenterLifeCycleListener into
 * BaseFragment's listener set. The retained fragment comes from the host only when the host is a
 * BaseActivity; otherwise null is passed. Error display matches the activity base, except that
 * toasts use the fragment's context.
 */
package ca.galravik.mobileclaims.common.base;

import android.os.Bundle;
import android.widget.Toast;

import ca.galravik.mobileclaims.BuildConfig;
import ca.galravik.mobileclaims.common.error.ErrorInfo;
import ca.galravik.mobileclaims.common.lifecycle.PresenterLifeCycleListener;

/**
 * Fragment that is the view of a presenter, handled as {@link BasePresenterActivity} does; the
 * presenter is kept in the host activity's retained fragment.
 *
 * @param <P> presenter
 */
public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseFragment implements ViewController {

    private PresenterLifeCycleListener mPresenterLifeCycleListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A host that is not a BaseActivity gives null here instead of a retained fragment.
        mPresenterLifeCycleListener = new PresenterLifeCycleListener(this, getActivity() instanceof BaseActivity
                ? ((BaseActivity) getActivity()).getRetainedFragment() : null);
        addLifeCycleListener(PresenterLifeCycleListener.class.getName(), mPresenterLifeCycleListener);
        // Called directly because BaseFragment.onCreate has already run its listener loop before
        // this listener was added.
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
        // Needs the fragment to be attached, since getContext returns null otherwise.
        Toast.makeText(getContext(), stringResourceId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        showError(errorInfo.getDeveloperMessage());
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorDebug(ErrorInfo errorInfo) {
        showErrorDebug(String.valueOf(errorInfo));
    }

    @Override
    public void showErrorDebug(String message) {
        if (BuildConfig.DEBUG) {
            showError(message);
        }
    }
}
