/*
 * Bus event carrying one or more claim forms to submit; the single-form constructor wraps its form
 * into a one-element list.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.bus.events.BaseBusEvent;
import ca.galravik.mobileclaims.common.utils.Validate;

import java.util.Arrays;
import java.util.List;

public class FormSubmitEvent extends BaseBusEvent {

    private final List<ClaimFormInfo> mClaimFormInfoList;

    public FormSubmitEvent(List<ClaimFormInfo> claimFormInfoList) {
        // The list is checked with Validate.notNull and then kept as passed, not copied.
        Validate.notNull(claimFormInfoList);
        mClaimFormInfoList = claimFormInfoList;
    }

    public FormSubmitEvent(ClaimFormInfo claimFormInfo) {
        // Arrays.asList gives a fixed-size list holding this one form.
        this(Arrays.asList(claimFormInfo));
    }

    public List<ClaimFormInfo> getClaimFormInfoList() {
        return mClaimFormInfoList;
    }
}
