/*
 * Shows one placeholder row in a RecyclerView for lists with nothing to display. The adapter
 * always reports one item and binds the string resource chosen at construction through
 * ZeroStateViewHolder.populate. The no-argument constructor picks a default message resource.
 */
package ca.galravik.mobileclaims.common.recyclerview.zerostateadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;

public class ZeroStateAdapter extends RecyclerView.Adapter<ZeroStateViewHolder> {
    private final int mEmptyStateStringResId;

    public ZeroStateAdapter() {
        this(R.string.claimsubmission_providersearch_prompt_search_error_header);
    }

    public ZeroStateAdapter(int emptyStateStringResId) {
        mEmptyStateStringResId = emptyStateStringResId;
    }

    @Override
    public ZeroStateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_zero_state, parent, false);
        return new ZeroStateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZeroStateViewHolder holder, int position) {
        holder.populate(mEmptyStateStringResId);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
