/*
 * Shows one row per doctor referral, each with a procedure name, a placeholder panel, an add
 * button and a nested list of that referral's documents rendered by a ReceiptListAdapter. Adding,
 * deleting and image previews are not handled here; they are forwarded to the
 * DoctorReferralAdapterListener passed to the constructor, and the adapter never changes the
 * referral data itself. Each call to onBindViewHolder builds a fresh child adapter for the row
 * being bound.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.referral.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.adapters.ReceiptListAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.model.DoctorReferral;
import ca.galravik.mobileclaims.common.model.ReceiptData;

import java.io.File;
import java.util.List;

public class ClaimSubmissionDoctorReferralAdapter extends RecyclerView.Adapter<ClaimSubmissionDoctorReferralAdapter.ClaimSubmissionDoctorReferralViewHolder> {

    private List<DoctorReferral> mDoctorReferrals;
    /**
     * Holds only the child adapter created by the most recent bind. Each bind overwrites it, so it
     * does not belong to any particular row.
     */
    private ReceiptListAdapter mReceiptListAdapter;
    private Context mContext;
    private DoctorReferralAdapterListener mButtonClickListener;

    public ClaimSubmissionDoctorReferralAdapter(List<DoctorReferral> doctorReferrals, Context ctx, DoctorReferralAdapterListener buttonClickListener) {
        mDoctorReferrals = doctorReferrals;
        mContext = ctx;
        mButtonClickListener = buttonClickListener;
    }

    public interface DoctorReferralAdapterListener {
        /**
         * isImage is true when the removed document has the IMAGE view type. The position is the
         * document's stored position, not an adapter position.
         */
        void onDeleteReferralButtonClick(int position, boolean isImage);
        void onAddReferralButtonClick(View view, int position);
        void onPreviewImage(File file);
    }

    public class ClaimSubmissionDoctorReferralViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout linearLayout;
        public RecyclerView childView;
        public TextView procedureNameTextView;
        public FloatingActionButton addReferralButton;

        public ClaimSubmissionDoctorReferralViewHolder(View view) {
            super(view);
            linearLayout = view.findViewById(R.id.fragment_claim_submission_doctor_referral_document_recycler_view_item_placeholder);
            childView = view.findViewById(R.id.fragment_claim_submission_doctor_referral_document_child_view);
            procedureNameTextView = view.findViewById(R.id.claim_submission_doctor_referral_document_recycler_view_procedure);
            addReferralButton = view.findViewById(R.id.list_item_claim_receipt_action_button);

            // getAdapterPosition is read at click time, so it reflects moves since binding. It can
            // be RecyclerView.NO_POSITION (-1) if the row is no longer bound to the adapter.
            addReferralButton.setOnClickListener(v -> mButtonClickListener.onAddReferralButtonClick(v, getAdapterPosition()));
        }
    }

    @NonNull
    @Override
    public ClaimSubmissionDoctorReferralViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final View view = LayoutInflater
                .from(viewGroup.getContext()).inflate(R.layout.fragment_claim_submission_doctor_referral_document_recycler_view_item,
                        viewGroup,
                        false);
        return new ClaimSubmissionDoctorReferralViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ClaimSubmissionDoctorReferralViewHolder holder, int position) {

        DoctorReferral doctorReferral = mDoctorReferrals.get(position);

        // The placeholder panel is visible only when the referral has no documents: an empty list
        // gives VISIBLE, and one document gives GONE.
        if (doctorReferral == null || doctorReferral.getDoctorReferralDocuments().size() == 0) {
            holder.linearLayout.setVisibility(View.VISIBLE);
        } else
            holder.linearLayout.setVisibility(View.GONE);

        List<ReceiptData> doctorReferralDocumentList = doctorReferral.getDoctorReferralDocuments();
        mReceiptListAdapter = new ReceiptListAdapter(doctorReferralDocumentList, mContext);
        mReceiptListAdapter.setForDoctorReferral();
        // A non-null holder is treated as a tap, which previews IMAGE documents and ignores others
        // such as PDFs. A null holder is treated as a delete request for that document.
        mReceiptListAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ReceiptData, ReceiptListAdapter.ImageVH>() {
            @Override
            public void onItemClick(int position, ReceiptListAdapter.ImageVH viewHolder, ReceiptData data) {
                if (viewHolder != null) {
                    // Check if image is clicked by user to be as preview
                    if (data.getViewType() == ReceiptData.IMAGE) {
                        mButtonClickListener.onPreviewImage(data.getFile());
                    }
                } else {
                    mButtonClickListener.onDeleteReferralButtonClick(data.getPosition(), data.getViewType() == ReceiptData.IMAGE);
                }
            }
        });
        holder.childView.setAdapter(mReceiptListAdapter);
        holder.procedureNameTextView.setText(doctorReferral.getProcedureName());
        // Once a referral has at least one document the add button is disabled, so this button
        // adds at most one document per referral. With zero documents it stays enabled.
        if (doctorReferralDocumentList.size() >= 1) {
            holder.addReferralButton.setEnabled(false);
        } else
            holder.addReferralButton.setEnabled(true);
    }

    @Override
    public int getItemCount() {
        return mDoctorReferrals.size();
    }
}
