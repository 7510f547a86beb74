/*
 * Connects a NotificationViewHolder to its layout. The constructor finds the notification view by
 * id inside the source view and stores it on the holder; unbind clears that field and the target,
 * so a second unbind throws IllegalStateException.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.components.NotificationView;

public class NotificationListAdapter$NotificationViewHolder_ViewBinding<T extends NotificationListAdapter.NotificationViewHolder> implements Unbinder {
  protected T target;

  public NotificationListAdapter$NotificationViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is what the binding library reports if the view cannot be found
    // or cast.
    target.mNotificationView = Utils.findRequiredViewAsType(source, R.id.notification_list_item_notification_view, "field 'mNotificationView'", NotificationView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNotificationView = null;

    this.target = null;
  }
}
