/*
 * Runs the Receipt tab inside ClaimSubmissionActivity, which the ClaimFlow helpers open with a
 * claim form already filled in. deviceAnswers is called for each outside action the tab will
 * start. answer then hands the activity the result that the started activity would return. The
 * non-COB test follows a photo through the source dialog, the camera and a real CropActivity into
 * the list. It then previews and deletes that photo, adds a PDF, and checks that the list survives
 * recreation. The COB test fills both grids. Throughout, the check item's enabled state follows
 * whether the claim has the documents it needs.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt;

import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.answer;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.clickInDialog;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.deviceAnswers;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.fragment;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.openReceiptTab;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.openReceiptTabController;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.waitFor;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.writePdf;
import static ca.galravik.mobileclaims.claimsubmission.ClaimFlow.writePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view.SubmissionReceiptCobFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view.SubmissionReceiptNotCOBFragment;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.testing.AppTestRule;

import org.joda.time.LocalDate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Receipt tab: receipts added by camera (through the crop screen) or as a PDF, previewed and
 * deleted after confirmation; Next only once the claim has the receipts it needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubmissionReceiptTest {

    /**
     * This is the tag of the dialog offering a photo or a PDF; clickInDialog looks the dialog up
     * by this tag.
     */
    private static final String SOURCE_DIALOG = "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG";

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    /**
     * Pending main-looper work runs first, so the menu item reflects the latest change before its
     * enabled flag is read.
     */
    private static boolean isNextEnabled(ClaimSubmissionActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getActionBarToolbar().getMenu().findItem(R.id.menu_item_check).isEnabled();
    }

    @Test
    public void aPhotoIsCroppedIntoTheListPreviewedAndDeletedAndAPdfIsAdded() throws Exception {
        ActivityController<ClaimSubmissionActivity> controller = openReceiptTabController(ClaimType.HEALTH, new HealthClaimFormInfo.Builder(
                LocalDate.now(), new ProcedureInfo("Physiotherapy", "PHYSIO", 30), 80f).build());
        ClaimSubmissionActivity activity = controller.get();
        // The physiotherapy health claim is shown in the non-COB fragment, with a single receipt
        // list.
        SubmissionReceiptNotCOBFragment tab = fragment(activity, SubmissionReceiptNotCOBFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.fragment_submission_receipt_not_cob_receipts_recycler_view);
        assertFalse(isNextEnabled(activity));
        deviceAnswers(MediaStore.ACTION_IMAGE_CAPTURE, null);
        deviceAnswers(Intent.ACTION_GET_CONTENT, "application/pdf");
        deviceAnswers(Intent.ACTION_VIEW, "image/jpeg");

        tab.getView().findViewById(R.id.fragment_submission_receipt_not_cob_add_image_button).performClick();
        clickInDialog(activity, SOURCE_DIALOG, activity.getString(R.string.claimsubmission_receipt_actionsheet_photo));
        // The camera intent carries the output Uri that the photo must be written to before the OK
        // result is delivered.
        Intent camera = shadowOf(activity).peekNextStartedActivityForResult().intent;
        writePhoto(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // An OK camera result does not add the photo to the list; the tab launches CropActivity
        // next.
        answer(activity, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen runs for real from the intent the tab built, and its result intent is
        // handed back to the tab.
        CropActivity cropActivity = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        waitFor(() -> ((android.widget.ImageView) cropActivity.findViewById(R.id.activity_crop_image_view)).getDrawable() != null);
        shadowOf(cropActivity).clickMenuItem(R.id.menu_item_check);
        waitFor(cropActivity::isFinishing);
        answer(activity, Activity.RESULT_OK, shadowOf(cropActivity).getResultIntent());

        // The cropped photo becomes the list's only item, and that turns Next on.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(isNextEnabled(activity));
        // The RecyclerView has to be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder.
        list.measure(0, 0);
        list.layout(0, 0, 720, 400);
        // Tapping a receipt starts an ACTION_VIEW preview typed image/jpeg, which is why that
        // action was set up earlier.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("image/jpeg", preview.getType());

        // The delete button asks first; the item is removed, and Next turned off, only after yes
        // is clicked.
        list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.list_item_claim_receipt_image_delete_button).performClick();
        clickInDialog(activity, OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT, activity.getString(R.string.yes_label));
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(isNextEnabled(activity));

        // A picked PDF goes from the picker's result straight into the list, without a crop step.
        tab.getView().findViewById(R.id.fragment_submission_receipt_not_cob_add_image_button).performClick();
        clickInDialog(activity, SOURCE_DIALOG, activity.getString(R.string.claimsubmission_receipt_selectpdf));
        answer(activity, Activity.RESULT_OK, new Intent().setData(writePdf("bill.pdf")));
        // Laid out again so that the new row has a view holder.
        list.layout(0, 0, 720, 400);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item_claim_receipt_pdf_filename_textView);
        // The row shows the picked file's name; startsWith accepts anything after bill.
        assertTrue(name.getText().toString().startsWith("bill"));
        assertTrue(isNextEnabled(activity));

        // A rebuilt screen (a rotation) shows the receipts the claim already has.
        controller.recreate();
        // The fragment and list are looked up again because the old instances belonged to the
        // destroyed activity.
        shadowOf(Looper.getMainLooper()).idle();
        tab = fragment(controller.get(), SubmissionReceiptNotCOBFragment.class);
        list = tab.getView().findViewById(R.id.fragment_submission_receipt_not_cob_receipts_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aCobClaimNeedsAReceiptAndTheOtherPlansExplanationOfBenefits() throws Exception {
        ClaimSubmissionActivity activity = openReceiptTab(ClaimType.WELLNESS,
                new WellnessClaimFormInfo.Builder(LocalDate.now(),
                        new ProcedureInfo("Fitness and sports expenses", "FITNESS", 40), LocalDate.now(), 120f).build());
        // The wellness claim opens the COB fragment, which has a receipt grid and an EOB grid.
        SubmissionReceiptCobFragment tab = fragment(activity, SubmissionReceiptCobFragment.class);
        deviceAnswers(Intent.ACTION_GET_CONTENT, "application/pdf");
        // Each grid's first cell opens the source dialog, and after a PDF the grid shows three
        // cells; Next stays off until both grids hold a document.
        for (int grid : new int[]{R.id.fragment_submission_receipt_is_cob_receipts_recycler_view,
                R.id.fragment_submission_receipt_is_cob_eobs_recycler_view}) {
            assertFalse(isNextEnabled(activity));
            RecyclerView list = tab.getView().findViewById(grid);
            list.measure(0, 0);
            list.layout(0, 0, 720, 400);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            clickInDialog(activity, SOURCE_DIALOG, activity.getString(R.string.claimsubmission_receipt_selectpdf));
            answer(activity, Activity.RESULT_OK, new Intent().setData(writePdf("form" + grid + ".pdf")));
            assertEquals(3, list.getAdapter().getItemCount());
        }
        assertTrue(isNextEnabled(activity));
    }
}
