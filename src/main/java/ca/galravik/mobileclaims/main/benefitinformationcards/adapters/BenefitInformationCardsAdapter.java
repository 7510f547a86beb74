/*
 * Lists saved benefit cards in a RecyclerView, showing each card's title and loading its front
 * image file through the app-wide Picasso instance. The data list is handed to
 * BaseRecyclerViewAdapter, and every row uses the same item layout.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.common.picasso.transformations.BenefitInformationCardTransformation;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import java.util.List;

public class BenefitInformationCardsAdapter extends BaseRecyclerViewAdapter<BenefitInformationCardData, BenefitInformationCardsAdapter.BenefitInformationCardViewHolder> {

    public BenefitInformationCardsAdapter(List<BenefitInformationCardData> dataList) {
        super(dataList);
    }

    @Override
    protected void onBindViewHolder(BenefitInformationCardData data,
                                    BenefitInformationCardViewHolder viewHolder,
                                    int position) {

        // Only a non-null title is set; an ECUSTOM card without a name still gets its empty string
        // set here.
        if(data.getTitle() != null) {
            viewHolder.mTitleTextView.setText(data.getTitle());
        }

        // The image is resized to the full screen width with a target height of 0, which Picasso
        // reads as keeping the aspect ratio. It then passes through
        // BenefitInformationCardTransformation before display. With no front path, the image view
        // is not touched.
        if(StringUtils.isNotEmpty(data.getFrontImageFilePath())) {
            AppManager.getAppComponent()
                    .getPicasso()
                    .load(data.getFrontImageFilePath())
                    .resize(viewHolder.mCardImageView.getResources().getDisplayMetrics().widthPixels, 0)
                    .transform(new BenefitInformationCardTransformation(
                            viewHolder.mCardImageView.getContext()))
                    .into(viewHolder.mCardImageView);
        }

    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row inflates this one layout.
        return R.layout.list_item_benefit_information_cards;
    }

    /**
     * The fields are package-private so the view binding class in this package can assign and
     * clear them directly.
     */
    public static class BenefitInformationCardViewHolder extends BaseViewHolder {

        @BindView(R.id.benefit_information_card_title_text_view)
        TextView mTitleTextView;
        @BindView(R.id.benefit_information_card_image_view)
        ImageView mCardImageView;


        public BenefitInformationCardViewHolder(View view) {
            super(view);
        }
    }

}
