/*
 * Date picker listener that moves focus to the given EditText and opens the soft keyboard once a
 * date is set; clearing or dismissing the picker does nothing.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.widget.EditText;

import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.joda.time.LocalDate;

public class FocusNextDatePickerDialogListener implements DatePickerDialogFragment.DatePickerDialogListener {
    private final EditText mEditText;

    public FocusNextDatePickerDialogListener(EditText editText) {
        this.mEditText = editText;
    }

    @Override
    public void onSet(LocalDate date) {
        // The picked date is ignored here; only focus and the keyboard change.
        mEditText.requestFocus();
        UIUtils.showKeyboard(mEditText.getContext());
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onDismiss() {
    }
}
