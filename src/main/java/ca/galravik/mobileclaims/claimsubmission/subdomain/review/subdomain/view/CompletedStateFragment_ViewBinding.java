package ca.galravik.mobileclaims.claimsubmission.subdomain.review.subdomain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class CompletedStateFragment_ViewBinding<T extends CompletedStateFragment> implements Unbinder {
  protected T target;

  public CompletedStateFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCloseImageView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_completed_state_close_image_view, "field 'mCloseImageView'", ImageView.class);
    target.mRealTimeResultTextView = Utils.findRequiredViewAsType(source, R.id.fragment_claim_completed_state_real_time_result_text_view, "field 'mRealTimeResultTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCloseImageView = null;
    target.mRealTimeResultTextView = null;

    this.target = null;
  }
}
