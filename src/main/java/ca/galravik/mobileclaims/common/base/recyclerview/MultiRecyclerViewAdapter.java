/*
 * Shows rows of several layouts in one list, where each MultiRowInfo row supplies its own view
 * type, layout id and view holder. getItemViewType records the first row seen for each view type,
 * and the later getLayoutId and createViewHolder calls for that type read the layout and holder
 * from that stored row. Binding runs the base adapter's click and bind listeners, then hands the
 * row to the DataViewHolder itself.
 */
package ca.galravik.mobileclaims.common.base.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.main.history.row.MultiRowInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MultiRecyclerViewAdapter extends BaseRecyclerViewAdapter<MultiRowInfo, DataViewHolder> {
    // row info per view type, filled in getItemViewType
    private Map<Integer, ViewTypeInfo> mViewTypeMap = new HashMap<>();

    public MultiRecyclerViewAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected DataViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        // Relies on getItemViewType having stored this view type already, since RecyclerView asks
        // for the type before creating a holder for it.
        return mViewTypeMap.get(viewType).createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);//update data for current row
        holder.onBind(getDataList().get(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        MultiRowInfo dataRowInfo = getDataList().get(position);
        int viewType = dataRowInfo.getViewType();
        // Only the first row of each type is kept: for rows with types 1, 2, 1 the map holds two
        // entries, and the third row is created from the first row's layout and holder.
        if (!mViewTypeMap.containsKey(viewType)) {
            mViewTypeMap.put(viewType, new ViewTypeInfo(dataRowInfo));
        }

        return getDataList().get(position).getViewType();
    }

    @Override
    public int getLayoutId(int viewType) {
        return mViewTypeMap.get(viewType).getLayoutId();
    }

    @Override
    protected void onBindViewHolder(MultiRowInfo data, DataViewHolder holder, int position) {
        // binding is done by the DataViewHolder itself
    }


    private static class ViewTypeInfo {
        private final MultiRowInfo mDataRowInfo;

        public ViewTypeInfo(MultiRowInfo dataRowInfo) {
            mDataRowInfo = dataRowInfo;
        }

        public int getLayoutId() {
            return mDataRowInfo.getLayoutId();
        }

        public DataViewHolder createViewHolder(View view) {
            return mDataRowInfo.createViewHolder(view);
        }
    }
}
