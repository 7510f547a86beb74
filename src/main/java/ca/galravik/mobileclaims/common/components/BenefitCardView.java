/*
 * Card view for one benefit: it shows a type icon, a title, a start or end date, and total and
 * remaining amounts, and draws a ring arc whose sweep is the remaining share of the total. Callers
 * set appearance, dates and amounts through the setters, then call startAnimation, which animates
 * from 0 to the target sweep. On each animation frame the remaining-amount text is rewritten,
 * scaled by the animation fraction, and the view is invalidated; onDraw then reads the current
 * animated value to draw the arc over the ring frame. The colour chosen in setCardAppearance is
 * kept for getColor.
 */
package ca.galravik.mobileclaims.common.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.utils.DateUtils;
import ca.galravik.mobileclaims.common.utils.ObjectUtils;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.joda.time.LocalDate;

public class BenefitCardView extends FrameLayout {

    private ImageView mCardTypeView;
    private ImageView mCardFavoritesImageView;
    private TextView mCardTitleView;
    private TextView mEndDateView;
    private TextView mStartDateView;
    private TextView mEndDateCaptionView;
    private TextView mStartDateCaptionView;
    private TextView mAmountTotalView;
    private TextView mAmountLeftView;

    /**
     * Sweeps below this many degrees are not drawn, which also skips the arc before any animation
     * has run.
     */
    private static final float MIN_AMOUNT = 0.01f;

    /**
     * Both start at zero so the constructor can show formatted zero amounts; either may later be
     * set to null, which the view treats as not available.
     */
    private Float mAmountTotal = 0f;
    private Float mAmountLeft = 0f;

    private FrameLayout mRingFrame;

    private Paint mPaint = new Paint();

    /**
     * Stroke width in pixels, also used in onDraw to inset the arc by half a stroke on each side
     * so the stroke stays inside the ring frame.
     */
    private final float mRingThickness;

    private ValueAnimator mAnimator;

    private RectF mBounds = new RectF();

    private int mColor = 0;

    public BenefitCardView(Context context) {
        this(context, null);
    }

