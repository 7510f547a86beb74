/*
 * Butter Knife binding for the notifications activity. It fills in the single list field, and
 * unbind clears it once and then refuses a second call.
 */
package ca.galravik.mobileclaims.main.dashboard.notifications.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

/**
 * Binds the notification list; the rows set their own click handlers.
 */
public class NotificationsActivity_ViewBinding<T extends NotificationsActivity> implements Unbinder {
  protected T target;

  public NotificationsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or is not a RecyclerView.
    target.mNotificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_list_notifications, "field 'mNotificationsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNotificationsRecyclerView = null;

    this.target = null;
  }
}
