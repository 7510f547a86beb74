package ca.galravik.mobileclaims.onboarding.changepassword.view;

import ca.galravik.mobileclaims.common.base.form.LoadFormViewController;
import ca.galravik.mobileclaims.onboarding.changepassword.model.ChangePasswordFormData;

/**
 * View contract for the change-password screen on top of the shared load-form behaviour.
 */
public interface ChangePasswordViewController extends LoadFormViewController {

    ChangePasswordFormData getFormData();

    /**
     * Locks or unlocks all inputs during and after a submit.
     */
    void enableForEdit(boolean isEnabled);
}
