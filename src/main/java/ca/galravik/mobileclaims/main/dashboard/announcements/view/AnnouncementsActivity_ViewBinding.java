/*
 * Binds AnnouncementsActivity's list view and empty-state text by id through ButterKnife, failing
 * if either is missing or has the wrong type. unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package ca.galravik.mobileclaims.main.dashboard.announcements.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class AnnouncementsActivity_ViewBinding<T extends AnnouncementsActivity> implements Unbinder {
  protected T target;

  public AnnouncementsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.announcement_list, "field 'listView'", ListView.class);
    target.noRecentAnnouncement = Utils.findRequiredViewAsType(source, R.id.no_recent_announcement, "field 'noRecentAnnouncement'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.noRecentAnnouncement = null;

    this.target = null;
  }
}
