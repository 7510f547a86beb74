/*
 * Places a label beside a radio button and relays touches on the label to the button, in the same
 * way as the check box variant. Checked changes go to two single-slot listeners: an internal one
 * that ReversedRadioButtonGroup sets to uncheck siblings, and an external one for outside callers,
 * always in that order. The group reaches the inner RadioButton through getRadioButtonInternal to
 * compare it and uncheck it directly.
 */
package ca.galravik.mobileclaims.common.components.radio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

public class ReversedRadioButton extends FrameLayout {

    /**
     * Each slot holds one listener; setting either one replaces the earlier listener, and null
     * clears it.
     */
    private CompoundButton.OnCheckedChangeListener mInternalOnCheckedChangeListener;
    private CompoundButton.OnCheckedChangeListener mExternalOnCheckedChangeListener;

    private static final String TAG = "LeftTextRadioButton";

    private float mFakeX;
    private float mFakeY;

    private final RadioButton mRadioButton;
    private final TextView mTextView;

    public ReversedRadioButton(Context context) {
        this(context, null);
    }

    public ReversedRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReversedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View inflatedView = inflate(context, R.layout.view_reversed_text_radio_button, this);
        mRadioButton = inflatedView.findViewById(R.id.view_reversed_radio_button_radio_button);
        mTextView = inflatedView.findViewById(R.id.view_reversed_radio_button_text_view);

        mRadioButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once; the centre stays at 0,0 until the first layout and is not refreshed
                // afterwards.
                mRadioButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                mFakeX = Math.abs(mRadioButton.getLeft() - mRadioButton.getRight()) / 2;
                mFakeY = Math.abs(mRadioButton.getTop() - mRadioButton.getBottom()) / 2;
            }
        });

        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ReversedRadioButton);
        final String text = array.getString(0);
        array.recycle();

        mTextView.setText(text);

        // Moves the event to the radio button centre so a tap anywhere on the label presses the
        // button; returning false keeps the event unconsumed.
        mTextView.setOnTouchListener((v, event) -> {
            event.setLocation(mFakeX, mFakeY);
            mRadioButton.onTouchEvent(event);
            return false;
        });

        mRadioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Internal first, so the group has already unchecked the siblings before the external
            // listener sees the change.
            if (mInternalOnCheckedChangeListener != null) {
                mInternalOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }

            if (mExternalOnCheckedChangeListener != null) {
                mExternalOnCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    /**
     * Package-private, so only classes in this package, such as the group, can fill this slot.
     */
    void setOnCheckedChangeListenerInternal(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mInternalOnCheckedChangeListener = onCheckedChangeListener;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mExternalOnCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Attached to the inner button, not to this layout.
     */
    public void setOnClickListenerRadioButton(OnClickListener onClickListener) {
        mRadioButton.setOnClickListener(onClickListener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    RadioButton getRadioButtonInternal() {
        return mRadioButton;
    }

    public boolean isChecked() {
        return mRadioButton.isChecked();
    }

    public void setChecked(boolean checked) {
        mRadioButton.setChecked(checked);
    }
}
