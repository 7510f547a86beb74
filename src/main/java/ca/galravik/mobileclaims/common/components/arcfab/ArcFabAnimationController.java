/*
 * Builds and runs the Android animator graphs for an arc-shaped floating action menu that moves
 * between three states: dismissed, claim-type icons with labels, and a claimant list. launch must
 * run first. It sets the shared static arc angles for the chosen layout, then builds one reusable
 * animator per state transition plus a zero-duration reset set. startAnimation picks one of these
 * prebuilt animators from the previous and new state. Icon motion along the arc comes from a
 * ValueAnimator whose update listener computes a point with PointInfo and applies it through
 * instant translation animators, so arc points get the same offset and conversion as straight
 * moves.
 */
package ca.galravik.mobileclaims.common.components.arcfab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.Locale;

public class ArcFabAnimationController {
	/**
	 * Radius for every arc point. With the 180 degree start angle it puts the arc origin at x = 0
	 * and y of about 0, which is the same spot the translate-up step leaves each icon in.
	 */
	private static final float ARC_RADIUS = 300.0f;
	private static final float ARC_START_ANGLE = 180.0f;
	/**
	 * Static and non-final. adjustParameterForWellness overwrites these on each launch, and every
	 * controller instance shares them. Animators copy the values while launch builds them, so
	 * later changes do not reach animators that already exist.
	 */
	private static float ARC_END_ANGLE_ITEM_1 = 225.0f;
	private static float ARC_END_ANGLE_ITEM_2 = 199.0f;
	private static float ARC_END_ANGLE_ITEM_3 = 195.0f;

	/**
	 * Horizontal stretch factors applied after the arc x is shifted to start at 0. Only the third
	 * is rewritten by adjustParameterForWellness. These fields feed the reset label anchors and,
	 * without wellness, the health icon's arc; the wellness arcs use literal factors instead.
	 */
	private static float ARC_X_MULTIPLIER_ITEM_1 = 1.2f;
	private static float ARC_X_MULTIPLIER_ITEM_2 = 2.2f;
	private static float ARC_X_MULTIPLIER_ITEM_3 = 2.2f;

	/**
	 * Lower bound of every arc ValueAnimator, so the first point drawn is already 10% along the
	 * arc; for 180 to 225 degrees that is 184.5 degrees. ArcMotionAnimatorUpdateListener compares
	 * updates with this exact value to skip the first one.
	 */
	private static final float ARC_INTERPOLATOR_START_VALUE = 0.1f;

	/**
	 * The 150 ms arc is used for the linear retract and the 400 ms arc for the overshoot bounce.
	 * Fades take 150 ms and rotations 400 ms.
	 */
	private static final long DURATION_MENU_OPEN_ARC = 150;
	private static final long DURATION_MENU_OPEN_ARC_WITH_BOUNCE = 400;
	private static final long DURATION_MENU_ITEM_ROTATION = 400;
	private static final long DURATION_DEFAULT_FADE_IN = 150;
	private static final long DURATION_MENU_TRANSLATE_UP_DOWN = 200;

	/**
	 * Y values before OFFSET_Y is added. Hidden icons rest at 400 + (-100) = 300 and rise to 0 +
	 * (-100) = -100 when the menu opens.
	 */
	private static final float TRANSLATE_MENU_OPEN_START_Y = 400.0f;
	private static final float TRANSLATE_MENU_OPEN_END_Y = 0.0f;

	/**
	 * Icons start a quarter turn back at 270 degrees and spin to 360 as the menu opens; reset puts
	 * them back at 270 at once.
	 */
	private static final float ROTATION_END_ANGLE = 360.0f;
	private static final float ROTATION_START_ANGLE = 270.0f;

	// Horizontal offset applied to the claim type menu labels
	private static final float MENU_LABEL_OFFSET_POSITION = -80.0f;


	// Tuning parameters for Floating Action Menu location
	private static final float OFFSET_X = 0f;
	/**
	 * Added to every Y target, as OFFSET_X is to every X target, before UIUtils.convertDpToPixel
	 * is applied. It therefore shifts icons, arc points and labels alike.
	 */
	private static final float OFFSET_Y = -100f;


	/**
	 * Taken from the ArcFabView at construction and never reassigned; every animator built later
	 * targets these same views.
	 */
	private final Context mContext;
	private final View mBackgroundView;
	private final ImageView mPlusButtonImageView;
	private final ImageView mCloseButtonImageView;
	private final TextView mClaimTypeTitleTextView;
	private final View mClaimantListContainer;

	/**
	 * Assigned by launch and null until then, so startAnimation and isAnimating need launch to
	 * have run. Each one is reused on every matching transition.
	 */
	private Animator mDismissToClaimTypeAnimator;
	private Animator mClaimTypeToClaimantAnimator;
	private Animator mClaimTypeToDismissedAnimator;
	private Animator mClaimantToDismissedAnimator;
	private Animator mCClaimantToClaimantTypeAnimator;
	/**
	 * Zero-duration set, started only for a DISMISSED to DISMISSED request.
	 */
	private AnimatorSet mResetAnimator;

