/*
 * Recycler adapter for the favourites list, which mixes section title rows and checkbox action
 * rows in one data list. Each row's getRowType is used directly as its view type. That value picks
 * both the layout in getLayoutId and the holder class in onCreateViewHolder, so the two must agree
 * or the casts in onBindViewHolder fail. Action rows report checkbox taps through the base class
 * listener, while item views themselves are not clickable.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.model.MyFavesRowData;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import java.util.List;

public class MyFavesListAdapter extends BaseRecyclerViewAdapter<MyFavesRowData, BaseViewHolder> {


    public MyFavesListAdapter(List<MyFavesRowData> dataList) {
        super(dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Any value other than ACTION takes the title branch in every method below.
        MyFavesRowData data = getDataList().get(position);
        return data.getRowType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflateView(parent, viewType);

        BaseViewHolder viewHolder;
        // row type 3 is a selectable action row, all others are titles
        if (viewType == MyFavesRowData.ACTION) {
            viewHolder = new ActionVH(view);
        } else {
            viewHolder = new TitleVH(view);
        }
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(MyFavesRowData data, BaseViewHolder holder, int position) {
        if (holder.getItemViewType() == MyFavesRowData.ACTION) {
            ActionVH vh = (ActionVH) holder;

            // HCSA and wellness rows use fixed string resources, and other action rows show their
            // own title. HCSA is checked first if both flags are set.
            if (data.isHcsa()) {
                vh.mTitleTextView.setText(R.string.myfaves_hcsa_full);
            } else if (data.isWellness()) {
                vh.mTitleTextView.setText(R.string.myfaves_wellness_full);
            } else {
                vh.mTitleTextView.setText(data.getRowTitle());
            }

            // Reset from the data on every bind because holders are recycled between rows.
            vh.mCheckBox.setChecked(data.isSelected());

            vh.mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still gets the
                    // tap. The data is fetched again using the position captured when the row was
                    // bound.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, holder, getDataList().get(position));
                    }
                }
            });
        } else {
            TitleVH vh = (TitleVH) holder;

            // Set both ways because a holder that was hidden at the top may be reused further
            // down.
            if (position == 0) {
                vh.mDividerView.setVisibility(View.GONE);
            } else {
                vh.mDividerView.setVisibility(View.VISIBLE);
            }

            // row type 2 is the dental title, 1 the drug title, otherwise health
            ClaimType type = ClaimType.HEALTH;
            if (data.getRowType() == MyFavesRowData.DENTAL) {
                type = ClaimType.DENTAL;
            } else if (data.getRowType() == MyFavesRowData.DRUG) {
                type = ClaimType.DRUG;
            }
            // Both the header text and its colour come from the claim type's UI info.
            ClaimTypeUIInfo claimTypeUIInfo = UIUtils.getClaimTypeUiInfo(type, vh.itemView.getContext());

            vh.mTitleTextView.setText(claimTypeUIInfo.getTitleResId());
            vh.mTitleTextView.setTextColor(claimTypeUIInfo.getColor());
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId;
        if (viewType == MyFavesRowData.ACTION) {
            layoutId = R.layout.list_item_my_faves_action;
        } else {
            layoutId = R.layout.list_item_my_faves_title;
        }
        return layoutId;
    }

    @Override
    protected boolean isClickableItemView(int position) {
        // Returning false for every position leaves the checkbox as the only tap target on action
        // rows.
        return false;
    }

    public static class ActionVH extends BaseViewHolder {
        TextView mTitleTextView;
        public CheckBox mCheckBox;

        ActionVH(View itemView) {
            super(itemView);
        }
    }

    static class TitleVH extends BaseViewHolder {
        View mDividerView;
        TextView mTitleTextView;

        TitleVH(View itemView) {
            super(itemView);
        }
    }
}
