/*
 * Backs the doctor-referral step. It edits caller-owned document lists of images and PDFs in
 * place, creates timestamped temporary image files in the app's external receipts folder, and
 * turns files into FileProvider URIs. It also reads the configured maximum upload size from the
 * user's configuration and posts the upload request. The network call runs on the IO scheduler and
 * delivers its result on the Android main thread.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.DoctorReferralUploadRequest;
import com.dalrirex.health.api.swagger.models.DoctorReferralUploadResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DoctorReferralInteractor {

    private static final String FILE_PREFIX = "receipt_";
    private static final String FILE_DATE_FORMAT = "yyyyMMdd_HHmmss";
    private static final String FILE_EXT = ".jpg";
    private static final String FILE_RECEIPTS_FOLDER = "receipts";

    private final ApiManager mApiManager;
    private final UserManager mUserManager;

    @Inject
    public DoctorReferralInteractor(ApiManager apiManager, UserManager userManager) {
        mApiManager = apiManager;
        mUserManager = userManager;
    }

    public List<ReceiptData> getInitialSupportDocuments() {
        return new ArrayList<>();
    }

    /**
     * The entry is removed from the list before its file is deleted. An out-of-range position
     * throws before anything changes. The boolean from delete is ignored, so if deletion fails the
     * file stays on disk.
     */
    public void deleteImage(List<ReceiptData> receipts, int position) {
        ReceiptData receiptData = receipts.get(position);
        receipts.remove(position);
        receiptData.getFile().delete();
    }

    /**
     * Appends the entry and returns its index, which is the last slot: adding to a list of 2
     * returns 2. positionInparentView is stored on the entry, and that stored value is what a
     * delete later reports as the position.
     */
    public int addImage(List<ReceiptData> receipts, File locationToSave, int positionInparentView) {
        ReceiptData receiptData = new ReceiptData(ReceiptData.IMAGE, locationToSave);
        receiptData.setPosition(positionInparentView);
        receipts.add(receiptData);
        return receipts.size() - 1;
    }

    public int addPDF(List<ReceiptData> receipts, File locationToSave, String pdfName, int positionInparentView) {
        ReceiptData receiptData = new ReceiptData(ReceiptData.PDF, locationToSave);
        receiptData.setPosition(positionInparentView);
        receiptData.setPdfFileName(pdfName);
        receipts.add(receiptData);
        return receipts.size() - 1;
    }

    /**
     * Static, and returns null on any failure after logging it. The name is FILE_PREFIX plus the
     * timestamp, and createTempFile adds random characters before .jpg, so two calls within the
     * same second still get distinct files.
     */
    public static File createOtherFile(Context context) {

        final String timeStamp = new SimpleDateFormat(FILE_DATE_FORMAT).format(new Date());
        final String prefix = FILE_PREFIX + timeStamp;
        try {
            // Uses the first external directory returned. A null entry or failed creation ends up
            // in the catch. The result of mkdir is ignored, so a folder that already exists is
            // fine.
            File receiptsFolder = ContextCompat.getExternalFilesDirs(context, FILE_RECEIPTS_FOLDER)[0];
            receiptsFolder.mkdir();
            File imageFile = File.createTempFile(prefix, FILE_EXT, receiptsFolder);
            // The file is removed only when the JVM exits normally; until then the caller owns it.
            imageFile.deleteOnExit();
            return imageFile;
        } catch (Exception e) {
            DebugLogger.e("Word file creation failed.", e);
        }
        return null;
    }

    public static Uri getImageFileUri(File file, Context ctx) {
        // The authority must match a FileProvider registered for the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        return FileProvider.getUriForFile(ctx, "bpa.galravik.mobileclaims.fileprovider", file);
    }

    private byte[] readImageFile(File file) throws IOException {
        // The buffer is sized from the file length cast to int, and readFully throws EOFException
        // if the file yields fewer bytes. The finally block closes the stream on both success and
        // failure.
        byte[] bytes = new byte[(int) file.length()];
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            in.readFully(bytes);
        } finally {
            if (in != null) {
                in.close();
            }
        }
        return bytes;
    }

    public int getSupportDocsSize() {
        // Follows the chain from user info to configuration with no null checks, so all three
        // links must be present.
        return mUserManager.getUserInfo().getConfiguration().getMaxDocumentUploadSize();
    }

    public Single<ApiResponse<DoctorReferralUploadResponse, NetworkErrorInfo>> claimsDoctorReferralPost(DoctorReferralUploadRequest doctorReferralUploadRequest) {
        // Subscribing on IO keeps the request off the main thread, and observing on the main
        // thread lets subscribers update views directly.
        return mApiManager.claimsDoctorReferralPost(doctorReferralUploadRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
