/*
 * Binds a row's Integer data, taken as a string resource id, into a TextView that is found once by
 * id inside the row view.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.row.DataMultiRowInfo;

public class StringResViewHolder extends DataViewHolder<DataMultiRowInfo<Integer>> {

    private final int mTextViewId;
    private final TextView mTextView;

    public StringResViewHolder(View itemView, int resource) {
        super(itemView);
        mTextViewId = resource;
        mTextView = itemView.findViewById(resource);
    }

    @Override
    public void onBind(DataMultiRowInfo<Integer> data, int position) {
        // getData returns an Integer, which unboxes to int, so setText reads it as a resource id,
        // not as text; a null value throws on unboxing.
        mTextView.setText(data.getData());
    }
}
