/*
 * Manages the receipt lists shown during claim submission and the files behind them. Callers get
 * starting lists from the two getInitial methods. They then pass the same mutable lists to
 * addImage, addPDF and deleteImage, which edit them in place and return or use an index.
 * submitReceipts tags the real documents and hands them to ClaimSubmissionManager. Whether the
 * claim is COB is read from that manager on each call, and it decides whether placeholder slots
 * are kept; static helpers create timestamped files, wrap them in FileProvider URIs and open an
 * image viewer.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.common.model.DocumentType;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.user.UserManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ReceiptInteractor {

    private static final String FILE_PREFIX = "receipt_";
    private static final String FILE_EXT = ".jpg";
    private static final String PDF_FILE_EXT = ".pdf";
    private static final String FILE_DATE_FORMAT = "yyyyMMdd_HHmmss";
    private static final String FILE_RECEIPTS_FOLDER = "receipts";
    private static final String FILE_MIME_TYPE = "image/jpeg";

    /**
     * Number of cells a COB list keeps. It equals the ACTION slot plus the two EMPTY slots the
     * initial lists start with, and deleteImage appends an EMPTY slot when a COB list falls below
     * it.
     */
    private static final int MIN_GRID_SIZE = 3;
    /**
     * Loop bound in submitReceipts: pass 0 reads the claim receipts and pass 1 reads the
     * first-payer EOB receipts.
     */
    private static final int INPUT_LISTS_COUNT = 2;

    private final ClaimSubmissionManager mClaimSubmissionManager;
    private final UserManager mUserManager;

    @Inject
    public ReceiptInteractor(ClaimSubmissionManager claimSubmissionManager, UserManager userManager) {
        mClaimSubmissionManager = claimSubmissionManager;
        mUserManager = userManager;
    }

    /**
     * For a COB claim returns an ACTION cell followed by two EMPTY cells, three items matching
     * MIN_GRID_SIZE; for any other claim returns an empty list. Each call builds a new list.
     */
    public List<ReceiptData> getInitialClaimReceipts() {
        List<ReceiptData> receipts = new ArrayList<>();
        // Add empty receipts for COB claim
        if (mClaimSubmissionManager.isCobClaim()) {
            receipts.add(new ReceiptData(ReceiptData.ACTION));
            receipts.add(new ReceiptData(ReceiptData.EMPTY));
            receipts.add(new ReceiptData(ReceiptData.EMPTY));
        }
        // else show nothing
        return receipts;
    }

    /**
     * Follows the same rule as getInitialClaimReceipts but builds a separate list object, so edits
     * to one list never show in the other.
     */
    public List<ReceiptData> getInitialFirstPayerEOBReceipts() {
        List<ReceiptData> receipts = new ArrayList<>();
        // Add empty receipts for COB claim
        if (mClaimSubmissionManager.isCobClaim()) {
            receipts.add(new ReceiptData(ReceiptData.ACTION));
            receipts.add(new ReceiptData(ReceiptData.EMPTY));
            receipts.add(new ReceiptData(ReceiptData.EMPTY));
        }
        // else show nothing
        return receipts;
    }

    /**
     * Returns true at the first IMAGE or PDF item, so ACTION and EMPTY placeholders alone don't
     * count; an empty list returns false.
     */
    public boolean hasValidItem(List<ReceiptData> receiptData) {
        for (ReceiptData item : receiptData) {
            // 2 = image, 3 = pdf
            if (item.getViewType() != ReceiptData.IMAGE && item.getViewType() != ReceiptData.PDF)
                continue;
            return true;
        }
        return false;
    }

    /**
     * Inserts a new IMAGE item and returns where it landed. For COB the first EMPTY placeholder is
     * swapped at its own index, e.g. [ACTION, EMPTY, EMPTY] becomes [ACTION, IMAGE, EMPTY] and 1
     * is returned. With no EMPTY left, or for a non-COB claim, the item is appended and the last
     * index is returned.
     */
    public int addImage(List<ReceiptData> receiptData, File imagePath) {
        ReceiptData addImageReceipt = new ReceiptData(ReceiptData.IMAGE, imagePath);

        if (mClaimSubmissionManager.isCobClaim()) {
            for (int i = 0; i < receiptData.size(); i++) {
                // Replace the first empty slot
                if (receiptData.get(i).getViewType() == ReceiptData.EMPTY) {
                    // Removing and then inserting at i leaves every other item at its index, so
                    // the returned i is the only position that changed.
                    receiptData.remove(i);
                    receiptData.add(i, addImageReceipt);
                    return i;
                }
            }
        }

        receiptData.add(addImageReceipt);
        return receiptData.size() - 1;
    }

    /**
     * Same placement rule as addImage, but the item is a PDF and also carries the display file
     * name that the list adapter truncates and shows.
     */
    public int addPDF(List<ReceiptData> receiptData, File pdfPath, String pdfFileName){
        ReceiptData addPDFReceipt = new ReceiptData(ReceiptData.PDF, pdfPath);
        addPDFReceipt.setPdfFileName(pdfFileName);

        if(mClaimSubmissionManager.isCobClaim()){
            for (int i = 0; i < receiptData.size(); i++){
                if (receiptData.get(i).getViewType() == ReceiptData.EMPTY){
                    receiptData.remove(i);
                    receiptData.add(i, addPDFReceipt);
                    return i;
                }
            }
        }

        receiptData.add(addPDFReceipt);
        return receiptData.size() - 1;
    }

    /**
     * Removes the item at position and deletes its file from storage; position must be a valid
     * index or get throws. For COB, an EMPTY slot is appended if the list drops below
     * MIN_GRID_SIZE: deleting index 1 from [ACTION, IMAGE, EMPTY] gives [ACTION, EMPTY], then
     * [ACTION, EMPTY, EMPTY]. Non-COB lists just shrink.
     */
    public void deleteImage(List<ReceiptData> receiptData, int position) {
        ReceiptData removeImage = receiptData.get(position);
        receiptData.remove(position);
        removeImage.getFile().delete();

        if (mClaimSubmissionManager.isCobClaim()) {
            if (receiptData.size() < MIN_GRID_SIZE) {
                receiptData.add(new ReceiptData(ReceiptData.EMPTY));
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's first external files directory under the receipts folder,
     * named receipt_ plus the current yyyyMMdd_HHmmss time. createTempFile adds random characters
     * before the suffix, so two calls in the same second still get different files. Any failure is
     * logged and null is returned, so callers must check for null.
     */
    public static File createImageFile(Context context) {
        String timeStamp = new SimpleDateFormat(FILE_DATE_FORMAT).format(new Date());
        String fileName = FILE_PREFIX + timeStamp;
        File image;
        try {
            File storageDir = ContextCompat.getExternalFilesDirs(context, FILE_RECEIPTS_FOLDER)[0];
            // The mkdir result is ignored; if the folder is missing, createTempFile throws and the
            // catch returns null.
            storageDir.mkdir();
            image = File.createTempFile(
                    fileName,
                    FILE_EXT,
                    storageDir
            );

            image.deleteOnExit();

        } catch (Exception e) {
            DebugLogger.e("Image file creation failed.", e);
            return null;
        }
        return image;
    }

    /**
     * Same steps and null-on-failure contract as createImageFile, but with a .pdf suffix.
     */
    public static File createPdfFile(Context context){
        String timeStamp = new SimpleDateFormat(FILE_DATE_FORMAT).format(new Date());
        String fileName = FILE_PREFIX + timeStamp;
        File pdf;
        try {
            File storageDir = ContextCompat.getExternalFilesDirs(context, FILE_RECEIPTS_FOLDER)[0];
            storageDir.mkdir();
            pdf = File.createTempFile(
                    fileName,
                    PDF_FILE_EXT,
                    storageDir
            );
            pdf.deleteOnExit();
        } catch (Exception e) {
            DebugLogger.e("Pdf file creation failed.", e);
            return null;
        }
        return pdf;
    }

    /**
     * Wraps the file in a content URI through FileProvider so another app can read it.
     * FileProvider throws IllegalArgumentException if the file lies outside the paths configured
     * for this authority.
     */
    public static Uri getImageFileUri(File image, Context context) {
        return FileProvider.getUriForFile(context, "bpa.galravik.mobileclaims.fileprovider", image);
    }

    public static void startImagePreview(File image, Fragment fragment) {
        Context context = fragment.getContext();

        // The read grant lets the viewer app open the content URI it receives. The MIME type is
        // always image/jpeg, the format createImageFile names its files with.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = getImageFileUri(image, context);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, FILE_MIME_TYPE);
        // Only starts the viewer if some app can handle the image, avoiding
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            fragment.startActivity(intent);
        }
    }

    /**
     * Collects only IMAGE and PDF items, claim list first and then EOB list, each in its own
     * order. Each kept item is changed in place to DocumentType.RECEIPT or EOB according to its
     * source list, so the caller's objects change too. The result replaces the manager's receipts,
     * so two lists with only placeholders set an empty list.
     */
    public void submitReceipts(List<ReceiptData> claimReceipts, List<ReceiptData> eobReceipts) {
        List<ReceiptData> submitReceipts = new ArrayList<>();
        for (int i = 0; i < INPUT_LISTS_COUNT; i++) {
            List<ReceiptData> source = i == 0 ? claimReceipts : eobReceipts;
            for (ReceiptData item : source) {
                if (item.getViewType() != ReceiptData.IMAGE && item.getViewType() != ReceiptData.PDF) // Remove all placeholders and add images and pdfs
                    continue;
                item.setDocumentType(i == 0 ? DocumentType.RECEIPT : DocumentType.EOB);
                submitReceipts.add(item);
            }
        }
        mClaimSubmissionManager.setReceipts(submitReceipts);
    }

    /**
     * Reads the flag from the current user's configuration on every call; nothing is cached here.
     */
    public boolean isReceiptRequiredForClaim() {
        return mUserManager.getUserInfo().getConfiguration().isReceiptRequiredForClaim();
    }

    public boolean isCOBClaim() {
        return mClaimSubmissionManager.isCobClaim();
    }
}
