/*
 * Binds a ClaimList to rows of ClaimCardView, each built in code with the adapter's isHcsa flag
 * (false when the one-argument constructor is used). Taps are reported by adapter position to an
 * optional OnItemClickListener.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardView;
import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardViewInfo;

import com.dalrirex.health.api.swagger.models.ClaimList;

public class ClaimCardsListAdapter extends RecyclerView.Adapter<ClaimCardViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private ClaimList mData;
    private boolean mIsHcsa;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ClaimCardsListAdapter(ClaimList data) {
        this.mData = data;
    }

    public ClaimCardsListAdapter(ClaimList data, boolean isHcsa) {
        this.mData = data;
        mIsHcsa = isHcsa;
    }

    @Override
    public ClaimCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are built in code rather than inflated, so no layout params are set here.
        return new ClaimCardViewHolder(new ClaimCardView(parent.getContext(), mIsHcsa));
    }

    @Override
    public void onBindViewHolder(final ClaimCardViewHolder holder, final int position) {
        // Each bind wraps the claim in a fresh ClaimCardViewInfo before handing it to the view.
        holder.setData(new ClaimCardViewInfo(mData.get(position)));

        // The click handler copies the listener and position current at bind time, so a listener
        // set later only reaches rows bound after that, and the position reported is the one from
        // this bind.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                private OnItemClickListener listener = mOnItemClickListener;

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Swaps in the new list and redraws every row.
     */
    public void reloadData(ClaimList newData) {
        mData = newData;
        notifyDataSetChanged();
    }
}
