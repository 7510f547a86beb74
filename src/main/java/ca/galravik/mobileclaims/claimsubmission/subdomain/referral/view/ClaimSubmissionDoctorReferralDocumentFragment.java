package ca.galravik.mobileclaims.claimsubmission.subdomain.referral.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.crop.CropActivity;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.CameraManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImageFileManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ImagePickerManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.PdfPickerManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ReceiptInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.SelectCameraOrImageDialog;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.adapters.ClaimSubmissionDoctorReferralAdapter;
import ca.galravik.mobileclaims.claimsubmission.subdomain.referral.interactor.DoctorReferralInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view.ClaimSubmissionResultActivity;
import ca.galravik.mobileclaims.common.base.BaseFragment;
import ca.galravik.mobileclaims.common.components.dialog.DoctorReferralSubmissionCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.model.DoctorReferral;
import ca.galravik.mobileclaims.common.model.ReceiptData;

import com.dalrirex.health.api.swagger.models.ClaimSubmissionResponse;
import com.dalrirex.health.api.swagger.models.ClaimSubmissionResponseDoctorReferralProceduresList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Asked for when a submitted claim needs doctor referrals (response code 24): one row per referral
 * procedure, each taking one document (photo, image or PDF). Submit hands the referrals to the host,
 * which uploads them.
 */
