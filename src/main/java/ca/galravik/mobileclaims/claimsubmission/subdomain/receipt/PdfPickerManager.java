/*
 * Lets the user choose a PDF from any app that answers a PDF content request and copies its bytes
 * into an app-made file. The object is tied to either a fragment or an activity, and the matching
 * start method must be called: startPicker for the fragment, startPDFPicker for the activity. The
 * host passes its onActivityResult arguments to validateResult, which copies the stream, then
 * keeps the file only if DocumentUtils accepts both its type and its size.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.common.utils.DocumentUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfPickerManager {

    /**
     * Request code validateResult matches so PDF picks are told apart from camera and image
     * results.
     */
    private static final int PICK_PDF_REQUEST = 1004;
    private static final String TAG = "PdfPickerManager";

    private final boolean mIsReceipt;

    private File mPdfFile;
    private Uri mPdfUri;
    private Fragment mFragment;
    private Activity mActivity;

    public PdfPickerManager(Fragment fragment,boolean isReceipt) {
        mIsReceipt = isReceipt;
        mFragment = fragment;
    }

    public PdfPickerManager(Activity activity, boolean isReceipt) {
        mIsReceipt = isReceipt;
        mActivity = activity;
    }

    public boolean isReceipt() {
        return mIsReceipt;
    }

    public File getPdfFile() {
        return mPdfFile;
    }

    public Uri getPdfUri() {
        return mPdfUri;
    }

    public void startPicker() {
        Context context = mFragment.getContext();

        // set up pick document intent
        Intent pickDocumentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickDocumentIntent.setType("application/pdf");

        if (pickDocumentIntent.resolveActivity(context.getPackageManager()) != null) {

            mFragment.startActivityForResult(pickDocumentIntent, PICK_PDF_REQUEST);
        }
    }

    public void startPDFPicker(){
        Context context = mActivity.getBaseContext();

        // set up pick document intent
        Intent pickDocumentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickDocumentIntent.setType("application/pdf");

        if (pickDocumentIntent.resolveActivity(context.getPackageManager()) != null) {

            mActivity.startActivityForResult(pickDocumentIntent, PICK_PDF_REQUEST);
        }
    }

    public boolean validateResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_PDF_REQUEST && resultCode == Activity.RESULT_OK) {

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {

                // Reads the chosen document through the host's content resolver as a raw stream
                // with no decoding, so the bytes are copied unchanged.
                Uri selectedMediaUri = data.getData();
                if (mFragment != null) {
                    inputStream = mFragment.getActivity().getContentResolver().openInputStream(selectedMediaUri);
                } else if (mActivity != null) {
                    inputStream = mActivity.getContentResolver().openInputStream(selectedMediaUri);
                }

                // save selected pdf to file
                File pdfFile = null;
                if (mFragment != null){
                    pdfFile = ReceiptInteractor.createPdfFile(mFragment.getContext());
                } else {
                    pdfFile = ReceiptInteractor.createPdfFile(mActivity);
                }
                outputStream = new FileOutputStream(pdfFile);
                int read = 0;
                // Copies in 1024-byte chunks until read returns -1 at end of stream; for example a
                // 2500-byte PDF takes writes of 1024, 1024 and 452 bytes.
                byte[] bytes = new byte[1024];

                while ((read = inputStream.read(bytes)) > 0){
                    outputStream.write(bytes, 0, read);
                }

                // validate saved file is a pdf
                if (!DocumentUtils.isPdfDocument(pdfFile)) {
                    return false;
                }

                // check the pdf file size is acceptable
                if (!DocumentUtils.isRegularPdfSize(pdfFile)){
                    return false;
                }
                this.mPdfFile = pdfFile;

                return true;

            } catch (Exception e) {
                // Any failure while opening, creating or copying is logged and falls through to
                // return false.
                DebugLogger.d(TAG, "validateResult:  " + e.getMessage());
            } finally {
                // The finally block closes both streams on every path, including the early returns
                // after the checks; a close failure is only logged.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    DebugLogger.d(TAG, "validateResult:  " + e.getMessage());
                }
            }
        }

        return false;
    }
}
