/*
 * Describes a list row that inflates the horizontal divider layout and binds no data, because its
 * holder is an EmptyViewHolder.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

public class DividerRowInfo extends MultiRowInfo {

    @Override
    public int getLayoutId() {
        return R.layout.view_divider_horizontal;
    }

    @Override
    public DataViewHolder createViewHolder(View view) {
        return new EmptyViewHolder(view);
    }
}