	// View elements
	private View mFabMenuIconHealth;
	private View mFabMenuIconDental;
	private View mFabMenuIconDrug;
	private View mFabMenuIconWellness;
	private View mLabelTextView1;
	private View mLabelTextView2;
	private View mLabelTextView3;
	private View mLabelTextView4;

	/**
	 * Set by launch. When true, animators cover four icons and four labels. When false, only three
	 * labels and three icons are used, and the wellness views appear in no animator.
	 */
	private boolean mIsWellnessEnable;

	/**
	 * Copies view references straight from ArcFabView fields; icons 1 to 4 are stored as health,
	 * dental, drug and wellness.
	 */
	public ArcFabAnimationController(ArcFabView arcFabView) {
		mContext = arcFabView.getContext();
		// Menu item objects
		mFabMenuIconHealth = arcFabView.mFabMenuIcon1;
		mFabMenuIconDental = arcFabView.mFabMenuIcon2;
		mFabMenuIconDrug = arcFabView.mFabMenuIcon3;
		mFabMenuIconWellness = arcFabView.mFabMenuIcon4;
		// Label objects
		mLabelTextView1 = arcFabView.mLabelTextView1;
		mLabelTextView2 = arcFabView.mLabelTextView2;
		mLabelTextView3 = arcFabView.mLabelTextView3;
		mLabelTextView4 = arcFabView.mLabelTextView4;

		mBackgroundView = arcFabView.mBlackTintBackgroundView;
		mPlusButtonImageView = arcFabView.mPlusButtonImageView;
		mCloseButtonImageView = arcFabView.mCloseButtonImageView;
		mClaimTypeTitleTextView = arcFabView.mClaimTypeTitleTextView;
		mClaimantListContainer = arcFabView.mClaimantListContainer;
	}



	/**
	 * Sets the layout mode and static tuning before building, because every create method reads
	 * mIsWellnessEnable and those statics as it runs. Calling it again replaces all six animators
	 * with fresh ones.
	 */
	public void launch(boolean isWellnessEnable) {
		mIsWellnessEnable = isWellnessEnable;
		adjustParameterForWellness();
		mDismissToClaimTypeAnimator = createDismissToClaimTypeAnimator();
		mClaimTypeToClaimantAnimator = createClaimTypeToClaimantAnimator();
		mClaimTypeToDismissedAnimator = createClaimTypeToDismissedAnimator();
		mCClaimantToClaimantTypeAnimator = createClaimantToClaimantTypeAnimator();
		mClaimantToDismissedAnimator = createClaimantToDismissedAnimator();
		mResetAnimator = createResetAnimator();
	}

	/**
	 * Rewrites the shared end angles and the third x factor. Without wellness the angles are 220,
	 * 199 and 180 with factor 1, so the third reset label anchor lands at the start point with x =
	 * 0. With wellness the three angles spread from 225 down to 195.
	 */
	private void adjustParameterForWellness() {
		if (mIsWellnessEnable) {
			ARC_END_ANGLE_ITEM_1 = 225f;
			ARC_END_ANGLE_ITEM_2 = 210f;
			ARC_END_ANGLE_ITEM_3 = 195f;
			ARC_X_MULTIPLIER_ITEM_3 = 2.2f;
		} else {
			ARC_END_ANGLE_ITEM_1 = 220f;
			ARC_END_ANGLE_ITEM_2 = 199f;
			ARC_END_ANGLE_ITEM_3 = 180f;
			ARC_X_MULTIPLIER_ITEM_3 = 1f;
		}
	}

	/**
	 * Runs two groups in parallel. In one, the list fades out and is hidden while the title fades
	 * in. In the other, the icons swing out along the arc with bounce over 400 ms while the labels
	 * fade in one after another.
	 */
	private Animator createClaimantToClaimantTypeAnimator() {
		AnimatorSet commonAnimator = new AnimatorSet();
		commonAnimator.playTogether(
						createClaimListFadeInAnimator(true),
						createClaimTypeTitleFadeInAnimator(false));

		AnimatorSet result = new AnimatorSet();
		result.playTogether(
				commonAnimator,
				createMenuOpenArcAnimator(false, true),
				createMenuLabelFadeInAnimator(false));
		return result;
	}

	/**
	 * Picks a prebuilt animator from the pair of states. DISPLAYING_CLAIMANT always uses the
	 * claim-type-to-claimant animator, whatever the previous state. A pair not listed, such as
	 * claim type to claim type, starts nothing. DISMISSED to DISMISSED runs the zero-duration
	 * reset, which puts views straight into the dismissed pose.
	 */
	public void startAnimation(ArcFabView.State prevState, ArcFabView.State state) {
		switch (state) {
			case DISPLAYING_CLAIM_TYPE:
				switch (prevState) {
					case DISMISSED:
						mDismissToClaimTypeAnimator.start();
						break;
					case DISPLAYING_CLAIMANT:
						mCClaimantToClaimantTypeAnimator.start();
						break;
				}
				break;
			case DISPLAYING_CLAIMANT:
				mClaimTypeToClaimantAnimator.start();
				break;
			case DISMISSED:
				switch (prevState) {
					case DISPLAYING_CLAIMANT:
						mClaimantToDismissedAnimator.start();
						break;
					case DISPLAYING_CLAIM_TYPE:
						mClaimTypeToDismissedAnimator.start();
						break;
					case DISMISSED:
						mResetAnimator.start();
						break;
				}
				break;
		}
	}

