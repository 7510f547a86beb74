/*
 * View contract for claim forms, adding submit button registration to FormViewController and a
 * default that posts UserEditFormEvent on the app event bus whenever a form reports a user edit.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.UserEditFormEvent;
import ca.galravik.mobileclaims.common.base.form.FormViewController;

public interface ClaimFormViewController extends FormViewController {
    void registerSubmitButton(boolean register);

    default void notifyUserEditFormEvent(){
        AppManager.getAppComponent().getEventBus().postToBus(new UserEditFormEvent());
    }
}
