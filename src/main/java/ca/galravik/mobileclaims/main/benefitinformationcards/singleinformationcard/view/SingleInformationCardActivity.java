/*
 * Receives two image file paths in its start intent and loads each into its own ImageView with
 * Picasso, scaled to the screen width and given rounded corners. The paths live only in the
 * intent, so nothing goes into saved instance state.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.picasso.transformations.BenefitInformationCardTransformation;
import ca.galravik.mobileclaims.common.utils.StringUtils;

/**
 * One benefit information card at full width, its front above its back. A card saved without a
 * back image (empty path) shows the front only.
 */
public class SingleInformationCardActivity extends BaseActivity {

    /**
     * Extra keys shared by createStartIntent and onCreate; both must use these same constants.
     */
    private static final String INTENT_KEY_FRONT_IMAGE_FILE_PATH = "INTENT_KEY_FRONT_IMAGE_FILE_PATH";
    private static final String INTENT_KEY_BACK_IMAGE_FILE_PATH = "INTENT_KEY_BACK_IMAGE_FILE_PATH";

    @BindView(R.id.activity_single_information_card_front_image_view)
    ImageView mFrontImageView;

    @BindView(R.id.activity_single_information_card_back_image_view)
    ImageView mBackImageView;

    /**
     * Either path may be empty, and that side is then hidden.
     */
    public static Intent createStartIntent(Context context, String frontImageFilePath, String backImageFilePath) {
        Intent intent = new Intent(context, SingleInformationCardActivity.class);
        intent.putExtra(INTENT_KEY_FRONT_IMAGE_FILE_PATH, frontImageFilePath);
        intent.putExtra(INTENT_KEY_BACK_IMAGE_FILE_PATH, backImageFilePath);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_information_card);
        // Runs after setContentView; the ImageViews are used here, so their binding must be in
        // place by then.
        showCardImage(mFrontImageView, getIntent().getStringExtra(INTENT_KEY_FRONT_IMAGE_FILE_PATH));
        showCardImage(mBackImageView, getIntent().getStringExtra(INTENT_KEY_BACK_IMAGE_FILE_PATH));
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void showCardImage(ImageView imageView, String imageFilePath) {
        // An empty path hides the view instead of asking Picasso to load nothing.
        if (StringUtils.isEmpty(imageFilePath)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // In resize, a height of 0 tells Picasso to keep the aspect ratio, so a 1000x630 image on
        // a 1080 px wide screen becomes about 1080x680. The corners are rounded after the resize,
        // so their radius on screen does not depend on the source size.
        AppManager.getAppComponent()
                .getPicasso()
                .load(imageFilePath)
                .resize(getResources().getDisplayMetrics().widthPixels, 0)
                .transform(new BenefitInformationCardTransformation(this))
                .into(imageView);
    }
}
