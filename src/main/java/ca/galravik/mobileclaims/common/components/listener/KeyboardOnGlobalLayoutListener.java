/*
 * Reports on every global layout pass whether the soft keyboard appears open, by comparing the
 * root view's height with the bottom of the window's visible display frame.
 */
package ca.galravik.mobileclaims.common.components.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import ca.galravik.mobileclaims.common.utils.Validate;

public class KeyboardOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final KeyboardListener mKeyboardListener;
    private final View mRootView;

    public KeyboardOnGlobalLayoutListener(Activity activity, KeyboardListener keyboardListener) {
        mRootView = activity.findViewById(android.R.id.content);
        mKeyboardListener = keyboardListener;
        Validate.notNull(keyboardListener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        //r will be populated with the coordinates of your view that area still visible.
        mRootView.getWindowVisibleDisplayFrame(r);
        // A gap over 15% of the root height counts as keyboard shown: with height 2000 and visible
        // bottom 1200, the gap of 800 exceeds 300, so true is reported.
        final int heightDiff = mRootView.getRootView().getHeight() - r.bottom;
        if (heightDiff > mRootView.getRootView().getHeight() * 0.15) {
            mKeyboardListener.onKeyboardChanged(true);
        } else {
            mKeyboardListener.onKeyboardChanged(false);
        }
    }

    public interface KeyboardListener {
        void onKeyboardChanged(boolean isKeyboardVisible);
    }
}
