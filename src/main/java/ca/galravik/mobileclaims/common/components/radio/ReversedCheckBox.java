/*
 * Places a label beside a check box and forwards touches on the label to the check box, so the
 * whole row toggles it. The first text and checked state come from the ReversedCheckBox styleable
 * attributes. The first layout pass fixes the centre point of the check box; label touches are
 * moved to that point before being handed to the check box. Checked changes from the inner check
 * box fan out to a list of outside listeners, in the order they were added.
 */
package ca.galravik.mobileclaims.common.components.radio;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;
import java.util.List;

public class ReversedCheckBox extends FrameLayout {

    private static final String TAG = "LeftTextRadioButton";

    /**
     * Centre of the check box in its own coordinates, used as the location for relayed touches;
     * both stay 0 until the first layout pass.
     */
    private float mFakeX;
    private float mFakeY;

    private List<CompoundButton.OnCheckedChangeListener> mCheckedChangeListenerList = new ArrayList<>();

    private final CheckBox mCheckButton;
    private final TextView mTextView;

    public ReversedCheckBox(Context context) {
        this(context, null);
    }

    public ReversedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReversedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View inflatedView = inflate(context, R.layout.view_reversed_check_box, this);
        mCheckButton = inflatedView.findViewById(R.id.view_reversed_check_box_check_box);
        mTextView = inflatedView.findViewById(R.id.view_reversed_check_box_text_view);

        mCheckButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call, so the centre is measured once and later size changes
                // do not update it.
                mCheckButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // The int difference is halved with integer division before widening to float, so
                // a 49 px wide box gives 24.0.
                mFakeX = Math.abs(mCheckButton.getLeft() - mCheckButton.getRight()) / 2;
                mFakeY = Math.abs(mCheckButton.getTop() - mCheckButton.getBottom()) / 2;
            }
        });

        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ReversedCheckBox);
        // Indexes 0 and 1 follow the attribute order in the styleable; a missing text gives null
        // and a missing checked flag gives false.
        final String text = array.getString(0);
        final boolean checked = array.getBoolean(1, false);
        array.recycle();

        mTextView.setText(text);
        mCheckButton.setChecked(checked);

        // Rewrites the event location to the check box centre so its press and release land inside
        // its bounds; returning false leaves the event unconsumed.
        mTextView.setOnTouchListener((v, event) -> {
            event.setLocation(mFakeX, mFakeY);
            mCheckButton.onTouchEvent(event);
            return false;
        });

        mCheckButton.setOnCheckedChangeListener((buttonView, buttonChecked) -> {
            for (CompoundButton.OnCheckedChangeListener listener : mCheckedChangeListenerList) {
                listener.onCheckedChanged(buttonView, buttonChecked);
            }
        });
    }

    public void setText(String newText) {
        mTextView.setText(newText);
    }

    public void addOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Null and already registered listeners are skipped, so each listener is called at most
        // once per change.
        if (onCheckedChangeListener != null && !mCheckedChangeListenerList.contains(onCheckedChangeListener)) {
            mCheckedChangeListenerList.add(onCheckedChangeListener);
        }
    }

    public boolean isChecked() {
        return mCheckButton.isChecked();
    }

    public void setChecked(boolean checked) {
        mCheckButton.setChecked(checked);
    }

    public void removeOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mCheckedChangeListenerList.remove(onCheckedChangeListener);
    }
}
