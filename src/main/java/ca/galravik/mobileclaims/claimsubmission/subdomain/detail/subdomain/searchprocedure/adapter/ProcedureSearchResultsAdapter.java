/*
 * Feeds a RecyclerView with a mixed list of procedure results and sub-header rows. getItemViewType
 * sorts each item by its class into one of two view types; onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts both item and holder back to that type and fills
 * them. Clicking a result row hands its item to the listener passed in the constructor.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchResultItem;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.model.ProcedureSearchSubHeaderItem;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchResultViewHolder;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.searchprocedure.view.ProcedureSearchSubHeaderViewHolder;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultViewHolder;

import java.util.List;

public class ProcedureSearchResultsAdapter extends RecyclerView.Adapter<BaseSearchResultViewHolder> {

    public interface OnResultClickListener {
        void onProcedureResultClicked(ProcedureSearchResultItem resultItem);
    }

    /**
     * These ids are only compared with each other in the switches below, so they just need to be
     * distinct.
     */
    private static final int ROW_SUB_HEADER = 0;
    private static final int ROW_PROCEDURE_RESULT = 1;

    /**
     * The caller's list is kept, not copied, so later edits to it show only after one of
     * RecyclerView's notify calls.
     */
    private List<BaseSearchResultItem> mSearchResultItems;
    private OnResultClickListener mOnResultClickListener;

    public ProcedureSearchResultsAdapter(List<BaseSearchResultItem> searchResultItems, OnResultClickListener onResultClickListener) {
        mSearchResultItems = searchResultItems;
        mOnResultClickListener = onResultClickListener;
    }

    @Override
    public BaseSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseSearchResultViewHolder viewHolder;

        // The default branch means any unexpected view type also gets a sub-header row rather than
        // no holder.
        switch (viewType) {
            case ROW_PROCEDURE_RESULT:
                View row = layoutInflater.inflate(R.layout.list_item_procedure_search_result, parent, false);
                viewHolder = new ProcedureSearchResultViewHolder(row);
                break;
            case ROW_SUB_HEADER:
            default:
                row = layoutInflater.inflate(R.layout.list_item_procedure_search_sub_header, parent, false);
                viewHolder = new ProcedureSearchSubHeaderViewHolder(row);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseSearchResultViewHolder holder, int position) {
        BaseSearchResultItem searchResultItem = mSearchResultItems.get(position);
        // The type is worked out again from the item, so the casts below match the holder that was
        // created for this same type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case ROW_PROCEDURE_RESULT:
                // This cast holds because ROW_PROCEDURE_RESULT is chosen only when the item is a
                // ProcedureSearchResultItem.
                ProcedureSearchResultItem procedureResultItem = (ProcedureSearchResultItem) searchResultItem;
                ProcedureSearchResultViewHolder procedureResultVH = (ProcedureSearchResultViewHolder) holder;
                procedureResultVH.populate(procedureResultItem.getProcedureCode(), procedureResultItem.getProcedureName(),
                        v -> {
                            mOnResultClickListener.onProcedureResultClicked(procedureResultItem);
                        });
                break;

            case ROW_SUB_HEADER:
            default:
                // Any item that is not a ProcedureSearchResultItem lands here, so it must be a
                // ProcedureSearchSubHeaderItem or the cast throws ClassCastException.
                ProcedureSearchSubHeaderItem procedureSubHeaderItem = (ProcedureSearchSubHeaderItem) searchResultItem;
                ProcedureSearchSubHeaderViewHolder procedureSubHeaderVH = (ProcedureSearchSubHeaderViewHolder) holder;
                procedureSubHeaderVH.populate(procedureSubHeaderItem.getSubHeaderText());
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mSearchResultItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        BaseSearchResultItem searchResultItem = mSearchResultItems.get(position);

        // For example, a list of [sub header, result, result] gives types 0, 1, 1.
        return searchResultItem instanceof ProcedureSearchResultItem ? ROW_PROCEDURE_RESULT : ROW_SUB_HEADER;
    }
}
