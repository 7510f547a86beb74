/*
 * A date field that opens a spinner-style DatePickerDialogFragment when its edit text gains focus,
 * instead of the keyboard. The picker starts on the selected date, else the default date, else
 * today. A non-static inner listener writes the chosen date and its text back, runs validation,
 * clears this field's focus and moves focus to the next view below. The focus listener is
 * installed in every constructor, so showing the dialog relies on getActivity finding an
 * AppCompatActivity. The one-argument constructor reads no styled attributes.
 */
package ca.galravik.mobileclaims.common.components.inputfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.dialog.DatePickerDialogFragment;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import org.joda.time.LocalDate;

/**
 * An input field that pops up a DatePickerDialogFragment when the field is focussed.
 * It's similar to DateCalendarInputField, but shows a spinner-style date picker.
 */
public class DateSpinnerInputField extends InputField {

    private static final String FRAG_TAG_DOB = "DOB";
    /**
     * Can be filled in from the default date by getSelectedDate or when the dialog opens, even if
     * the user never picked a date.
     */
    private LocalDate mSelectedDate;
    private LocalDate mDefaultDate;
    private int mTitleResId;

    public DateSpinnerInputField(Context context) {
        super(context);
        init();
    }

    public DateSpinnerInputField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public DateSpinnerInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    /**
     * Set the date to use by default when the date picker is launched,
     * and no date is currently set.
     * @param date The default date.
     */
    public void setDefaultDate(LocalDate date) {
        this.mDefaultDate = date;
    }

    /**
     * Get the selected date, falling back to the default date when none is selected.
     */
    public LocalDate getSelectedDate() {
        // Reading has a side effect: a null selection becomes the default date, which can itself
        // still be null.
        if (mSelectedDate == null) {
            mSelectedDate = mDefaultDate;
        }
        return mSelectedDate;
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DateSpinnerInputField);
        // Index 0 is the first attribute of the DateSpinnerInputField styleable, with the generic
        // title as fallback.
        mTitleResId = a.getResourceId(0, R.string.pick_date_dialog_title);
        a.recycle();
    }

    /**
     * Initialize the control so that focusing it opens the date picker instead of the keyboard.
     */
    private void init() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getEditText().setShowSoftInputOnFocus(false);
        }

        getEditText().setLongClickable(false);

        getEditText().setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (hasFocus) {
                showDateSpinnerDialog();
            }
        });
    }

    private void showDateSpinnerDialog() {
        // Fallback order is the default date first, then today via getDefaultDate.
        if(mSelectedDate == null) {
            mSelectedDate = getDefaultDate();
        }

        // Arguments here are year, 0-based month and day, a different order from the calendar
        // field's call. A December date gives month 11.
        DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(
                true, mTitleResId,
                mSelectedDate.getYear(), mSelectedDate.getMonthOfYear()-1, mSelectedDate.getDayOfMonth());

        picker.setListener(new DateSpinnerDialogListener());

        picker.show(getActivity().getSupportFragmentManager(), FRAG_TAG_DOB);
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getEditText(), InputMethodManager.SHOW_IMPLICIT);
    }

    private LocalDate getDefaultDate() {
        return (mDefaultDate == null) ? new LocalDate() : mDefaultDate;
    }

    /**
     * Get the AppCompatActivity to which this view is attached.
     *
     * @return the activity.
     */
    private AppCompatActivity getActivity() {
        return UIUtils.getActivity(getContext());
    }

    /**
     * Non-static, so callbacks write directly into this field's selected date and text.
     */
    private final class DateSpinnerDialogListener implements DatePickerDialogFragment.DatePickerDialogListener {

        @Override
        public void onSet(LocalDate date) {
            mSelectedDate = date;
            setText(StringUtils.convertToDateString(date));
            validateInput();
            focusNext();
        }

        @Override
        public void onClear() {
            // Clearing resets to the default date, not to null. The next dialog then opens on that
            // date, and getSelectedDate returns it while the text is empty.
            mSelectedDate = getDefaultDate();
            setText("");
            focusNext();
        }

        @Override
        public void onDismiss() {
            validateInput();
            focusNext();
        }
    }

    /**
     * Drops this field's focus first, then searches below its edit text and requests focus at once
     * rather than in a posted runnable.
     */
    private void focusNext() {
        clearFocus();
        View next = getEditText().focusSearch(View.FOCUS_DOWN);
        if (next != null) {
            next.requestFocus();

            if (next instanceof EditText) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    EditText editText = (EditText) next;
                    // getShowSoftInputOnFocus needs API 21. The keyboard is shown 100 ms later,
                    // and only for an EditText that allows it on focus.
                    if (editText.getShowSoftInputOnFocus()) {
                        next.postDelayed(() -> {
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.showSoftInput(next, InputMethodManager.SHOW_IMPLICIT);
                        }, 100);
                    }
                }
            }
        }
    }
}
