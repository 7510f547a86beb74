/*
 * View contract for the announcement screen: the presenter calls onResourceLinkButtonClick after
 * the link button is pressed.
 */
package ca.galravik.mobileclaims.main.dashboard.announcement.view;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface AnnouncementViewController extends ViewController {
    void onResourceLinkButtonClick();
}
