/*
 * Recycler view adapter over a fixed list that remembers one checked item and draws each row with
 * the platform's single-choice text row. A tap stores that row's item and redraws every row, so
 * the old check mark clears and the new one appears.
 */
package ca.galravik.mobileclaims.common.components.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.List;

/**
 * A list of rows of which one at most is checked; a tap checks that row. Used by the province
 * and document category dialogs.
 */
public class SingleChoiceAdapter<T> extends RecyclerView.Adapter<SingleChoiceAdapter.ChoiceViewHolder> {

    /**
     * Maps an item to the string resource id used as its row text.
     */
    public interface Labeler<T> {
        int getLabelResId(T item);
    }

    private final List<T> mItems;
    private final Labeler<T> mLabeler;
    /**
     * May be null, in which case no row is checked.
     */
    private T mCheckedItem;

    public SingleChoiceAdapter(List<T> items, T checkedItem, Labeler<T> labeler) {
        mItems = items;
        mCheckedItem = checkedItem;
        mLabeler = labeler;
    }

    public T getCheckedItem() {
        return mCheckedItem;
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.mTextView.setText(mLabeler.getLabelResId(item));
        // Compared by identity, so the checked item must be the same instance as the list entry;
        // the enum constants used by the province dialog always are.
        holder.mTextView.setChecked(item == mCheckedItem);
        holder.itemView.setOnClickListener(view -> {
            mCheckedItem = item;
            // Every row is rebound because the position of the previously checked row is not
            // tracked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView mTextView;

        ChoiceViewHolder(View itemView) {
            super(itemView);
            // The platform row layout's root is a CheckedTextView, so the item view itself is
            // cast.
            mTextView = (CheckedTextView) itemView;
        }
    }
}
