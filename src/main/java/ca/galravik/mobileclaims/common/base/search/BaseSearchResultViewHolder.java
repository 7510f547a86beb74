package ca.galravik.mobileclaims.common.base.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holders must be built from a view, matching RecyclerView's holder constructor.
 */
public abstract class BaseSearchResultViewHolder extends RecyclerView.ViewHolder {

    /**
     * Enforce Constructor that requires a view
     *
     * @param view view for row to inflate in recycler view
     */
    public BaseSearchResultViewHolder(View view) {
        super(view);
    }

}
