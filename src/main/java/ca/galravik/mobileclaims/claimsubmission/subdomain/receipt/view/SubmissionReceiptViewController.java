/*
 * Methods a receipt-submission presenter calls to update its view: toggle the next button, mark
 * changes, fill the receipt and eobs lists, refresh one grid item, show or hide the title, and
 * open cropping for a captured file.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view;

import android.net.Uri;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.model.ReceiptData;

import java.util.List;

public interface SubmissionReceiptViewController extends ViewController {

    void enableDisableNextButton(boolean isReadyToSubmit);

    void markAsChanged();

    void initReceiptsRecyclerViews(List<ReceiptData> receipts, List<ReceiptData> eobs);

    void refreshGridView(int index, boolean isReceiptsView);

    void showHideTitle(boolean visible);

    void startCropScreen(Uri capturedFileUri, boolean isFirstPayorsEobReceipt);
}
