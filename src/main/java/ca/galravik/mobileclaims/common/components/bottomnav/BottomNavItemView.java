/*
 * A single bottom navigation button that shows one BottomNavItemType as a cross-fading icon plus a
 * label. Construction inflates the item layout, reads the required type from the view's attributes
 * and builds a two-layer transition drawable. setSwitch then fades the icon and shows or hides the
 * label. The selected state lives in mIsSwitchOn, which a parent such as BottomNavView drives.
 */
package ca.galravik.mobileclaims.common.components.bottomnav;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class BottomNavItemView extends FrameLayout {

    private static final int ANIMATION_DURATION = 100;

    private boolean mHasInit = false;
    /**
     * Starts true so that the setSwitch(false) call in setData gets past the equality guard and
     * runs the off transition.
     */
    private boolean mIsSwitchOn = true;

    private BottomNavItemType mBottomNavItemType;

    private LinearLayout mRootView;
    private ImageView mIconImageView;
    private TextView mLabelTextView;
    private TransitionDrawable mIconTransitionDrawable;

    public BottomNavItemView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public BottomNavItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BottomNavItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if(mHasInit)
            return;
        mHasInit = true;

        View rootView = inflate(getContext(), R.layout.view_bottom_nav_item, this);

        mRootView = rootView.findViewById(R.id.view_bottom_nav_item_root_view);
        mIconImageView = rootView.findViewById(R.id.view_bottom_nav_item_icon_image_view);
        mLabelTextView = rootView.findViewById(R.id.view_bottom_nav_item_label_text_view);

        // inflate with this as root returns this view, so the toggle listener sits on the item
        // itself, and any later setOnClickListener, such as the one BottomNavView makes, replaces
        // it.
        rootView.setOnClickListener(v -> setSwitch(!mIsSwitchOn));

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BottomNavItemView);
        // Reads the type integer at styleable index 0; when the attribute is absent, the -1
        // default makes init throw below.
        int value = a.getInt(0, -1);
        a.recycle();

        if(value == -1){
            throw new RuntimeException("This field is required");
        }

        BottomNavItemType bottomNavItemType = BottomNavItemType.convert(value);
        setData(bottomNavItemType);

        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.setDuration(ANIMATION_DURATION);
        mRootView.setLayoutTransition(layoutTransition);
    }

    private void setData(BottomNavItemType bottomNavItemType) {
        mBottomNavItemType = bottomNavItemType;

        mLabelTextView.setText(mBottomNavItemType.getNameRes());
        Drawable[] layers = new Drawable[2];
        // Layer 0 is the on icon and layer 1 the off icon, so startTransition fades toward off and
        // reverseTransition fades back toward on.
        layers[0] = ContextCompat.getDrawable(getContext(), mBottomNavItemType.getIconOnRes());
        layers[1] = ContextCompat.getDrawable(getContext(), mBottomNavItemType.getIconOffRes());

        mIconTransitionDrawable = new TransitionDrawable(layers);
        mIconTransitionDrawable.setCrossFadeEnabled(true);

        mIconImageView.setImageDrawable(mIconTransitionDrawable);

        // Leaves each newly built item unselected, with its icon faded to the off layer and its
        // label gone.
        setSwitch(false);
    }

    public BottomNavItemType getBottomNavItemType(){
        return mBottomNavItemType;
    }

    public void setSwitch(boolean isOn){
        // A call with the current state returns early, so the transition is not restarted.
        if(mIsSwitchOn == isOn)
            return;

        mIsSwitchOn = isOn;

        if(mIsSwitchOn){
            mIconTransitionDrawable.reverseTransition(ANIMATION_DURATION);
            mLabelTextView.setVisibility(VISIBLE);
        }else{
            mIconTransitionDrawable.startTransition(ANIMATION_DURATION);
            mLabelTextView.setVisibility(GONE);
        }
    }

    public boolean isSwitchOn() {
        return mIsSwitchOn;
    }
}
