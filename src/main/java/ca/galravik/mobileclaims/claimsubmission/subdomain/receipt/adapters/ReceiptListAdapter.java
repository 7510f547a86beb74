/*
 * Displays receipt items in a RecyclerView, using one row layout for every type and toggling which
 * child views show. Image items are loaded with Picasso and trimmed to the configured item size.
 * PDF and other document items show the document icon with a shortened file name. The delete
 * button forwards the bound position and item to the base adapter's click listener, and
 * ReceiptItemDecorator pads the list so the first and last items can sit in the middle of the
 * screen.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.picasso.transformations.BitmapFitWithTrimTransformation;
import ca.galravik.mobileclaims.common.utils.DocumentUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class ReceiptListAdapter extends BaseRecyclerViewAdapter<ReceiptData, ReceiptListAdapter.ImageVH> {

    /**
     * These are compared directly with ReceiptData.getViewType(), so they must equal the numbers
     * ReceiptData uses for image, PDF and other documents.
     */
    private static final int VIEW_TYPE_IMAGE = 2;
    private static final int VIEW_TYPE_PDF = 3;
    private static final int VIEW_TYPE_OTHER = 4;

    /**
     * Pixel sizes from dimension resources, passed to the trim transformation so loaded bitmaps
     * fit the cell.
     */
    private final int mImageWidth;
    private final int mImageHeight;
    /**
     * Only setForDoctorReferral changes this, and only to true; it selects the doctor-referral
     * truncation for PDF file names.
     */
    private boolean isForDoctorReferral = false;

    public ReceiptListAdapter(List<ReceiptData> data, Context context) {
        super(data);
        mImageWidth = context.getResources().getDimensionPixelSize(R.dimen.claim_submission_receipt_list_item_width);
        mImageHeight = context.getResources().getDimensionPixelSize(R.dimen.claim_submission_receipt_list_item_height);
    }

    @Override
    protected void onBindViewHolder(ReceiptData item, ImageVH holder, int position) {
        if (item.getViewType() == VIEW_TYPE_IMAGE) {
            Picasso.with(holder.mImageView.getContext())
                    .load(item.getFile())
                    .transform(new BitmapFitWithTrimTransformation(mImageWidth, mImageHeight))
                    .into(holder.mImageView);
        }

        // The listener receives a null view and the item read from mDataList at the position
        // captured when this row was bound.
        holder.mDeleteImageActionButton.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, null, mDataList.get(position));
            }
        });

        if(item.getViewType() == VIEW_TYPE_IMAGE){
            holder.mPdfView.setVisibility(View.INVISIBLE);
            holder.mFilenameTextView.setVisibility(View.INVISIBLE);
            holder.mImageView.setVisibility(View.VISIBLE);
        }
        else if(item.getViewType() == VIEW_TYPE_PDF){


            // Doctor-referral screens use a separate DocumentUtils truncation rule for the same
            // PDF name.
            if(isForDoctorReferral){
                holder.mFilenameTextView.setText(DocumentUtils.truncatePdfFilenameForDoctorReferral(item.getPdfFileName()));

            } else {
                holder.mFilenameTextView.setText(DocumentUtils.truncatePdfFilename(item.getPdfFileName()));
            }

            holder.mPdfView.setVisibility(View.VISIBLE);
            holder.mFilenameTextView.setVisibility(View.VISIBLE);
            holder.mImageView.setVisibility(View.INVISIBLE);
        }
        else if (item.getViewType() == VIEW_TYPE_OTHER){
            // Other documents reuse the PDF icon view and take their name from getmWordFileName.
            holder.mFilenameTextView.setText(DocumentUtils.truncateOtherFilename(item.getmWordFileName()));

            holder.mPdfView.setVisibility(View.VISIBLE);
            holder.mFilenameTextView.setVisibility(View.VISIBLE);
            holder.mImageView.setVisibility(View.INVISIBLE);
        }
    }

    public void setForDoctorReferral(){
        isForDoctorReferral = true;
    }

    /**
     * Returns one layout for every view type, so all rows share ImageVH and differ only in which
     * views are visible.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_claim_receipt_not_cob_image;
    }


    public static class ImageVH extends BaseViewHolder {

        ImageView mImageView;
        FloatingActionButton mDeleteImageActionButton;
        ImageView mPdfView;
        TextView mFilenameTextView;

        ImageVH(View itemView) {
            super(itemView);
        }
    }

    public static class ReceiptItemDecorator extends RecyclerView.ItemDecoration {

        private final int mItemOffset;
        private final int mStartOffset;

        public ReceiptItemDecorator(Context context) {
            mItemOffset = context.getResources().getDimensionPixelSize(R.dimen.claim_submission_receipt_list_item_offset);
            int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.claim_submission_receipt_list_item_width);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Inset that centers one item on screen: with a 1080 px wide display and a 600 px
            // item, (1080 - 600) / 2 = 240 px.
            mStartOffset = (metrics.widthPixels - itemWidth) / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int itemPosition = parent.getChildAdapterPosition(view);
            // Index of the last item rather than a count: with 5 items this is 4.
            int itemCount = parent.getAdapter().getItemCount() - 1;

            outRect.top = 0;
            outRect.bottom = mItemOffset;

            // Only the first item gets the large left inset and only the last item gets the large
            // right inset, so a single item gets both and sits centered. The other items are
            // separated by mItemOffset on the left and have no right inset.
            outRect.left = itemPosition == 0 ? mStartOffset : mItemOffset;
            outRect.right = itemPosition == itemCount ? mStartOffset : 0;
        }
    }
}
