/*
 * ButterKnife binding that fills the four view fields of ReceiptListAdapter.ImageVH from the
 * inflated row. Each lookup throws if the id is missing from the layout or the view has a
 * different type. The row layout must therefore hold an image view, a floating delete button, a
 * PDF icon view and a file name text view. unbind clears the fields and the target, and a second
 * call throws IllegalStateException.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class ReceiptListAdapter$ImageVH_ViewBinding<T extends ReceiptListAdapter.ImageVH> implements Unbinder {
  protected T target;

  public ReceiptListAdapter$ImageVH_ViewBinding(T target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.list_item_claim_receipt_image_image_view, "field 'mImageView'", ImageView.class);
    target.mDeleteImageActionButton = Utils.findRequiredViewAsType(source, R.id.list_item_claim_receipt_image_delete_button, "field 'mDeleteImageActionButton'", FloatingActionButton.class);
    target.mPdfView = Utils.findRequiredViewAsType(source, R.id.list_item_claim_receipt_pdf_view, "field 'mPdfView'", ImageView.class);
    target.mFilenameTextView = Utils.findRequiredViewAsType(source, R.id.list_item_claim_receipt_pdf_filename_textView, "field 'mFilenameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImageView = null;
    target.mDeleteImageActionButton = null;
    target.mPdfView = null;
    target.mFilenameTextView = null;

    this.target = null;
  }
}
