/*
 * Shows each AppContent item as a card in a list: onBindViewHolder fills a recycled row's widgets
 * from one item, sizes the logo and sections from the screen width, and attaches click listeners
 * that open the item's link or document URL in whatever app handles it. The holder's widget fields
 * are set by its view binding class, and getLayoutId returns the one row layout for every view
 * type.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import com.dalrirex.health.api.swagger.models.AppContent;

import java.util.List;

public class ResourceCardsAdapter extends BaseRecyclerViewAdapter<AppContent, ResourceCardsAdapter.ResourceCardViewHolder> {

    public ResourceCardsAdapter(List<AppContent> appContentList) {
        super(appContentList);
    }

    /**
     * Rows are reused, so every widget is set on each call, the empty cases included, so that
     * nothing from a previously shown item stays visible.
     */
    @Override
    protected void onBindViewHolder(AppContent appContent, ResourceCardViewHolder holder, int position) {

        DisplayMetrics displayMetrics = holder.mLogImageView.getResources().getDisplayMetrics();
        if (StringUtils.isNotEmpty(appContent.getLogoUrl())) {
            // The logo is scaled to a quarter of the screen width, e.g. 1080 px wide gives 270; a
            // height of 0 makes Picasso keep the image's aspect ratio.
            int targetWidth = (int) Math.ceil(displayMetrics.widthPixels /4);

            AppManager.getAppComponent().getPicasso()
                    .load(appContent.getLogoUrl())
                    .resize(targetWidth, 0)
                    .into(holder.mLogImageView);
        } else {
            // Without a logo URL, any load still pending for this reused view is cancelled, since
            // it could otherwise finish later and put another item's logo here, and the old image
            // is cleared.
            AppManager.getAppComponent().getPicasso().cancelRequest(holder.mLogImageView);
            holder.mLogImageView.setImageDrawable(null);
        }

        // Minimum heights follow the screen width and are rounded up: at 1080 px the top section
        // is at least 346 px (from 345.6), the bottom 486 px, and the description below gets 162
        // px.
        holder.mLinearLayoutTop.setMinimumHeight((int) Math.ceil((float)displayMetrics.widthPixels * 0.32f));
        holder.mLinearLayoutBottom.setMinimumHeight((int) Math.ceil((float)displayMetrics.widthPixels * 0.45f));
        holder.mDescriptionTextView.setText(appContent.getDescription());
        holder.mDescriptionTextView.setMinHeight((int) Math.ceil((float)displayMetrics.widthPixels * 0.15f));
        holder.mEmailTextView.setText(appContent.getEmail());
        holder.mNameTextView.setText(appContent.getName());
        holder.mPhoneTextView.setText(appContent.getPhone());

        // if both buttons are visible, add a space in between
        holder.mUrlButton.setText(appContent.getLinkButtonText());
        // A new listener per bind captures this item's URL, so a reused row opens the right link;
        // the listener itself ignores an empty URL, and the visibility checks below hide the
        // button in that case.
        holder.mUrlButton.setOnClickListener(new ClickOpenBrowserListener(appContent.getUrl(), false, holder.itemView.getContext()));

        holder.mDownloadButton.setText(appContent.getDocumentDownloadButtonText());
        holder.mDownloadButton.setOnClickListener(new ClickOpenBrowserListener(appContent.getDocumentDownloadUrl(), true, holder.itemView.getContext()));

        // Each button is hidden when its URL is empty and shown otherwise.
        if (StringUtils.isEmpty(appContent.getDocumentDownloadUrl()))
            holder.mDownloadButton.setVisibility(View.GONE);
        else
            holder.mDownloadButton.setVisibility(View.VISIBLE);

        if (StringUtils.isEmpty(appContent.getUrl()))
            holder.mUrlButton.setVisibility(View.GONE);
        else
            holder.mUrlButton.setVisibility(View.VISIBLE);

        // The spacer is shown only when both URLs are present. Like the buttons, it is set in
        // both branches.
        if (StringUtils.isEmpty(appContent.getDocumentDownloadUrl()) || StringUtils.isEmpty(appContent.getUrl()))
            holder.mSpace.setVisibility(View.GONE);
        else
            holder.mSpace.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_resource_cards;
    }


    /**
     * Holds one row's widgets; each field is set from the id in its annotation by the matching
     * binding class and cleared again on unbind.
     */
    public static class ResourceCardViewHolder extends BaseViewHolder {

        @BindView(R.id.list_item_resource_card_layoutTop)
        LinearLayout mLinearLayoutTop;

        @BindView(R.id.list_item_resource_card_layoutBottom)
        LinearLayout mLinearLayoutBottom;

        @BindView(R.id.list_item_resource_card_logo)
        ImageView mLogImageView;

        @BindView(R.id.list_item_resource_card_name)
        TextView mNameTextView;

        @BindView(R.id.list_item_resource_card_description)
        TextView mDescriptionTextView;

        @BindView(R.id.list_item_resource_card_email)
        TextView mEmailTextView;

        @BindView(R.id.list_item_resource_card_phone)
        TextView mPhoneTextView;

        @BindView(R.id.list_item_resource_card_download)
        Button mDownloadButton;

        @BindView(R.id.list_item_resource_card_url)
        Button mUrlButton;

        @BindView(R.id.list_item_resource_card_space)
        Space mSpace;

        public ResourceCardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Opens its URL with an ACTION_VIEW intent on click; the URL and context are fixed at
     * construction, one listener per button per bind.
     */
    public class ClickOpenBrowserListener implements View.OnClickListener {

        private String mUrl;
        private Context mContext;
        private boolean mIsDownloading = false;

        public ClickOpenBrowserListener(String url, boolean isDownloading, Context context)
        {
            mUrl = url;
            mContext = context;
            mIsDownloading = isDownloading;
        }

        @Override
        public void onClick(View view) {

            if (StringUtils.isNotEmpty(mUrl)) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mUrl));
                // resolveActivity returns null when no installed app handles the URL, and then
                // nothing is started; calling startActivity with no handler would throw
                // ActivityNotFoundException.
                if (browserIntent.resolveActivity(mContext.getPackageManager()) != null) {
                    mContext.startActivity(browserIntent);
                }
            }

        }
    }
}
