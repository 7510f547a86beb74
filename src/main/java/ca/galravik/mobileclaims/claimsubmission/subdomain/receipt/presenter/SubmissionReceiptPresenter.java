/*
 * Keeps a claim's two attachment lists, receipts and first-payer EOBs, and connects them with a
 * receipt interactor and an attached view controller. The view reports adds, crops and deletions.
 * Each change is passed to the interactor with the chosen list, then that list's grid is
 * refreshed, the step is marked as changed and validation runs again. Validation sets the header's
 * visibility and the next button. The same two list references go to the view in
 * initReceiptsRecyclerViews and later to submitReceipts.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.presenter;

import android.net.Uri;

import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ReceiptInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view.SubmissionReceiptViewController;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.Presenter;
import ca.galravik.mobileclaims.common.model.ReceiptData;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class SubmissionReceiptPresenter extends BasePresenter<SubmissionReceiptViewController> {

    private final ReceiptInteractor mReceiptInteractor;
    /**
     * Both lists stay null until the first attach that is not a recreation fills them from the
     * interactor.
     */
    private List<ReceiptData> mReceipts;
    private List<ReceiptData> mEOBs;

    @Inject
    public SubmissionReceiptPresenter(ReceiptInteractor receiptInteractor) {
        mReceiptInteractor = receiptInteractor;
    }

    @Override
    protected void onAttach(SubmissionReceiptViewController view, boolean isFirstAttach, boolean isRecreated) {
        // Lists are loaded only on a fresh first attach; on re-attach or recreation the existing
        // lists are kept, so unsaved additions and deletions survive a view rebuild. Each new view
        // gets them on its first attach.
        if (isFirstAttach) {
            if (!isRecreated) {
                mReceipts = mReceiptInteractor.getInitialClaimReceipts();
                mEOBs = mReceiptInteractor.getInitialFirstPayerEOBReceipts();
            }
            view.initReceiptsRecyclerViews(mReceipts, mEOBs);
        }
    }

    public void onAddImage(File imageFile, boolean isReceiptImage) {
        executeIfAvailable(new Presenter.Task<SubmissionReceiptViewController>() {
            @Override
            public void execute(SubmissionReceiptViewController view) {
                // addImage is given the chosen list and the file. Its int result is the position
                // the grid scrolls to. A false isReceiptImage routes the file to the EOB list.
                view.refreshGridView(
                        mReceiptInteractor.addImage(isReceiptImage ? mReceipts : mEOBs, imageFile),
                        isReceiptImage);
                // The list change, grid refresh, changed mark and revalidation all sit in one task
                // body, so they run together.
                view.markAsChanged();
                validateDataState(view);
            }
        });
    }

    public void onAddPdf(File pdfFile, boolean isReceiptView, String filename) {
        executeIfAvailable(new Presenter.Task<SubmissionReceiptViewController>() {
            @Override
            public void execute(SubmissionReceiptViewController view) {
                view.refreshGridView(
                        mReceiptInteractor.addPDF(isReceiptView ? mReceipts : mEOBs, pdfFile, filename),
                        isReceiptView);
                view.markAsChanged();
                validateDataState(view);
            }
        });
    }

    public void onDeleteImage(int position, boolean isReceiptImage) {
        executeIfAvailable(new Presenter.Task<SubmissionReceiptViewController>() {
            @Override
            public void execute(SubmissionReceiptViewController view) {
                // The interactor deletes first, so the refresh rebinds without the removed item.
                // The grid then scrolls to the position that item held.
                mReceiptInteractor.deleteImage(isReceiptImage ? mReceipts : mEOBs, position);
                view.refreshGridView(position, isReceiptImage);
                view.markAsChanged();
                validateDataState(view);
            }
        });
    }

    public void onUserVisibilityChanged(boolean isVisible) {
        if (isVisible) {
           // The next button state is recomputed each time the page is shown, not only after an
           // edit.
           executeIfAvailable(this::validateDataState);
        }
    }

    /**
     * For a non-COB claim the EOB list does not count, so isValidEobs is forced to true. Example:
     * a COB claim with one valid receipt and no valid EOB gives isValidReceipts true and
     * isValidEobs false. The title is hidden, since one valid list is enough for that. If a
     * receipt is required, next stays disabled, because both lists must be valid.
     */
    public void validateDataState(SubmissionReceiptViewController view) {
        boolean isValidReceipts = mReceiptInteractor.hasValidItem(mReceipts);
        boolean isValidEobs = !mReceiptInteractor.isCOBClaim() || mReceiptInteractor.hasValidItem(mEOBs);

        boolean isTitleVisible;
        if (mReceiptInteractor.isCOBClaim()) {
            isTitleVisible = !(isValidReceipts || isValidEobs);
        } else {
            isTitleVisible = !isValidReceipts;
        }
        view.showHideTitle(isTitleVisible);

        if (mReceiptInteractor.isReceiptRequiredForClaim()) {
            boolean isNextVisible = isValidReceipts && isValidEobs;
            view.enableDisableNextButton(isNextVisible);
        } else {
            view.enableDisableNextButton(true);
        }
    }

    /**
     * A raw camera or gallery image is not added here. It is sent to the crop screen, and only the
     * cropped result comes back through onAddImage.
     */
    public void onReceivedRawImage(Uri imageUri, boolean isFirstPayorsEobReceipt) {
        executeWhenAvailable((view, isFirstAttach, isViewRecreated) ->
                view.startCropScreen(imageUri, isFirstPayorsEobReceipt));
    }

    /**
     * Hands both current lists to the interactor directly, without the view task wrapper and
     * without revalidating.
     */
    public void submitReceipts() {
        mReceiptInteractor.submitReceipts(mReceipts, mEOBs);
    }
}
