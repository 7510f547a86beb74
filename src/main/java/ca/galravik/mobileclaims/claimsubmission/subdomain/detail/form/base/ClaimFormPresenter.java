package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.common.base.form.FormPresenter;
import ca.galravik.mobileclaims.common.base.form.FormViewController;

public abstract class ClaimFormPresenter<V extends ClaimFormViewController> extends FormPresenter<V> {

    private final ClaimSubmissionInteractor mInteractor;

    public ClaimFormPresenter(ClaimSubmissionInteractor interactor) {
        mInteractor = interactor;
    }

    public ClaimSubmissionInteractor getInteractor() {
        return mInteractor;
    }

    /**
     * Validation runs only when the page becomes visible, not when it is hidden.
     */
    public void onUserVisibleHintChanged(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            executeIfAvailable(FormViewController::hasValidFormAndValidate);
        }
    }


    public void performValidation() {
        executeIfAvailable(view -> validateForm());
    }

    public void onUserEditForm() {
        executeIfAvailable(view -> view.notifyUserEditFormEvent());
    }
}
