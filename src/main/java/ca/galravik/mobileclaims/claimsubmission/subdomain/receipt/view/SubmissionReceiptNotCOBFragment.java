/*
 * Receipt step for non-COB claims. It has one receipts list with snapping, a header panel, a data
 * panel, and an action panel that always adds to the receipts list. EOBs are neither shown nor
 * added here, so EOB refreshes are ignored.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.ReceiptInteractor;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters.ReceiptListAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.model.ReceiptData;

import java.util.List;

public class SubmissionReceiptNotCOBFragment extends SubmissionReceiptBaseFragment {

    @BindView(R.id.fragment_submission_receipt_non_cob_header_panel)
    LinearLayout mHeaderLinearLayout;
    @BindView(R.id.fragment_submission_receipt_non_cob_data_panel)
    LinearLayout mDataLinearLayout;
    @BindView(R.id.fragment_submission_receipt_non_cob_receipts_recycler_view)
    RecyclerView mReceiptsRecyclerView;

    /**
     * Bound by click to the action panel. The argument true means new files always go to the
     * receipts list.
     */
    @OnClick(R.id.fragment_submission_receipt_non_cob_action_panel)
    public void onTakePictureButton() {
        onAddActionButton(true);
    }

    @Override
    public void initReceiptsRecyclerViews(List<ReceiptData> receipts, List<ReceiptData> eobs) {
        // Only the receipts list gets an adapter here; the EOB list passed in is not shown.
        ReceiptListAdapter receiptListAdapter = new ReceiptListAdapter(receipts, getContext());
        receiptListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ReceiptData, ReceiptListAdapter.ImageVH>() {
            // View types: 2 = image, 3 = PDF; a null view holder signals a delete request
            @Override
            public void onItemClick(int position, ReceiptListAdapter.ImageVH vh, ReceiptData item) {
                // A tap with a view holder previews images and does nothing for PDFs. A null view
                // holder asks for a delete, with the PDF flag taken from the item's type.
                if(vh!= null){
                if(item.getViewType()==ReceiptData.IMAGE) {
                    ReceiptInteractor.startImagePreview(item.getFile(), SubmissionReceiptNotCOBFragment.this);
                }
                }else{
                    onDeleteActionButton(position, true,
                            item.getViewType() == ReceiptData.PDF);
                }
            }
        });
        mReceiptsRecyclerView.addItemDecoration(new ReceiptListAdapter.ReceiptItemDecorator(mReceiptsRecyclerView.getContext()));
        mReceiptsRecyclerView.setAdapter(receiptListAdapter);

        // Snapping makes a scroll settle with one receipt centered.
        new LinearSnapHelper().attachToRecyclerView(mReceiptsRecyclerView);
    }

    @Override
    public void showHideTitle(boolean visible) {
        // The header and data panels are always shown opposite each other. For a non-COB claim the
        // presenter shows the title only when no receipt is valid, so then only the header
        // appears; otherwise only the list does.
        mHeaderLinearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mDataLinearLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshGridView(int index, boolean isReceiptsView) {
        // EOB updates have no list on this screen, so they return before touching the adapter.
        if (!isReceiptsView) {
            return;
        }
        mReceiptsRecyclerView.getAdapter().notifyDataSetChanged();
        mReceiptsRecyclerView.smoothScrollToPosition(index);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submission_receipt_not_cob;
    }
}
