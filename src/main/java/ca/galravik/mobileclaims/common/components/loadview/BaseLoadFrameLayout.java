/*
 * Frame layout base that switches between data, progress and failure overlays for a LoadState;
 * subclasses supply the three views, and showLoad sets their visibility and stacking order.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

public abstract class BaseLoadFrameLayout extends FrameLayout implements LoadView {

    /**
     * Starts as DISPLAYING_DATA and is reapplied by onFinishInflate once XML children exist, so a
     * state set earlier takes effect on the inflated views.
     */
    private LoadState mLoadState = LoadState.DISPLAYING_DATA;

    public BaseLoadFrameLayout(Context context) {
        this(context, null);
    }

    public BaseLoadFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseLoadFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showLoad(mLoadState);
    }

    @Override
    public void showLoad(LoadState loadState) {
        mLoadState = loadState;
        final View loadFailedContainer = getLoadFailedContainer();
        int loadFailedVisibility;
        int loadProgressVisibility;
        // Loading and failed states bring the load container above the content; DISPLAYING_DATA
        // only hides both overlays and leaves the stacking order as it was.
        switch (loadState){
            case LOADING:
                getLoadContainer().bringToFront();
                loadFailedVisibility = View.GONE;
                loadProgressVisibility = View.VISIBLE;
                break;
            case FAILED:
            case FAILED_EMPTY:
                getLoadContainer().bringToFront();
                loadFailedVisibility = View.VISIBLE;
                loadProgressVisibility = View.GONE;
                break;
            case DISPLAYING_DATA:
                loadFailedVisibility = View.GONE;
                loadProgressVisibility = View.GONE;
                break;
            default:
                // An unexpected state is passed to ExceptionUtils and then shown like a failure.
                ExceptionUtils.throwExceptionDebugDefaultCase(loadState);
                getLoadContainer().bringToFront();
                loadFailedVisibility = View.VISIBLE;
                loadProgressVisibility = View.GONE;
                break;
        }
        // Subclasses may return null for the failed container; the progress container below has no
        // such check and must exist.
        if (loadFailedContainer != null) {
            loadFailedContainer.setVisibility(loadFailedVisibility);
        }

        getLoadProgressContainer().setVisibility(loadProgressVisibility);
    }

    protected abstract View getLoadContainer();

    protected abstract View getLoadFailedContainer();

    protected abstract View getLoadProgressContainer();

    @Override
    public LoadState getLoadState() {
        return mLoadState;
    }
}
