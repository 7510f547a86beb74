/*
 * Shows a list of title and detail pairs, each row a TitleDetailsStaticView built in code rather
 * than inflated. On bind the title is looked up as a string resource id through the view's
 * resources and the details are set as given.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.common.components.TitleDetailsStaticView;
import ca.galravik.mobileclaims.common.model.TitleDetailsData;

import java.util.List;

public class TitleDetailsListAdapter extends RecyclerView.Adapter<TitleDetailsListAdapter.TitleDetailsViewHolder> {

    private List<TitleDetailsData> mDataList;

    public TitleDetailsListAdapter(List<TitleDetailsData> data) {
        this.mDataList = data;
    }

    @Override
    public TitleDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TitleDetailsStaticView detailsStaticView = new TitleDetailsStaticView(parent.getContext());
        return new TitleDetailsViewHolder(detailsStaticView);
    }

    @Override
    public void onBindViewHolder(TitleDetailsViewHolder holder, int position) {
        TitleDetailsStaticView detailsStaticView = (TitleDetailsStaticView) holder.itemView;
        // getTitleResId must be a valid string resource id, or the lookup fails.
        detailsStaticView.setTitle(detailsStaticView.getResources().getString(mDataList.get(position).getTitleResId()));
        detailsStaticView.setDetails(mDataList.get(position).getDetails());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class TitleDetailsViewHolder extends RecyclerView.ViewHolder {

        public TitleDetailsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
