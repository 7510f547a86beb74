/*
 * Binds the health claim form's views to a fragment's fields and wires the initial-visit check box
 * to the fragment's handler; unbind undoes all of it. The constructor looks up each view under
 * source by id through Utils, which fails if a required view is missing or has the wrong type. The
 * binder keeps the target and the check box view. This lets unbind null every bound field, detach
 * the listener and then clear itself, so a second unbind throws.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.health.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

public class HealthClaimFormFragment_ViewBinding<T extends HealthClaimFormFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still reach the check box and detach its listener after the target's
     * field has been nulled.
     */
    private View initialVisitCheckBoxView;

    public HealthClaimFormFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredView(source, R.id.fragment_health_form_container, "field 'mContainer'");
        target.mServiceDateInputField = Utils.findRequiredViewAsType(source, R.id.fragment_health_form_service_date_input_field, "field 'mServiceDateInputField'", DateCalendarInputField.class);
        target.mHospitalDayInputField = Utils.findRequiredViewAsType(source, R.id.fragment_health_form_hospital_day_input_field, "field 'mHospitalDayInputField'", InputField.class);
        target.mServiceAmountInputField = Utils.findRequiredViewAsType(source, R.id.fragment_health_form_service_amount_input_field, "field 'mServiceAmountInputField'", CurrencyInputField.class);
        target.mDurationInputField = Utils.findRequiredViewAsType(source, R.id.fragment_health_form_duration_input_field, "field 'mDurationInputField'", InputField.class);
        target.mFirstPayorAmountInputField = Utils.findRequiredViewAsType(source, R.id.fragment_health_form_first_payor_amount_input_field, "field 'mFirstPayorAmountInputField'", CurrencyInputField.class);
        // Looked up as a plain View first so that one instance serves both as the CheckBox field
        // and as the CompoundButton that gets the listener. The description names the field and
        // the method so a failed lookup reports both.
        View view = Utils.findRequiredView(source, R.id.fragment_health_form_initial_visit_check_box, "field 'mInitialVisitCheckBox' and method 'onCheckChangedHcsaBox'");
        target.mInitialVisitCheckBox = Utils.castView(view, R.id.fragment_health_form_initial_visit_check_box, "field 'mInitialVisitCheckBox'", CheckBox.class);
        initialVisitCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Only the new checked state is forwarded; the button argument is ignored.
                target.onCheckChangedHcsaBox(p1);
            }
        });
        // These four ids carry the view_service_code prefix, not the fragment's own prefix, but
        // they must still be found under source or construction fails.
        target.mProcedureServiceNameInputField = Utils.findRequiredViewAsType(source, R.id.view_service_code_service_code_input_field, "field 'mProcedureServiceNameInputField'", InputField.class);
        target.mProcedureTitleTextView = Utils.findRequiredViewAsType(source, R.id.view_service_code_title_text_view, "field 'mProcedureTitleTextView'", TextView.class);
        target.mProcedureRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_service_code_input_field_recycler_view, "field 'mProcedureRecyclerView'", RecyclerView.class);
        target.mProcedureServiceListLoadView = Utils.findRequiredViewAsType(source, R.id.view_service_code_frequent_list_load_view, "field 'mProcedureServiceListLoadView'", LoadView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind has already run, which is reported with an
        // IllegalStateException.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mContainer = null;
        target.mServiceDateInputField = null;
        target.mHospitalDayInputField = null;
        target.mServiceAmountInputField = null;
        target.mDurationInputField = null;
        target.mFirstPayorAmountInputField = null;
        target.mInitialVisitCheckBox = null;
        target.mProcedureServiceNameInputField = null;
        target.mProcedureTitleTextView = null;
        target.mProcedureRecyclerView = null;
        target.mProcedureServiceListLoadView = null;

        ((CompoundButton) initialVisitCheckBoxView).setOnCheckedChangeListener(null);
        initialVisitCheckBoxView = null;

        // Clearing target makes any later unbind call throw.
        this.target = null;
    }
}
