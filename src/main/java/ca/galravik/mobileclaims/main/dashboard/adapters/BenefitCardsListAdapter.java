/*
 * Drives a RecyclerView of benefit cards. The adapter sizes every card to the screen width minus
 * twice the default screen padding, binds card data, and sends both card taps and favourite taps
 * to one BenefitCardClickListener. BenefitCardItemDecorator asks the adapter for per-position
 * spacing, and BenefitCardSnapping picks where a fling settles. The card at position 0 does not
 * animate when bound until triggerFirstCardAnimation has run once; after that every bind animates.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.BenefitCardView;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.model.UserConfiguration;

import java.util.List;

public class BenefitCardsListAdapter extends RecyclerView.Adapter<BenefitCardsListAdapter.BenefitCardViewHolder> {

    /**
     * Holds the list reference it is given; reloadData swaps in a new reference.
     */
    private List<FavouriteBenefitsCard> mData;
    private Context mContext;
    private UserConfiguration mUserConfiguration;
    /**
     * Computed once in the constructor by initializeMeasurements and applied to every card created
     * afterwards.
     */
    private int mItemWidth = 0;
    /**
     * Base spacing for every item; getItemOffset copies it and then overrides the outer edges of
     * the first and last items.
     */
    private Rect mOffset = new Rect();
    /**
     * False until triggerFirstCardAnimation runs; while false, binding position 0 skips the
     * animation so the trigger can play it instead.
     */
    private boolean mFirstAnimationPlayed = false;
    private BenefitCardClickListener mClickListener;

    public BenefitCardsListAdapter(List<FavouriteBenefitsCard> data, Context context, UserConfiguration userConfig) {
        this.mData = data;
        this.mContext = context;
        this.mUserConfiguration = userConfig;
        initializeMeasurements(context);
    }

    public void setCardClickListener(BenefitCardClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public BenefitCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_benefit_cards, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Forces each card's width to mItemWidth whatever the inflated layout declares; for
        // example a 1080 px wide screen with 16 px default padding gives 1048 px cards.
        params.width = getItemWidth();
        view.setLayoutParams(params);

        return new BenefitCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BenefitCardViewHolder holder, int position) {
        FavouriteBenefitsCard datum = mData.get(position);

        holder.mBenefitCardView.setCardAppearance(datum.getCardType(), datum.getClaimType(), datum.isGroup());
        holder.mBenefitCardView.setCardTitle(datum.getCardTitle());
        holder.mBenefitCardView.setCardEndDate(datum.getCardEndDate());
        holder.mBenefitCardView.setCardStartDate(datum.getCardStartDate());
        holder.mBenefitCardView.setCardDateVisibility(datum);
        holder.mBenefitCardView.setAmountTotal(datum.getCardTotalAmount());
        holder.mBenefitCardView.setAmountLeft(datum.getCardRemainingAmount());
        // Position 0 animates on bind only after the first-card animation has been played; every
        // other position always animates.
        if (position > 0 || mFirstAnimationPlayed) {
            holder.mBenefitCardView.startAnimation(0, 0);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps; with none set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    // false marks a tap on the card body, true (below) a tap on the card's
                    // favourites control; both pass the same holder so the receiver can find the
                    // card.
                    mClickListener.onCardClick(false, holder);
                }
            }
        });

        holder.mBenefitCardView.setFavoritesClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mClickListener != null) {
                    mClickListener.onCardClick(true, holder);
                }
            }
        });
    }

    /**
     * Plays the first card's animation once, with arguments 1000 and 0 instead of the 0 and 0 used
     * in binding; later calls return at once. itemView must contain a BenefitCardView with the
     * benefit_card id.
     */
    public void triggerFirstCardAnimation(View itemView) {
        if (mFirstAnimationPlayed) {
            return;
        }
        mFirstAnimationPlayed = true;

        BenefitCardView card = (BenefitCardView) itemView.findViewById(R.id.benefit_card);
        card.startAnimation(1000, 0);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the data and redraws all rows; item widths and offsets are not recomputed.
     */
    public void reloadData(List<FavouriteBenefitsCard> newData) {
        mData = newData;
        notifyDataSetChanged();
    }

    private void initializeMeasurements(Context context) {
        int defaultItemXPadding = context.getResources().getDimensionPixelSize(R.dimen.benefit_cards_list_item_xpadding_sector);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mItemWidth = metrics.widthPixels;
        // Width is the full display width less the default screen padding on both sides.
        mItemWidth -= context.getResources().getDimensionPixelSize(R.dimen.default_screen_padding) * 2;

        mOffset.top = context.getResources().getDimensionPixelSize(R.dimen.benefit_cards_list_item_padding_top);
        mOffset.bottom = context.getResources().getDimensionPixelSize(R.dimen.benefit_cards_list_item_padding_bottom);
        mOffset.left = defaultItemXPadding;
        mOffset.right = defaultItemXPadding;
    }

    private int getItemWidth() {
        return mItemWidth;
    }

    /**
     * For a list of 3 items, position 0 gets the screen padding on its left, position 2 on its
     * right, and position 1 keeps the base offsets; a single item gets screen padding on both
     * sides.
     */
    private void getItemOffset(Rect outRect, int position, int numItems) {
        outRect.set(mOffset);
        //Set side padding on the start and end aligned with our card dimension screen padding
        if (position == 0) {
            outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.default_screen_padding);
        }
        if (position == numItems - 1) {
            outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.default_screen_padding);
        }
    }

    public static class BenefitCardViewHolder extends RecyclerView.ViewHolder {

        BenefitCardView mBenefitCardView;

        BenefitCardViewHolder(View itemView) {
            super(itemView);
            mBenefitCardView = (BenefitCardView) itemView.findViewById(R.id.benefit_card);
        }
    }

    public static class BenefitCardItemDecorator extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The RecyclerView this decorator is added to must use a BenefitCardsListAdapter, or
            // the cast fails.
            BenefitCardsListAdapter adapter = (BenefitCardsListAdapter) parent.getAdapter();
            adapter.getItemOffset(outRect, parent.getChildAdapterPosition(view), adapter.getItemCount());
        }
    }

    /**
     * A {@link LinearSnapHelper} for a {@link android.support.v7.widget.LinearLayoutManager} that snaps
     * to the card next to the visible ones in the direction of the fling.
     */
    public static class BenefitCardSnapping extends LinearSnapHelper {

        @Override
        public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
            // The layout-manager orientation constants serve only as two direction flags here: a
            // negative horizontal velocity selects one branch, zero or positive velocity the
            // other. The layout manager must be a LinearLayoutManager.
            int directionOfScroll = velocityX < 0 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL;

            int snapPosition;
            int itemCount = layoutManager.getItemCount();
            int firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            if (directionOfScroll == LinearLayoutManager.HORIZONTAL) {
                // With items 2 to 4 visible, a negative-velocity fling targets 3 and any other
                // fling also targets 3; with items 2 and 3 visible, they target 2 and 3
                // respectively.
                snapPosition = lastVisibleItem - 1;
            } else {
                snapPosition = firstVisibleItem + 1;
            }

            // The result is clamped into 0 to itemCount - 1 so it always names an existing
            // position when the list is non-empty.
            if (snapPosition < 0) {
                return 0;
            } else if (snapPosition >= itemCount) {
                return itemCount - 1;
            } else {
                return snapPosition;
            }
        }
    }

    /**
     * Implemented by the screen hosting the cards; isFavouriteClick tells a favourites tap from a
     * plain card tap.
     */
    public interface BenefitCardClickListener {
        void onCardClick(boolean isFavouriteClick, BenefitCardViewHolder holder);
    }
}
