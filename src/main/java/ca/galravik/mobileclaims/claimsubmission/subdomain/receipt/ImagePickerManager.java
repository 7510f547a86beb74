/*
 * Lets the user choose an image from any app that answers an image content request, then copies it
 * into an app-made JPEG file. The object is built around either a fragment or an activity, and the
 * matching start method must be used: startPicker for the fragment, startImagePicker for the
 * activity. The host passes its onActivityResult arguments to validateResult, which decodes the
 * chosen image, writes it out and keeps the file only if it passes DocumentUtils.isImageDocument.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.Fragment;
import android.util.Log;

import ca.galravik.mobileclaims.common.utils.DocumentUtils;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.interactor.SupportingDocumentsInteractor;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

public class ImagePickerManager {

    /**
     * Request code that validateResult matches, distinct from the camera and PDF request codes.
     */
    private static final int PICK_PICTURE_REQUEST = 1003;

    private final boolean mIsReceipt;

    private File mImageFile;
    private Uri mImageUri;
    private Fragment mFragment;
    private Activity mActivity;

    public ImagePickerManager(Fragment fragment,boolean isReceipt) {
        mIsReceipt = isReceipt;
        mFragment = fragment;
    }

    public ImagePickerManager(Activity activity, boolean isReceipt) {
        mIsReceipt = isReceipt;
        mActivity = activity;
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

    public void startPicker() {
        Context context = mFragment.getContext();

        // set up pick document intent
        Intent pickDocumentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickDocumentIntent.setType("image/*");

        if (pickDocumentIntent.resolveActivity(context.getPackageManager()) != null) {

            mFragment.startActivityForResult(pickDocumentIntent, PICK_PICTURE_REQUEST);
        }
    }

    public void startImagePicker(){
        Context context = mActivity.getBaseContext();

        // set up pick document intent
        Intent pickDocumentIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickDocumentIntent.setType("image/*");

        if (pickDocumentIntent.resolveActivity(context.getPackageManager()) != null) {

            mActivity.startActivityForResult(pickDocumentIntent, PICK_PICTURE_REQUEST);
        }
    }

    public boolean validateResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_PICTURE_REQUEST && resultCode == Activity.RESULT_OK) {

            try {
                // The chosen image is read through its content URI; mImageUri keeps that source
                // URI even if the copy later fails.
                mImageUri = data.getData();
                ParcelFileDescriptor parcelFileDescriptor = null;
                if (mFragment != null) {
                    parcelFileDescriptor = mFragment.getActivity().getContentResolver().
                            openFileDescriptor(mImageUri, "r");
                } else if (mActivity != null) {
                    parcelFileDescriptor = mActivity.getContentResolver().
                            openFileDescriptor(mImageUri, "r");
                }
                // Decodes the whole image into memory; any failure here or below, including a null
                // descriptor or bitmap, throws into the catch and the method returns false.
                Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                parcelFileDescriptor.close();

                // save selected image to file
                File imageFile = null;
                // The target file comes from ReceiptInteractor for a fragment host and from
                // SupportingDocumentsInteractor for an activity host.
                if (mFragment != null){
                    imageFile = ReceiptInteractor.createImageFile(mFragment.getContext());
                } else {
                    imageFile = SupportingDocumentsInteractor.createImageFile(mActivity);
                }

                FileOutputStream fOut = new FileOutputStream(imageFile);
                // Re-encodes at JPEG quality 100, so whatever format was picked, the saved file is
                // a JPEG.
                image.compress(Bitmap.CompressFormat.JPEG,100,fOut);
                fOut.close();

                // validate saved file is an image
                if (!DocumentUtils.isImageDocument(imageFile)) {
                    return false;
                }
                this.mImageFile = imageFile;
                return true;
            } catch (Exception e) {
                Log.d(EventBus.TAG, "exception: " + e.getMessage());
            }
        }
        return false;
    }
}
