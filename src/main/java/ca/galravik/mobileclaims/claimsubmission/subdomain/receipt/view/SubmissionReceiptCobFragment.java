/*
 * Receipt step for COB claims. It shows a header panel and two three-column grids, one for
 * receipts and one for first-payer EOBs. Each grid gets its own adapter over the list the
 * presenter passes in, and its own click listener that knows which list it serves. That way adds
 * and deletes reach the presenter for the right list. Refreshes rebind the whole affected grid and
 * scroll to the changed position.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ReceiptInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters.ReceiptGridAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ReceiptData;

import java.util.List;

public class SubmissionReceiptCobFragment extends SubmissionReceiptBaseFragment {

    /**
     * Used both for the adapters' column count and for the grid layout managers, so the two stay
     * in step.
     */
    private static final int GRID_COLUMNS_COUNT = 3;

    @BindView(R.id.fragment_submission_receipt_is_cob_receipts_recycler_view)
    RecyclerView mReceiptsRecyclerView;
    @BindView(R.id.fragment_submission_receipt_is_cob_eobs_recycler_view)
    RecyclerView mEOBsRecyclerView;
    @BindView(R.id.fragment_submission_receipt_is_cob_header_panel)
    LinearLayout mTitleLinearLayout;

    @Override
    public void initReceiptsRecyclerViews(List<ReceiptData> receipts, List<ReceiptData> eobs) {
        ReceiptGridAdapter receiptGridAdapter = new ReceiptGridAdapter(receipts, getContext(), GRID_COLUMNS_COUNT);
        // true marks this listener as the receipts one; the EOB grid below gets false.
        receiptGridAdapter.setOnItemClickListener(new COBItemClickListener(true));
        mReceiptsRecyclerView.setLayoutManager(new GridLayoutManager(mReceiptsRecyclerView.getContext(), GRID_COLUMNS_COUNT));
        mReceiptsRecyclerView.addItemDecoration(new ReceiptGridAdapter.ReceiptItemDecorator(mReceiptsRecyclerView.getContext()));
        mReceiptsRecyclerView.setAdapter(receiptGridAdapter);

        ReceiptGridAdapter eobsGridAdapter = new ReceiptGridAdapter(eobs, getContext(), GRID_COLUMNS_COUNT);
        eobsGridAdapter.setOnItemClickListener(new COBItemClickListener(false));
        mEOBsRecyclerView.setLayoutManager(new GridLayoutManager(mEOBsRecyclerView.getContext(), GRID_COLUMNS_COUNT));
        mEOBsRecyclerView.addItemDecoration(new ReceiptGridAdapter.ReceiptItemDecorator(mEOBsRecyclerView.getContext()));
        mEOBsRecyclerView.setAdapter(eobsGridAdapter);
    }

    @Override
    public void showHideTitle(boolean visible) {
        mTitleLinearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshGridView(int index, boolean isReceiptsView) {
        RecyclerView recyclerView;
        if (isReceiptsView) {
            recyclerView = mReceiptsRecyclerView;
        } else {
            recyclerView = mEOBsRecyclerView;
        }
        // The whole grid is rebound rather than one item, so the same call serves both adds and
        // deletes before scrolling to index.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.smoothScrollToPosition(index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submission_receipt_is_cob;
    }

    /**
     * Routes grid taps by view type. The add tile opens the chooser for this listener's list. An
     * image tap with a view holder opens a preview. An image tap without a view holder, or any PDF
     * tap, asks for a delete confirmation.
     */
    private class COBItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ReceiptData, BaseViewHolder> {

        private final boolean mIsReceipts;

        COBItemClickListener(boolean isReceipts) {
            mIsReceipts = isReceipts;
        }

        // View types: 0 = add button, 2 = image, 3 = PDF
        @Override
        public void onItemClick(int index, BaseViewHolder vh, ReceiptData item) {
            if (item.getViewType() == ReceiptData.ACTION) {
                onAddActionButton(mIsReceipts);
            } else {
                if (item.getViewType() == ReceiptData.IMAGE) {
                    if (vh != null) {
                        ReceiptInteractor.startImagePreview(item.getFile(), SubmissionReceiptCobFragment.this);
                    } else {
                        // Here the item is an image, so the PDF flag passed is always false. In
                        // the PDF branch below it is always true.
                        onDeleteActionButton(index, mIsReceipts,
                                item.getViewType() == ReceiptData.PDF);

                    }
                } else if (item.getViewType() == ReceiptData.PDF) {
                    onDeleteActionButton(index, mIsReceipts,
                            item.getViewType() == ReceiptData.PDF);
                }
            }
        }
    }
}
