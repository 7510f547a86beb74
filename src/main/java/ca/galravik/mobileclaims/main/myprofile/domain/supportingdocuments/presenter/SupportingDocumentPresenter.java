/*
 * Drives the supporting-documents screen. It loads the document list from the interactor on first
 * attach and keeps it as shared state that the add, delete and limit methods edit or read. On save
 * it uploads the list as a chain of calls, one per document, each started only after the previous
 * one succeeds. Later uploads carry the reference number returned for earlier ones. Results can
 * arrive after the view is gone, so result handling checks for a view before touching the UI.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.presenter;

import android.content.Intent;
import android.net.Uri;

import ca.galravik.mobileclaims.common.base.Presenter;
import ca.galravik.mobileclaims.common.base.load.BaseLoadPresenter;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor.SupportingDocumentsInteractor;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.SupportingDocument;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentViewController;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class SupportingDocumentPresenter extends BaseLoadPresenter<SupportingDocumentViewController> {
    private SupportingDocumentsInteractor mInteractor = null;
    /**
     * Null until the first fresh attach fills it; save, add, delete and the limit check all assume
     * that attach has already happened.
     */
    private List<ReceiptData> mSupportDocuments;
    private final String FILE_MIME_TYPE = "image/jpeg";

    @Inject
    public SupportingDocumentPresenter(SupportingDocumentsInteractor interactor) {
        mInteractor = interactor;
    }

    @Override
    protected void onAttach(SupportingDocumentViewController view, boolean firstAttach, boolean recreated) {
        super.onAttach(view, firstAttach, recreated);

        // Only the first attach of a fresh view loads the list; later or recreated attaches keep
        // the list already held here.
        if (firstAttach && !recreated) {
            mSupportDocuments = mInteractor.getInitialSupportDocuments();
            view.initSupoortDocumentsRecyclerViews(mSupportDocuments);

        }
    }

    public void onClickMenuSave() {
        // Puts the view into its upload-in-progress state; each ending of the chain turns it back
        // off, provided a view is still attached.
        getView().setInDocumentUploadCallFeedback(true);
        SupportingDocument sd = getView().getSupportingDocumentData();
        uploadDocs(0, mSupportDocuments.size(), sd, null);
    }

    /**
     * Uploads the document at index and, on success, calls itself with index + 1 until index
     * reaches size. For 2 documents: index 0 sends item 0 with no reference, index 1 sends item 1
     * with the first reply's reference, and index 2 finds 3 > 2 and reports success. With an empty
     * list, the first call goes straight to the failure report because no reference was ever
     * received.
     */
    private void uploadDocs(int index, final int size, final SupportingDocument originalSD, final String referenceNumber) {
        int currentOrderNo = index + 1;
        if (currentOrderNo <= size) {
            ReceiptData rd = mSupportDocuments.get(currentOrderNo - 1);
            // Copy taken before this step's file and reference are set; it becomes originalSD for
            // the next step, which sets its own file on it.
            SupportingDocument sd = originalSD.clone();
            originalSD.setFile(rd.getFile());
            originalSD.setFilename(rd.getFile().getName());

            if (referenceNumber != null) {
                originalSD.setRefrenceNumber(referenceNumber);
            }

            // The next upload is started from inside the subscriber, so it waits for this result;
            // a failed result ends the chain and later documents are not sent.
            addLoadingLogicWithoutRetry(mInteractor.saveDocuments(originalSD))
                    .subscribe(result -> {
                        if (result.isSuccessful()) {
                            uploadDocs(currentOrderNo, size, sd, result.getData().getReferenceNumber());
                        } else {
                            SupportingDocumentViewController view = getView();
                            if (view != null) {
                                LoadView loadView = view.getLoadView();
                                if (loadView != null)
                                    loadView.showLoad(LoadState.DISPLAYING_DATA);
                                view.setInDocumentUploadCallFeedback(false);
                                view.showFailedMsgForUploadSupportingDocuments();
                            }
                        }
                    });
            return;
        }
        // A reference at the end of the chain means every upload in it succeeded.
        if (referenceNumber != null) {
            SupportingDocumentViewController view = getView();
            if (view != null) {
                LoadView loadView = view.getLoadView();
                if (loadView != null)
                    loadView.showLoad(LoadState.DISPLAYING_DATA);
                view.setInDocumentUploadCallFeedback(false);
                view.resetUI();
                view.showSuccessMsgForUploadSupportingDocuments(referenceNumber);
            }
        } else {
            SupportingDocumentViewController view = getView();
            if (view != null) {
                LoadView loadView = view.getLoadView();
                if (loadView != null)
                    loadView.showLoad(LoadState.DISPLAYING_DATA);
                view.setInDocumentUploadCallFeedback(false);
                view.showFailedMsgForUploadSupportingDocuments();
            }
        }
    }

    /**
     * Hands the raw image URI to the view's crop screen once a view is available.
     */
    public void onReceivedRawImage(Uri rawImageUri, boolean isReceiptImage) {
        executeWhenAvailable((v, firstAttach, recreated) ->
                v.startCropScreen(rawImageUri, isReceiptImage));
    }


    public void onAddImage(File imageFile, boolean isReceiptImage) {
        executeIfAvailable(new Presenter.Task<SupportingDocumentViewController>() {
            @Override
            public void execute(SupportingDocumentViewController view) {
                view.refreshListView(mInteractor.addImage(mSupportDocuments, imageFile));
                view.markAsChanged();
            }
        });
    }

    public void onAddOtherFile(File imageFile, boolean isReceiptImage, String fileName) {
        executeIfAvailable(new Presenter.Task<SupportingDocumentViewController>() {
            @Override
            public void execute(SupportingDocumentViewController view) {
                view.refreshListView(mInteractor.addOTHER(mSupportDocuments, imageFile, fileName));
                view.markAsChanged();
            }
        });
    }


    public void onDeleteImage(int position, boolean isReceiptImage) {
        executeIfAvailable(new Presenter.Task<SupportingDocumentViewController>() {
            @Override
            public void execute(SupportingDocumentViewController view) {
                // Removes the entry first so the refresh at that position sees the updated list.
                mInteractor.deleteImage(mSupportDocuments, position);
                view.refreshListView(position);
                view.markAsChanged();
            }
        });
    }

    /**
     * True once the list holds at least as many documents as the interactor allows, which lets
     * callers block further adds.
     */
    public boolean isDocsLimitReach() {
        return (mSupportDocuments.size() >= mInteractor.getSupportDocsSize());
    }

    public void startImagePreview(File file, SupportingDocumentActivity activity) {
        Intent previewIntent = new Intent(Intent.ACTION_VIEW);

        // Starts the preview only when some installed app can handle ACTION_VIEW; otherwise
        // nothing happens.
        if (previewIntent.resolveActivity(activity.getPackageManager()) != null) {
            Uri fileUri = SupportingDocumentsInteractor.getImageFileUri(file, activity);
            previewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // grants temporary read permission to the content URI
            previewIntent.setDataAndType(fileUri, FILE_MIME_TYPE);
            activity.startActivity(previewIntent);
        }
    }
}
