/*
 * Extends the single-form view contract with the steps for picking a tooth code. These are opening
 * the search screen, showing the picked code, and building dental form info from the view's fields
 * plus the procedure, COB flag and tooth code the presenter supplies.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.dental.view;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormViewController;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;

public interface DentalClaimFormViewController extends SingleClaimFormViewController<DentalClaimFormInfo> {
    void startToothCodeSearchScreen();
    void updateToothCode(ToothCode toothCode);

    DentalClaimFormInfo getFormInfo(ProcedureInfo procedureInfo, boolean isCobClaim, ToothCode toothCode);
}
