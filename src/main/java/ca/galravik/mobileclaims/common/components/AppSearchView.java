/*
 * Extends the support SearchView with theme-based styling of its text field and an optional
 * debounce of query-change callbacks. Each constructor calls setAppearance, which sets the hint
 * colour and text size and hides the magnifier icon. setOnQueryTextListener stores the caller's
 * listener and installs a wrapper around it. In delayed mode each text change replaces a pending
 * message on a Handler, so only the last text within 500 ms reaches the listener through
 * processDelayedQueryTextChange. The handler holds the view weakly so queued messages do not keep
 * it alive.
 */
package ca.galravik.mobileclaims.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SearchView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.utils.DebugLogger;

import java.lang.ref.WeakReference;

public class AppSearchView extends SearchView {

    /**
     * Maps the theme's integer appearance value to the colour resource used for the hint text.
     */
    private enum Appearance {
        LIGHT(R.color.text_black),
        DARK(R.color.text_white);

        private int mColorResId;

        Appearance(int colorResId) {
            mColorResId = colorResId;
        }

        int getColorResId() {
            return mColorResId;
        }

        /**
         * Any value other than 0 or 1 falls back to LIGHT, the same as 0.
         */
        static Appearance fromInt(int value) {
            switch (value) {
                case 0:
                    return LIGHT;
                case 1:
                    return DARK;
                default:
                    return LIGHT;
            }
        }
    }

    /**
     * Fixed what-code used both to tag pending debounce messages and to cancel them.
     */
    private static final int DELAYED_MSG_ID = -459823;
    private static final int DELAYED_MSG_DELAY = 500; // ms

    /**
     * Fallback text size in sp, converted to pixels in setAppearance when the theme sets none.
     */
    private final float DEFAULT_TEXT_SIZE_SP = 20;

    private DelayedQueryTextChangeHandler mDelayedQueryTextChangeHandler
            = new DelayedQueryTextChangeHandler(this);

    private boolean mDelayedOnQueryTextChange = false;

    private SearchView.OnQueryTextListener mOnQueryTextListener;

    public AppSearchView(Context context) {
        super(context);
        setAppearance(context);
    }

    public AppSearchView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setAppearance(context);
    }

    public AppSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAppearance(context);
    }

    public void setDelayedOnQueryTextChangeBehavior(boolean enabled) {
        mDelayedOnQueryTextChange = enabled;
    }

    @Override
    public void setOnQueryTextListener(final SearchView.OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
        // The wrapper reads mOnQueryTextListener on every callback, so passing null makes both
        // callbacks return false without doing anything.
        super.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
               if ((null == mOnQueryTextListener)) {
                   return false;
               }
               boolean result = mOnQueryTextListener.onQueryTextSubmit(query);
               // Focus is dropped after the listener runs, whatever it returned.
               clearFocus();
               return result;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (null == mOnQueryTextListener) {
                    return false;
                }

                if (!mDelayedOnQueryTextChange) {
                    return mOnQueryTextListener.onQueryTextChange(newText);
                }

                // Delayed query text change
                mDelayedQueryTextChangeHandler.removeMessages(DELAYED_MSG_ID);
                // Removing the pending message first means typing "a", "ab", "abc" within 500 ms
                // delivers only "abc". Returning true tells SearchView the change was handled even
                // though the listener has not run yet.
                Message msg = new Message();
                msg.what = DELAYED_MSG_ID;
                msg.obj = newText;
                mDelayedQueryTextChangeHandler.sendMessageDelayed(msg, DELAYED_MSG_DELAY);
                return true;
            }
        });
    }

    /**
     * Applies search view appearance according to the
     * style definition settings.
     *
     * @param context the context
     */
    private void setAppearance(Context context) {
        // search_src_text is the SearchView's query field; if it is not found, all styling is
        // skipped, including hiding the icon.
        final EditText editText = (EditText) findViewById(R.id.search_src_text);
        if (null == editText) {
            return;
        }

        // No AttributeSet is passed, so values come only from the context's theme; index 0 is the
        // appearance and index 2 the text size.
        TypedArray typedArray = context.obtainStyledAttributes(R.styleable.AppSearchView);
        Appearance appearance = Appearance.fromInt(typedArray.getInt(0, Appearance.LIGHT.ordinal()));
        // The 20 sp fallback becomes pixels via scaledDensity, e.g. 40 px at a scale of 2.0, to
        // match the pixel unit passed to setTextSize below.
        float textSize = typedArray.getDimension(2, DEFAULT_TEXT_SIZE_SP * context.getResources().getDisplayMetrics().scaledDensity);
        typedArray.recycle();

        @ColorInt int textColor = ContextCompat.getColor(context, appearance.getColorResId());

        // The hint uses the appearance colour at alpha 153 of 255, about 60 percent opacity.
        editText.setHintTextColor(Color.argb(153, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        ImageView searchIcon = (ImageView) findViewById(R.id.search_mag_icon);
        if (null != searchIcon) {
            // The icon is both hidden and cleared, so it neither shows nor takes space.
            searchIcon.setVisibility(View.GONE);
            searchIcon.setImageDrawable(null);
        }
    }

    /**
     * Runs when a debounced message fires; the listener is read again, so one set to null in the
     * meantime drops the event.
     */
    private void processDelayedQueryTextChange(final String query) {
        if (null == mOnQueryTextListener) {
            return;
        }
        DebugLogger.d(query);
        mOnQueryTextListener.onQueryTextChange(query);
    }

    /**
     * Static, with a weak reference, so a pending message, which refers to this handler, does not
     * hold on to the view; once the view is collected the message is simply dropped.
     */
    private static class DelayedQueryTextChangeHandler extends Handler {

        WeakReference<AppSearchView> mAppSearchViewWeakReference;

        private DelayedQueryTextChangeHandler(AppSearchView instance) {
            // The no-argument Handler constructor binds to the looper of the thread creating it,
            // here the thread that builds the view.
            super();
            mAppSearchViewWeakReference = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            final AppSearchView instance = mAppSearchViewWeakReference.get();
            if (null != instance && null != msg.obj) {
                instance.processDelayedQueryTextChange(msg.obj.toString());
            }
        }
    }

}
