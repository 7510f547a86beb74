/*
 * A full-screen dimmed overlay that walks a user through three tips, each a message box with an
 * arrow pointing at a screen position given by the caller. showOverlay stores the three anchor
 * points relative to this view and, after a short delay, starts animateCurrentState. Each press of
 * the message's button advances the State and runs the same animation: fade the box and arrow out,
 * fill in the text for the new step, move the box and arrow, and fade them back in. After the last
 * step the state becomes null and the overlay hides itself. Only the step position survives
 * instance-state saving, so a finished tour stays finished.
 */
package ca.galravik.mobileclaims.common.components;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class FirstTimeOverlayView extends FrameLayout {

    /**
     * Timings in milliseconds: the wait after showOverlay before the first animation, the length
     * of each fade, and the pause before each fade-in starts.
     */
    private static final int INITIAL_DELAY_TIMEOUT_MS = 300;
    private static final int ANIMATION_DURATION_MS = 400;
    private static final int ANIMATION_DELAY_MS = 200;

    /**
     * Property name that ObjectAnimator animates on the message box and both arrows.
     */
    private static final String ALPHA_PROP = "alpha";

    private LinearLayout mMessageFrameView;
    private TextView mTitleTextView;
    private TextView mDetailsTextView;
    private ImageView mTitleIconImageView;
    private ImageView mTriangleUpImageView;
    private ImageView mTriangleDownImageView;

    /**
     * One Point per State, indexed by getStatePosition; the list cannot change size, but its
     * Points are overwritten on each showOverlay.
     */
    private final List<Point> mAnchorPoints;

    /**
     * Null means the tour has ended; the state starts at FIRST and only moves forward.
     */
    private State mCurrentState = State.FIRST;
    /**
     * Fills the FIRST step's title along with the welcome header.
     */
    private String mUserName = "";

    public FirstTimeOverlayView(final Context context) {
        this(context, null);
    }

    public FirstTimeOverlayView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FirstTimeOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.component_first_time_overlay_view, this);

        mMessageFrameView = (LinearLayout) findViewById(R.id.component_first_time_overlay_message_view_frame);
        // Making the message box clickable keeps taps on it from reaching the overlay's own click
        // listener, which would hide the tour.
        mMessageFrameView.setClickable(true);

        mTitleTextView = (TextView) findViewById(R.id.component_first_time_overlay_message_view_title_text_view);
        mDetailsTextView = (TextView) findViewById(R.id.component_first_time_overlay_message_view_message_text_view);
        mTitleIconImageView = (ImageView) findViewById(R.id.component_first_time_overlay_message_view_title_image_view);

        final Button nextButton = (Button) findViewById(R.id.component_first_time_overlay_message_view_message_button);
        // Advances one step; after THIRD getNextState yields null, and the animation then hides
        // the overlay once its fade-out ends.
        nextButton.setOnClickListener(v -> {
            if (mCurrentState == null) {
                return;
            }
            mCurrentState = State.getNextState(mCurrentState);
            animateCurrentState();
        });

        mTriangleUpImageView = (ImageView) findViewById(R.id.component_first_time_overlay_arrow_up_image_view);
        mTriangleDownImageView = (ImageView) findViewById(R.id.component_first_time_overlay_arrow_down_image_view);

        // The box and both arrows start transparent; animateCurrentState later picks which arrow
        // to fade out by its alpha.
        mMessageFrameView.setAlpha(0f);
        mTriangleUpImageView.setAlpha(0f);
        mTriangleDownImageView.setAlpha(0f);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.first_time_user_overlay_background));
        setClickable(true);
        // A tap anywhere outside the message box dismisses the tour at any step without changing
        // the stored state.
        setOnClickListener(view -> hideOverlay());

        setVisibility(GONE);

        // Creates one Point per State value so positions 0 to 2 each have a slot.
        final List<Point> arrowPositions = new ArrayList<>();
        for (final State state : State.values()) {
            arrowPositions.add(new Point());
        }
        mAnchorPoints = Collections.unmodifiableList(arrowPositions);
    }

    /**
     * Takes three positions in screen coordinates: remaining for FIRST, favorites for SECOND and
     * claim for THIRD. The caller's Point objects are shifted in place into this view's
     * coordinates before being copied.
     */
    public void showOverlay(String userName,
                            final Point remainingAnchorScreenPos,
                            final Point favoritesAnchorScreenPos,
                            final Point claimAnchorScreenPos) {

        // first check the current state so it will be properly restored (if needed).
        if (mCurrentState == null) {
            return;
        }

        setVisibility(VISIBLE);

        // then save the view properties
        mUserName = userName;

        final int[] position = new int[2];
        // Subtracting this view's screen origin makes each point relative to the overlay; a point
        // at (400, 900) with the view at (0, 75) becomes (400, 825).
        getLocationOnScreen(position);

        remainingAnchorScreenPos.offset(-position[0],-position[1]);
        favoritesAnchorScreenPos.offset(-position[0],-position[1]);
        claimAnchorScreenPos.offset(-position[0], -position[1]);

        mAnchorPoints.get(State.FIRST.getStatePosition()).set(remainingAnchorScreenPos.x, remainingAnchorScreenPos.y);
        mAnchorPoints.get(State.SECOND.getStatePosition()).set(favoritesAnchorScreenPos.x, favoritesAnchorScreenPos.y);
        mAnchorPoints.get(State.THIRD.getStatePosition()).set(claimAnchorScreenPos.x, claimAnchorScreenPos.y);

        // finally animate the user on to the current state.
        new Handler().postDelayed(this::animateCurrentState, INITIAL_DELAY_TIMEOUT_MS);
    }

    /**
     * Only hides the view; the current step is kept, so a later showOverlay resumes where the tour
     * stopped.
     */
    public void hideOverlay() {
        setVisibility(GONE);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        // A finished tour is saved as -1, which getFromPosition maps back to null.
        return Parcels.wrap(new FirstTimeOverlayViewSavedState((mCurrentState == null ? -1 : mCurrentState.getStatePosition()), superState));
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // Expects the wrapped type written by onSaveInstanceState; the parent state goes to the
        // superclass before the step is restored.
        final FirstTimeOverlayViewSavedState savedState = Parcels.unwrap(state);
        super.onRestoreInstanceState(savedState.getParentState());
        mCurrentState = State.getFromPosition(savedState.getStatePosition());
    }

    /**
     * Runs one step change as two chained AnimatorSets: a fade-out of the box and current arrow,
     * then, in its end callback, the content update and fade-in for mCurrentState. It must be
     * called after mCurrentState already holds the target step.
     */
    private void animateCurrentState() {
        // first fade out the message and the currently visible arrow
        final ObjectAnimator fadeOutContainerAnimation = ObjectAnimator.ofFloat(mMessageFrameView, ALPHA_PROP, 1.0f, 0.0f);

        // Whichever arrow is more than half opaque is taken as the one showing; when neither is,
        // the down arrow is used.
        final ImageView currentArrowImageView = mTriangleUpImageView.getAlpha() > 0.5f ? mTriangleUpImageView : mTriangleDownImageView;
        final ObjectAnimator fadeOutCurrentArrowAnimation = ObjectAnimator.ofFloat(currentArrowImageView, ALPHA_PROP, 1.0f, 0.0f);

        final AnimatorSet fadeOutAnimation = new AnimatorSet();
        fadeOutAnimation.playTogether(fadeOutContainerAnimation, fadeOutCurrentArrowAnimation);
        fadeOutAnimation.setDuration(ANIMATION_DURATION_MS);
        fadeOutAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {

                // Null after the last step ends the tour here instead of building a fade-in.
                if (mCurrentState == null) {
                    hideOverlay();
                    return;
                }

                // then update the message content for the new state
                setupStateMessageView();

                // finally fade in the overlay at the new location
                final ObjectAnimator showContainerAnimation = ObjectAnimator.ofFloat(mMessageFrameView, ALPHA_PROP, 0.0f, 1.0f);

                final ImageView nextArrowImageView = getArrow(true);
                final ObjectAnimator fadeInNextArrowAnimation = ObjectAnimator.ofFloat(nextArrowImageView, ALPHA_PROP, 0.0f, 1.0f);
                final AnimatorSet showAnimation = new AnimatorSet();
                showAnimation.playTogether(showContainerAnimation, fadeInNextArrowAnimation);
                showAnimation.setDuration(ANIMATION_DURATION_MS);
                // Positions are applied in this set's start callback, while the box and arrow are
                // still at alpha 0 from the fade-out.
                showAnimation.setStartDelay(ANIMATION_DELAY_MS);
                showAnimation.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(final Animator animation) {
                        setupStatePosition();
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                        hideOverlay();
                    }

                    @Override
                    public void onAnimationRepeat(final Animator animation) {

                    }
                });
                showAnimation.start();
            }

            // A cancelled fade-out, like a cancelled fade-in, hides the overlay rather than leave
            // it half faded.
            @Override
            public void onAnimationCancel(final Animator animation) {
                hideOverlay();
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });
        fadeOutAnimation.start();
    }

    /**
     * A step with a title string shows it formatted with the welcome header and the user name; a
     * title id of 0, as in SECOND and THIRD, shows the icon instead.
     */
    private void setupStateMessageView() {
        if (mCurrentState.getTitleResId() > 0) {
            mTitleIconImageView.setVisibility(GONE);

            mTitleTextView.setVisibility(VISIBLE);
            final String welcomeHeader = getResources().getString(R.string.benefitcard_newuser_welcome_header_android);
            mTitleTextView.setText(
                    getResources().getString(mCurrentState.getTitleResId(),
                            welcomeHeader,
                            mUserName));
        } else {
            mTitleTextView.setVisibility(GONE);

            mTitleIconImageView.setVisibility(VISIBLE);
            mTitleIconImageView.setImageResource(mCurrentState.getTitleIconResId());
        }

        mDetailsTextView.setText(mCurrentState.getMessageResId());
    }

    /**
     * Puts the box below its anchor for steps marked on top and above it otherwise, then slides
     * the arrow so its centre sits on the anchor's x. With anchor (300, 500), offset 20 and box
     * height 150, on top gives top margin 520, otherwise 500 - 170 = 330. With the box's left edge
     * at 16 and an arrow 24 wide, the arrow's left margin is 300 - 16 - 12 = 272.
     */
    private void setupStatePosition() {

        final int arrowEdgeOffset = getResources().getDimensionPixelOffset(R.dimen.first_time_overlay_view_arrow_offset);
        final Point arrowPoint = mAnchorPoints.get(mCurrentState.getStatePosition());

        int messageViewTop = arrowPoint.y;
        if (mCurrentState.isAnchorPositionOnTop()) {
            messageViewTop += arrowEdgeOffset;
        } else {
            messageViewTop -= arrowEdgeOffset + mMessageFrameView.getHeight();
        }
        final FrameLayout.LayoutParams messageFrameViewLayoutParams = (FrameLayout.LayoutParams) mMessageFrameView.getLayoutParams();
        messageFrameViewLayoutParams.topMargin = messageViewTop;
        mMessageFrameView.setLayoutParams(messageFrameViewLayoutParams);

        final ImageView currentArrowImageView = getArrow(true);
        final LinearLayout.LayoutParams currentArrowImageViewLayoutParams = (LinearLayout.LayoutParams) currentArrowImageView.getLayoutParams();

        // The arrow's margin is measured inside the message box, so the box's left edge is
        // subtracted.
        currentArrowImageViewLayoutParams.leftMargin = arrowPoint.x - mMessageFrameView.getLeft() - currentArrowImageView.getWidth() / 2;
        currentArrowImageView.setLayoutParams(currentArrowImageViewLayoutParams);

        getArrow(false).setAlpha(0f);
    }

    /**
     * Returns the up arrow only when a current arrow is asked for on a step marked on top; every
     * other call returns the down arrow.
     */
    private ImageView getArrow(boolean isCurrent) {
        ImageView currentArrowImageView;
        if (mCurrentState.isAnchorPositionOnTop() && isCurrent) {
            currentArrowImageView = mTriangleUpImageView;
        } else {
            currentArrowImageView = mTriangleDownImageView;
        }
        return currentArrowImageView;
    }

    /**
     * The three tour steps in order, each with its slot in mAnchorPoints, a title string (0 for
     * none), a message string, a title icon (0 when a string is used), and whether the box sits
     * below its anchor under an up arrow.
     */
    private enum State {
        FIRST(0, R.string.first_time_user_hello_template, R.string.benefitcard_newuser_welcome_body, 0, true),
        SECOND(1, 0, R.string.benefitcard_newuser_change_body, R.drawable.ic_tip, true),
        THIRD(2, 0, R.string.benefitcard_newuser_firstclaim_body, R.drawable.ic_tip, false);

        private final int mStatePosition;

        private final int mTitleResId;

        private final int mMessageResId;

        private final int mTitleIconResId;

        private final boolean mAnchorPositionOnTop;

        State(final int statePosition, final int titleResId, final int messageResId, final int titleIconResId, final boolean anchorPositionOnTop) {
            mStatePosition = statePosition;
            mTitleResId = titleResId;
            mMessageResId = messageResId;
            mTitleIconResId = titleIconResId;
            mAnchorPositionOnTop = anchorPositionOnTop;
        }

        int getStatePosition() {
            return mStatePosition;
        }

        int getTitleResId() {
            return mTitleResId;
        }

        int getMessageResId() {
            return mMessageResId;
        }

        int getTitleIconResId() {
            return mTitleIconResId;
        }

        boolean isAnchorPositionOnTop() {
            return mAnchorPositionOnTop;
        }

        /**
         * THIRD has no successor and maps to null, which ends the tour.
         */
        static State getNextState(final State currentState) {
            switch (currentState) {
                case FIRST:
                    return SECOND;
                case SECOND:
                    return THIRD;
                default:
                    return null;
            }
        }

        /**
         * Inverse of getStatePosition; any other number, including the -1 saved for a finished
         * tour, gives null.
         */
        static State getFromPosition(final int position) {
            switch (position) {
                case 0:
                    return FIRST;
                case 1:
                    return SECOND;
                case 2:
                    return THIRD;
                default:
                    return null;
            }
        }
    }

    /**
     * Per-view saved data: the step position, or -1 when finished, and the superclass's saved
     * state, both fixed at construction.
     */
    @Parcel(Parcel.Serialization.BEAN)
    public static class FirstTimeOverlayViewSavedState {
        private final int mStatePosition;

        private final Parcelable mParentState;

        @ParcelConstructor
        public FirstTimeOverlayViewSavedState(final int statePosition, final Parcelable parentState) {
            mStatePosition = statePosition;
            mParentState = parentState;
        }

        public int getStatePosition() {
            return mStatePosition;
        }

        public Parcelable getParentState() {
            return mParentState;
        }
    }
}
