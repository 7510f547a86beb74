/*
 * Binds the date picker dialog's title, date picker, clear button and set button from the inflated
 * layout into the fragment's fields, and sends clicks on both buttons to the fragment's process
 * method. The constructor does the lookups and attaches the listeners. unbind undoes this: it
 * clears the fragment's fields, removes both click listeners and drops the target. A second unbind
 * call then throws because the target is already null.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class DatePickerDialogFragment_ViewBinding<T extends DatePickerDialogFragment> implements Unbinder {
    /**
     * Set to null at the end of unbind; the null check at the start of unbind relies on this.
     */
    protected T target;

    /**
     * Holds the clear button's view so unbind can detach its listener; the next field does the
     * same for the set button.
     */
    private View view2131231162;

    private View view2131231164;

    public DatePickerDialogFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_date_picker_dialog_title, "field 'mTitleTextView'", TextView.class);
        target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.fragment_date_picker_dialog_dt_picker, "field 'mDatePicker'", DatePicker.class);
        // One lookup serves both the button field and the click target, so the description names
        // both bindings for the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.fragment_date_picker_dialog_clear, "field 'mClearButton' and method 'process'");
        target.mClearButton = Utils.castView(view, R.id.fragment_date_picker_dialog_clear, "field 'mClearButton'", Button.class);
        view2131231162 = view;
        // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a
        // double tap reaches process once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons call the same process method with the clicked view, so telling
                // clear from set is left to that method.
                target.process(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_date_picker_dialog_set, "field 'mSetButton' and method 'process'");
        target.mSetButton = Utils.castView(view, R.id.fragment_date_picker_dialog_set, "field 'mSetButton'", Button.class);
        view2131231164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.process(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mTitleTextView = null;
        target.mDatePicker = null;
        target.mClearButton = null;
        target.mSetButton = null;

        view2131231162.setOnClickListener(null);
        view2131231162 = null;
        view2131231164.setOnClickListener(null);
        view2131231164 = null;

        this.target = null;
    }
}
