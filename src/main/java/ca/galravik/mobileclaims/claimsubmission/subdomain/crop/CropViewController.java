/*
 * Callbacks the crop presenter makes on its screen: show the decoded image, and report the URI of
 * the saved cropped file.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import android.graphics.Bitmap;
import android.net.Uri;

import ca.galravik.mobileclaims.common.base.ViewController;

/**
 * The crop screen as its presenter sees it.
 */
public interface CropViewController extends ViewController {

    void showImage(Bitmap image);

    /**
     * Called with the URI of the saved cropped image.
     */
    void onImageCropped(Uri croppedImageUri);
}