	/**
	 * Checks the five transition animators only; the reset set is not part of this check.
	 */
	public boolean isAnimating() {
		return mDismissToClaimTypeAnimator.isRunning()
				|| mClaimTypeToClaimantAnimator.isRunning()
				|| mClaimTypeToDismissedAnimator.isRunning()
				|| mClaimantToDismissedAnimator.isRunning()
				|| mCClaimantToClaimantTypeAnimator.isRunning();
	}

	/**
	 * Builds a set that, through the final setDuration(0), puts the menu into its dismissed pose
	 * in one step. Labels go to alpha 0, are hidden and are moved to their arc anchors. Icons turn
	 * to 270 and drop to 400 + OFFSET_Y. Background, claimant list and close button fade to 0 and
	 * are hidden. It is built once for mResetAnimator and again inside each
	 * createCommonToDismissAnimator call.
	 */
	private AnimatorSet createResetAnimator() {
		AnimatorSet resetAnimator = new AnimatorSet();

		// Label anchors come from the arc end angles with the stored factors. Example with
		// wellness, item 1: angle 225, radius 300 and factor 1.2 give x = (300·cos225 + 300)·1.2 ≈
		// 105.4 and y ≈ -212.1. The +50 below makes x ≈ 155.4, and
		// createMenuLabelTranslateAnimator then adds -80.
		PointInfo endPoint1 = PointInfo.computePoint(ARC_END_ANGLE_ITEM_1, ARC_RADIUS, ARC_X_MULTIPLIER_ITEM_1);
		PointInfo endPoint2 = PointInfo.computePoint(ARC_END_ANGLE_ITEM_2, ARC_RADIUS, ARC_X_MULTIPLIER_ITEM_2);
		PointInfo endPoint3 = PointInfo.computePoint(ARC_END_ANGLE_ITEM_3, ARC_RADIUS, ARC_X_MULTIPLIER_ITEM_3);
		// Start angle with factor 1, so the fourth anchor is x = 0 and y = 0 up to floating-point
		// rounding.
		PointInfo endPoint4 = PointInfo.computePoint(ARC_START_ANGLE, ARC_RADIUS, 1f);

		// Extra horizontal label adjustment for the wellness layout
		if (mIsWellnessEnable) {
			endPoint1.mX += 50f;
			endPoint3.mX += 20f;
			// With a French default locale this cancels the +20 above, leaving the third anchor at
			// its plain arc x.
			if (Locale.getDefault().getLanguage().equalsIgnoreCase("fr")) {
				endPoint3.mX -= 20f;
			}
		}

		if (mIsWellnessEnable) {
			resetAnimator.playTogether(
					createFadeInAnimator(mLabelTextView1, true).setDuration(0),
					createFadeInAnimator(mLabelTextView2, true).setDuration(0),
					createFadeInAnimator(mLabelTextView3, true).setDuration(0),
					createFadeInAnimator(mLabelTextView4, true).setDuration(0),
					createMenuLabelTranslateAnimator(mLabelTextView1, endPoint1),
					createMenuLabelTranslateAnimator(mLabelTextView2, endPoint2),
					createMenuLabelTranslateAnimator(mLabelTextView3, endPoint3),
					createMenuLabelTranslateAnimator(mLabelTextView4, endPoint4),
					ObjectAnimator.ofFloat(mFabMenuIconHealth, View.ROTATION, ROTATION_START_ANGLE),
					ObjectAnimator.ofFloat(mFabMenuIconDental, View.ROTATION, ROTATION_START_ANGLE),
					ObjectAnimator.ofFloat(mFabMenuIconDrug, View.ROTATION, ROTATION_START_ANGLE),
					ObjectAnimator.ofFloat(mFabMenuIconWellness, View.ROTATION, ROTATION_START_ANGLE),
					createTranslateAnimatorY(mFabMenuIconHealth, TRANSLATE_MENU_OPEN_START_Y),
					createTranslateAnimatorY(mFabMenuIconDental, TRANSLATE_MENU_OPEN_START_Y),
					createTranslateAnimatorY(mFabMenuIconDrug, TRANSLATE_MENU_OPEN_START_Y),
					createTranslateAnimatorY(mFabMenuIconWellness, TRANSLATE_MENU_OPEN_START_Y),
					createFadeInAnimator(mBackgroundView, true).setDuration(0),
					createFadeInAnimator(mClaimantListContainer, true).setDuration(0),
					createFadeInAnimator(mCloseButtonImageView, true).setDuration(0)
										);
		} else {
			resetAnimator.playTogether(
					createFadeInAnimator(mLabelTextView1, true).setDuration(0),
					createFadeInAnimator(mLabelTextView2, true).setDuration(0),
					createFadeInAnimator(mLabelTextView3, true).setDuration(0),
					createMenuLabelTranslateAnimator(mLabelTextView1, endPoint1),
					createMenuLabelTranslateAnimator(mLabelTextView2, endPoint2),
					createMenuLabelTranslateAnimator(mLabelTextView3, endPoint3),
					ObjectAnimator.ofFloat(mFabMenuIconHealth, View.ROTATION, ROTATION_START_ANGLE),
					ObjectAnimator.ofFloat(mFabMenuIconDental, View.ROTATION, ROTATION_START_ANGLE),
					ObjectAnimator.ofFloat(mFabMenuIconDrug, View.ROTATION, ROTATION_START_ANGLE),
					createTranslateAnimatorY(mFabMenuIconHealth, TRANSLATE_MENU_OPEN_START_Y),
					createTranslateAnimatorY(mFabMenuIconDental, TRANSLATE_MENU_OPEN_START_Y),
					createTranslateAnimatorY(mFabMenuIconDrug, TRANSLATE_MENU_OPEN_START_Y),
					createFadeInAnimator(mBackgroundView, true).setDuration(0),
					createFadeInAnimator(mClaimantListContainer, true).setDuration(0),
					createFadeInAnimator(mCloseButtonImageView, true).setDuration(0)
										);
		}

		// An AnimatorSet duration overrides those of its children. This forces every fade,
		// translation and rotation above to finish at once, including the rotation animators that
		// had no duration of their own.
		resetAnimator.setDuration(0);
		return resetAnimator;
	}

