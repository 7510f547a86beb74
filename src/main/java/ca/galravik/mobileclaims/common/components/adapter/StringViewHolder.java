/*
 * Binds a row's String data as literal text into a TextView that is looked up once, by the id
 * given at construction, inside the row view.
 */
package ca.galravik.mobileclaims.common.components.adapter;

import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;
import ca.galravik.mobileclaims.main.history.row.DataMultiRowInfo;

public class StringViewHolder extends DataViewHolder<DataMultiRowInfo<String>> {

    private final int mTextViewId;
    private final TextView mTextView;

    public StringViewHolder(View itemView, int resource) {
        super(itemView);
        mTextViewId = resource;
        mTextView = itemView.findViewById(resource);
    }

    @Override
    public void onBind(DataMultiRowInfo<String> data, int position) {
        // The TextView was found once in the constructor, so each bind reuses that same view.
        mTextView.setText(data.getData());
    }
}
