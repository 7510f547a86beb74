/*
 * Holds the zero-state row's text view, found once when the holder is created, and sets its text
 * from a string resource id each time the adapter binds it.
 */
package ca.galravik.mobileclaims.common.recyclerview.zerostateadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;

class ZeroStateViewHolder extends RecyclerView.ViewHolder {
    private final TextView mTextView;

    public ZeroStateViewHolder(View itemView) {
        super(itemView);
        mTextView = itemView.findViewById(R.id.list_item_zero_state_text);
    }

    public void populate(int textResId) {
        mTextView.setText(textResId);
    }
}
