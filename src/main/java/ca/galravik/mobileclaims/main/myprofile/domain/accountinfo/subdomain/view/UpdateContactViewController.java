/*
 * Declares the Claimant-specific operations UpdateContactPresenter calls on top of the generic
 * load-form view: reading, filling, cursor placement and edit toggling.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.view;

import ca.galravik.mobileclaims.common.base.form.LoadFormViewController;

import com.dalrirex.health.api.swagger.models.Claimant;

public interface UpdateContactViewController extends LoadFormViewController {
    Claimant getFormData(Claimant claimant);

    void update(Claimant claimant);

    void moveCursorToEndAddressLine1();

    void enableFormEdit(boolean isEnabled);
}
