package ca.galravik.mobileclaims.common.components.arcfab;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.model.ClaimType;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.ArrayList;
import java.util.List;

/**
 * The "add claim" button. A tap on the plus button opens the claim types on an arc; a claim type
 * then lists its claimants, and a claimant ends the choice. The close button steps back one level. {@link ArcFabAnimationController}
 * moves the views between the three {@link State}s.
 */
public class ArcFabView extends FrameLayout {

    public enum State {
        DISMISSED, DISPLAYING_CLAIM_TYPE, DISPLAYING_CLAIMANT
    }

    public interface Listener {
        /**
         * @return true when the tap is consumed and the menu must stay closed
         */
        boolean onPlusButtonClick();

        /**
         * @return the claimants that may claim the given type, listed once it is chosen
         */
        List<Claimant> getClaimantList(ClaimType claimType);

        void onClaimantAndClaimTypeSelected(ClaimType claimType, Claimant claimant);
    }

    View mBlackTintBackgroundView;
    ImageView mPlusButtonImageView;
    ImageView mCloseButtonImageView;
    TextView mClaimTypeTitleTextView;
    View mClaimantListContainer;
    View mFabMenuIcon1;
    View mFabMenuIcon2;
    View mFabMenuIcon3;
    View mFabMenuIcon4;
    View mLabelTextView1;
    View mLabelTextView2;
    View mLabelTextView3;
    View mLabelTextView4;

    private LinearLayout mClaimantListView;
    private final ArcFabAnimationController mAnimationController;
    private State mState = State.DISMISSED;
    private ClaimType mSelectedClaimType;
    private Listener mListener;

    public ArcFabView(@NonNull Context context) {
        this(context, null);
    }

    public ArcFabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcFabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.component_arc_fab_view, this);

        mBlackTintBackgroundView = findViewById(R.id.component_arc_fab_background_view);
        mPlusButtonImageView = findViewById(R.id.component_arc_fab_plus_image_view);
        mCloseButtonImageView = findViewById(R.id.component_arc_fab_close_image_view);
        mClaimTypeTitleTextView = findViewById(R.id.component_arc_fab_claim_type_title_text_view);
        mClaimantListContainer = findViewById(R.id.component_arc_fab_claimant_list_container);
        mClaimantListView = findViewById(R.id.component_arc_fab_claimant_list);
        mFabMenuIcon1 = findViewById(R.id.component_arc_fab_menu_icon_health);
        mFabMenuIcon2 = findViewById(R.id.component_arc_fab_menu_icon_dental);
        mFabMenuIcon3 = findViewById(R.id.component_arc_fab_menu_icon_drug);
        mFabMenuIcon4 = findViewById(R.id.component_arc_fab_menu_icon_wellness);
        mLabelTextView1 = findViewById(R.id.component_arc_fab_menu_label_health);
        mLabelTextView2 = findViewById(R.id.component_arc_fab_menu_label_dental);
        mLabelTextView3 = findViewById(R.id.component_arc_fab_menu_label_drug);
        mLabelTextView4 = findViewById(R.id.component_arc_fab_menu_label_wellness);

        findViewById(R.id.component_arc_fab_button).setOnClickListener(v -> onClickFabButton());
        mBlackTintBackgroundView.setOnClickListener(v -> dismiss());
        mFabMenuIcon1.setOnClickListener(v -> onClickClaimType(ClaimType.HEALTH));
        mFabMenuIcon2.setOnClickListener(v -> onClickClaimType(ClaimType.DENTAL));
        mFabMenuIcon3.setOnClickListener(v -> onClickClaimType(ClaimType.DRUG));
        mFabMenuIcon4.setOnClickListener(v -> onClickClaimType(ClaimType.WELLNESS));

        mAnimationController = new ArcFabAnimationController(this);
        launch(false);
    }

    /**
     * Builds the animations for three claim types, or four with wellness, and snaps the menu
     * closed.
     */
    public void launch(boolean isWellnessEnable) {
        mAnimationController.launch(isWellnessEnable);
        mFabMenuIcon4.setEnabled(isWellnessEnable);
        mState = State.DISMISSED;
        mAnimationController.startAnimation(State.DISMISSED, State.DISMISSED);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public State getState() {
        return mState;
    }

    /**
     * @return the claim type chosen in the open menu, or null while no type is chosen
     */
    public ClaimType getSelectedClaimType() {
        return mSelectedClaimType;
    }

    /**
     * @return true when the menu was open and is now closing
     */
    public boolean dismiss() {
        if (mState == State.DISMISSED) {
            return false;
        }
        mSelectedClaimType = null;
        setState(State.DISMISSED);
        return true;
    }

    private void onClickFabButton() {
        if (mAnimationController.isAnimating()) {
            return;
        }
        if (mState == State.DISPLAYING_CLAIMANT) {
            mSelectedClaimType = null;
            setState(State.DISPLAYING_CLAIM_TYPE);
        } else if (mState == State.DISPLAYING_CLAIM_TYPE) {
            dismiss();
        } else if (mListener == null || !mListener.onPlusButtonClick()) {
            setState(State.DISPLAYING_CLAIM_TYPE);
        }
    }

    private void onClickClaimType(ClaimType claimType) {
        if (mState != State.DISPLAYING_CLAIM_TYPE || mAnimationController.isAnimating() || mListener == null) {
            return;
        }
        mSelectedClaimType = claimType;
        mAnimationController.setFabIconZOrder(claimType);
        mClaimTypeTitleTextView.setText(((TextView) labelOf(claimType)).getText());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        mClaimantListView.removeAllViews();
        for (Claimant claimant : new ArrayList<>(mListener.getClaimantList(claimType))) {
            TextView row = (TextView) inflater.inflate(R.layout.list_item_arc_fab_claimant, mClaimantListView, false);
            row.setText(claimant.getFirstName() + " " + claimant.getLastName());
            row.setOnClickListener(v -> {
                if (mListener != null && mState == State.DISPLAYING_CLAIMANT) {
                    mListener.onClaimantAndClaimTypeSelected(claimType, claimant);
                }
            });
            mClaimantListView.addView(row);
        }
        setState(State.DISPLAYING_CLAIMANT);
    }

    private View labelOf(ClaimType claimType) {
        switch (claimType) {
            case DENTAL:
                return mLabelTextView2;
            case DRUG:
                return mLabelTextView3;
            case WELLNESS:
                return mLabelTextView4;
            default:
                return mLabelTextView1;
        }
    }

    private void setState(State state) {
        State prevState = mState;
        mState = state;
        mAnimationController.startAnimation(prevState, state);
    }
}
