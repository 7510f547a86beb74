/*
 * Lets the user pick a Word or PDF document from another app and copies it into a local file.
 * startPicker opens the system content chooser. The hosting activity must then pass its
 * onActivityResult arguments to validateResult, which copies the chosen content and keeps the copy
 * only if it passes the size check. getPdfFile returns the kept copy, and isReceipt reports the
 * flag given to the constructor.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.common.utils.DocumentUtils;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor.SupportingDocumentsInteractor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OtherDocPickerManager {

    private static final String TAG = "OtherDocPickerManager";
    /**
     * Request code sent with the picker and checked in validateResult, so results from other
     * requests are ignored.
     */
    private static final int PICK_OTHER_REQUEST = 1005;

    private final boolean mIsReceipt;
    private File mPdfFile;
    private Uri mPdfUri;

    private Activity mActivity;

    public OtherDocPickerManager(Activity activity, boolean isReceipt) {
        mIsReceipt = isReceipt;
        mActivity = activity;
    }

    public boolean isReceipt() {
        return mIsReceipt;
    }

    public File getPdfFile() {
        return mPdfFile;
    }

    public void startPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The wildcard type lets the chooser accept any content, and EXTRA_MIME_TYPES then narrows
        // it to the three listed types.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // docx
                "application/msword", // doc
                "application/pdf" // pdf

        });
        // If no installed app handles the intent, nothing is launched and no result will arrive.
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            mActivity.startActivityForResult(intent, PICK_OTHER_REQUEST);
        }
    }

    /**
     * Returns true only when the request code matches, the result is RESULT_OK, the copy completes
     * and DocumentUtils.isRegularOtherFileSize accepts it; any exception is logged and yields
     * false.
     */
    public boolean validateResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_OTHER_REQUEST && resultCode == Activity.RESULT_OK) {
            InputStream is = null;
            OutputStream os = null;
            try {
                Uri uri = data.getData();
                is = mActivity.getContentResolver().openInputStream(uri);
                /*
                 * Create a new file and copy the data into it for upload size validation
                 */
                File output = SupportingDocumentsInteractor.createOtherFile(mActivity.getBaseContext(),mActivity.getContentResolver().getType(data.getData()));
                os = new FileOutputStream(output);
                // Copies in 1024-byte chunks until read reports no more data.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                if (DocumentUtils.isRegularOtherFileSize(output)) {
                    // Set only on success, so getPdfFile keeps its earlier value when a later pick
                    // is rejected.
                    mPdfFile = output;
                    return true;
                }
            } catch (Exception e) {
                DebugLogger.d(TAG, "validateResult:  " + e.getMessage());
            } finally {
                // Both streams are closed here, whether the copy succeeded or threw.
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    DebugLogger.d(TAG, "validateResult:  " + e.getMessage());
                }
            }
        }
        return false;
    }
}