	/**
	 * Moves a label to an anchor with an x nudge of MENU_LABEL_OFFSET_POSITION. For example, the
	 * fourth anchor (0, 0) becomes targets -80 and -100 once OFFSET_X and OFFSET_Y are added
	 * downstream. Zero duration makes the move a jump.
	 */
	private Animator createMenuLabelTranslateAnimator(View view, PointInfo endPoint) {
		AnimatorSet labelAnimator = new AnimatorSet();
		labelAnimator.playTogether(
				createTranslateAnimatorX(view, endPoint.mX + MENU_LABEL_OFFSET_POSITION),
				createTranslateAnimatorY(view, endPoint.mY)
		);
		labelAnimator.setDuration(0);
		return labelAnimator;
	}

	/**
	 * Single-value ObjectAnimator: it runs from the view's translation at start time to the target
	 * plus OFFSET_X, after conversion. Its start point therefore depends on where the view is when
	 * it runs.
	 */
	private Animator createTranslateAnimatorX(View view, float translateX) {
		Animator translateAnimator = ObjectAnimator.ofFloat(view,
				View.TRANSLATION_X,
				UIUtils.convertDpToPixel(mContext, translateX + OFFSET_X));
		translateAnimator.setInterpolator(new LinearInterpolator());
		return translateAnimator;
	}

	/**
	 * Single-value Y counterpart; starts from whatever Y translation the view has when run.
	 */
	private Animator createTranslateAnimatorY(View view, float translateY) {
		Animator translateAnimator = ObjectAnimator.ofFloat(view,
				View.TRANSLATION_Y,
				UIUtils.convertDpToPixel(mContext, translateY + OFFSET_Y));
		translateAnimator.setInterpolator(new LinearInterpolator());
		return translateAnimator;
	}

	/**
	 * Fixes both ends, so the move always begins at translateYFrom + OFFSET_Y whatever the current
	 * position. The menu slide up and down uses this version.
	 */
	private Animator createTranslateAnimatorY(View view, float translateYFrom, float translateYTo) {
		Animator translateAnimator = ObjectAnimator.ofFloat(view,
				View.TRANSLATION_Y,
				UIUtils.convertDpToPixel(mContext, translateYFrom + OFFSET_Y),
				UIUtils.convertDpToPixel(mContext, translateYTo + OFFSET_Y));

		translateAnimator.setInterpolator(new LinearInterpolator());
		return translateAnimator;
	}

	/**
	 * Background and title fade in, the plus button turns into close, and the menu opens. The
	 * icons' alpha jumps to 1 through zero-duration fades that also make them VISIBLE at start.
	 * The set has no duration of its own, so each child keeps its own timing.
	 */
	private Animator createDismissToClaimTypeAnimator() {
		AnimatorSet commonDismissToClaimTypeAnimator = new AnimatorSet();
		if (mIsWellnessEnable) {
			commonDismissToClaimTypeAnimator.playTogether(
					createBackgroundFadeInAnimator(false),
					createClaimTypeTitleFadeInAnimator(false),
					createPlusToCloseButtonAnimator(false),
					createMenuOpenAnimator(),
					createFadeInAnimator(mFabMenuIconHealth, false).setDuration(0),
					createFadeInAnimator(mFabMenuIconDental, false).setDuration(0),
					createFadeInAnimator(mFabMenuIconDrug, false).setDuration(0),
					createFadeInAnimator(mFabMenuIconWellness, false).setDuration(0)
														);
		} else {
			commonDismissToClaimTypeAnimator.playTogether(
					createBackgroundFadeInAnimator(false),
					createClaimTypeTitleFadeInAnimator(false),
					createPlusToCloseButtonAnimator(false),
					createMenuOpenAnimator(),
					createFadeInAnimator(mFabMenuIconHealth, false).setDuration(0),
					createFadeInAnimator(mFabMenuIconDental, false).setDuration(0),
					createFadeInAnimator(mFabMenuIconDrug, false).setDuration(0)
														);
		}
		return commonDismissToClaimTypeAnimator;
	}

