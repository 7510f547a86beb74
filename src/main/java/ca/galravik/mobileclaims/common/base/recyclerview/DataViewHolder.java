package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;

/**
 * Holder that binds itself from its data and position instead of through a presenter.
 */
public abstract class DataViewHolder<D> extends BaseViewHolder {

    public DataViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @param data     data for current position
     * @param position position
     */
    public abstract void onBind(D data, int position);

}
