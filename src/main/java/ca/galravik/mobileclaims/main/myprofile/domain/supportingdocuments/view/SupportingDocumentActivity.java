/*
 * Lets the user attach supporting documents by camera photo, gallery image or other file, and
 * submit them with a description and optional document category. The add button opens a chooser
 * that creates a fresh picker manager. Results come back through onActivityResult and are handed
 * to the presenter. Camera and gallery images go to onReceivedRawImage, which may lead back here
 * through startCropScreen; the crop result returns under the same request code. The presenter
 * drives the screen through the SupportingDocumentViewController methods: it builds and refreshes
 * the list, toggles upload state and reports the outcome. The save menu item is enabled only while
 * the list holds items, and it asks for confirmation before calling the presenter.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.CameraManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImageFileManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImagePickerManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters.ReceiptListAdapter;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.inputfield.InputEditText;
import ca.galravik.mobileclaims.common.components.inputfield.InputField;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.utils.InputFieldsGroupManager;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.OtherDocPickerManager;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.dialog.DocumentCategoryDialogFragment;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.DocumentCategory;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.SupportingDocument;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model.WIDocumentType;
import ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.presenter.SupportingDocumentPresenter;

import java.util.ArrayList;
import java.util.List;

public class SupportingDocumentActivity extends BasePresenterActivity<SupportingDocumentPresenter> implements
        SupportingDocumentViewController {

    /**
     * Fragment tag for the camera/image/other chooser dialog opened by onAddActionButton.
     */
    private static final String SELECT_IMAGE_OR_CAMERA_DIALOG_TAG = "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG";

    /**
     * Tag for the category picker dialog, derived from the dialog class's simple name.
     */
    private static final String FRAG_TAG_DOCUMENT_CATEGORY_DIALOG = DocumentCategoryDialogFragment.class.getSimpleName();


    /**
     * Groups the description and category fields so setInDocumentUploadCallFeedback can enable or
     * disable both with one call.
     */
    private InputFieldsGroupManager mInputFieldsGroupManager;

    @BindView(R.id.activity_supporting_documents_weekly_indemnity_check_box)
    CheckBox weeklyIndemnityCheckBox;

    @BindView(R.id.activity_supporting_documents_document_category_input_field)
    InputField documentCategoryInputField;

    @BindView(R.id.activity_supporting_documents_add_document_btn)
    Button addDocumentButton;

    @BindView(R.id.activity_supporting_documents_description_input_field)
    InputField descriptionInputField;

    @BindView(R.id.activity_supporting_documents_supportingdocument_recycler_view)
    RecyclerView mReceiptsRecyclerView;

    @BindView(R.id.activity_supporting_documents_load_view)
    SnackLoadFrameLayout mSnackLoadFrameLayout;

    /**
     * Save menu item; stays null until onCreateOptionsMenu runs, which is why
     * manageUploadDocsOption checks it for null.
     */
    private MenuItem mUploadDocsMenuItem;
    /**
     * Each picker manager is replaced on every chooser selection and never cleared, so an earlier
     * manager can still be non-null when onActivityResult asks it to validate a later result.
     */
    protected CameraManager mCameraManager;
    protected ImagePickerManager mImagePickerManager;
    protected OtherDocPickerManager otherDocPickerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supporting_documents);
        //InitUI
        List<InputField> inputFieldList = new ArrayList<>();
        inputFieldList.add(descriptionInputField);
        inputFieldList.add(documentCategoryInputField);
        mInputFieldsGroupManager = new InputFieldsGroupManager(inputFieldList);
        initViewControls();
    }

    private void initViewControls() {

        InputEditText inputEditText = descriptionInputField.getEditText();
        // Line counts and maximum length come from integer resources; the LengthFilter truncates
        // typed or pasted text beyond that length.
        inputEditText.setMinLines(getResources().getInteger(R.integer.supporting_docs_desc_min_line));
        inputEditText.setMaxLines(getResources().getInteger(R.integer.supporting_docs_desc_max_line));
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(
                getResources().getInteger(R.integer.supporting_docs_max_desc))});

        // The listener is registered before setChecked(true) so the initial state can reach
        // manageDocumentCategoryLayout; CompoundButton only fires it when the checked state
        // actually changes.
        weeklyIndemnityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Inverted on purpose: checked shows the category field, unchecked hides it,
                // matching getSupportingDocumentData, which sends category 0 when unchecked.
                manageDocumentCategoryLayout(!isChecked);
            }
        });
        weeklyIndemnityCheckBox.setChecked(true);

        // Picking a category writes its display name into the field; getSupportingDocumentData
        // later converts that text back with DocumentCategory.convert.
        UIUtils.setupInputFieldWithDocumentCategoryDialog(documentCategoryInputField,
                getSupportFragmentManager(),FRAG_TAG_DOCUMENT_CATEGORY_DIALOG,
                (checkedDocumentCategorySet) -> {
                    descriptionInputField.setVisibility(View.VISIBLE);
                    documentCategoryInputField.setText(checkedDocumentCategorySet.getName());
        });

        addDocumentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always passes true, so the managers created here record isReceipt as true.
                onAddActionButton(true);
            }
        });

        descriptionInputField.getEditText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the description field is touched, the parent is told not to steal the
                // gesture, so the multi-line field can scroll inside it; the lock is released on
                // ACTION_UP.
                if (v.getId() == R.id.activity_supporting_documents_description_input_field) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                // Returning false leaves normal edit-text touch handling (cursor placement, focus)
                // in place.
                return false;
            }
        });

        // The adapter does not exist yet at this point, so resetUI only sets field defaults and
        // the save state.
        resetUI();
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.supporting_documents_menu, menu);
        mUploadDocsMenuItem = menu.findItem(R.id.supporting_document_menu_save);
        // The save item always starts disabled; it is enabled later by markAsChanged or the upload
        // feedback methods.
        manageUploadDocsOption(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save only opens the confirmation dialog; the upload starts from its OK callback.
        if (item.getItemId() == R.id.supporting_document_menu_save) {
            showConfirmationDialog();
        }
        // Save is not consumed here, so super's result is returned for every item, including save
        // and home.
        return super.onOptionsItemSelected(item);

    }


    private void showConfirmationDialog() {
        OkCancelDialogFragment fragment = OkCancelDialogFragment
                .newInstanceUploadSupportDocument(this);
        fragment.show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        fragment.setListener(new OkCancelDialogFragment.Listener() {
            @Override
            public void onClickOk() {
                // Save is disabled before the upload starts so a second tap cannot start another
                // submission; the feedback and failure methods re-enable it.
                manageUploadDocsOption(false);
                getPresenter().onClickMenuSave();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checked in this order: camera, gallery, crop result, other file. The camera and gallery
        // branches pass the negation of isReceipt, so a pick from the add button, where isReceipt
        // is true, reaches onReceivedRawImage with false.
        if (mCameraManager != null &&
                mCameraManager.validateResult(requestCode, resultCode, data)) {
            getPresenter().onReceivedRawImage(
                    mCameraManager.getImageUri(), !mCameraManager.isReceipt());
        }else if (mImagePickerManager != null && mImagePickerManager.validateResult(
                requestCode, resultCode, data)) {
            getPresenter().onReceivedRawImage(mImagePickerManager.getImageUri(),
                    !mImagePickerManager.isReceipt());
        } else if (requestCode == 18238
                && resultCode == Activity.RESULT_OK && data.getData() != null) {
            getPresenter().onAddImage(ImageFileManager.getImageFile(this, data.getData()),
                    ! data.getBooleanExtra("crop_is_first_payor_eob", false));
        }  else if (otherDocPickerManager != null &&
                otherDocPickerManager.validateResult(
                        requestCode, resultCode, data)) {
            // Unlike the image branches, the other-file branch passes isReceipt unchanged, along
            // with a display name resolved from the returned Uri.
            String filename=getFileName(data.getData());
            getPresenter().onAddOtherFile( otherDocPickerManager.getPdfFile(),
                    otherDocPickerManager.isReceipt(), filename);
        }

    }


    @Override
    public SupportingDocumentPresenter createPresenter() {
        // The presenter gets its interactor from the application-wide component.
        return new SupportingDocumentPresenter(AppManager.getAppComponent().getSupportingDocumentsInteractor());
    }

    /**
     * Intent for launching this screen; it needs no extras.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, SupportingDocumentActivity.class);
    }

    @Override
    public void showSuccessMsgForUploadSupportingDocuments(String refrenceNumber) {
        // Shows a fixed success message with a single OK label; the reference number argument is
        // not displayed.
        OkCancelDialogFragment.newInstance(true,
                "", getString(R.string.success_upload_document_msg), getString(R.string.ok_label),
                "")
                .show(getSupportFragmentManager(),
                        OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    @Override
    public void resetUI() {
        // Restores the defaults: checkbox checked, so the category field is visible, with FORMS as
        // its text. valueOf(FORMS.name()) yields FORMS itself.
        weeklyIndemnityCheckBox.setChecked(true);
        documentCategoryInputField.setText(DocumentCategory.valueOf(DocumentCategory.FORMS.name())
                .getName());
        descriptionInputField.getEditText().setText("");
        descriptionInputField.setVisibility(View.VISIBLE);

        // The adapter is null until initSupoortDocumentsRecyclerViews runs; when it exists, its
        // list is cleared in place and the view is redrawn.
        ReceiptListAdapter receiptListAdapter = (ReceiptListAdapter) mReceiptsRecyclerView.getAdapter();
        if (receiptListAdapter != null) {
            if (receiptListAdapter.getDataList() != null) {
                receiptListAdapter.getDataList().clear();
                receiptListAdapter.notifyDataSetChanged();
            }
        }
        manageUploadDocsOption(false);
        // The add button is re-enabled without consulting the presenter's limit check, unlike
        // markAsChanged.
        addDocumentButton.setEnabled(true);

    }

    @Override
    public void setInDocumentUploadCallFeedback(boolean isInCall) {

        // While an upload runs, every input is disabled. Afterwards the add button follows the
        // presenter's limit and save is re-enabled whatever the list size.
        mInputFieldsGroupManager.setGroupEnabled(!isInCall);
        weeklyIndemnityCheckBox.setEnabled(!isInCall);
        if (isInCall) {
            addDocumentButton.setEnabled(!isInCall);
        } else {
            addDocumentButton.setEnabled(!getPresenter().isDocsLimitReach());
        }
        manageUploadDocsOption(!isInCall);
    }

    @Override
    public void showFailedMsgForUploadSupportingDocuments() {
        OkCancelDialogFragment.newInstance(true, "",
                getString(R.string.failed_upload_document_msg), getString(R.string
                        .ok_label), "")
                .show(getSupportFragmentManager(),
                        OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        // Re-enables save after a failure so the user can retry with the same documents.
        manageUploadDocsOption(true);
    }

    @Override
    public void manageDocumentCategoryLayout(boolean isNeedTobeHide) {
        if (isNeedTobeHide) {
            documentCategoryInputField.setVisibility(View.GONE);
        } else {
            documentCategoryInputField.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void startCropScreen(Uri imageUri, boolean isFirstPayorsEobReceipt) {
        // Launches cropping for a result; the request code must match the crop branch in
        // onActivityResult.
        startActivityForResult(CropActivity.createStartIntent(AppManager.getContext(),
                imageUri, isFirstPayorsEobReceipt),
                18238);
    }

    @Override
    public void initSupoortDocumentsRecyclerViews(List<ReceiptData> receiptData) {
        // The adapter wraps the list the presenter supplies, so presenter changes show after
        // refreshListView or markAsChanged.
        ReceiptListAdapter adapter = new ReceiptListAdapter(receiptData,AppManager.getContext());
        adapter.setOnItemClickListener(
                new BaseRecyclerViewAdapter.OnItemClickListener<ReceiptData, ReceiptListAdapter.ImageVH>() {
                    @Override
                    public void onItemClick(int position, ReceiptListAdapter.ImageVH viewHolder, ReceiptData data) {
                        // A non-null view holder means the item itself was tapped, and only IMAGE
                        // items open a preview; a null holder is treated as a delete request for
                        // that position.
                        if(viewHolder!=null)
                        {
                            if(data.getViewType()==ReceiptData.IMAGE)
                                getPresenter().startImagePreview(data.getFile(), SupportingDocumentActivity.this);
                        }
                        else{
                            onDeleteActionButton(position,true,data.getViewType());
                        }
                    }
                });
        // Adds spacing and snap-to-item scrolling; the snap helper centres the nearest item after
        // a fling.
        mReceiptsRecyclerView.addItemDecoration(new ReceiptListAdapter.ReceiptItemDecorator(mReceiptsRecyclerView.getContext()));
        mReceiptsRecyclerView.setAdapter(adapter);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(mReceiptsRecyclerView);
    }

    @Override
    public void refreshListView(int position) {
        ((ReceiptListAdapter) mReceiptsRecyclerView.getAdapter()).notifyDataSetChanged();
        mReceiptsRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * Uses the provider's DISPLAY_NAME for content Uris. Otherwise, or if none is found, it takes
     * the path after the last slash: a path of /storage/docs/report.pdf gives "report.pdf", and a
     * path with no slash is returned whole.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = null;
            try {
                cursor = AppManager.getContext().getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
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


    /**
     * Invoked when the add document button is clicked
     */
    protected void onAddActionButton(final boolean isReceipt) {
        // Each selection builds a new manager carrying isReceipt; which one is non-null decides
        // which branch of onActivityResult can handle the result.
        final SelectSupportingDocumentOptionDialog dialog = SelectSupportingDocumentOptionDialog.
                newInstance();
        dialog.setListener(selectedButton -> {
            if (selectedButton == SelectSupportingDocumentOptionDialog.ButtonType.CAMERA) {
                // Start Camera and save the image to the image Uri
                mCameraManager = new CameraManager(isReceipt);
                mCameraManager.startCamera(this);
            }  else if (selectedButton == SelectSupportingDocumentOptionDialog.ButtonType.IMAGE) {
                mImagePickerManager = new ImagePickerManager(this, isReceipt);
                mImagePickerManager.startImagePicker();
            } else if (selectedButton == SelectSupportingDocumentOptionDialog.ButtonType.OTHER) {
                otherDocPickerManager = new OtherDocPickerManager(this, isReceipt);
                otherDocPickerManager.startPicker();
            }
        });
        dialog.show(getSupportFragmentManager(), SELECT_IMAGE_OR_CAMERA_DIALOG_TAG);
    }

    /**
     * Invoked when the delete button is pressed on the Adapter
     */
    protected void onDeleteActionButton(final int position, final boolean isReceipt,
                                        int viewType) {
        OkCancelDialogFragment fragment;
        // OTHER items get their own delete prompt; every other view type uses the receipt wording.
        if(viewType== ReceiptData.OTHER)
            fragment = OkCancelDialogFragment.newInstanceDeleteOTHER(this);
        else
            fragment = OkCancelDialogFragment.newInstanceDeleteReceipt(this);
        fragment.show(getSupportFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        fragment.setListener(new OkCancelDialogFragment.Listener() {
            @Override
            public void onClickOk() {
                // Deletion uses the position captured when the item was clicked and always passes
                // true for isReceipt.
                getPresenter().onDeleteImage(position, isReceipt);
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
    public void markAsChanged() {
        // Save is enabled only while the list holds at least one item, and the add button follows
        // the presenter's limit check.
        if ( ((ReceiptListAdapter) mReceiptsRecyclerView.getAdapter()).getDataList().size() > 0) {
            manageUploadDocsOption(true);
        } else {
            manageUploadDocsOption(false);
        }
        addDocumentButton.setEnabled(!getPresenter().isDocsLimitReach());
    }

    @Override
    public SupportingDocument getSupportingDocumentData() {
        SupportingDocument supportingDocument = new SupportingDocument();
        // The description is trimmed, so text made only of whitespace is sent as an empty string.
        supportingDocument.setDescription(descriptionInputField.getEditText().getText().toString().
                trim());
        // The checkbox alone picks the type; NONE forces category 0, otherwise the shown category
        // name is converted to its numeric value.
        int documentType= weeklyIndemnityCheckBox.isChecked() ?
                WIDocumentType.WEEKLY_INDEMNITY.getValue() : WIDocumentType.NONE.getValue() ;

        supportingDocument.setDocumentType((documentType));
        if (documentType == WIDocumentType.NONE.getValue()) {
            supportingDocument.setDocumentCategory(0);
        } else {
            supportingDocument.setDocumentCategory(DocumentCategory.convert(this, documentCategoryInputField.getEditText().getText().toString()).getValue());
        }
        return supportingDocument;
    }

    /**
     * Does nothing before the menu is created, so calls made earlier leave no state behind.
     */
    private void manageUploadDocsOption(boolean isTobeEnable) {
        if (mUploadDocsMenuItem != null) {
            mUploadDocsMenuItem.setEnabled(isTobeEnable);
        }
    }
    @Override
    public LoadView getLoadView() {
        return mSnackLoadFrameLayout;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        // Returns null; the SnackLoadFrameLayout from getLoadView is this screen's only load view.
        return null;
    }
}
