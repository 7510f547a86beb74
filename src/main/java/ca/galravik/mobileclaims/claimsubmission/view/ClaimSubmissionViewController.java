package ca.galravik.mobileclaims.claimsubmission.view;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.base.form.DefaultSubmitFormButton;

public interface ClaimSubmissionViewController extends ViewController {
    /**
     * Moves the submission flow to its next step.
     */
    void navigateNext();

    /**
     * register tells the controller whether the button is being registered or unregistered.
     */
    void registeredSubmitButton(DefaultSubmitFormButton defaultSubmitFormButton, boolean register);
}
