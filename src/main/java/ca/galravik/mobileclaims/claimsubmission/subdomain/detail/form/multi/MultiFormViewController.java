/*
 * Lists what MultiFormPresenter needs from its view beyond the base claim form: redrawing the
 * claim list, opening the edit screen for one claim, handing off to a single-claim form, and
 * reporting submission with the whole list.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormViewController;

import java.util.List;

public interface MultiFormViewController
        extends ClaimFormViewController {

    void update(List<ClaimFormInfo> claimFormInfoList);

    void startAddAnotherServiceScreenEdit(ClaimFormInfo claimFormInfo);

    void requestChangeToSingleForm(ClaimFormInfo claimFormInfo);

    void notifyFormSubmit(List<ClaimFormInfo> claimFormInfoList);
}
