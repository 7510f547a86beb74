/*
 * Fills the COB fragment's three view fields by id when constructed, through
 * findRequiredViewAsType, which fails if a view is missing or of another type. unbind clears the
 * fields and drops the target, so a second unbind throws IllegalStateException.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class SubmissionReceiptCobFragment_ViewBinding<T extends SubmissionReceiptCobFragment> implements Unbinder {
  /**
   * Set to null once unbound; unbind uses this to detect a repeat call.
   */
  protected T target;

  public SubmissionReceiptCobFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mReceiptsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_submission_receipt_is_cob_receipts_recycler_view, "field 'mReceiptsRecyclerView'", RecyclerView.class);
    target.mEOBsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_submission_receipt_is_cob_eobs_recycler_view, "field 'mEOBsRecyclerView'", RecyclerView.class);
    target.mTitleLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_submission_receipt_is_cob_header_panel, "field 'mTitleLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReceiptsRecyclerView = null;
    target.mEOBsRecyclerView = null;
    target.mTitleLinearLayout = null;

    this.target = null;
  }
}
