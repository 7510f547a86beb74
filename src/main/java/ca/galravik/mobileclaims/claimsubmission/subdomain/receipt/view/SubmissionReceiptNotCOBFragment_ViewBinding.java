/*
 * Populates three view fields of the fragment by looking up resource ids in the source view, and
 * wires the add-image button so that clicks call onTakePictureButton through a debouncing
 * listener. The constructor does all the binding, and unbind undoes it by nulling the fields and
 * detaching the listener. After unbind the object holds no target, so a second call throws.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class SubmissionReceiptNotCOBFragment_ViewBinding<T extends SubmissionReceiptNotCOBFragment> implements Unbinder {
  protected T target;

  private View addImageButton;

  public SubmissionReceiptNotCOBFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mReceiptsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_submission_receipt_not_cob_receipts_recycler_view, "field 'mReceiptsRecyclerView'", RecyclerView.class);
    target.mHeaderLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_submission_receipt_not_cob_header_panel, "field 'mHeaderLinearLayout'", LinearLayout.class);
    target.mDataLinearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_submission_receipt_not_cob_data_panel, "field 'mDataLinearLayout'", LinearLayout.class);
    // The button is looked up untyped because only its click is needed. It is kept in a field so
    // that unbind can detach the listener later.
    View view = Utils.findRequiredView(source, R.id.fragment_submission_receipt_not_cob_add_image_button, "method 'onTakePictureButton'");
    addImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTakePictureButton();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so this guard makes any repeated unbind fail
    // loudly instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mReceiptsRecyclerView = null;
    target.mHeaderLinearLayout = null;
    target.mDataLinearLayout = null;

    // Clearing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the fragment reachable.
    addImageButton.setOnClickListener(null);
    addImageButton = null;

    this.target = null;
  }
}
