/*
 * View side of the registration screen: lets the presenter lock or unlock form editing, read the
 * current inputs, and close the screen as awaiting approval.
 */
package ca.galravik.mobileclaims.onboarding.register.view;

import ca.galravik.mobileclaims.common.base.form.LoadFormViewController;
import ca.galravik.mobileclaims.onboarding.register.model.RegisterFormData;

public interface RegisterViewController extends LoadFormViewController {
    void enableFormEdit(boolean isEnabled);

    RegisterFormData getFormData();

    void finishScreenWithApprovalPending();
}
