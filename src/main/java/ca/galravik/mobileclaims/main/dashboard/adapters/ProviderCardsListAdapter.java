package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.List;

/**
 * Shows recently used providers as cards on top of BaseRecyclerViewAdapter, which supplies list
 * handling and holder creation. Each card gets a background, an icon and tint chosen from the
 * provider's benefit type, and the provider name. ProviderCardItemDecorator spaces cards evenly
 * and pads the first and last with the screen padding.
 */
public class ProviderCardsListAdapter extends BaseRecyclerViewAdapter<RecentProviderItem, ProviderCardsListAdapter.ProviderCardViewHolder> {

    public ProviderCardsListAdapter(List<RecentProviderItem> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(RecentProviderItem data, ProviderCardViewHolder holder, int position) {
        // The background drawable is set again on every bind, so a recycled card starts from the
        // plain card shape.
        holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.rectangle_provider_card));
        // The benefit type selects a claim type, whose UI info provides both the tint color and
        // the large icon.
        ClaimTypeUIInfo claimTypeUIInfo = UIUtils.getClaimTypeUiInfo(ClaimType.fromRequestId(data.getBenefitType()), holder.itemView.getContext());
        // SRC_IN keeps the background's shape and replaces its color with the claim type's color.
        holder.mImage.getBackground().setColorFilter(claimTypeUIInfo.getColor(), PorterDuff.Mode.SRC_IN);
        holder.mImage.setImageResource(claimTypeUIInfo.getBigIconId());
        holder.mName.setText(data.getProvider().getProviderName());
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_provider_cards;
    }

    public static class ProviderCardViewHolder extends BaseViewHolder {

        @BindView(R.id.provider_card_image)
        ImageView mImage;

        @BindView(R.id.provider_card_name)
        TextView mName;

        public ProviderCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The RecyclerView must use a ProviderCardsListAdapter, or the cast fails.
     */
    public static class ProviderCardItemDecorator extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            ProviderCardsListAdapter adapter = (ProviderCardsListAdapter) parent.getAdapter();
            int position = parent.getChildAdapterPosition(view);
            int numItems = adapter.getItemCount();
            int itemPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.provider_card_offset);
            int screenPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.default_screen_padding);

            // Vertical spacing is twice the horizontal spacing: with an 8 px offset and 16 px
            // screen padding, a middle card gets 8 left and right and 16 top and bottom, while the
            // first card's left becomes 16.
            outRect.top = outRect.bottom = 2 * itemPadding;
            outRect.left = outRect.right = itemPadding;

            if (position == 0) {
                outRect.left = screenPadding;
            }
            // In a one-item list both checks match, so the card gets screen padding on both sides.
            if (position == numItems - 1) {
                outRect.right = screenPadding;
            }
        }
    }
}
