/*
 * Shows a list of ProfileMenu entries in a RecyclerView. Each row's view type is the layout
 * resource itself: the divider layout for DIVIDER and the menu-row layout for every other entry.
 */
package ca.galravik.mobileclaims.main.myprofile.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;

import java.util.List;

public class ProfileMenuAdapter extends BaseRecyclerViewAdapter<ProfileMenu, BaseViewHolder> {

    public ProfileMenuAdapter(List<ProfileMenu> list) {
        super(list);
    }

    @Override
    protected void onBindViewHolder(ProfileMenu data, BaseViewHolder holder, int position) {
        // Dividers are skipped because their resource is 0. Other rows cast itemView to TextView,
        // so row_profile_menu's root view must be a TextView.
        if (data != ProfileMenu.DIVIDER) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(data.getRowNameRes());
        }
    }

    @Override
    protected BaseViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        // Only menu rows get ProfileViewHolder; dividers use the plain BaseViewHolder.
        if (viewType == R.layout.row_profile_menu) return new ProfileViewHolder(view);
        else return new BaseViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return getDataList().get(position) == ProfileMenu.DIVIDER
                ? R.layout.view_divider_horizontal
                : R.layout.row_profile_menu;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Because view types are layout ids, the type itself is the layout to inflate; no lookup
        // table is needed.
        return viewType;
    }

    public static class ProfileViewHolder extends BaseViewHolder {

        public ProfileViewHolder(View itemView) {
            super(itemView);
        }
    }
}
