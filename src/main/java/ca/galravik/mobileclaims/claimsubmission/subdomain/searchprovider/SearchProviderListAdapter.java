/*
 * Turns a list of providers into recycler rows, using one layout for every row. Each bind tints
 * the row icon in the claim type's color and sets its icon. It then fills in the name, a one-line
 * address, the formatted phone number and the provider number. The claim type is fixed when the
 * adapter is built, so every row shares the same color and icon. Every text field is set on each
 * bind, including an empty phone, so a recycled holder never shows values from an earlier
 * provider.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.searchprovider;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ClaimTypeUIInfo;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.UIUtils;

import com.dalrirex.health.api.swagger.models.Provider;

import java.util.List;

public class SearchProviderListAdapter extends BaseRecyclerViewAdapter<Provider, SearchProviderListAdapter.ProviderVH> {
    /**
     * Fixed for the adapter's lifetime. A different claim type needs a new adapter.
     */
    private final ClaimType mClaimType;


    public SearchProviderListAdapter(List<Provider> dataList, ClaimType claimType) {
        super(dataList);
        mClaimType = claimType;
    }

    @Override
    protected void onBindViewHolder(Provider data, ProviderVH holder, int position) {
        Context context = holder.itemView.getContext();

        ClaimTypeUIInfo claimTypeUIInfo = UIUtils.getClaimTypeUiInfo(mClaimType, context);
        // SRC_IN keeps the background drawable's shape and alpha but replaces its color with the
        // claim type color.
        holder.mClaimTypeImageView.getBackground()
                .setColorFilter(claimTypeUIInfo.getColor(), PorterDuff.Mode.SRC_IN);
        holder.mClaimTypeImageView.setImageResource(claimTypeUIInfo.getSmallIconId());

        holder.mNameTextView.setText(data.getProviderName());

        String addressDisplay = UIUtils.createSingleLineAddress(data.getAddressLine1(), data.getCity(), data.getPostalCode());
        holder.mAddressTextView.setText(addressDisplay);

        // An empty or missing phone number becomes an empty string, which clears whatever a
        // recycled holder showed before.
        String phone = StringUtils.isNotEmpty(data.getPhoneNumber()) ?
                StringUtils.formatDisplayPhoneNumber(data.getPhoneNumber()) : "";
        holder.mPhoneTextView.setText(phone);

        String providerId = data.getProviderNumber();
        holder.mIdTextView.setText(providerId);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, because every row uses the same provider layout.
        return R.layout.list_item_provider_view;
    }


    /**
     * The fields are left package-visible so the generated binding class in this package can
     * assign them.
     */
    public static class ProviderVH extends BaseViewHolder {

        @BindView(R.id.list_item_provider_view_claim_type_image_view)
        ImageView mClaimTypeImageView;

        @BindView(R.id.list_item_provider_view_name_text_view)
        TextView mNameTextView;

        @BindView(R.id.list_item_provider_view_id_text_view)
        TextView mIdTextView;

        @BindView(R.id.list_item_provider_view_address_text_view)
        TextView mAddressTextView;

        @BindView(R.id.list_item_provider_view_phone_text_view)
        TextView mPhoneTextView;

        public ProviderVH(View view) {
            super(view);
        }
    }
}
