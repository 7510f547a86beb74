/*
 * Screen that hosts the crop view and hands the work to CropPresenter. onCreate asks the presenter
 * to load the image URI from the start intent. The check menu item sends the frame, already in
 * image pixels, and a cache file to the presenter. The presenter then calls onImageCropped with
 * the saved file's URI, and the result echoes back the first-payor EOB flag from the start intent.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;

import java.io.File;

/**
 * Lets the user frame the part of a picked image to keep. Returns RESULT_OK with the cropped
 * image's URI as the data and the first-payor EOB flag it was started with.
 */
public class CropActivity extends BasePresenterActivity<CropPresenter> implements CropViewController {

    private static final String INTENT_KEY_IMAGE_URI = "crop_image_uri";
    /**
     * Public because callers read the flag back from the result intent under this key.
     */
    public static final String INTENT_KEY_IS_FIRST_PAYOR_EOB = "crop_is_first_payor_eob";
    /**
     * A fixed name, so each crop overwrites the previous file in the cache directory.
     */
    private static final String CROPPED_FILE_NAME = "cropped_image.jpg";

    @BindView(R.id.activity_crop_image_view)
    CropImageView mCropImageView;

    public static Intent createStartIntent(Context context, Uri imageUri, boolean isFirstPayorsEobReceipt) {
        Intent intent = new Intent(context, CropActivity.class);
        intent.putExtra(INTENT_KEY_IMAGE_URI, imageUri);
        intent.putExtra(INTENT_KEY_IS_FIRST_PAYOR_EOB, isFirstPayorsEobReceipt);
        return intent;
    }

    @Override
    public CropPresenter createPresenter() {
        return AppManager.getAppComponent().getCropPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This runs on every creation, rotation included. The presenter ignores the call once its
        // image is loaded or loading.
        getPresenter().loadImage(getIntent().getParcelableExtra(INTENT_KEY_IMAGE_URI));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.crop_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_check) {
            // getCropRect already returns image pixels, as onCropConfirmed expects. If the rect is
            // empty, the presenter does nothing and the screen stays open.
            getPresenter().onCropConfirmed(mCropImageView.getCropRect(), new File(getCacheDir(), CROPPED_FILE_NAME));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showImage(Bitmap image) {
        mCropImageView.setImageBitmap(image);
    }

    @Override
    public void onImageCropped(Uri croppedImageUri) {
        Intent data = new Intent();
        data.setData(croppedImageUri);
        // Gives false if the start intent carried no flag.
        data.putExtra(INTENT_KEY_IS_FIRST_PAYOR_EOB, getIntent().getBooleanExtra(INTENT_KEY_IS_FIRST_PAYOR_EOB, false));
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
