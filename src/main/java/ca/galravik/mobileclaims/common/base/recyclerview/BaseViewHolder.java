/*
 * Base for recycler view row holders: the subclass's annotated view fields are bound in the
 * constructor, so they are set before any bind call.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder whose views are bound by ButterKnife from the item view.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
