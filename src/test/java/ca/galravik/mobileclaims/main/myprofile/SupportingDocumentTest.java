/*
 * Drives one full supporting-document upload through the real screens. A small JPEG is written to
 * the cache directory, and a gallery activity is registered so the image-or-camera dialog can
 * launch a picker. The picker's result is then handed back by hand, and the crop screen that
 * follows is started and confirmed. Its result goes back to the documents screen, so each screen
 * hands its result to the one that started it. After one document arrives through the crop path,
 * four more are added straight through the presenter to reach the limit. The save is then
 * confirmed and the test waits for the success dialog.
 */
package ca.galravik.mobileclaims.main.myprofile;

import static ca.galravik.mobileclaims.main.myprofile.MyProfileTest.clickDialogOk;
import static ca.galravik.mobileclaims.main.myprofile.MyProfileTest.clickRow;
import static ca.galravik.mobileclaims.main.myprofile.MyProfileTest.findText;
import static ca.galravik.mobileclaims.main.myprofile.MyProfileTest.openProfileTabAfterLogin;
import static ca.galravik.mobileclaims.main.myprofile.MyProfileTest.start;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.idle;
import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view.SupportingDocumentActivity;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenu;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.testing.AppTestRule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Upload supporting documents from the MY_PROFILE tab: an image picked from the gallery, cropped on
 * the crop screen, more up to the plan's limit, then uploaded to the API stand-in as one submission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SupportingDocumentTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    @Test
    public void croppedImagesUpToThePlanLimitAreUploadedAndTheSubmissionIsConfirmed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getCacheDir(), "letter.jpg");
        // A 200x120 solid bitmap is enough for the crop screen to decode and show. The file must
        // exist before the picker result points at it.
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "gallery.Pick";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), gallery);

        MainActivity main = openProfileTabAfterLogin();
        SupportingDocumentActivity documents = start(clickRow(main, ProfileMenu.UPLOADING_SUPPORT_DOCUMENT));

        documents.findViewById(R.id.activity_supporting_documents_add_document_btn).performClick();
        idle();
        // The options dialog is found by the tag the documents screen shows it under. Its list row
        // at adapter position 1 is the one clicked, and the next step expects that click to start
        // an activity for result.
        DialogFragment options = (DialogFragment) documents.getSupportFragmentManager().findFragmentByTag("SELECT_IMAGE_OR_CAMERA_DIALOG_TAG");
        ((RecyclerView) options.getDialog().findViewById(R.id.dialog_fragment_selectable_with_footer_recycler))
                .findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent picker = shadowOf(documents).getNextStartedActivityForResult().intent;
        // The picker is answered with RESULT_OK and the cache file's Uri, as a gallery would.
        shadowOf(documents).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();

        Intent toCrop = shadowOf(documents).getNextStartedActivity();
        // Other intents may have been started first, so intents with no component or another class
        // are skipped until the crop screen's intent turns up.
        while (toCrop.getComponent() == null || !toCrop.getComponent().getClassName().equals(CropActivity.class.getName())) {
            toCrop = shadowOf(documents).getNextStartedActivity();
        }
        CropActivity crop = start(toCrop);
        // The image loads after the activity starts, so the confirm menu is clicked only once the
        // ImageView has a drawable.
        waitFor(() -> ((ImageView) crop.findViewById(R.id.activity_crop_image_view)).getDrawable());
        shadowOf(crop).clickMenuItem(R.id.menu_item_check);
        waitFor(crop::isFinishing);
        // The crop intent is passed back as the request, so the documents screen receives the
        // crop's result code and data as its answer.
        shadowOf(documents).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
        RecyclerView attached = documents.findViewById(R.id.activity_supporting_documents_supportingdocument_recycler_view);
        assertEquals(1, attached.getAdapter().getItemCount());
        View addButton = documents.findViewById(R.id.activity_supporting_documents_add_document_btn);
        assertTrue(addButton.isEnabled());
        // The plan allows five documents a submission: with the fifth the add button turns off.
        for (int i = 0; i < 4; i++) {
            // Passing the file straight to the presenter skips the picker and crop. One cropped
            // plus four added makes five, and at five the add button must be off.
            documents.getPresenter().onAddImage(picture, true);
        }
        assertFalse(addButton.isEnabled());

        shadowOf(documents).clickMenuItem(R.id.supporting_document_menu_save);
        // The first dialog under this tag asks to confirm the upload; pressing OK starts it.
        clickDialogOk(documents, OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        String uploaded = documents.getString(R.string.success_upload_document_msg);
        // The same tag is reused for the success dialog. The poll returns null until a dialog
        // under that tag has a window that shows the success text, which keeps waitFor looping.
        View confirmation = waitFor(() -> {
            DialogFragment dialog = (DialogFragment) documents.getSupportFragmentManager()
                    .findFragmentByTag(OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
            return dialog == null || dialog.getDialog() == null ? null
                    : findText(dialog.getDialog().getWindow().getDecorView(), uploaded);
        });
        assertNotNull(confirmation);
        // A successful upload empties the attached list.
        assertEquals(0, attached.getAdapter().getItemCount());
    }
}
