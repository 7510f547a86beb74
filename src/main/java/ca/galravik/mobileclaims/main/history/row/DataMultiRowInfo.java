/*
 * Base for rows that wrap one data object of type D, fixed at construction, with view holders that
 * bind the whole row info.
 */
package ca.galravik.mobileclaims.main.history.row;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

public abstract class DataMultiRowInfo<D> extends MultiRowInfo {

    private final D mData;

    public DataMultiRowInfo(final D data) {
        this.mData = data;
    }

    public D getData() {
        return mData;
    }

    @Override
    public abstract DataViewHolder<DataMultiRowInfo<D>> createViewHolder(View view);
}
