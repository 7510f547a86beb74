/*
 * Reformats a phone number field with dashes after each edit. afterTextChanged strips existing
 * dashes, reinserts them after the third and sixth characters, and replaces the whole text. A flag
 * makes it skip the nested call that its own replace triggers.
 */
package ca.galravik.mobileclaims.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneNumberTextWatcher implements TextWatcher {

    private boolean isTextWatcherEdit = false;
    int startOfChangeIndex;
    int endOfChangeIndex;
    CharSequence textBeforeChange;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Records the changed span and the text as it was before the change.
        startOfChangeIndex = start;
        endOfChangeIndex = start + after;
        textBeforeChange = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //Not necessary
    }

    @Override
    public void afterTextChanged(Editable s) {

        if (isTextWatcherEdit || s.toString() == null) {
            isTextWatcherEdit = false;
            return;
        }

        // The replace below triggers a recursive call to afterTextChanged(),
        // so mark the next change as our own.
        isTextWatcherEdit = true;

        // Reformat with dashes
        String formattedString = formatPhoneNumber(s.toString());

        s.replace(0, s.length(), formattedString, 0, formattedString.length());
    }

    private static String formatPhoneNumber(String number) {

        String formattedNumber = stripFormatting(number);

        StringBuilder builder = new StringBuilder();
        int length = formattedNumber.length();
        char[] formattedChars = formattedNumber.toCharArray();

        for (int i = 0; i < length; i++) {
            builder.append(formattedChars[i]);

            // A dash appears only when more characters follow, so "416" stays "416", "4165"
            // becomes "416-5" and "4165551234" becomes "416-555-1234". Extra characters run on, as
            // in "416-555-12345", and characters other than dashes are kept.
            if (length > 3 && i == 2) {
                builder.append("-");
            }

            if (length > 6 && i == 5) {
                builder.append("-");
            }

        }
        return builder.toString();
    }

    private static String stripFormatting(String number) {
        // Strips out the dashes
        return number.replaceAll("-","");
    }

}
