/*
 * Static helpers that the claim submission tests combine. login drives the onboarding interactor
 * directly and waits for its result. openReceiptTabController logs in, starts a claim in the
 * shared ClaimSubmissionManager, builds the submission activity and posts a FormSubmitEvent on the
 * app's event bus. The other helpers find fragments, click views by their text, answer started
 * activities and write files for pickers to return. Every step that touches the UI idles the main
 * looper before and after, so posted work settles in order.
 */
package ca.galravik.mobileclaims.claimsubmission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.event.FormSubmitEvent;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.UserInfo;

import com.dalrirex.health.api.swagger.models.Provider;

import io.reactivex.android.plugins.RxAndroidPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Steps the claim submission tests share: log in, start a claim as the main screen does and
 * complete its Details tab, and stand in for the device's camera and pickers.
 */
public final class ClaimFlow {

    private ClaimFlow() {
    }

    /**
     * Runs the main looper, its clock moving on 100 ms at a time, until the condition holds
     * (background work posts back to it).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 3000 rounds, each moving the looper clock on 100 ms and sleeping 10 ms of real
        // time so background threads can post back. That bounds the wait at 300 simulated seconds
        // and at least 30 real seconds.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checking the condition once more after the loop turns a timeout into an assertion
        // failure rather than a silent pass.
        assertTrue(condition.getAsBoolean());
    }

    /** Whether the activity shows a fragment of that class. */
    public static boolean isShowing(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Both checks are needed: a ViewPager keeps neighbouring tabs attached and visible but
            // clears their user-visible hint.
            if (type.isInstance(fragment) && fragment.isVisible() && fragment.getUserVisibleHint()) {
                return true;
            }
        }
        return false;
    }

    public static void login() throws InterruptedException {
        // Results reach the main thread through its looper, as on a device (another test class
        // may have left Rx's main-thread scheduler replaced).
        RxAndroidPlugins.reset();
        AtomicReference<Object> done = new AtomicReference<>();
        AppManager.getAppComponent().getOnBoardingInteractor().login("jsmith", "Password1!")
                .subscribe(response -> done.set(response.isSuccessful() ? "ok" : response.getError()), done::set);
        waitFor(() -> done.get() != null);
        assertEquals("ok", done.get());
    }

    /**
     * Starts a claim for the member with the provider picked, opens the submission screen and
     * submits the given forms on its Details tab, which moves it to the Receipt tab.
     */
    public static ClaimSubmissionActivity openReceiptTab(ClaimType type, ClaimFormInfo... forms) throws Exception {
        return openReceiptTabController(type, forms).get();
    }

    public static ActivityController<ClaimSubmissionActivity> openReceiptTabController(ClaimType type, ClaimFormInfo... forms) throws Exception {
        login();
        UserInfo user = AppManager.getAppComponent().getUserManager().getUserInfo();
        ClaimSubmissionManager manager = AppManager.getAppComponent().getClaimSubmissionManager();
        manager.start(type, user.getEmployeeClaimant(), user.getConfiguration());
        // A provider is set only when the claim type does not hide it, and it is always the same
        // provider, id 701.
        if (manager.getProviderInfoRequired() != ProviderInfoRequired.HIDDEN) {
            manager.setServiceProvider(new Provider().providerId(701).providerName("King West Physiotherapy"));
        }
        ActivityController<ClaimSubmissionActivity> controller = Robolectric.buildActivity(ClaimSubmissionActivity.class,
                ClaimSubmissionActivity.createStartIntent(context())).setup().visible();
        // The first idle lets the screen's posted start-up work run before the FormSubmitEvent
        // goes out. The second idle lets the move to the Receipt tab take effect before the
        // controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        AppManager.getAppComponent().getEventBus().postToBus(new FormSubmitEvent(Arrays.asList(forms)));
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The fragment of that class the activity holds (a tab of the submission screen). */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Unlike isShowing, this returns a tab even when it is off screen, and it fails the test
        // when no fragment of that class is held.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lets the device answer an intent of this action (and data type), as a camera or picker app would. */
    public static void deviceAnswers(String action, String type) throws Exception {
        // The component lives in a made-up package and is named after the action. Calling this
        // twice for one action reuses the same activity and only adds another filter.
        ComponentName component = new ComponentName("com.example.device", "com.example.device." + action);
        ShadowPackageManager packageManager = shadowOf(context().getPackageManager());
        packageManager.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A null type registers the filter for the action alone, which suits intents that carry no
        // MIME type.
        if (type != null) {
            filter.addDataType(type);
        }
        packageManager.addIntentFilterForActivity(component, filter);
    }

    /** Clicks the first view under root whose text is the given one. */
    public static boolean clickText(View root, String text) {
        // contentEquals compares characters, so text that is not a String still matches. A match
        // whose click reports no handler returns false, and the depth-first search then goes on to
        // later siblings.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks an entry of the dialog the screen shows under that tag. */
    public static void clickInDialog(FragmentActivity activity, String tag, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // The first idle commits a pending dialog transaction so the tag can be found. An unknown
        // tag gives a null fragment, and getView then throws a NullPointerException rather than
        // failing the assertion.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(clickText(dialog.getView(), text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the submission screen's check item, as the toolbar does. */
    public static void clickCheck(ClaimSubmissionActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getActionBarToolbar().getMenu().performIdentifierAction(R.id.menu_item_check, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the last started activity of the screen with a result. */
    public static void answer(Activity activity, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the oldest recorded start that has not been read
        // yet, so repeated calls answer the starts in the order they were made.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(started, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Uri writePdf(String name) throws Exception {
        File file = new File(context().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // Only the bytes of a minimal PDF skeleton are written, in ASCII, into the app's
            // cache, and the file is returned as a file Uri.
            out.write("%PDF-1.4\n1 0 obj << >> endobj\n%%EOF\n".getBytes("US-ASCII"));
        }
        return Uri.fromFile(file);
    }

    public static void writePhoto(Uri uri) throws Exception {
        // A 300 by 400 solid green bitmap is written as a quality-90 JPEG through the content
        // resolver, so uri may be any Uri the resolver can open for writing.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (OutputStream out = context().getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
