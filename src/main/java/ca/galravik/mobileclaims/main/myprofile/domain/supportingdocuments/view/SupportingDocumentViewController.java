/*
 * Defines what the presenter can do to the supporting-documents screen: build and refresh the
 * document list, show upload progress and outcome, reset the form, launch cropping, and read the
 * form as a SupportingDocument. Load views come from LoadViewController.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view;

import android.net.Uri;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.SupportingDocument;

import java.util.List;

public interface SupportingDocumentViewController extends LoadViewController {

    void showSuccessMsgForUploadSupportingDocuments(String msg);
    void resetUI();
    void setInDocumentUploadCallFeedback(boolean isInCall);
    void showFailedMsgForUploadSupportingDocuments();
    void manageDocumentCategoryLayout(boolean isNeedTobeHide);
    void startCropScreen(Uri imageUri, boolean isFirstPayorsEobReceipt);
    void initSupoortDocumentsRecyclerViews(List<ReceiptData> receiptData);
    void refreshListView(int position);
    void markAsChanged();
    SupportingDocument getSupportingDocumentData();
}
