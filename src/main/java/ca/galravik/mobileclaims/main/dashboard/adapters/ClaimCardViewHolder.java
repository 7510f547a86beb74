/*
 * Holds a claim card row whose item view must be a ClaimCardView, and fills it by handing a
 * ClaimCardViewInfo to populateData on each bind.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardView;
import ca.galravik.mobileclaims.common.components.claimcard.ClaimCardViewInfo;

public class ClaimCardViewHolder extends RecyclerView.ViewHolder {

    public ClaimCardViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(ClaimCardViewInfo viewInfo) {
        ((ClaimCardView) this.itemView).populateData(viewInfo);
    }
}
