package ca.galravik.mobileclaims.main.history.row;

import android.view.View;

import ca.galravik.mobileclaims.common.base.recyclerview.DataViewHolder;

/**
 * Base for rows in a multi-type list. Each subclass supplies its layout and creates its own
 * holder.
 */
public abstract class MultiRowInfo {

    /**
     * Get view type based on the simple class name
     *
     * @return hash code of the simple class name
     */
    public int getViewType() {
        // Rows of the same class share a view type. Two different simple names with equal hash
        // codes would collide, and so would same-named classes in different packages.
        return getClass().getSimpleName().hashCode();
    }

    public abstract int getLayoutId();

    public abstract DataViewHolder createViewHolder(View view);
}
