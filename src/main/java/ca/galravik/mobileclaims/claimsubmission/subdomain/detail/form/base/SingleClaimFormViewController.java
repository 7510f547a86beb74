/*
 * Contract for a view that shows one claim service form: it exposes the service date, procedure
 * and first-payor fields, and its default methods fill the procedure field, then post
 * FormValidatedEvent or FormSubmitEvent with the form's ClaimFormInfo on the app event bus, events
 * that ClaimFormCoordinatorPresenter subscribes to.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import android.view.View;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormSubmitEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormValidatedEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.validation.FirstPayorInputFieldValidation;
import ca.galravik.mobileclaims.common.components.inputfield.CurrencyInputField;
import ca.galravik.mobileclaims.common.components.inputfield.DateCalendarInputField;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;

public interface SingleClaimFormViewController<D extends ClaimFormInfo> extends ClaimFormViewController {

  /* Views */
  DateCalendarInputField getServiceDateInputField();
  InputField getProcedureInputField();

  /* Form logic */
  FirstPayorInputFieldValidation createFirstPayorInputFieldValidation();
  CurrencyInputField getFirstPayorInputField();
  void startProcedureServiceSearchScreen();
  void updateForm(D claimFormInfo);
  void updateForm(boolean isCobClaim);

  default void updateProcedureServiceInputField(String value) {
    getProcedureInputField().setText(value);

    // Move focus to the next view below the procedure field
    View view = getProcedureInputField().focusSearch(View.FOCUS_DOWN);
    // focusSearch returns null when no focusable view lies below, and then focus stays where it
    // is.
    if (view != null) {
      // Posting defers requestFocus to a later pass of the view's message queue instead of running
      // it inside this call.
      view.post(view::requestFocus);
    }
  }

  default void notifyFormValidation(D claimFormInfo) {
    AppManager.getAppComponent().getEventBus().postToBus(new FormValidatedEvent(claimFormInfo));
  }

  default void notifyParentViewFormSubmitEvent(D claimFormInfo) {
    AppManager.getAppComponent().getEventBus().postToBus(new FormSubmitEvent(claimFormInfo));
  }

}
