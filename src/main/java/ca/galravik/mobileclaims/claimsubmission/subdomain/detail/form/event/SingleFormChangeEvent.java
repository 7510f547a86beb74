/*
 * Sticky bus event carrying the claim form info of one form; the info is stored as given,
 * including null.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;

public class SingleFormChangeEvent extends BaseBusEvent {

    private final ClaimFormInfo mClaimFormInfo;

    public SingleFormChangeEvent(ClaimFormInfo claimFormInfo) {
        this.mClaimFormInfo = claimFormInfo;
    }

    public ClaimFormInfo getClaimFormInfo() {
        return mClaimFormInfo;
    }

    /**
     * Unconditionally true for every instance.
     */
    @Override
    public boolean isSticky() {
        return true;
    }
}
