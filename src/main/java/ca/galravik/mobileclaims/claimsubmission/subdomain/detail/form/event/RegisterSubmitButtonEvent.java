/*
 * Sticky bus event naming a submit form button together with the register flag, telling receivers
 * whether the button is being registered or unregistered.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event;

import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;
import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class RegisterSubmitButtonEvent extends BaseBusEvent {

    private final DefaultSubmitFormButton mSubmitFormButton;
    private final boolean mRegister;

    public RegisterSubmitButtonEvent(DefaultSubmitFormButton submitFormButton, boolean register) {
        this.mSubmitFormButton = submitFormButton;
        this.mRegister = register;
    }

    public DefaultSubmitFormButton getSubmitFormButton() {
        return mSubmitFormButton;
    }

    public boolean isRegister() {
        return mRegister;
    }

    /**
     * Returns true regardless of the register flag, so both kinds of event report themselves as
     * sticky.
     */
    @Override
    public boolean isSticky() {
        return true;
    }
}
