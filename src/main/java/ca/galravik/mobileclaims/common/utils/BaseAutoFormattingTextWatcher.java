package ca.galravik.mobileclaims.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base for watchers that rewrite the whole field on each edit: strip with the subclass regex, then
 * format what remains.
 */
public abstract class BaseAutoFormattingTextWatcher implements TextWatcher {
    private boolean mIsTextWatcherEdit = false;

    /**
     * Sub-classes should override to return a regex string to strip from input text.
     **/
    public abstract String getStrippingRegex();

    /**
     * Sub-classes should override to return formatted text string.
     **/
    public abstract String getAutoFormat(String strippedString);

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the flag here means only the one change caused by our own replace is skipped.
        if (mIsTextWatcherEdit || s.toString() == null) {
            mIsTextWatcherEdit = false;
            return;
        }

        // The replace below triggers a recursive call to afterTextChanged(),
        // so mark the next change as our own.
        mIsTextWatcherEdit = true;

        // If formatting throws, the flag stays set, so the next user edit is skipped as well.
        try {
            String formattedString = getAutoFormat(getStrippedString(s.toString()));

            // Replaces the whole text, so any cursor position inside it is not kept.
            s.replace(0, s.length(), formattedString, 0, formattedString.length());

        } catch (Exception ex) {
            // Swallow exception, leaving the edit text unchanged
        }
    }


    /**
     * Removes every match of the subclass regex, for example "[^0-9]" turns "$1,234" into "1234".
     */
    public String getStrippedString(String text) {
        return text.replaceAll(getStrippingRegex(), "");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* no-op */
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        /* no-op */
    }
}
