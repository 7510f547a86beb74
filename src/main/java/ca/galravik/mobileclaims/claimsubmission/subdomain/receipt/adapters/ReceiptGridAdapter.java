/*
 * RecyclerView adapter that lays out receipts as square cells sized from the screen width. Each
 * item's view type chooses the layout and the holder. Image and PDF cells reuse
 * ReceiptListAdapter.ImageVH: images load through Picasso fitted to the cell, PDFs show a
 * shortened file name, and the delete button reports the item through the shared click listener.
 * ReceiptItemDecorator adds the matching spacing around each cell.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.picasso.transformations.BitmapFitWithTrimTransformation;
import ca.galravik.mobileclaims.common.utils.DocumentUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Square cells for a COB grid: the add cell, empty slots, images and PDFs. The delete button of an
 * image or PDF cell reports a click with a null view holder.
 */
public class ReceiptGridAdapter extends BaseRecyclerViewAdapter<ReceiptData, BaseViewHolder> {

    private final int mItemSize;

    public ReceiptGridAdapter(List<ReceiptData> data, Context context, int columns) {
        super(data);
        int offset = context.getResources().getDimensionPixelSize(R.dimen.claim_submission_receipt_list_item_offset);
        // The screen width minus one offset per column, split equally. For example, 1080 px wide
        // with 3 columns and a 24 px offset gives (1080 - 72) / 3 = 336 px, which leaves exactly
        // room for the decorator's half offset on both sides of each cell.
        mItemSize = (context.getResources().getDisplayMetrics().widthPixels - columns * offset) / columns;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own view type chooses both its layout and its holder.
        return mDataList.get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case ReceiptData.ACTION:
                return R.layout.list_item_claim_receipt_action;
            case ReceiptData.EMPTY:
                return R.layout.list_item_claim_receipt_empty;
            // Image and PDF items, and any other type, share one layout.
            default:
                return R.layout.list_item_claim_receipt_not_cob_image;
        }
    }

    @Override
    protected BaseViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        // Overrides the layout's size so every cell is the square computed above. The inflated
        // view must already have layout params.
        view.getLayoutParams().width = mItemSize;
        view.getLayoutParams().height = mItemSize;
        return viewType == ReceiptData.IMAGE || viewType == ReceiptData.PDF
                ? new ReceiptListAdapter.ImageVH(view) : new BaseViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ReceiptData item, BaseViewHolder holder, int position) {
        // Action and empty cells have nothing to bind.
        if (!(holder instanceof ReceiptListAdapter.ImageVH)) {
            return;
        }
        ReceiptListAdapter.ImageVH imageHolder = (ReceiptListAdapter.ImageVH) holder;
        boolean isImage = item.getViewType() == ReceiptData.IMAGE;
        if (isImage) {
            Picasso.with(imageHolder.mImageView.getContext())
                    .load(item.getFile())
                    .transform(new BitmapFitWithTrimTransformation(mItemSize, mItemSize))
                    .into(imageHolder.mImageView);
        } else {
            imageHolder.mFilenameTextView.setText(DocumentUtils.truncatePdfFilename(item.getPdfFileName()));
        }
        // INVISIBLE rather than GONE keeps the hidden views' space. Setting all three on every
        // bind resets a recycled holder that last showed the other kind of item.
        imageHolder.mImageView.setVisibility(isImage ? View.VISIBLE : View.INVISIBLE);
        imageHolder.mPdfView.setVisibility(isImage ? View.INVISIBLE : View.VISIBLE);
        imageHolder.mFilenameTextView.setVisibility(isImage ? View.INVISIBLE : View.VISIBLE);
        // A new listener on each bind replaces the one from the holder's previous item.
        imageHolder.mDeleteImageActionButton.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, null, mDataList.get(position));
            }
        });
    }

    /**
     * Half an item offset on each side of every cell, so the cells are an offset apart.
     */
    public static class ReceiptItemDecorator extends RecyclerView.ItemDecoration {

        private final int mHalfOffset;

        public ReceiptItemDecorator(Context context) {
            // Integer halving: an odd offset such as 25 px gives 12 px per side, so 24 px between
            // cells.
            mHalfOffset = context.getResources().getDimensionPixelSize(R.dimen.claim_submission_receipt_list_item_offset) / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Applied to every side of every cell, including the outer ones, which therefore sit
            // half an offset from the list edge.
            outRect.set(mHalfOffset, mHalfOffset, mHalfOffset, mHalfOffset);
        }
    }
}
