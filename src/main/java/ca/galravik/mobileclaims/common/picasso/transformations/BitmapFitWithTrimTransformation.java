/*
 * Picasso runs transform on the decoded bitmap and caches by key(), which carries the target size.
 * Every bitmap the method receives or makes is recycled, except the one it returns.
 */
package ca.galravik.mobileclaims.common.picasso.transformations;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales the bitmap until it covers the target size, then trims what sticks out on either side, so
 * the result is exactly the target size.
 */
public class BitmapFitWithTrimTransformation implements Transformation {

    private final int mWidth;
    private final int mHeight;

    public BitmapFitWithTrimTransformation(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // Taking the larger ratio makes both sides reach the target. For a 100x100 target and a
        // 200x400 source, the ratios are 0.5 and 0.25, so the scale is 0.5 and the scaled size is
        // 100x200.
        float scale = Math.max((float) mWidth / source.getWidth(), (float) mHeight / source.getHeight());
        // Rounding could leave a side one pixel short, and the crop would then run past the edge;
        // the max keeps each side at least the target.
        int scaledWidth = Math.max(mWidth, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(mHeight, Math.round(source.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true);
        // Half the excess is cut from each side, so the 100x200 case crops from y = 50. With an
        // odd excess, the extra pixel comes off the bottom or right.
        Bitmap result = Bitmap.createBitmap(scaled, (scaledWidth - mWidth) / 2, (scaledHeight - mHeight) / 2, mWidth, mHeight);
        // createScaledBitmap can return the source itself, and createBitmap can return the scaled
        // bitmap when the crop covers all of it. A bitmap in either of those roles must not be
        // recycled here.
        if (scaled != source && scaled != result) {
            scaled.recycle();
        }
        // Picasso expects the input to be recycled whenever a different bitmap is returned.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "BitmapFitWithTrimTransformation(" + mWidth + "x" + mHeight + ")";
    }
}
