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
     * Bus events reach the form only while its screen is in front: the add-another screen's form
     * posts the same events (and takes the same procedure search result), which the details tab's
     * form must not take. A sticky event posted meanwhile arrives on the next attach.
     */
    @Override
    public void attach(V view) {
        super.attach(view);
        if (getRegisteredEventBusManager() != null) {
            getRegisteredEventBusManager().register(this);
        }
    }

    @Override
    public void detach() {
        if (getRegisteredEventBusManager() != null) {
            getRegisteredEventBusManager().unregister(this);
        }
        super.detach();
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
