/*
 * Holds the claims of a multi-claim form and keeps the view and the interactor in step with them.
 * Editing takes two steps: onClickedClaimItem saves the row position, and later onAddEditSuccess
 * or onAddEditRemove uses that position to replace or delete the entry. After each change the
 * interactor gets the whole list. When a removal leaves exactly one claim, the view is asked to
 * switch to a single form instead of redrawing.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.multi;

import ca.galravik.mobileclaims.claimsubmission.interactor.ClaimSubmissionInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormPresenter;
import ca.galravik.mobileclaims.common.utils.DebugLogger;

import java.util.List;

import javax.inject.Inject;

public class MultiFormPresenter
        extends ClaimFormPresenter<MultiFormViewController> {

    private static final String TAG = "MultiFormPresenter";

    private final List<ClaimFormInfo> mClaimFormInfoList;
    /**
     * Row index of the claim being edited; it is 0 until a row has been clicked.
     */
    private int mSavedPosition;

    @Inject
    public MultiFormPresenter(List<ClaimFormInfo> claimFormInfoList,
                              ClaimSubmissionInteractor claimSubmissionInteractor) {
        super(claimSubmissionInteractor);
        mClaimFormInfoList = claimFormInfoList;
    }

    @Override
    protected void onAttach(MultiFormViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // The list is pushed to the view only on the first attach, but validation runs on every
        // attach.
        if (isFirstAttach) {
            refreshList();
        }
        validateForm();
    }

    private void refreshView() {
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.update(mClaimFormInfoList));
    }

    public void onClickedClaimItem(ClaimFormInfo claimFormInfo, int position) {
        executeIfAvailable(view -> {
            // The position is stored before the edit screen opens, because both result handlers
            // index the list with it.
            mSavedPosition = position;
            view.startAddAnotherServiceScreenEdit(claimFormInfo);
        });
    }

    @Override
    protected void onClickSubmitWithValidForm(MultiFormViewController view) {
        view.notifyFormSubmit(mClaimFormInfoList);
    }

    public void onAddEditSuccess(ClaimFormInfo claimFormInfo) {
        // List.set throws IndexOutOfBoundsException if the list has shrunk to or below the saved
        // position since the click.
        mClaimFormInfoList.set(mSavedPosition, claimFormInfo);
        onClaimFormInfoListUpdated();
        executeWhenAvailable((view, isFirstAttach, isRecreated) -> refreshView());
    }

    public void onAddEditRemove() {
        executeWhenAvailable((multiFormViewController, isFirstAttach, isRecreated) -> {
            // List.remove(int) returns the removed element, so this check fails only when the
            // stored entry was null. For example, with three claims, removing position 1 leaves
            // two and the list is redrawn. With two claims, removing one leaves one, which is
            // handed to requestChangeToSingleForm.
            if (mClaimFormInfoList.remove(mSavedPosition) != null) {
                if (mClaimFormInfoList.size() == 1) {
                    multiFormViewController.requestChangeToSingleForm(mClaimFormInfoList.get(0));
                } else {
                    refreshList();
                }
            } else {
                DebugLogger.e(TAG, "something went wrong, couldn't remove claimform info");
            }
            // Runs in every branch, including when nothing was removed.
            onClaimFormInfoListUpdated();
        });
    }

    public void onAddNewSuccess(ClaimFormInfo claimFormInfo) {
        executeWhenAvailable((multiFormViewController, isFirstAttach, isRecreated) -> {
            // contains uses equals, so a claim equal to one already listed is ignored, with no
            // interactor update and no redraw.
            if (!mClaimFormInfoList.contains(claimFormInfo)) {
                mClaimFormInfoList.add(claimFormInfo);
                onClaimFormInfoListUpdated();
                refreshList();
            }
        });
    }

    private void onClaimFormInfoListUpdated() {
        getInteractor().onClaimFormListUpdated(mClaimFormInfoList);
    }

    private void refreshList() {
        // Reads the view through getView. Every caller here invokes it from onAttach or from an
        // executeWhenAvailable callback.
        getView().update(mClaimFormInfoList);
    }

}
