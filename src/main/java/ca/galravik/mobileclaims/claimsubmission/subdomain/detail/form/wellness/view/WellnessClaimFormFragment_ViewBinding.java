/*
 * Connects the fragment's three annotated fields to views found by id in the given source view,
 * and sets them back to null on unbind.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;

public class WellnessClaimFormFragment_ViewBinding<T extends WellnessClaimFormFragment> implements Unbinder {
  protected T target;

  public WellnessClaimFormFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the source view, so the layout must
    // contain all three ids; the AsType variants also cast the view to the given class.
    target.mContainer = Utils.findRequiredView(source, R.id.fragment_wellness_form_container, "field 'mContainer'");
    target.mPurchaseDateInputField = Utils.findRequiredViewAsType(source, R.id.fragment_wellness_form_purchase_date_input_field, "field 'mPurchaseDateInputField'", DateCalendarInputField.class);
    target.mPurchaseAmountInputField = Utils.findRequiredViewAsType(source, R.id.fragment_wellness_form_purchase_amount_input_field, "field 'mPurchaseAmountInputField'", CurrencyInputField.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views that are no longer in use.
    target.mContainer = null;
    target.mPurchaseDateInputField = null;
    target.mPurchaseAmountInputField = null;

    this.target = null;
  }
}
