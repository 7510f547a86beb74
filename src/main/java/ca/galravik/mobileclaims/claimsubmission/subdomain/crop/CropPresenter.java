package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.utils.DebugLogger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads the picked image once (kept across recreation) and writes the chosen part of it as a JPEG.
 */
public class CropPresenter extends BasePresenter<CropViewController> {

    private static final int MAX_IMAGE_SIZE = 2048;
    private static final int JPEG_QUALITY = 90;

    private Bitmap mImage;
    private boolean mIsLoading;

    public CropPresenter() {
    }

    @Override
    protected void onAttach(CropViewController view, boolean isFirstAttach, boolean isRecreated) {
        if (isFirstAttach && mImage != null) {
            view.showImage(mImage);
        }
    }

    /**
     * Decodes the image off the main thread, scaled down so its longer side is at most
     * MAX_IMAGE_SIZE; does nothing once it is loaded or loading.
     */
    public void loadImage(Uri imageUri) {
        if (mImage != null || mIsLoading) {
            return;
        }
        mIsLoading = true;
        ContentResolver resolver = AppManager.getContext().getContentResolver();
        Single.fromCallable(() -> decode(resolver, imageUri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(image -> {
                    mIsLoading = false;
                    mImage = image;
                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showImage(image));
                }, throwable -> {
                    mIsLoading = false;
                    DebugLogger.e("Image could not be loaded.", throwable);
                    executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showError(R.string.error_unknown));
                });
    }

    /**
     * Saves the part of the image inside cropRect (image pixels) to outputFile.
     */
    public void onCropConfirmed(Rect cropRect, File outputFile) {
        if (mImage == null || cropRect.isEmpty()) {
            return;
        }
        Bitmap image = mImage;
        Single.fromCallable(() -> {
            Bitmap cropped = Bitmap.createBitmap(image, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            try (OutputStream out = new FileOutputStream(outputFile)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            return Uri.fromFile(outputFile);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uri -> executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.onImageCropped(uri)),
                        throwable -> {
                            DebugLogger.e("Cropped image could not be saved.", throwable);
                            executeWhenAvailable((view, isFirstAttach, isRecreated) -> view.showError(R.string.error_unknown));
                        });
    }

    private static Bitmap decode(ContentResolver resolver, Uri imageUri) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(imageUri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_IMAGE_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        try (InputStream in = resolver.openInputStream(imageUri)) {
            Bitmap image = BitmapFactory.decodeStream(in, null, options);
            if (image == null) {
                throw new IllegalArgumentException("Not an image: " + imageUri);
            }
            return image;
        }
    }
}
