/*
 * Relative layout that holds a subclass-provided icon and spins the whole layout endlessly,
 * starting after inflation or when made visible and stopping when hidden or detached. Starts are
 * posted through one shared runnable, so cancel can drop a pending start as well as a running
 * animator.
 */
package ca.galravik.mobileclaims.common.components.loadview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;

public abstract class LoadingSpinner extends RelativeLayout {

    /**
     * Duration of one 0° to 360° turn.
     */
    private final long ANIMATION_DURATION_MS = 1500;
    private ObjectAnimator mAnimator;
    private Runnable mAnimationRunnable = this::startFancyAnimation;

    public LoadingSpinner(Context context) {
        super(context);
        init();
    }

    public LoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only visibility changes of a spinner itself are handled; a change on an ancestor leaves
        // the animation as it is.
        if (changedView instanceof LoadingSpinner) {
            if (changedView.getVisibility() == VISIBLE) {
                start();
            } else {
                cancel();
            }
        }
    }

    /**
     * getLoadingIconView runs here from the constructor, so overrides must not rely on subclass
     * fields.
     */
    private void init() {
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(getLoadingIconView());
    }

    private void start() {
        // Start the animation on a later pass of the message queue.
        post(mAnimationRunnable);
    }

    private void cancel() {
        // The animator is cleared only if it is still running; removing the runnable also covers a
        // start that was posted but has not yet run.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mAnimator = null;
        }
        removeCallbacks(mAnimationRunnable);
    }

    public abstract View getLoadingIconView();

    private void startFancyAnimation() {

        // A second start cancels the old animator first, so repeated posts do not stack rotations.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = createRotationAnimator(LoadingSpinner.this, 0f, 360f);
        // Replaces the linear interpolator set in createAnimator, so each turn overshoots before
        // settling, and the turn repeats forever.
        mAnimator.setInterpolator(new OvershootInterpolator(1));
        mAnimator.setRepeatCount(Animation.INFINITE);
        mAnimator.start();
    }

    ObjectAnimator createRotationAnimator(View target, float fromRotation, float toRotation) {
        return createAnimator(target, "rotation", fromRotation, toRotation);
    }

    private ObjectAnimator createAnimator(View target, String propertyName, float fromValue, float toValue) {
        ObjectAnimator spinnerAnimator = ObjectAnimator.ofFloat(target, propertyName, fromValue, toValue);
        spinnerAnimator.setDuration(ANIMATION_DURATION_MS);
        spinnerAnimator.setInterpolator(new LinearInterpolator());
        return spinnerAnimator;
    }
}
