/*
 * Builds and sends supporting-document uploads and manages the local files and list entries behind
 * them. saveDocuments stamps the document with the first claimant's ID. It then turns the document
 * into a SupportingDocumentRequest that carries the file's raw bytes and hands it to ApiManager.
 * The static helpers create uniquely named files in the "document" folder under the app's primary
 * external files directory. addImage, addOTHER and deleteImage keep a caller-owned ReceiptData
 * list in step with those files.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.utils.DebugLogger;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.SupportingDocument;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.InlineResponse2011;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;

import io.reactivex.Single;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SupportingDocumentsInteractor {
    private static final String FILE_DOCUMENT_FOLDER = "document";
    private static final String FILE_PREFIX = "document_";
    private static final String FILE_DATE_FORMAT = "yyyyMMdd_HHmmss";
    private static final String IMG_FILE_EXT = ".jpg";
    private static final String PDF_FILE_EXT = ".pdf";
    private static final String DOCX_FILE_EXT = ".docx";
    private static final String DOC_FILE_EXT = ".doc";

    private final ApiManager mApiManager;
    private final UserManager mUserManager;

    @Inject
    public SupportingDocumentsInteractor(ApiManager apiManager, UserManager userManager) {
        mApiManager = apiManager;
        mUserManager = userManager;
    }
    public Single<ApiResponse<InlineResponse2011, NetworkErrorInfo>> saveDocuments(SupportingDocument supportingDocument) {
        // Always uses the first claimant in the user's list and replaces any ID already on the
        // document.
        supportingDocument.setClaimantId(mUserManager.getUserInfo().getAllClaimant().get(0).getClaimantId());
        SupportingDocumentRequest request = getSupportingDocumentRequest(supportingDocument);
        return mApiManager.uploadSupportingDocuments(request);
    }

    private SupportingDocumentRequest getSupportingDocumentRequest(SupportingDocument supportingDocument) {
        SupportingDocumentRequest request = new SupportingDocumentRequest();
        request.claimantId(supportingDocument.getClaimantId());
        request.filename(supportingDocument.getFilename());
        try {
            // If reading the file throws, the stack trace is printed and the request is built
            // without setting the document bytes.
            request.document(readImageFile(supportingDocument.getFile()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The numeric type and category are wrapped as BigDecimal, the type the request model
        // takes.
        request.documentType(BigDecimal.valueOf(supportingDocument.getDocumentType()));
        request.documentCategory(BigDecimal.valueOf(supportingDocument.getDocumentCategory()));
        request.description(supportingDocument.getDescription());
        request.setReferenceNumber(supportingDocument.getRefrenceNumber());
        return request;
    }

    public List<ReceiptData> getInitialSupportDocuments() {
        return new ArrayList<>();
    }

    /**
     * Removes the entry at pos and deletes its file from disk; an out-of-range pos throws from get
     * before anything is removed.
     */
    public void deleteImage(List<ReceiptData> receipts, int pos) {
        ReceiptData data = receipts.get(pos);
        receipts.remove(pos);

        /*delete the file as well*/
        File f = data.getFile();
        f.delete();

    }

    /**
     * Returns the new entry's index, which is always the last position: adding to a list of 2
     * entries returns 2.
     */
    public int addImage(List<ReceiptData> receipts, File file) {
        ReceiptData data = new ReceiptData(ReceiptData.IMAGE, file);
        receipts.add(data);
        return receipts.size() - 1;
    }

    public int addOTHER(List<ReceiptData> receipts, File file, String otherFileName) {
        ReceiptData data = new ReceiptData(ReceiptData.OTHER, file);
        // Stores the given display name with the entry, alongside the file.
        data.setmWordFileName(otherFileName);
        receipts.add(data);
        return receipts.size() - 1;
    }



    /**
     * Returns null if the file can't be created, including when type is null, because
     * equalsIgnoreCase on null throws inside the try.
     */
    public static File createOtherFile(Context context, String type) {
        // Create a document file name
        String timeStamp = new SimpleDateFormat(FILE_DATE_FORMAT).format(new Date());
        String imageFileName = FILE_PREFIX + timeStamp;
        File storageDir = null;
        File image = null;

        try {
            // Index 0 is the primary external storage location; mkdir makes sure the folder exists
            // before a file is created in it.
            storageDir = ContextCompat.getExternalFilesDirs(context, FILE_DOCUMENT_FOLDER)[0];
            storageDir.mkdir();

            // createTempFile adds a random number after the timestamped prefix, so two files made
            // in the same second still get different names. "application/pdf" maps to .pdf and
            // "application/msword" maps to .doc; every other type falls through to .docx.
            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    (type.equalsIgnoreCase("application/pdf")) ? PDF_FILE_EXT : ((type.equalsIgnoreCase("application/msword")) ?  DOC_FILE_EXT : DOCX_FILE_EXT),         /* suffix */
                    storageDir      /* directory */
            );

            // Asks for the file to be removed when the JVM exits normally.
            image.deleteOnExit();
        } catch (Exception e) {
            DebugLogger.e("Word file creation failed.", e);
            image = null;
        }

        return image;
    }

    /**
     * Wraps the file in a content URI through the FileProvider registered under this authority, so
     * other apps can open it.
     */
    public static Uri getImageFileUri(File imageFile, Context context) {
        return FileProvider.getUriForFile(context, "bpa.galravik.mobileclaims.fileprovider", imageFile);
    }

    private byte[] readImageFile(File f) throws IOException {
        // The buffer is sized to the file's length cast to int, and readFully either fills it
        // completely or throws.
        byte[] bytes = new byte[(int) f.length()];
        DataInputStream dis = null;
        try {
            dis = new DataInputStream(new FileInputStream(f));
            dis.readFully(bytes);
        } finally {
            if (dis != null) {
                dis.close();
            }
        }
        return bytes;
    }

    /**
     * Uses the same naming and folder as createOtherFile, but always with a .jpg suffix; returns
     * null on any failure.
     */
    public static File createImageFile(Context context) {
        // Create an image file name
        String timeStamp = new SimpleDateFormat(FILE_DATE_FORMAT).format(new Date());
        String imageFileName = FILE_PREFIX + timeStamp;
        File storageDir = null;
        File image = null;

        try {
            storageDir = ContextCompat.getExternalFilesDirs(context, FILE_DOCUMENT_FOLDER)[0];
            storageDir.mkdir();

            image = File.createTempFile(
                    imageFileName,  /* prefix */
                    IMG_FILE_EXT,         /* suffix */
                    storageDir      /* directory */
            );

            image.deleteOnExit();
        } catch (Exception e) {
            DebugLogger.e("Image file creation failed.", e);
            image = null;
        }

        return image;
    }
    public int getSupportDocsSize(){
        return mUserManager.getUserInfo().getConfiguration().getMaxDocumentUploadSize();
    }
}
