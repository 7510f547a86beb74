/*
 * Declares the calls the presenter makes on the add-another-claim screen: finishing with a new
 * claim, an edited claim or a removal, and showing or hiding the remove button.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.base.ViewController;

public interface AddAnotherClaimViewController extends ViewController {

    void finishNewSuccess(ClaimFormInfo claimFormInfo);

    void finishEditSuccess(ClaimFormInfo claimFormInfo);

    void finishEditRemove();

    void updateRemoveButtonShow(boolean isEditMode);
}
