/*
 * Fills the review fragment's two view fields by finding their ids in the inflated view. The
 * lookup fails at construction if either view is missing or has the wrong type. unbind clears both
 * fields and drops the target, so a second unbind throws.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.review.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;

public class SubmissionReviewFragment_ViewBinding<T extends SubmissionReviewFragment> implements Unbinder {
  protected T target;

  public SubmissionReviewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSnackLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_submission_review_snack_loading_view, "field 'mSnackLoadFrameLayout'", SnackLoadFrameLayout.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.fragment_submission_review_message_text_view, "field 'mMessageTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A target of null means unbind already ran. The exception blocks a double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the fragment's references to views that belong to a discarded
    // layout.
    target.mSnackLoadFrameLayout = null;
    target.mMessageTextView = null;

    this.target = null;
  }
}
