/*
 * Static helper that copies the content behind a URI into a new file from
 * ReceiptInteractor.createImageFile. The content is copied in 8 KB chunks. On any failure the
 * partly written file is deleted and null is returned, so no broken image file is left behind.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import android.content.Context;
import android.net.Uri;

import ca.galravik.mobileclaims.common.utils.DebugLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns an image handed back by another screen (e.g. the crop screen) into a file the app owns.
 */
public class ImageFileManager {

    private ImageFileManager() {
    }

    /**
     * Copies the image at the URI into a new receipt image file; returns null when it cannot be
     * read or written.
     */
    public static File getImageFile(Context context, Uri imageUri) {
        File imageFile = ReceiptInteractor.createImageFile(context);
        // No file could be created, so there is nothing to copy into.
        if (imageFile == null) {
            return null;
        }
        // Both streams close automatically, even after an exception. A null stream from the
        // resolver fails on read and ends in the catch branch too.
        try (InputStream in = context.getContentResolver().openInputStream(imageUri);
             OutputStream out = new FileOutputStream(imageFile)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return imageFile;
        } catch (Exception e) {
            DebugLogger.e("Image file copy failed.", e);
            imageFile.delete();
            return null;
        }
    }
}
