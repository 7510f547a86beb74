package ca.galravik.mobileclaims.claimsubmission.view;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;

public interface ClaimSubmissionViewController extends ViewController {
    /**
     * Moves the submission flow to its next step.
     */
    void navigateNext();

    /**
     * isFirstSubmit tells the controller whether this is the first submit button registered.
     */
    void registeredSubmitButton(DefaultSubmitFormButton defaultSubmitFormButton, boolean isFirstSubmit);
}
