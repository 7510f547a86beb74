/*
 * Binds the claim status activity's load container field from the source view and sets it to null
 * on unbind. The target reference is dropped after unbinding, so calling unbind twice throws
 * IllegalStateException.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;

public class ClaimStatusActivity_ViewBinding<T extends ClaimStatusActivity> implements Unbinder {
  protected T target;

  public ClaimStatusActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mLoadFrameLayout = Utils.findRequiredViewAsType(source, R.id.activity_claim_status_load_container, "field 'mLoadFrameLayout'", SectionLoadFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLoadFrameLayout = null;

    this.target = null;
  }
}