    public BenefitCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BenefitCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View view = inflate(context, R.layout.component_benefit_card_view, this);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BenefitCardView);
        // Index 0 of the styleable, defaulting to true; when false, the type icon, favourites icon
        // and title are hidden.
        boolean showIcons = typedArray.getBoolean(0, true);
        typedArray.recycle();

        mCardTypeView = view.findViewById(R.id.component_benefit_card_type_img);
        mCardFavoritesImageView = view.findViewById(R.id.component_benefit_card_favorites_img);
        mCardTitleView = view.findViewById(R.id.component_benefit_card_title);
        mEndDateView = view.findViewById(R.id.component_benefit_card_date);
        mStartDateView = view.findViewById(R.id.component_benefit_card_startdate);
        mEndDateCaptionView = view.findViewById(R.id.component_benefit_card_expiry_date_caption);
        mStartDateCaptionView = view.findViewById(R.id.component_benefit_card_start_date);
        mAmountTotalView = view.findViewById(R.id.component_benefit_card_amount_total);
        mAmountTotalView.setText(UIUtils.formatCurrencyDisplay(mAmountTotal));
        mAmountLeftView = view.findViewById(R.id.component_benefit_card_amount_left);
        mAmountLeftView.setText(UIUtils.formatCurrencyDisplay(mAmountLeft));
        mRingFrame = view.findViewById(R.id.component_benefit_card_ring_frame);

        if (!showIcons) {
            mCardTypeView.setVisibility(GONE);
            mCardFavoritesImageView.setVisibility(GONE);
            mCardTitleView.setVisibility(GONE);
        }

        mRingThickness = getResources().getDimension(R.dimen.benefit_card_inner_ring_thickness);

        // Paint set-up is skipped in the layout editor preview, which leaves the default paint
        // there.
        if (!isInEditMode()) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.benefit_card_remaining_ring));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mRingThickness);
        }

        // Starts with an empty 0-to-0 range; startAnimation sets the real end value before each
        // run.
        mAnimator = ValueAnimator.ofFloat(0, 0);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // When mAmountLeft is null, the n/a text set by startAnimation is left alone and
                // this listener requests no redraw.
                if (mAmountLeft != null) {
                    // Uses the fraction rather than the sweep, so the text counts up toward
                    // mAmountLeft along the decelerating curve; e.g. at fraction 0.5 a remaining
                    // 200 shows as 100.
                    mAmountLeftView.setText(UIUtils.formatCurrencyDisplay(mAmountLeft * animation.getAnimatedFraction()));
                    invalidate();
                }
            }
        });
    }

    public void setCardAppearance(FavouriteBenefitsCard.CardType cardType, ClaimType claimType, boolean isGroup) {
        @DrawableRes int cardTypeResId;
        @StringRes int serviceTitleResId = R.string.benefitdetail_total_label;
        // HCSA and WELLNESS cards share one colour and keep the total label; every other type
        // takes its colour and icon from its claim type and gets a group or individual maximum
        // label.
        if (cardType == FavouriteBenefitsCard.CardType.HCSA)
        {
            mColor = ContextCompat.getColor(getContext(), R.color.benefit_card_hcsa);
            cardTypeResId = R.drawable.hcsa;
        } else if (cardType == FavouriteBenefitsCard.CardType.WELLNESS)
        {
            mColor = ContextCompat.getColor(getContext(), R.color.benefit_card_hcsa);
            cardTypeResId = R.drawable.ic_wellness_small;
        }else {
            ClaimTypeUIInfo claimTypeUIInfo = UIUtils.getClaimTypeUiInfo(claimType, getContext());
            mColor = claimTypeUIInfo.getColor();
            cardTypeResId = claimTypeUIInfo.getSmallIconId();
            serviceTitleResId = isGroup? R.string.benefitcard_groupmax_label: R.string.benefitcard_max_label;
        }

        // The whole card background takes the chosen colour, which getColor also returns.
        setBackgroundColor(mColor);
        mCardTypeView.setImageResource(cardTypeResId);
        TextView viewAmountTitle = (TextView)findViewById(R.id.component_benefit_card_amount_total_title_text_view);
        viewAmountTitle.setText(serviceTitleResId);
    }

    public void setCardTitle(String cardTitle) {
        mCardTitleView.setText(cardTitle);
    }

    public void setCardEndDate(LocalDate cardDate) {
        // The leading space separates the date from its caption; a null date shows the
        // not-available label instead.
        String formattedDate = (cardDate != null) ? " " + StringUtils.convertToDateString(cardDate) : " " + getContext().getString(R.string.na_label);
        mEndDateView.setText(formattedDate);
    }

    public void setCardStartDate(LocalDate cardDate) {
        String formattedDate =  (cardDate != null) ? " " + StringUtils.convertToDateString(cardDate) : " " + getContext().getString(R.string.na_label);
        mStartDateView.setText(formattedDate);
    }

    // show the start date while today is before it, otherwise the end date; hide dates that are missing
    public void setCardDateVisibility(FavouriteBenefitsCard benefitCard){
        // Start and end visibility are set as a pair here, and the end-date check below can then
        // hide the end pair; e.g. a future start with no end date leaves only the start visible,
        // and a past start with no end date leaves neither.
        if(benefitCard.getCardStartDate() != null) {
            boolean todayLessThanSpecifiedDate = DateUtils.isTodayLessThanSpecifiedDate(benefitCard.getCardStartDate());
            final int endDateVisibility = (todayLessThanSpecifiedDate) ? View.GONE : View.VISIBLE;
            final int startDateVisibility = (todayLessThanSpecifiedDate) ? View.VISIBLE : View.GONE;

            mEndDateView.setVisibility(endDateVisibility);
            mEndDateCaptionView.setVisibility(endDateVisibility);
            mStartDateView.setVisibility(startDateVisibility);
            mStartDateCaptionView.setVisibility(startDateVisibility);
        } else {
            mStartDateView.setVisibility(View.GONE);
            mStartDateCaptionView.setVisibility(View.GONE);
        }
        if(benefitCard.getCardEndDate() == null) {
            mEndDateView.setVisibility(View.GONE);
            mEndDateCaptionView.setVisibility(View.GONE);
        }
    }

    public void setAmountTotal(Float amountTotal) {
        // Stored as given, null included; startAnimation treats null as 0, which gives a zero
        // sweep.
        mAmountTotal = amountTotal;

        if(amountTotal != null) {
            mAmountTotalView.setText(UIUtils.formatCurrencyDisplay(amountTotal));
        } else {
            mAmountTotalView.setText(getResources().getString(R.string.na_label));
        }
    }

    public void setAmountLeft(Float amountLeft) {
        // Only stored; the text changes when startAnimation runs and on each animation frame.
        mAmountLeft = amountLeft;
    }

    public void startAnimation(int duration, int delay) {

        // Cancelling first makes a repeat call restart from 0 instead of running alongside an
        // animation already in progress.
        if (mAnimator.isRunning()) {
            mAnimator.cancel();
        }

        // Nulls become 0 for the arithmetic; e.g. total 500 and left 125 give a sweep of 360 ×
        // 0.25 = 90 degrees, while a negative left amount gives a negative sweep that onDraw
        // skips.
        float fTotal = ObjectUtils.defaultIfNull(mAmountTotal, 0F);
        float fLeft = ObjectUtils.defaultIfNull(mAmountLeft, 0F);
        // Shows n/a now; the update listener skips a null amount, so this text is not overwritten
        // during the run.
        if(mAmountLeft == null) {
            mAmountLeftView.setText(getResources().getString(R.string.na_label));
        }

        // prevent "div by zero" errors if fTotal is 0 leaving fSweep as 0
        final float fSweep = (fTotal > 0.0F) ? 360.0F * (fLeft / fTotal) : 0F;

        // Range, duration and delay are all set on each call, so callers must pass them every
        // time.
        mAnimator.setFloatValues(0f, fSweep);
        mAnimator.setDuration(duration);
        mAnimator.setStartDelay(delay);
        mAnimator.start();
    }

    public void setFavoritesClickListener(OnClickListener listener) {
        mCardFavoritesImageView.setOnClickListener(listener);
    }

    public int getColor() {
        return mColor;
    }

    @Override
    protected void onDraw(final Canvas canvas)  {
        super.onDraw(canvas);

        // The ring frame's offset inside this view is the difference of the two on-screen
        // positions; e.g. a card at (0, 300) and a frame at (40, 360) give an offset of (40, 60).
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        mBounds.left = location[0];
        mBounds.top = location[1];

        mRingFrame.getLocationOnScreen(location);
        mBounds.left = Math.abs(mBounds.left - location[0]);
        mBounds.top = Math.abs(mBounds.top - location[1]);
        // Insetting by half the stroke here, and by the full stroke in right and bottom, keeps the
        // stroke inside the frame; e.g. a 100 px frame with a 10 px stroke gives an arc box 90 px
        // wide that starts 5 px in.
        mBounds.offset(mRingThickness / 2.0f, mRingThickness / 2.0f);

        mBounds.right = mBounds.left + mRingFrame.getWidth() - mRingThickness;
        mBounds.bottom = mBounds.top + mRingFrame.getHeight() - mRingThickness;

        // Reads the animator's current value, so each invalidate from the update listener redraws
        // with the newer sweep.
        float fSweep = (float) mAnimator.getAnimatedValue();
        if (fSweep < MIN_AMOUNT) return;

        // 270 degrees is the top of the oval, so the arc grows clockwise from twelve o'clock.
        canvas.drawArc(mBounds, 270, fSweep, false, mPaint);
     }
}
