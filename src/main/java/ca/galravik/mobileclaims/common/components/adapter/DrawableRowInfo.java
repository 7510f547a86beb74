/*
 * Describes a static list row whose layout resource is chosen by the caller; the row carries no
 * data, and its EmptyViewHolder binds nothing.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

public class DrawableRowInfo extends MultiRowInfo {

    private final int mLayoutRes;

    public DrawableRowInfo(int layoutRes) {
        mLayoutRes = layoutRes;
    }

    @Override
    public int getLayoutId() {
        return mLayoutRes;
    }

    @Override
    public DataViewHolder createViewHolder(View view) {
        return new EmptyViewHolder(view);
    }
}
