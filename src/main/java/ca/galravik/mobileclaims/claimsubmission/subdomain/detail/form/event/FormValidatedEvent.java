/*
 * Bus event carrying the result of validating a form; a null form info means no valid form, which
 * hasValidForm reports.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class FormValidatedEvent extends BaseBusEvent {

    private final ClaimFormInfo mClaimFormInfo;

    public FormValidatedEvent(ClaimFormInfo claimFormInfo) {
        mClaimFormInfo = claimFormInfo;
    }

    /**
     * False only when the event was built with null.
     */
    public boolean hasValidForm() {
        return mClaimFormInfo != null;
    }

    public ClaimFormInfo getClaimFormInfo() {
        return mClaimFormInfo;
    }
}