public class ClaimSubmissionDoctorReferralDocumentFragment extends BaseFragment
        implements ClaimSubmissionDoctorReferralAdapter.DoctorReferralAdapterListener {

    private static final String SELECT_IMAGE_OR_CAMERA_DIALOG_TAG = "SELECT_IMAGE_OR_CAMERA_DIALOG_TAG";
    private static final int CROP_REQUEST = 18238;

    @BindView(R.id.fragment_claim_submission_doctor_referral_document_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_claim_submission_doctor_referral_document_submit_button)
    Button mSubmitButton;

    private final List<DoctorReferral> mDoctorReferrals = new ArrayList<>();
    private DoctorReferralInteractor mInteractor;
    private CameraManager mCameraManager;
    private ImagePickerManager mImagePickerManager;
    private PdfPickerManager mPdfPickerManager;
    private int mSelectedPosition;

    public static ClaimSubmissionDoctorReferralDocumentFragment newInstance() {
        return new ClaimSubmissionDoctorReferralDocumentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInteractor = AppManager.getAppComponent().getDoctorReferralInteractor();
        ClaimSubmissionResponse response = (ClaimSubmissionResponse) getArguments()
                .getSerializable(ClaimSubmissionResultActivity.FRAGMENT_KEY_DOCTOR_REFERRAL);
        for (ClaimSubmissionResponseDoctorReferralProceduresList procedure : response.getDoctorReferralProceduresList()) {
            DoctorReferral referral = new DoctorReferral(mInteractor.getInitialSupportDocuments());
            referral.setProcedureCode(procedure.getProcedureCode());
            referral.setProcedureName(procedure.getProcedureName());
            referral.setReferenceNumber(response.getReferenceNumber());
            mDoctorReferrals.add(referral);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_claim_submission_doctor_referral_document, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setAdapter(new ClaimSubmissionDoctorReferralAdapter(mDoctorReferrals, getContext(), this));
        refresh();
    }

    /**
     * Submit is enabled once every referral has its document.
     */
    private void refresh() {
        mRecyclerView.getAdapter().notifyDataSetChanged();
        boolean isComplete = true;
        for (DoctorReferral referral : mDoctorReferrals) {
            isComplete &= !referral.getDoctorReferralDocuments().isEmpty();
        }
        mSubmitButton.setEnabled(isComplete);
    }

    @OnClick(R.id.fragment_claim_submission_doctor_referral_document_submit_button)
    public void onClickSubmit() {
        ((SubmitDoctorReferralListener) getActivity()).onSubmitReferralCallback(mDoctorReferrals);
    }

    /**
     * The claim itself is already submitted, so leaving without referrals closes the submission.
     */
    @OnClick(R.id.fragment_claim_submission_doctor_referral_document_close_image_view)
    public void onClickClose() {
        DoctorReferralSubmissionCancelDialogFragment dialog = DoctorReferralSubmissionCancelDialogFragment.newInstance(getContext());
        dialog.show(getFragmentManager(), DoctorReferralSubmissionCancelDialogFragment.FRAG_TAG_CLAIM_CANCEL_DIALOG_FRAGMENT);
        dialog.setListener(new OkCancelDialogFragment.Listener() {
            @Override
            public void onClickOk() {
                Intent intent = new Intent();
                intent.putExtra(ClaimSubmissionResultActivity.INTENT_KEY_RESULT_ACTION, ClaimSubmissionResultActivity.CloseAction.EXIT_DEFAULT);
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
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
    public void onAddReferralButtonClick(View view, int position) {
        mSelectedPosition = position;
        SelectCameraOrImageDialog selectDialog = SelectCameraOrImageDialog.newInstance();
        selectDialog.setListener(selectedButton -> {
            if (selectedButton == SelectCameraOrImageDialog.ButtonType.CAMERA) {
                mCameraManager = new CameraManager(true);
                mCameraManager.startCamera(this);
            } else if (selectedButton == SelectCameraOrImageDialog.ButtonType.IMAGE) {
                mImagePickerManager = new ImagePickerManager(this, true);
                mImagePickerManager.startPicker();
            } else if (selectedButton == SelectCameraOrImageDialog.ButtonType.PDF) {
                mPdfPickerManager = new PdfPickerManager(this, true);
                mPdfPickerManager.startPicker();
            }
        });
        selectDialog.show(getFragmentManager(), SELECT_IMAGE_OR_CAMERA_DIALOG_TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<ReceiptData> documents = mDoctorReferrals.get(mSelectedPosition).getDoctorReferralDocuments();
        if (mCameraManager != null && mCameraManager.validateResult(requestCode, resultCode, data)) {
            startCropScreen(mCameraManager.getImageUri());
        } else if (mImagePickerManager != null && mImagePickerManager.validateResult(requestCode, resultCode, data)) {
            startCropScreen(mImagePickerManager.getImageUri());
        } else if (requestCode == CROP_REQUEST && resultCode == Activity.RESULT_OK && data.getData() != null) {
            File file = ImageFileManager.getImageFile(getContext(), data.getData());
            if (file != null) {
                mInteractor.addImage(documents, file, mSelectedPosition);
                refresh();
            }
        } else if (mPdfPickerManager != null && mPdfPickerManager.validateResult(requestCode, resultCode, data)) {
            mInteractor.addPDF(documents, mPdfPickerManager.getPdfFile(),
                    mPdfPickerManager.getPdfFile().getName(), mSelectedPosition);
            refresh();
        }
    }

    private void startCropScreen(Uri imageUri) {
        startActivityForResult(CropActivity.createStartIntent(getContext(), imageUri, false), CROP_REQUEST);
    }

    /**
     * Each referral holds one document, so the referral's position is all a delete needs.
     */
    @Override
    public void onDeleteReferralButtonClick(int position, boolean isImage) {
        OkCancelDialogFragment dialog = isImage ? OkCancelDialogFragment.newInstanceDeleteReceipt(getContext())
                : OkCancelDialogFragment.newInstanceDeletePDF(getContext());
        dialog.show(getFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
        dialog.setListener(new OkCancelDialogFragment.Listener() {
            @Override
            public void onClickOk() {
                mInteractor.deleteImage(mDoctorReferrals.get(position).getDoctorReferralDocuments(), 0);
                refresh();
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
    public void onPreviewImage(File file) {
        ReceiptInteractor.startImagePreview(file, this);
    }

    public interface SubmitDoctorReferralListener {
        void onSubmitReferralCallback(List<DoctorReferral> doctorReferralList);
    }
}
