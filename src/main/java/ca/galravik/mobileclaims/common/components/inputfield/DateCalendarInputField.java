/*
 * A date field that replaces typing with a calendar dialog: when its inner edit text gains focus,
 * it opens a DatePickerDialogFragment that starts on the stored date, or today, and is limited by
 * the min/max range. A static listener holds only a weak reference to the field. It receives the
 * dialog's set, clear and dismiss callbacks, writes any result back through setLocalDate, and then
 * moves focus to the next view below. setLocalDate is the one place that updates the stored date,
 * the shown text and the external OnDateSetListener together.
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

import java.lang.ref.WeakReference;

import org.joda.time.LocalDate;

/**
 * An input field that pops up a DatePickerDialogFragment when the field is focussed.
 * It's similar to DateSpinnerInputField, but shows a calendar picker limited by an optional
 * min/max range.
 */
public class DateCalendarInputField extends InputField {

    /**
     * Tag under which the picker dialog is added to the fragment manager.
     */
    private static final String FRAG_TAG_DATE_DIALOG = "DATE_DIALOG";
    /**
     * Date last set through setLocalDate; null until a date is picked or after clearing, and the
     * picker then opens on today.
     */
    private LocalDate mLocalDate;

    public interface OnDateSetListener {
        void onDateSet(LocalDate date);
    }

    private OnDateSetListener mOnDateSetListener;
    /**
     * Both bounds start as the dialog's INVALID_RANGE and are read only when a dialog is built, so
     * changes apply from the next time the field gains focus.
     */
    private long mMaxRange = DatePickerDialogFragment.INVALID_RANGE;
    private long mMinRange = DatePickerDialogFragment.INVALID_RANGE;
    private int mTitleResId;

    public DateCalendarInputField(Context context) {
        this(context, null);
    }

    public DateCalendarInputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateCalendarInputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);

        // The dialog needs the activity's support fragment manager, so without an
        // AppCompatActivity no focus listener is installed and the edit text keeps its default
        // behaviour.
        final AppCompatActivity activity = UIUtils.getActivity(getContext());
        if (activity != null) {
            getEditText().setLongClickable(false);

            // Disable the keyboard popping up
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getEditText().setShowSoftInputOnFocus(false);
            }
            getEditText().setOnFocusChangeListener((View v, boolean hasFocus) -> {
                if (hasFocus) {
                    showDatePickerDialog(activity);
                }
            });
        }
    }

    private void initAttrs(AttributeSet attrs) {
        Context context = getContext();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateCalendarInputField);
        // Index 0 is the first attribute of the DateCalendarInputField styleable; when it is
        // absent the generic pick-date title is used.
        mTitleResId = a.getResourceId(0, R.string.pick_date_dialog_title);
        a.recycle();
    }

    private void showDatePickerDialog(AppCompatActivity activity) {

        LocalDate date = (mLocalDate == null) ? LocalDate.now() : mLocalDate;

        // Months are passed 0-based and the year goes last. For example, a stored date in March on
        // day 15 gives month 2 and day 15.
        DatePickerDialogFragment picker = DatePickerDialogFragment.newInstance(
                false, mTitleResId,
                date.getMonthOfYear() - 1, date.getDayOfMonth(), mMinRange,
                mMaxRange, date.getYear());
        // The listener holds the field only weakly, so a dialog that outlives the field does not
        // keep it reachable, and later callbacks are then dropped.
        picker.setListener(new DateSetListener(this));
        picker.show(activity.getSupportFragmentManager(), FRAG_TAG_DATE_DIALOG);
    }

    public void setOnDateSetListener(OnDateSetListener l) {
        mOnDateSetListener = l;
    }

    public LocalDate getInputTextLocalDate() {
        return mLocalDate;
    }

    /**
     * Null is how clearing is done (see onClear). The listener is told on every call, including
     * null and a repeat of the same date.
     */
    public void setLocalDate(LocalDate date) {
        this.mLocalDate = date;
        setText(StringUtils.convertToDateString(date));
        if (mOnDateSetListener != null) {
            mOnDateSetListener.onDateSet(date);
        }
    }

    public void setMaxRange(long maxRange) {
        this.mMaxRange = maxRange;
    }

    public void setMinRange(long minRange) {
        this.mMinRange = minRange;
    }

    private static class DateSetListener implements DatePickerDialogFragment.DatePickerDialogListener {

        private final WeakReference<DateCalendarInputField> mRef;

        private DateSetListener(DateCalendarInputField dateInputField) {
            this.mRef = new WeakReference<>(dateInputField);
        }

        @Override
        public void onSet(LocalDate date) {
            // Null here means the field is gone, and the callback does nothing.
            DateCalendarInputField dateInputField = mRef.get();
            if (dateInputField != null) {
                dateInputField.setLocalDate(date);
                focusNext(dateInputField.getEditText());
            }
        }

        @Override
        public void onClear() {
            DateCalendarInputField dateInputField = mRef.get();
            if (dateInputField != null) {
                // Clearing resets the stored date, tells the date-set listener, and empties the text.
                dateInputField.setLocalDate(null);
                focusNext(dateInputField.getEditText());
            }
        }

        @Override
        public void onDismiss() {
            DateCalendarInputField dateInputField = mRef.get();
            if (dateInputField != null) {
                dateInputField.validateInput();
                // This focus search starts from the field itself, while onSet and onClear start
                // from its edit text.
                focusNext(dateInputField);
            }
        }

        /**
         * Finds the next view below and requests focus on it in a posted runnable, so this runs
         * after the current event. getShowSoftInputOnFocus needs API 21, so the keyboard step is
         * skipped on older devices.
         */
        private void focusNext(View view) {
            View next = view.focusSearch(View.FOCUS_DOWN);
            if (next != null) {
                next.post(() -> next.requestFocus());

                if (next instanceof EditText) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        EditText editText = (EditText) next;

                        if (editText.getShowSoftInputOnFocus()) {
                            // The keyboard is requested 100 ms later, and only for an EditText
                            // that allows showing it on focus.
                            next.postDelayed(() -> {
                                InputMethodManager imm = (InputMethodManager) next.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.showSoftInput(next, InputMethodManager.SHOW_IMPLICIT);
                            }, 100);
                        }
                    }
                }
            }
        }
    }
}
