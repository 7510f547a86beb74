/*
 * Butterknife binding for DrugClaimFormFragment. The constructor looks up each annotated field's
 * view by id in the source view and assigns it to the fragment, and unbind sets every one of them
 * back to null. The binding keeps its target until unbind, which may be called only once.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

public class DrugClaimFormFragment_ViewBinding<T extends DrugClaimFormFragment> implements Unbinder {
  protected T target;

  public DrugClaimFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredView fails with an error naming the field when the id is absent from the
    // layout, so a layout lacking any of these views cannot be bound.
    target.mContainer = Utils.findRequiredView(source, R.id.fragment_drug_form_container, "field 'mContainer'");
    // findRequiredViewAsType also casts the found view to the given class, so each view in the
    // layout must be of the listed input field type.
    target.mDrugNumberInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_drug_number_input_field, "field 'mDrugNumberInputField'", InputField.class);
    target.mServiceDateInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_service_date_input_field, "field 'mServiceDateInputField'", DateCalendarInputField.class);
    target.mDaySupplyInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_day_supply_input_field, "field 'mDaySupplyInputField'", InputField.class);
    target.mQuantityInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_quantity_input_field, "field 'mQuantityInputField'", InputField.class);
    target.mDispensingFeeInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_dispensing_fee_input_field, "field 'mDispensingFeeInputField'", CurrencyInputField.class);
    target.mClaimTotalInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_claim_total_input_field, "field 'mClaimTotalInputField'", CurrencyInputField.class);
    target.mFirstPayorAmountInputField = Utils.findRequiredViewAsType(source, R.id.fragment_drug_form_first_payor_amount_input_field, "field 'mFirstPayorAmountInputField'", CurrencyInputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the end of the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's view references, which is why the fragment
    // null-checks mContainer before using it.
    target.mContainer = null;
    target.mDrugNumberInputField = null;
    target.mServiceDateInputField = null;
    target.mDaySupplyInputField = null;
    target.mQuantityInputField = null;
    target.mDispensingFeeInputField = null;
    target.mClaimTotalInputField = null;
    target.mFirstPayorAmountInputField = null;

    this.target = null;
  }
}
