/*
 * Contract the forgot-password presenter needs from its view, adding form locking and reading the
 * current form values to the base form controller.
 */
package ca.galravik.mobileclaims.onboarding.forgotpassword.view;

import ca.galravik.mobileclaims.common.base.form.LoadFormViewController;
import ca.galravik.mobileclaims.onboarding.forgotpassword.model.ForgotPasswordFormData;

public interface ForgotPasswordViewController extends LoadFormViewController {
    void enableFormEdit(boolean isEnabled);

    ForgotPasswordFormData getFormData();
}
