/*
 * An EditText that sends focus changes to many listeners and reports Back key releases. At
 * construction, one manager object is installed as the real focus listener.
 * setOnFocusChangeListener then appends to the manager's list instead of replacing it, and a
 * package-private internal listener is always called before that list. Span and cursor positions
 * are also capped at the current text length.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import android.content.Context;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class InputEditText extends EditText {

    public interface OnBackPressedListener {
        void onBackPressed();
    }

    private final OnFocusChangeListenerManager mOnFocusChangeListenerManager = new OnFocusChangeListenerManager();

    private OnBackPressedListener mOnBackPressedListener;
    /**
     * Keeps init from running more than once on the same instance.
     */
    private boolean mHasInit;

    public InputEditText(Context context) {
        super(context);
        init();
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (mHasInit) {
            return;
        }
        mHasInit = true;

        // Calls super so that the overriding setOnFocusChangeListener below does not add the
        // manager into its own listener list.
        super.setOnFocusChangeListener(mOnFocusChangeListenerManager);
    }

    /**
     * Listeners build up: each call adds one more, none are ever removed, and null entries are
     * kept and skipped when events are sent.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        addOnFocusChangeListener(l);
    }

    public void addOnFocusChangeListener(OnFocusChangeListener l) {
        mOnFocusChangeListenerManager.addExternalListener(l);
    }

    /**
     * Holds a single slot, so each call replaces the previous internal listener.
     */
    void setOnFocusChangeListenerInternal(OnFocusChangeListener l) {
        mOnFocusChangeListenerManager.setInternalListener(l);
    }

    public void setOnBackPressedListener(OnBackPressedListener listener) {
        mOnBackPressedListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Reacts only to ACTION_UP, so the listener fires once per Back press. The event is still
        // passed to super in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (mOnBackPressedListener != null) {
                    mOnBackPressedListener.onBackPressed();
                }
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Pins the text span to the nearest valid character.
     */
    @Override
    protected void setSpan_internal(Object span,
                                    int start, int end, int flags) {
        // Only the end is capped. For example, with text length 5, a span asked for as 2..8 is set
        // as 2..5.
        final int length = getText().length();
        getText().setSpan(span, start, Math.min(end, length), flags);
    }

    @Override
    protected void setCursorPosition_internal(int start, int end) {
        final int length = getText().length();
        // Both ends are capped, so a cursor asked for at 9 in 4 characters of text lands at 4.
        Selection.setSelection(getText(), Math.min(start, length), Math.min(end, length));
    }

    private static class OnFocusChangeListenerManager implements OnFocusChangeListener {

        private final List<OnFocusChangeListener> mExternalListenerList = new ArrayList<>();
        private OnFocusChangeListener mInternalListener;

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The internal listener runs first, then the external ones in the order they were
            // added.
            forwardEvent(mInternalListener, v, hasFocus);
            for (OnFocusChangeListener l : mExternalListenerList) {
                forwardEvent(l, v, hasFocus);
            }
        }

        private void forwardEvent(OnFocusChangeListener listener, View v, boolean hasFocus) {
            if (listener != null) {
                listener.onFocusChange(v, hasFocus);
            }
        }

        void addExternalListener(OnFocusChangeListener l) {
            mExternalListenerList.add(l);
        }

        void setInternalListener(OnFocusChangeListener l) {
            mInternalListener = l;
        }
    }
}
