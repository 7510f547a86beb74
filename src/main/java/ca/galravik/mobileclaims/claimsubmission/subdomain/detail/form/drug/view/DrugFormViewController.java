/*
 * View contract for the drug claim form that adds one method to the single-claim view: building a
 * DrugClaimFormInfo from the shown fields plus a given procedure and COB flag.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.drug.view;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.SingleClaimFormViewController;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;

public interface DrugFormViewController extends SingleClaimFormViewController<DrugClaimFormInfo> {
    DrugClaimFormInfo getFormInfo(ProcedureInfo procedureInfo, boolean isCOBForm);
}
