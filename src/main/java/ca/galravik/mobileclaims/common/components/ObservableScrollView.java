/*
 * Scroll view that passes each change of scroll position, with the new and old offsets, to one
 * optional callback after the superclass has handled it.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll change to a callback.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollChangedCallback {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    /**
     * Only one callback is held: setting another replaces it, and null stops the reports.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        mOnScrollChangedCallback = callback;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // Without a callback, scrolling works as in a plain ScrollView.
        if (mOnScrollChangedCallback != null) {
            mOnScrollChangedCallback.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
