/*
 * Walks the app screen by screen, starting from the manifest's launcher. Each activity is built
 * and set up, drawn to a PNG, and then the main looper's clock is moved on so timed hand-overs
 * fire. The activity it started next becomes the following screen, and the walk ends at the first
 * screen that starts nothing. The JUnit rule supplies the server whose base URL is printed first.
 */
package ca.galravik.mobileclaims;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import ca.galravik.mobileclaims.testing.AppTestRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host (see README, "Start the app"): runs the app in Robolectric from the manifest's
 * launcher against the API stand-in, and saves a picture of each screen it reaches under
 * target/screens. Not a test; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    @Test
    public void start() throws Exception {
        System.out.println("API stand-in at " + mApp.getServer().baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The counter starts at 1 and goes into the file names, so the launcher screen is saved as
        // 1-<ActivityName>.png. A null launch intent, from a manifest with no launcher, skips the
        // loop entirely.
        for (int screen = 1; intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            save(activity, screen);
            // Moving the clock on 1.5 seconds lets delayed posts, such as a timed hand-over, run
            // before the next started activity is read. A start scheduled later than that is not
            // seen yet, and the walk ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(Activity activity, int screen) throws IOException {
        View decor = activity.getWindow().getDecorView();
        // The decor view must already be laid out by setup(), because createBitmap throws on a
        // width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", screen + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens on first use and its result is ignored, so a failure to
        // create it shows up as an exception from FileOutputStream.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + screen + ": " + activity.getClass().getName() + " -> " + file);
    }
}
