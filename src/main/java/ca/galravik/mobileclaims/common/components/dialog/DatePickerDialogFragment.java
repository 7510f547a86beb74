package ca.galravik.mobileclaims.common.components.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BaseDialogFragment;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.ISODateTimeFormat;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

/**
 * Arguments travel in the fragment bundle so they survive the fragment being recreated; the
 * listener is not kept, so it must be set again after recreation.
 */
public class DatePickerDialogFragment extends BaseDialogFragment {

    private static final String INTENT_KEY_INTENT_ARGUMENT_DATA = "FRAGMENT_DATA";

    TextView mTitleTextView;
    DatePicker mDatePicker;
    Button mSetButton;
    Button mClearButton;

    private DatePickerDialogListener mListener;

    public interface DatePickerDialogListener {
        void onSet(LocalDate date);

        void onDismiss();

        void onClear();
    }

    /**
     * No range
     */
    public static final long INVALID_RANGE = -1L;

    private ArgumentData mArgumentData;

    /**
     * Date picker
     * with default title
     * without range
     *
     * @param year  year value
     * @param month month value, 0 based
     * @param day   day of month
     */
    public static DatePickerDialogFragment newInstance(boolean isSpinner, int year, int month, int day) {
        // The month comes before day and the range values, and year comes last, in the full
        // overloads; keep that order when calling them.
        return DatePickerDialogFragment.newInstance(isSpinner, month, day, INVALID_RANGE, INVALID_RANGE, year);
    }

    /**
     * Date picker
     * with title
     * without range
     *
     * @param titleResId title string
     * @param year       year value
     * @param month      month value, 0 based
     * @param day        day of month
     */
    public static DatePickerDialogFragment newInstance(boolean isSpinner, int titleResId, int year, int month, int day) {
        return DatePickerDialogFragment.newInstance(isSpinner, titleResId, month, day, INVALID_RANGE, INVALID_RANGE, year);
    }

    /**
     * Date picker
     * Max range
     *
     * @param year                    year value
     * @param month                   month value, 0 based
     * @param day                     day of month
     * @param maxRangeTimeStampMs     0 for no range
     */
    public static DatePickerDialogFragment newInstanceMaxRange(boolean isSpinner, int year, int month, int day, long maxRangeTimeStampMs) {
        return DatePickerDialogFragment.newInstance(isSpinner, month, day, INVALID_RANGE, maxRangeTimeStampMs, year);
    }

    /**
     * Date picker
     * Min range
     *
     * @param year                year value
     * @param month               month value, 0 based
     * @param day                 day of month
     * @param minRangeTimeStampMs 0 for no range
     *
     */
    public static DatePickerDialogFragment newInstanceMinRange(boolean isSpinner, int year, int month, int day, long minRangeTimeStampMs) {
        return DatePickerDialogFragment.newInstance(isSpinner, month, day, minRangeTimeStampMs, INVALID_RANGE, year);
    }


    /**
     * Date picker
     * default title
     * Min and max range
     *
     * @param month                   month value, 0 based
     * @param day                     day of month
     * @param minRangeTimeStampMs     0 for no range
     * @param maxRangeTimestampMs     0 for no range
     * @param year                    year value
     */
    public static DatePickerDialogFragment newInstance(boolean isSpinner, int month, int day, long minRangeTimeStampMs, long maxRangeTimestampMs, int year) {
        return DatePickerDialogFragment.newInstance(isSpinner, R.string.pick_date_dialog_title, month, day, minRangeTimeStampMs, maxRangeTimestampMs, year);
    }

    /**
     * Date picker
     * with Title
     * Min and max range
     *
     * @param titleResId              title string
     * @param month                   month value, 0 based
     * @param day                     day of month
     * @param minRangeTimeStampMs     0 for no range
     * @param maxRangeTimestampMs     0 for no range
     * @param year                    year value
     */
    public static DatePickerDialogFragment newInstance(boolean isSpinner, int titleResId, int month, int day,
                                                       long minRangeTimeStampMs, long maxRangeTimestampMs, int year) {
        // Only checked when both bounds are given; ExceptionUtils.throwExceptionDebug reports the
        // reversed range, and the arguments are still built.
        if (minRangeTimeStampMs > INVALID_RANGE && maxRangeTimestampMs > INVALID_RANGE) {
            if (minRangeTimeStampMs > maxRangeTimestampMs) {
                ExceptionUtils.throwExceptionDebug("min range should not be bigger, minRangeTimeStampMs=" + minRangeTimeStampMs + ", maxRangeTimestampMs=" + maxRangeTimestampMs);
            }
        }

        DatePickerDialogFragment fragment = new DatePickerDialogFragment();

        Bundle arguments = new Bundle();

        // -1 means no range
        ArgumentData argumentData = new ArgumentData(isSpinner, titleResId, year, month, day, minRangeTimeStampMs, maxRangeTimestampMs);
        arguments.putParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA, Parcels.wrap(argumentData));

