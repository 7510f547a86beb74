/*
 * Keeps a single selection among the ReversedRadioButton children of a LinearLayout. Each such
 * child is tracked when added and given an internal listener that, when the child becomes checked,
 * unchecks the inner button of every other tracked child.
 */
package ca.galravik.mobileclaims.common.components.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ReversedRadioButtonGroup extends LinearLayout {

    /**
     * Weak references let removed buttons be collected; entries are never pruned, and cleared ones
     * are skipped.
     */
    private final List<WeakReference<ReversedRadioButton>> mReversedRadioButtonList = new ArrayList<>();

    public ReversedRadioButtonGroup(Context context) {
        this(context, null);
    }

    public ReversedRadioButtonGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReversedRadioButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {

        // ViewGroup routes its other addView overloads and XML inflation through this one, so
        // every child passes here.
        super.addView(child, index, params);

        if (child instanceof ReversedRadioButton) {

            final ReversedRadioButton radioButton = (ReversedRadioButton) child;
            mReversedRadioButtonList.add(new WeakReference<>(radioButton));

            radioButton.setOnCheckedChangeListenerInternal((buttonView, isChecked) -> {

                if (isChecked) {
                    for (WeakReference<ReversedRadioButton> weakReference : mReversedRadioButtonList) {

                        final ReversedRadioButton sibling = weakReference.get();
                        if (sibling == null) {
                            continue;
                        }

                        // Unchecking a sibling fires its listener with false, which this branch
                        // ignores, so the loop does not cascade; the checked button itself is
                        // skipped by identity.
                        if (sibling.getRadioButtonInternal() != buttonView) {
                            sibling.getRadioButtonInternal().setChecked(false);
                        }
                    }
                }
            });
        }
    }
}
