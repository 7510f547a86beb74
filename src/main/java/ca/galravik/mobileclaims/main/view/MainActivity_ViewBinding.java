package ca.galravik.mobileclaims.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.FirstTimeOverlayView;
import ca.galravik.mobileclaims.common.components.arcfab.ArcFabView;
import ca.galravik.mobileclaims.common.components.bottomnav.BottomNavView;

/**
 * Binds the navigation bar, the add-claim button and the first-time overlay.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mBottomNavView = Utils.findRequiredViewAsType(source, R.id.activity_main_bottom_nav_view, "field 'mBottomNavView'", BottomNavView.class);
    target.mArcFabView = Utils.findRequiredViewAsType(source, R.id.activity_main_arc_fab_view, "field 'mArcFabView'", ArcFabView.class);
    target.mFirstTimeOverlayView = Utils.findRequiredViewAsType(source, R.id.activity_main_first_time_overlay_view, "field 'mFirstTimeOverlayView'", FirstTimeOverlayView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomNavView = null;
    target.mArcFabView = null;
    target.mFirstTimeOverlayView = null;

    this.target = null;
  }
}
