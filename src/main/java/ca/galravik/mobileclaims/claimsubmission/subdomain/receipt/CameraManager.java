/*
 * Launches the device camera to capture into a file made by ReceiptInteractor, then records that
 * file once the camera reports success. startCamera, given a fragment or an activity, creates the
 * temp file and its content URI, grants the camera read and write access to it and starts the
 * capture. The host must pass its onActivityResult arguments to validateResult, which only then
 * promotes the temp file to the image file; isReceipt is only stored for callers.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

public class CameraManager {

    /**
     * Request code matched in validateResult to tell this capture's result from other activity
     * results.
     */
    private static final int TAKE_PICTURE_REQUEST = 1001;

    private final boolean mIsReceipt;

    private File mTempFile;
    private File mImageFile;
    private Uri mImageUri;

    public CameraManager(boolean isReceipt) {
        mIsReceipt = isReceipt;
    }

    public boolean isReceipt() {
        return mIsReceipt;
    }

    public File getImageFile() {
        return mImageFile;
    }

    public Uri getImageUri() {
        return mImageUri;
    }

    public void startCamera(Fragment fragment) {
        // Once a temp file exists, later calls return without launching anything, since this class
        // never clears mTempFile.
        if (mTempFile != null) {
            return;
        }

        Context context = fragment.getContext();

        // create capture intent
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app handles the capture intent nothing happens and mTempFile stays null, so a
        // later call can try again.
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            mTempFile = ReceiptInteractor.createImageFile(context);

            if (mTempFile != null) {
                mImageUri = ReceiptInteractor.getImageFileUri(mTempFile, context);

                int takeFlags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;

                takePictureIntent.addFlags(takeFlags);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

                // start capture activity
                fragment.startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST);
            }
        }
    }

    public void startCamera(Activity activity) {

        if (mTempFile != null) {
            return;
        }

        Context context = activity.getBaseContext();
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            mTempFile = ReceiptInteractor.createImageFile(context);

            if (mTempFile != null) {
                mImageUri = ReceiptInteractor.getImageFileUri(mTempFile, context);

                int takeFlags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION;

                takePictureIntent.addFlags(takeFlags);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);

                // start capture activity
                activity.startActivityForResult(takePictureIntent, TAKE_PICTURE_REQUEST);
            }
        }

    }

    public boolean validateResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == TAKE_PICTURE_REQUEST && resultCode == Activity.RESULT_OK) {
            // save temp file as image file once the camera has confirmed
            mImageFile = mTempFile;
            return true;
        }

        return false;
    }
}
