/*
 * Looks up each view the dental form fragment declares with BindView in the given source view and
 * assigns it to the matching field. unbind nulls all eight fields and may be called only once.
 * Unlike the coordinator binding, no listeners are attached, so nothing else needs undoing.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

public class DentalClaimFormFragment_ViewBinding<T extends DentalClaimFormFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a repeated unbind throw.
   */
  protected T target;

  /**
   * Each lookup throws if the id is absent from source or the view has the wrong type, naming the
   * quoted field in the message.
   */
  public DentalClaimFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // mContainer is declared as plain View, so it needs no typed lookup.
    target.mContainer = Utils.findRequiredView(source, R.id.fragment_dental_form_container, "field 'mContainer'");
    target.mProcedureInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_dental_procedure_field, "field 'mProcedureInputField'", InputField.class);
    target.mServiceDateInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_dental_service_date_input_field, "field 'mServiceDateInputField'", DateCalendarInputField.class);
    target.mDentistFeeInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_dentist_fee_input_field, "field 'mDentistFeeInputField'", CurrencyInputField.class);
    target.mLabChargeInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_lab_charge_input_field, "field 'mLabChargeInputField'", CurrencyInputField.class);
    target.mToothCodeInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_tooth_code_input_field, "field 'mToothCodeInputField'", InputField.class);
    target.mSurfaceCodeInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_surface_code_input_field, "field 'mSurfaceCodeInputField'", InputField.class);
    target.mFirstPayorAmountInputField = Utils.findRequiredViewAsType(source, R.id.fragment_dental_form_first_payor_amount_input_field, "field 'mFirstPayorAmountInputField'", CurrencyInputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mContainer = null;
    target.mProcedureInputField = null;
    target.mServiceDateInputField = null;
    target.mDentistFeeInputField = null;
    target.mLabChargeInputField = null;
    target.mToothCodeInputField = null;
    target.mSurfaceCodeInputField = null;
    target.mFirstPayorAmountInputField = null;

    // Cleared last, after the fields, so this binder cannot be unbound again.
    this.target = null;
  }
}
