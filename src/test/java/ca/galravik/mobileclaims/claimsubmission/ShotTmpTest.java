package ca.galravik.mobileclaims.claimsubmission;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider.view.SearchProviderActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShotTmpTest {
    @Rule
    public final AppTestRule mApp = new AppTestRule();

    static void save(Activity a, String name) throws Exception {
        View decor = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(b));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        ClaimSubmissionFlowTest.login();
        Claimant claimant = AppManager.getAppComponent().getUserManager().getUserInfo().getEmployeeClaimant();
        SearchProviderActivity search = ClaimSubmissionFlowTest.start(SearchProviderActivity.createStartIntentForClaimSubmission(
                RuntimeEnvironment.getApplication(), ClaimType.valueOf(System.getProperty("ct", "DENTAL")), claimant), SearchProviderActivity.class);
        save(search, "search");
        shadowOf(search).clickMenuItem(R.id.menu_item_skip);
        ClaimSubmissionActivity screen = ClaimSubmissionFlowTest.start(shadowOf(search).getNextStartedActivity(), ClaimSubmissionActivity.class);
        save(screen, "details");
    }
}
