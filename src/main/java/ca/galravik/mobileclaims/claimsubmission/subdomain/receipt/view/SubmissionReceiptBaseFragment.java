/*
 * Base fragment for the receipt step: it turns user actions into presenter calls and presenter
 * calls into screen changes. Adding starts with a chooser dialog that creates a camera, image or
 * PDF manager. Camera and image results go to the presenter, which opens the crop activity, and
 * the cropped file returns here and is added. PDFs skip cropping and are added with their display
 * name. Deletes need confirmation in a dialog. The next button's state is kept in a flag and
 * applied when the options menu is prepared. Subclasses supply the layout and the list widgets.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.CameraManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImageFileManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImagePickerManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.PdfPickerManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ReceiptInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.SelectCameraOrImageDialog;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.presenter.SubmissionReceiptPresenter;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionActivity;
import ca.galravik.mobileclaims.claimsubmission.view.ClaimSubmissionFragmentCallback;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;

import java.io.File;

public abstract class SubmissionReceiptBaseFragment extends BasePresenterFragment<SubmissionReceiptPresenter>
        implements SubmissionReceiptViewController, ClaimSubmissionFragmentCallback {

    private static final String SELECT_IMAGE_OR_CAMERA_DIALOG_TAG = "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG";

    /**
     * Each manager is created only when the user picks that source in the chooser, and is replaced
     * on each pick. Until then it is null, so onActivityResult checks for null before asking it to
     * validate a result.
     */
    protected CameraManager mCameraManager;
    protected ImagePickerManager mImagePickerManager;
    protected PdfPickerManager mPdfPickerManager;

    /**
     * Starts false, so the check menu item stays disabled until the presenter's validation enables
     * it.
     */
    private boolean mNextButtonEnabled = false;

    protected abstract int getLayoutId();

    @Override
    public SubmissionReceiptPresenter createPresenter() {
        // Built directly from the app component's managers rather than through the injection
        // factory.
        return new SubmissionReceiptPresenter(new ReceiptInteractor(AppManager.getAppComponent().getClaimSubmissionManager(), AppManager.getAppComponent().getUserManager()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding comes before super.onViewCreated, so the bound view fields are set before the
        // base class's onViewCreated runs.
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches are tested in order and the first match wins. Camera and image results carry
        // isReceipt, which is negated into the first-payer EOB flag that the crop screen takes.
        if (mCameraManager != null && mCameraManager.validateResult(requestCode, resultCode, data)) {
            getPresenter().onReceivedRawImage(mCameraManager.getImageUri(), !mCameraManager.isReceipt());
        } else if (mImagePickerManager != null && mImagePickerManager.validateResult(requestCode, resultCode, data)) {
            getPresenter().onReceivedRawImage(mImagePickerManager.getImageUri(), !mImagePickerManager.isReceipt());
        } else if (requestCode == 18238 && resultCode == Activity.RESULT_OK &&
                data.getData() != null) {
            // This branch handles the crop screen's result, matched by the request code that
            // startCropScreen uses. The crop extra is negated back, so true means receipt.
            // Example: a camera shot for the EOB list has isReceipt false. It goes to crop with
            // the EOB flag true and comes back here with isReceiptImage false.
            boolean isReceiptImage = !data.getBooleanExtra(
                    "crop_is_first_payor_eob", false);
            File file = ImageFileManager.getImageFile(getActivity(), data.getData());

            getPresenter().onAddImage(file, isReceiptImage);
        } else if (mPdfPickerManager != null && mPdfPickerManager.validateResult(requestCode, resultCode, data)) {
            // PDF results skip cropping. The display name is read from the returned URI and passed
            // on with the manager's file.
            String name = getFileName(data.getData());
            getPresenter().onAddPdf(mPdfPickerManager.getPdfFile(), mPdfPickerManager.isReceipt(), name);
        }
    }

    /**
     * For a content URI, the display name column of a resolver query is used. Otherwise, or if
     * that gives null, the last path segment is taken. Example: the path /storage/docs/claim.pdf
     * with no display name gives claim.pdf. A path with no slash is returned whole.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = null;
            try {
                cursor = getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                // The cursor is closed in finally, so an exception while reading the name does not
                // leave it open.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    @Override
    public void startCropScreen(Uri imageUri, boolean isFirstPayorsEobReceipt) {
        // This request code must match the one onActivityResult checks for crop results; change
        // both together.
        startActivityForResult(CropActivity.createStartIntent(getContext(), imageUri,
                isFirstPayorsEobReceipt), 18238);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the presenter exists, hence the null check.
        if (getPresenter() != null) {
            getPresenter().onUserVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public boolean onNavigateNext() {
        // Always reports the step as handled once the lists have gone to the presenter for
        // submission.
        getPresenter().submitReceipts();
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem menuCheck = menu.findItem(R.id.menu_item_check);
        if (menuCheck != null) {
            // Reads the flag set by enableDisableNextButton. If the menu has no such item, nothing
            // changes.
            menuCheck.setEnabled(mNextButtonEnabled);
        }

        super.onPrepareOptionsMenu(menu);
    }

    protected void onAddActionButton(boolean isReceipt) {
        SelectCameraOrImageDialog selectDialog = SelectCameraOrImageDialog.newInstance();
        // isReceipt is captured, so whichever manager is created records which list its result
        // belongs to.
        selectDialog.setListener(selectedButton -> {
            if (selectedButton == SelectCameraOrImageDialog.ButtonType.CAMERA) {
                mCameraManager = new CameraManager(isReceipt);
                mCameraManager.startCamera(this);
            } else if (selectedButton == SelectCameraOrImageDialog.ButtonType.IMAGE) {
                mImagePickerManager = new ImagePickerManager(this, isReceipt);
                mImagePickerManager.startPicker();
            } else if (selectedButton == SelectCameraOrImageDialog.ButtonType.PDF) {
                mPdfPickerManager = new PdfPickerManager(this, isReceipt);
                mPdfPickerManager.startPicker();
            }
        });
        selectDialog.show(getFragmentManager(), SELECT_IMAGE_OR_CAMERA_DIALOG_TAG);
    }

    protected void onDeleteActionButton(int index, boolean isReceipt, boolean isPDF) {
        OkCancelDialogFragment dialog;
        if (isPDF) {
            dialog =
                OkCancelDialogFragment.newInstanceDeletePDF(getContext());
        } else {
            dialog = OkCancelDialogFragment.newInstanceDeleteReceipt(getContext());
        }
        dialog.show(getFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        // The listener is attached after show. Only OK triggers the delete, using the index and
        // list captured when the dialog was opened.
        dialog.setListener(new OkCancelDialogFragment.Listener() {
            @Override
            public void onClickOk() {
                getPresenter().onDeleteImage(index, isReceipt);
            }

            @Override
            public void onClickCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void enableDisableNextButton(boolean enabled) {
        mNextButtonEnabled = enabled;
        // Invalidating the options menu makes Android call onPrepareOptionsMenu again, which
        // applies the new flag to the check item.
        getActivity().invalidateOptionsMenu();
    }

    /**
     * The cast requires the host activity to be a ClaimSubmissionActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void markAsChanged() {
        ((ClaimSubmissionActivity) getActivity()).resetCurrentTabToInProgress();
    }
}
