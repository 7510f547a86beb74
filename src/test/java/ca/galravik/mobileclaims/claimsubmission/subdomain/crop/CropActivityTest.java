package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImageFileManager;
import ca.galravik.mobileclaims.testing.AppTestRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The crop screen as the receipt and supporting-document screens start it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CropActivityTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /** Idles the main looper until the condition holds (background work posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A picture whose left half is red and right half blue. */
    public static Uri writeTestImage(Context context, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (int x = width / 2; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bitmap.setPixel(x, y, Color.BLUE);
            }
        }
        File file = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void dragsTheFrameAndReturnsTheCroppedPartAsTheAppsFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = CropActivity.createStartIntent(context, writeTestImage(context, 400, 200), true);
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().visible().get();
        CropImageView view = activity.findViewById(R.id.activity_crop_image_view);
        waitFor(() -> view.getDrawable() != null && view.getWidth() > 0);
        // The frame starts around the whole image; drag its left edge to the image's middle.
        assertEquals(400, view.getCropRect().width());
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getPaddingLeft() + 1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, view.getWidth() / 2f, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, view.getWidth() / 2f, y, 0));

        shadowOf(activity).clickMenuItem(R.id.menu_item_check);
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("crop_is_first_payor_eob", false));
        File file = ImageFileManager.getImageFile(context, result.getData());
        assertEquals("receipts", file.getParentFile().getName());
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(file)) {
            cropped = BitmapFactory.decodeStream(in);
        }
        assertTrue("width " + cropped.getWidth(), Math.abs(cropped.getWidth() - 200) <= 2);
        assertEquals(200, cropped.getHeight());
        int pixel = cropped.getPixel(cropped.getWidth() / 2, 100);
        assertTrue(Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }
}
