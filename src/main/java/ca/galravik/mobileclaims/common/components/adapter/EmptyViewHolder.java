/*
 * A view holder for rows whose content is fixed by their layout alone, so binding leaves the view
 * unchanged.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

public class EmptyViewHolder extends DataViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(Object data, int position) {
        // Nothing
    }
}