	/**
	 * Icons slide up for 200 ms, then swing out along the arc with bounce for 400 ms while
	 * rotating from 270 to 360, ending around 600 ms. Labels run in parallel and fade in one after
	 * another at 150 ms each; with wellness they start at 400, 550, 700 and 850 ms.
	 */
	private Animator createMenuOpenAnimator() {
		AnimatorSet menuOpenAnimator = new AnimatorSet();
		AnimatorSet menuItemAnimator = new AnimatorSet();
		if (mIsWellnessEnable) {
			menuItemAnimator.playTogether(
					createMenuOpenArcAnimator(false, true),
					createFabIconRotationAnimator(mFabMenuIconHealth, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false),
					createFabIconRotationAnimator(mFabMenuIconDental, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false),
					createFabIconRotationAnimator(mFabMenuIconDrug, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false),
					createFabIconRotationAnimator(mFabMenuIconWellness, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false)
									);
		} else {
			menuItemAnimator.playTogether(
					createMenuOpenArcAnimator(false, true),
					createFabIconRotationAnimator(mFabMenuIconHealth, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false),
					createFabIconRotationAnimator(mFabMenuIconDental, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false),
					createFabIconRotationAnimator(mFabMenuIconDrug, ROTATION_START_ANGLE, ROTATION_END_ANGLE, false)
									);
		}

		AnimatorSet translateUpDownAndMenuItemAnimator = new AnimatorSet();
		translateUpDownAndMenuItemAnimator.playSequentially(createMenuTranslateUpAnimator(false), menuItemAnimator);

		Animator labelAnimator = createMenuLabelFadeInAnimator(false);
		// The delay counts from the start of menuOpenAnimator, not from the end of the slide-up.
		labelAnimator.setStartDelay(DURATION_MENU_ITEM_ROTATION);

		menuOpenAnimator.playTogether(translateUpDownAndMenuItemAnimator, labelAnimator);

		return menuOpenAnimator;
	}

	/**
	 * Icons swing back to the start angle with bounce while the labels fade out in turn and the
	 * title fades out. The list fades in only when the longest of these ends: 450 ms without
	 * wellness (three 150 ms fades) and 600 ms with wellness, both later than the 400 ms arc.
	 */
	private Animator createClaimTypeToClaimantAnimator() {
		AnimatorSet resultSeqAnimator = new AnimatorSet();
		AnimatorSet menuItemAndLabelAnimator = new AnimatorSet();

		menuItemAndLabelAnimator.playTogether(
				createMenuOpenArcAnimator(true, true),
				createMenuLabelFadeInAnimator(true),
				createClaimTypeTitleFadeInAnimator(true)
		);

		resultSeqAnimator.playSequentially(
				menuItemAndLabelAnimator,
				createClaimListFadeInAnimator(false)
		);
		return resultSeqAnimator;
	}

	/**
	 * reverse true fades the list out and then hides it; false makes it visible and fades it in.
	 */
	private Animator createClaimListFadeInAnimator(boolean reverse) {
		return createFadeInAnimator(mClaimantListContainer, reverse);
	}

	/**
	 * The arcs retract linearly in 150 ms, then the icons slide down for 200 ms, ending at 350 ms.
	 * In parallel run the shared dismiss, the label fade-out and the title fade-out. The shared
	 * dismiss starts its reset at 400 ms, once the plus and close rotations end.
	 */
	private Animator createClaimTypeToDismissedAnimator() {
		AnimatorSet menuItemSequentialAnimator = new AnimatorSet();
		menuItemSequentialAnimator.playSequentially(
				createMenuOpenArcAnimator(true, false),
				createMenuTranslateUpAnimator(true));

		AnimatorSet result = new AnimatorSet();
		result.playTogether(
				menuItemSequentialAnimator,
				createCommonToDismissAnimator(),
				createMenuLabelFadeInAnimator(true),
				createClaimTypeTitleFadeInAnimator(true));
		return result;
	}

	/**
	 * The icons already sit at the start angle after createClaimTypeToClaimantAnimator, which
	 * matches the slide's fixed start of -100. They only slide down, while the list fades out and
	 * the shared dismiss runs.
	 */
	private Animator createClaimantToDismissedAnimator() {
		AnimatorSet result = new AnimatorSet();
		result.playTogether(
				createClaimListFadeInAnimator(true),
				createMenuTranslateUpAnimator(true),
				createCommonToDismissAnimator());
		return result;
	}

	/**
	 * Shared tail of both dismiss transitions. The background fades out and the close button turns
	 * back into plus. Only after that pair ends, at 400 ms set by the rotations, does a fresh
	 * reset set put the remaining views into the dismissed pose.
	 */
	private Animator createCommonToDismissAnimator() {
		AnimatorSet backgroundAndPlusButtonAnimator = new AnimatorSet();
		backgroundAndPlusButtonAnimator.playTogether(
				createBackgroundFadeInAnimator(true),
				createPlusToCloseButtonAnimator(true));

		AnimatorSet result = new AnimatorSet();
		result.playSequentially(
				backgroundAndPlusButtonAnimator,
				createResetAnimator()
		);
		backgroundAndPlusButtonAnimator.setInterpolator(new LinearInterpolator());
		result.setInterpolator(new LinearInterpolator());
		return result;
	}

