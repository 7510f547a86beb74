/*
 * Runs the add-another-claim screen. It tells the view whether to show the remove button, and it
 * finishes the screen with the submitted claim or a removal when events arrive from the event bus.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.presenter;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormSubmitEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.UserEditFormEvent;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.addservice.view.AddAnotherClaimViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;

public class AddAnotherClaimPresenter extends BasePresenter<AddAnotherClaimViewController>{

    /**
     * True when the screen was opened with an existing claim; the value stays fixed for the
     * presenter's lifetime.
     */
    private final boolean mIsEditMode;

    public AddAnotherClaimPresenter(boolean isEditMode) {
        mIsEditMode = isEditMode;
    }

    @Override
    protected void onAttach(AddAnotherClaimViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);

        // The button's visibility is set only on the first attach; later attaches leave it as it
        // was.
        if ( isFirstAttach){
            view.updateRemoveButtonShow(mIsEditMode);
        }
    }

    /**
     * Finishes with the first submitted claim, as an edit result in edit mode or as a new result otherwise.
     */
    @Subscribe
    public void onEvent(FormSubmitEvent event){

        executeWhenAvailable((AddAnotherClaimViewController view, boolean isFirstAttach, boolean isRecreated) -> {
            if (mIsEditMode) {
                // get(0) throws if the event's claim list is empty.
                view.finishEditSuccess(event.getClaimFormInfoList().get(0));
            } else {
                view.finishNewSuccess(event.getClaimFormInfoList().get(0));
            }
        });
    }

    /**
     * Removes the sticky UserEditFormEvent from the event bus.
     */
    @Subscribe
    public void onEvent(UserEditFormEvent event) {
        // Removing the sticky event by its class stops it from being delivered again to later
        // subscribers.
        getRegisteredEventBusManager().removeStickyEvent(event.getClass());

    }


    public void onClickRemoveButton() {
        executeIfAvailable(view -> view.finishEditRemove());

    }

}
