/*
 * Binds AnnouncementActivity's view fields to the inflated layout through ButterKnife and wires
 * the web-link button, then clears those references on unbind. The constructor looks each view up
 * by id and fails if one is missing or has the wrong type. unbind nulls the fields and removes the
 * button's click listener, and it may run only once.
 */
package ca.galravik.mobileclaims.main.dashboard.announcement.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ca.galravik.mobileclaims.R;

public class AnnouncementActivity_ViewBinding<T extends AnnouncementActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the web-link button so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view2131230940;

  public AnnouncementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mAnnouncementDate = Utils.findRequiredViewAsType(source, R.id.announcement_date, "field 'mAnnouncementDate'", TextView.class);
    target.mAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.announcement_title, "field 'mAnnouncementTitle'", TextView.class);
    target.mAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.announcement_content, "field 'mAnnouncementContent'", TextView.class);
    target.mAnnouncementIsAlert = Utils.findRequiredViewAsType(source, R.id.announcement_is_alert, "field 'mAnnouncementIsAlert'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.announcement_web_link, "field 'mAnnouncementWebLinkButton' and method 'onResourceLinkButtonClick'");
    target.mAnnouncementWebLinkButton = Utils.castView(view, R.id.announcement_web_link, "field 'mAnnouncementWebLinkButton'", Button.class);
    view2131230940 = view;
    // DebouncingOnClickListener drops clicks that follow too closely. This listener calls the
    // activity directly, and displayAnnouncement later replaces it with a presenter-routed one
    // when the announcement has link text and a URL.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResourceLinkButtonClick();
      }
    });
    target.splitter = Utils.findRequiredView(source, R.id.announcement_splitter, "field 'splitter'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAnnouncementDate = null;
    target.mAnnouncementTitle = null;
    target.mAnnouncementContent = null;
    target.mAnnouncementIsAlert = null;
    target.mAnnouncementWebLinkButton = null;
    target.splitter = null;

    view2131230940.setOnClickListener(null);
    view2131230940 = null;

    this.target = null;
  }
}
