/*
 * Screen contract the presenter reads: it adds enabling or disabling the form's fields and
 * supplying the entered data.
 */
package ca.galravik.mobileclaims.onboarding.tempaccount.view;

import ca.galravik.mobileclaims.common.base.form.LoadFormViewController;
import ca.galravik.mobileclaims.onboarding.tempaccount.model.TempAccountRegisterFormData;

public interface TempAccountRegisterViewController extends LoadFormViewController{

    void enableFormEdit(boolean isEnabled);

    TempAccountRegisterFormData getFormData();
}
