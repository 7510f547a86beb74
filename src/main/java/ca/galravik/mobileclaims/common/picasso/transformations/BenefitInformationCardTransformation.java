/*
 * Picasso calls transform with the loaded bitmap and caches the result under key(). The corner
 * radius is fixed in pixels at construction, so the same transformation built on a screen of
 * another density gets a different key.
 */
package ca.galravik.mobileclaims.common.picasso.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Gives a benefit information card image the rounded corners of a wallet card.
 */
public class BenefitInformationCardTransformation implements Transformation {

    /**
     * Radius in density-independent pixels; the constructor converts it once.
     */
    private static final float CORNER_RADIUS_DP = 8f;

    private final float mCornerRadiusPx;

    public BenefitInformationCardTransformation(Context context) {
        // For example, density 2.0 gives 16 px and density 3.0 gives 24 px.
        mCornerRadiusPx = CORNER_RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // ARGB_8888 has an alpha channel, so the pixels outside the rounded rectangle stay
        // transparent.
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The rectangle starts at 0,0 with the source's size, so each output pixel takes the
        // source pixel at the same spot. The CLAMP edge fill never shows because nothing is drawn
        // past the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()),
                mCornerRadiusPx, mCornerRadiusPx, paint);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Putting the radius in the key stops bitmaps with different corners from sharing a cache
        // entry.
        return "BenefitInformationCardTransformation(" + mCornerRadiusPx + ")";
    }
}
