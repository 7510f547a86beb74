package ca.galravik.mobileclaims.claimsubmission.subdomain.referral.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ClaimSubmissionDoctorReferralDocumentFragment_ViewBinding<T extends ClaimSubmissionDoctorReferralDocumentFragment> implements Unbinder {
  protected T target;

  private View submitButton;

  private View closeImageView;

  public ClaimSubmissionDoctorReferralDocumentFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_submission_doctor_referral_document_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_claim_submission_doctor_referral_document_submit_button, "field 'mSubmitButton' and method 'onClickSubmit'");
    target.mSubmitButton = Utils.castView(view, R.id.fragment_claim_submission_doctor_referral_document_submit_button, "field 'mSubmitButton'", Button.class);
    submitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_claim_submission_doctor_referral_document_close_image_view, "method 'onClickClose'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSubmitButton = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;

    this.target = null;
  }
}