	private Animator createBackgroundFadeInAnimator(boolean reverse) {
		return createFadeInAnimator(mBackgroundView, reverse);
	}

	/**
	 * Alpha runs 0 to 1 when reverse is false and 1 to 0 when true, over 150 ms unless a caller
	 * overrides it. The listener gets !reverse: a fade-in makes the view VISIBLE as it starts, and
	 * a fade-out makes it INVISIBLE when it ends.
	 */
	private Animator createFadeInAnimator(View view, boolean reverse) {
		float from = 0;
		float to = 1;

		if (reverse) {
			from = 1;
			to = 0;
		}

		Animator alphaAnimator = ObjectAnimator.ofFloat(view,
				View.ALPHA,
				from,
				to)
				.setDuration(DURATION_DEFAULT_FADE_IN);
		alphaAnimator.setInterpolator(new LinearInterpolator());
		alphaAnimator.addListener(new FadeInAnimationListener(view, !reverse));
		return alphaAnimator;
	}

	private Animator createClaimTypeTitleFadeInAnimator(boolean reverse) {
		return createFadeInAnimator(mClaimTypeTitleTextView, reverse);
	}

	/**
	 * With reverse false, plus fades out while turning 0 to 45 degrees and close fades in while
	 * turning -45 to 0; reverse true plays both the other way. Fades take 150 ms and rotations 400
	 * ms, so the set lasts 400 ms.
	 */
	private Animator createPlusToCloseButtonAnimator(boolean reverse) {
		AnimatorSet result = new AnimatorSet();
		result.playTogether(
				createFadeInAnimator(mPlusButtonImageView, !reverse),
				createFabIconRotationAnimator(mPlusButtonImageView, 0, 45, reverse),

				createFadeInAnimator(mCloseButtonImageView, reverse),
				createFabIconRotationAnimator(mCloseButtonImageView, -45, 0, reverse)
		);
		return result;
	}

	/**
	 * Slides each icon between 300 and -100 (after OFFSET_Y) in parallel; reverse slides them
	 * down. The 200 ms set duration overrides the durations inside, including the zero set on each
	 * icon's X move.
	 */
	private Animator createMenuTranslateUpAnimator(boolean reverse) {
		AnimatorSet result = new AnimatorSet();
		if (mIsWellnessEnable) {
			result.playTogether(
					createMenuTranslateUpAnimatorItem(mFabMenuIconHealth, reverse),
					createMenuTranslateUpAnimatorItem(mFabMenuIconDental, reverse),
					createMenuTranslateUpAnimatorItem(mFabMenuIconDrug, reverse),
					createMenuTranslateUpAnimatorItem(mFabMenuIconWellness, reverse)
								);
		} else {
			result.playTogether(
					createMenuTranslateUpAnimatorItem(mFabMenuIconHealth, reverse),
					createMenuTranslateUpAnimatorItem(mFabMenuIconDental, reverse),
					createMenuTranslateUpAnimatorItem(mFabMenuIconDrug, reverse)
								);
		}

		result.setInterpolator(new LinearInterpolator());
		result.setDuration(DURATION_MENU_TRANSLATE_UP_DOWN);
		return result;
	}

	/**
	 * X returns to 0 + OFFSET_X, and Y runs between fixed ends: 400 to 0 up, or 0 to 400 down,
	 * before OFFSET_Y. Setting X here puts an icon back on the arc origin even if an arc had moved
	 * it sideways.
	 */
	private Animator createMenuTranslateUpAnimatorItem(View fabMenuIcon, boolean reverse) {
		float translateFromY = TRANSLATE_MENU_OPEN_START_Y;
		float translateToY = TRANSLATE_MENU_OPEN_END_Y;
		if (reverse) {
			translateFromY = TRANSLATE_MENU_OPEN_END_Y;
			translateToY = TRANSLATE_MENU_OPEN_START_Y;
		}
		AnimatorSet resultSet = new AnimatorSet();
		Animator translateAnimatorX = createTranslateAnimatorX(fabMenuIcon, 0.0f).setDuration(0);
		Animator translateAnimatorY = createTranslateAnimatorY(fabMenuIcon, translateFromY, translateToY).setDuration(DURATION_MENU_TRANSLATE_UP_DOWN);

		translateAnimatorX.setInterpolator(new LinearInterpolator());
		translateAnimatorY.setInterpolator(new LinearInterpolator());

		resultSet.playTogether(translateAnimatorX, translateAnimatorY);
		resultSet.setInterpolator(new LinearInterpolator());
		return resultSet;
	}

