/*
 * Shows load progress and failure in a snack-style panel inflated from a layout, and hides a
 * failure on its own after a fixed delay. The base class picks which of the root, progress and
 * failure containers is visible for a LoadState; this class supplies those containers and wraps
 * showLoad with a timer. Each showLoad call first cancels any pending dismiss, so only the newest
 * failure's timer can fire, and that timer switches the view back to DISPLAYING_DATA.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

public class SnackLoadFrameLayout extends BaseLoadFrameLayout implements LoadView {

    /**
     * Posted to the view's message queue; it holds the layout weakly so a pending dismiss does not
     * keep the view alive, and it does nothing once the view has been collected.
     */
    private static class DismissRunnable implements Runnable {
        private final WeakReference<SnackLoadFrameLayout> mRef;

        public DismissRunnable(SnackLoadFrameLayout loadFrameLayout) {
            mRef = new WeakReference<>(loadFrameLayout);
        }

        @Override
        public void run() {
            final SnackLoadFrameLayout loadFrameLayout = mRef.get();
            if (loadFrameLayout != null) {
                loadFrameLayout.showLoad(LoadState.DISPLAYING_DATA);
            }
        }
    }

    private final View mRootView;
    private final View mProgressContainer;
    private final View mLoadFailedContainer;
    private final TextView mLoadFailedTextView;

    private static final long AUTO_DISMISS_TIME_MS = 7000; //ms

    private DismissRunnable mDismissRunnable;

    public SnackLoadFrameLayout(Context context) {
        this(context, null);
    }

    public SnackLoadFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnackLoadFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View root = inflate(context, R.layout.view_snack_load, this);
        mRootView = root.findViewById(R.id.view_snack_load_frame_layout_root_view);
        mProgressContainer = root.findViewById(R.id.view_snack_load_frame_layout_progress_container);
        mLoadFailedContainer = root.findViewById(R.id.view_snack_load_frame_layout_failed_container);
        mLoadFailedTextView = root.findViewById(R.id.view_snack_load_frame_layout_message_text_view);

        // In the layout editor preview, show the loading state so the progress container is
        // visible.
        if (isInEditMode()) {
            showLoad(LoadState.LOADING);
        }
    }

    @Override
    protected View getLoadContainer() {
        return mRootView;
    }

    @Override
    protected View getLoadFailedContainer() {
        return mLoadFailedContainer;
    }

    @Override
    protected View getLoadProgressContainer() {
        return mProgressContainer;
    }

    @Override
    public void setLoadFailedMessage(int loadFailedMessage) {
        mLoadFailedTextView.setText(loadFailedMessage);
    }

    @Override
    public void showLoad(LoadState loadState) {

        // Cancels the earlier timer before any state change; for example, FAILED at 0 ms then
        // LOADING at 3000 ms leaves no dismiss pending, so loading is not cut short at 7000 ms.
        removeCallbacks(mDismissRunnable);
        super.showLoad(loadState);
        switch (loadState) {
            case FAILED:
            case FAILED_EMPTY:
                postDelayed(mDismissRunnable = new DismissRunnable(this), AUTO_DISMISS_TIME_MS);
                break;
        }
    }

    @Override
    public PublishSubject<Object> onClickRetryPublishSubject() {
        return null;
    }
}
