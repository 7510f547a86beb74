/*
 * Butter Knife binding for SingleInformationCardActivity. The constructor finds both image views
 * in the given root and assigns them to the activity's fields. unbind clears those fields and
 * drops the target.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class SingleInformationCardActivity_ViewBinding<T extends SingleInformationCardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SingleInformationCardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // is not an ImageView.
    target.mFrontImageView = Utils.findRequiredViewAsType(source, R.id.activity_single_information_card_front_image_view, "field 'mFrontImageView'", ImageView.class);
    target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.activity_single_information_card_back_image_view, "field 'mBackImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFrontImageView = null;
    target.mBackImageView = null;

    // Dropping the reference lets the activity be collected even if this binder is still held.
    this.target = null;
  }
}