        fragment.setArguments(arguments);

        return fragment;
    }

    @Parcel(Parcel.Serialization.BEAN)
    static class ArgumentData {

        private final boolean mSpinner;
        private final int mTitleResId;
        private final int mYear;
        private final int mMonth;
        private final int mDay;
        private final long mMinRangeTimeStampMs;
        private final long mMaxRangeTimeStampMs;

        @ParcelConstructor
        public ArgumentData(boolean isSpinner, int titleResId,
                            int year, int month, int day, long minRangeTimeStampMs, long maxRangeTimeStampMs) {
            mSpinner = isSpinner;
            mTitleResId = titleResId;
            mYear = year;
            mMonth = month;
            mDay = day;
            mMinRangeTimeStampMs = minRangeTimeStampMs;
            mMaxRangeTimeStampMs = maxRangeTimeStampMs;
        }

        public boolean isSpinner() {
            return mSpinner;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        public int getYear() {
            return mYear;
        }

        public int getMonth() {
            return mMonth;
        }

        public int getDay() {
            return mDay;
        }

        public long getMinRangeTimeStampMs() {
            return mMinRangeTimeStampMs;
        }

        public long getMaxRangeTimeStampMs() {
            return mMaxRangeTimeStampMs;
        }
    }

    public DatePicker getDatePicker() {
        return mDatePicker;
    }

    public void setListener(DatePickerDialogListener listener) {
        this.mListener = listener;
    }

    /**
     * True until process runs, so onDismiss only tells the listener when the dialog was closed
     * without Set or Clear.
     */
    private boolean mIsDismissed = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Bundle arguments = getArguments();

        // Arguments must have been set by a newInstance method; without them this line fails on a
        // null bundle.
        Parcelable parcelable = arguments.getParcelable(INTENT_KEY_INTENT_ARGUMENT_DATA);
        mArgumentData = Parcels.unwrap(parcelable);

        View rootView;
        if (mArgumentData.isSpinner()) {
            // Spinner support min max range
            inflater.getContext().setTheme(R.style.Components_DatePicker_Dialog_Spinner);
            rootView = inflater.inflate(R.layout.fragment_date_picker_dialog, container, true);

        } else {
            // Calendar support min max range
            inflater.getContext().setTheme(R.style.Components_DatePicker_Dialog_Calendar);
            rootView = inflater.inflate(R.layout.fragment_date_picker_calendar_dialog, container, true);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mTitleTextView and mDatePicker are only assigned outside this class; they must be bound
        // before this runs.
        mTitleTextView.setText(mArgumentData.getTitleResId());

        mDatePicker.updateDate(mArgumentData.getYear(),
                mArgumentData.getMonth(), mArgumentData.getDay());

        // Only positive timestamps set a range
        if (mArgumentData.getMaxRangeTimeStampMs() > 0) {
            mDatePicker.setMaxDate(mArgumentData.getMaxRangeTimeStampMs());
        }

        if (mArgumentData.getMinRangeTimeStampMs() > 0) {
            mDatePicker.setMinDate(mArgumentData.getMinRangeTimeStampMs());
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back press and touches outside close the dialog; that goes through onDismiss with
        // mIsDismissed still true.
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null && mIsDismissed) {
            mListener.onDismiss();
        }
    }

    /**
     * The flag is cleared before the listener check, so even with no listener a later dismiss
     * sends no onDismiss.
     */
    public void process(View view) {
        mIsDismissed = false;
        if (mListener == null) {
            return;
        }
        // The picker month is 0 based, hence +1. Zero padding gives e.g. 2020, 0, 5 ->
        // "2020-01-05" for the ISO year-month-day parser. A fixed locale keeps the digits ASCII.
        LocalDate date =
                ISODateTimeFormat.yearMonthDay().parseLocalDate(String.format(Locale.CANADA, "%04d-%02d-%02d",
                        mDatePicker.getYear(), mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth()));

        // Any view other than the set button counts as clear. The date is parsed even for clear
        // but not passed on.
        if (view.getId() == R.id.fragment_date_picker_dialog_set) {
            mListener.onSet(date);
        } else {
            mListener.onClear();
        }
        dismiss();
    }

}
