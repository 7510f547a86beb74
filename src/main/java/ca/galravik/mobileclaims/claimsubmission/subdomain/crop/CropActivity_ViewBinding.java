/*
 * ButterKnife binding that finds the crop image view in the given root and assigns it to the
 * activity's field. unbind clears the field and may run only once; a second call throws
 * IllegalStateException.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.crop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class CropActivity_ViewBinding<T extends CropActivity> implements Unbinder {
  protected T target;

  public CropActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a CropImageView.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.activity_crop_image_view, "field 'mCropImageView'", CropImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCropImageView = null;

    this.target = null;
  }
}
