/*
 * Declares the view contract for the wellness form, which adds to the single-form contract a
 * method that builds the form's claim info.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.wellness.view;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormViewController;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;

public interface WellnessClaimFormViewController extends SingleClaimFormViewController<WellnessClaimFormInfo> {

    WellnessClaimFormInfo getFormInfo(ProcedureInfo procedureInfo, boolean isCobClaim);
}