	/**
	 * With addBounce, OvershootInterpolator(1) over 400 ms pushes the value past 1.0 before it
	 * settles, so icons pass their target angle and come back; otherwise the motion is linear over
	 * 150 ms. With wellness the first three icons use literal factors 1.6, 1.9 and 3.0, and the
	 * wellness icon gets no arc. Without wellness only health and dental move along the arc.
	 */
	private AnimatorSet createMenuOpenArcAnimator(boolean reverse, boolean addBounce) {
		AnimatorSet menuOpenArcAnimator = new AnimatorSet();

		final long duration;
		final Interpolator interpolator;
		if (addBounce) {
			interpolator = new OvershootInterpolator(1f);
			duration = DURATION_MENU_OPEN_ARC_WITH_BOUNCE;
		} else {
			interpolator = new LinearInterpolator();
			duration = DURATION_MENU_OPEN_ARC;
		}
		if (mIsWellnessEnable) {
			menuOpenArcAnimator.playTogether(
					createArcAnimatorItem(mFabMenuIconHealth, ARC_END_ANGLE_ITEM_1, 1.6f, duration, interpolator, reverse),
					createArcAnimatorItem(mFabMenuIconDental, ARC_END_ANGLE_ITEM_2, 1.9f, duration, interpolator, reverse),
					createArcAnimatorItem(mFabMenuIconDrug, ARC_END_ANGLE_ITEM_3, 3.0f, duration, interpolator, reverse)
											);
		} else {
			menuOpenArcAnimator.playTogether(
					createArcAnimatorItem(mFabMenuIconHealth, ARC_END_ANGLE_ITEM_1, ARC_X_MULTIPLIER_ITEM_1, duration, interpolator, reverse),
					createArcAnimatorItem(mFabMenuIconDental, ARC_END_ANGLE_ITEM_2, 2.0f, duration, interpolator, reverse)
											);
		}
		return menuOpenArcAnimator;
	}

	/**
	 * reverse swaps the angles, so the same 0.1 to 1.0 value carries the icon from the end angle
	 * back to 180. The value acts as t, not as an angle: at t = 0.5 from 180 to 210 the icon is at
	 * 195 degrees.
	 */
	private Animator createArcAnimatorItem(View view,
										   float rotationEndAngle,
										   float xMultiplier,
										   long duration,
										   Interpolator interpolator,
										   boolean reverse) {

		float startAngle = ARC_START_ANGLE;
		float endAngle = rotationEndAngle;
		if (reverse) {
			startAngle = rotationEndAngle;
			endAngle = ARC_START_ANGLE;
		}

		ValueAnimator menuOpenArcAnimator = ValueAnimator.ofFloat(ARC_INTERPOLATOR_START_VALUE, 1.0f);
		menuOpenArcAnimator.addUpdateListener(
				new ArcMotionAnimatorUpdateListener(
						this,
						view,
						startAngle,
						endAngle,
						ARC_RADIUS,
						xMultiplier));
		menuOpenArcAnimator.setInterpolator(interpolator);
		return menuOpenArcAnimator.setDuration(duration);
	}

	/**
	 * Plain rotation between the two angles over 400 ms, with the ends swapped when reverse is
	 * true. It has no listener, so visibility is left as it is.
	 */
	private Animator createFabIconRotationAnimator(View view,
                                                   float valueStart,
                                                   float valueEnd,
                                                   final boolean reverse) {
		float from = valueStart;
		float to = valueEnd;
		if (reverse) {
			from = valueEnd;
			to = valueStart;
		}
		return ObjectAnimator.ofFloat(view,
				View.ROTATION,
				from,
				to).setDuration(DURATION_MENU_ITEM_ROTATION);
	}

	/**
	 * Labels fade one after another at 150 ms each, so the set takes 450 ms with three labels and
	 * 600 ms with four. Reverse fades them out in the same order, label 1 first.
	 */
	private Animator createMenuLabelFadeInAnimator(boolean reverse) {
		AnimatorSet labelSequentialAnimators = new AnimatorSet();
		if (mIsWellnessEnable) {
			labelSequentialAnimators.playSequentially(
					createFadeInAnimator(mLabelTextView1, reverse),
					createFadeInAnimator(mLabelTextView2, reverse),
					createFadeInAnimator(mLabelTextView3, reverse),
					createFadeInAnimator(mLabelTextView4, reverse)
													 );
		} else {
			labelSequentialAnimators.playSequentially(
					createFadeInAnimator(mLabelTextView1, reverse),
					createFadeInAnimator(mLabelTextView2, reverse),
					createFadeInAnimator(mLabelTextView3, reverse)
													 );
		}
		return labelSequentialAnimators;
	}

	/**
	 * Each bringToFront raises a view above its siblings, so the last call wins. For HEALTH the
	 * order ends wellness, drug, dental, health from bottom to top, putting the chosen type's icon
	 * on top. The wellness icon is reordered even when wellness is off.
	 */
	public void setFabIconZOrder(ClaimType claimType) {
		switch (claimType) {
			case HEALTH:
				mFabMenuIconWellness.bringToFront();
				mFabMenuIconDrug.bringToFront();
				mFabMenuIconDental.bringToFront();
				mFabMenuIconHealth.bringToFront();
				break;
			case DENTAL:
				mFabMenuIconWellness.bringToFront();
				mFabMenuIconDrug.bringToFront();
				mFabMenuIconHealth.bringToFront();
				mFabMenuIconDental.bringToFront();
				break;
			case DRUG:
				mFabMenuIconWellness.bringToFront();
				mFabMenuIconHealth.bringToFront();
				mFabMenuIconDental.bringToFront();
				mFabMenuIconDrug.bringToFront();
				break;
			case WELLNESS:
				mFabMenuIconHealth.bringToFront();
				mFabMenuIconDental.bringToFront();
				mFabMenuIconDrug.bringToFront();
				mFabMenuIconWellness.bringToFront();
				break;
		}
	}

