/*
 * Adds the three calls DirectDepositPresenter needs on top of LoadFormViewController: fill the
 * form, read it back as a request, and lock or unlock editing.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.directdeposit.view;

import ca.galravik.mobileclaims.common.base.form.LoadFormViewController;

import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftRequest;

/**
 * View contract for the direct deposit screen on top of the shared load-form behaviour.
 */
public interface DirectDepositViewController extends LoadFormViewController {

    /**
     * Shows the banking details already on file.
     */
    void populateDirectDepositInfo(Eft eft);

    EftRequest getFormData();

    void enableFormEdit(boolean isEnabled);
}