	/**
	 * Mutable point; callers may change mX in place after computing it, as the reset label anchors
	 * do.
	 */
	private static class PointInfo {
		private float mX;
		private float mY;

		public PointInfo(float x, float y) {
			mX = x;
			mY = y;
		}

		/**
		 * Point at a fixed angle: t = 0 makes the five-argument version return the point at
		 * startAngle, so the 0 end angle has no effect.
		 */
		private static PointInfo computePoint(float angle, float radius, float xMultiplier) {
			return computePoint(angle, 0, radius, 0, xMultiplier);
		}

		/**
		 * Interpolates the angle linearly by t, takes the circle point at that angle, then shifts
		 * and stretches x only. Example: start 180, end 220, t = 1, radius 300, factor 1 give x =
		 * 300·cos220 + 300 ≈ 70.2 and y = 300·sin220 ≈ -192.8. Because only x is scaled, the path
		 * widens or narrows sideways while y stays on the circle.
		 */
		private static PointInfo computePoint(float startAngle, float endAngle, float radius, float t, float xMultiplier) {
			double angle = (startAngle + (endAngle - startAngle) * t);
			float x = (float) (radius * Math.cos(Math.toRadians(angle)));
			float y = (float) (radius * Math.sin(Math.toRadians(angle)));

			x += radius; // Shift so that the start angle (180) maps to x = 0
			x *= xMultiplier;

			return new PointInfo(x, y);
		}
	}

	/**
	 * Turns each value of an arc ValueAnimator into an icon position from fixed angles, radius and
	 * x factor. It calls the outer controller's translate builders, so arc points get the same
	 * offsets and conversion as other moves.
	 */
	private static class ArcMotionAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		private final ArcFabAnimationController mController;
		private final View mIconView;
		private final float mRadiusPixel;
		private final float mStartAngle;
		private final float mXmultiplier;
		private final float mEndAngle;
		/**
		 * Set when the first start value of a run is skipped, and cleared whenever an update is
		 * exactly 1.0, so a later run of the same reused animator skips its first value again.
		 */
		private boolean mHasIgnoreFirstValue;

		public ArcMotionAnimatorUpdateListener(ArcFabAnimationController controller,
											   View iconView,
                                               float startAngle,
                                               float endAngle,
                                               float radiusPixel,
                                               float xMultiplier) {
			mController = controller;
			mIconView = iconView;
			mStartAngle = startAngle;
			mEndAngle = endAngle;
			mRadiusPixel = radiusPixel;
			mXmultiplier = xMultiplier;
		}

		@Override
		public void onAnimationUpdate(ValueAnimator valueAnimator) {
			// The value lies between 0.1 and 1.0, or above 1.0 during an overshoot, and serves as
			// t for the angle.
			float animatedFraction = (Float) valueAnimator.getAnimatedValue();

			if (!mHasIgnoreFirstValue && animatedFraction == ARC_INTERPOLATOR_START_VALUE) {
				mHasIgnoreFirstValue = true;
				return;
			} else if (animatedFraction == 1.0f) {
				mHasIgnoreFirstValue = false;
			}

			PointInfo endPoint = PointInfo.computePoint(
					mStartAngle,
					mEndAngle,
					mRadiusPixel,
					animatedFraction,
					mXmultiplier
																									   );

			// Each update builds and starts two zero-duration single-value animators that jump the
			// icon's translation to the new point. OFFSET_X, OFFSET_Y and the conversion are
			// applied inside the builders.
			mController.createTranslateAnimatorX(mIconView, endPoint.mX).setDuration(0).start();
			mController.createTranslateAnimatorY(mIconView, endPoint.mY).setDuration(0).start();
		}
	}

	/**
	 * Ties visibility to the direction of a fade: the view is shown as a fade-in starts so the
	 * rising alpha can be seen, and hidden once a fade-out ends.
	 */
	private static class FadeInAnimationListener implements Animator.AnimatorListener {
		private final View mView;
		private final boolean mIsVisibleInEnd;

		public FadeInAnimationListener(View view, boolean isVisibleInEnd) {
			this.mView = view;
			this.mIsVisibleInEnd = isVisibleInEnd;
		}

		@Override
		public void onAnimationStart(Animator animation) {
			if (mIsVisibleInEnd) {
				mView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}

		/**
		 * Android also calls this after onAnimationCancel for a started animator, so a cancelled
		 * fade-out still hides its view.
		 */
		@Override
		public void onAnimationEnd(Animator animation) {
			if (!mIsVisibleInEnd) {
				mView.setVisibility(View.INVISIBLE);
			}
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}
	}
}
