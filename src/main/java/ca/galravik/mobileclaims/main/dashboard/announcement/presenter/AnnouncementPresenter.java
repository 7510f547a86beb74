/*
 * Presenter for the single-announcement screen. It flags an announcement as read and asks the
 * interactor to send that state to the server. It also relays link-button clicks back to the
 * attached view.
 */
package ca.galravik.mobileclaims.main.dashboard.announcement.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementViewController;
import ca.galravik.mobileclaims.main.dashboard.announcements.AnnouncementsInteractor;

import com.dalrirex.health.api.swagger.models.Announcement;

public class AnnouncementPresenter extends BasePresenter<AnnouncementViewController> {

    private AnnouncementsInteractor mAnnouncementsInteractor;

    public AnnouncementPresenter(AnnouncementsInteractor announcementsInteractor) {
        mAnnouncementsInteractor = announcementsInteractor;
    }

    public void markAnnouncementAsRead(Announcement announcement) {
        announcement.isRead(true);
        // The returned Single is subscribed with an empty success handler, so the response of the
        // read update is not used.
        mAnnouncementsInteractor.markAnnouncementAsRead(announcement).subscribe(
                response-> {
                }
        );
    }

    public void onResourceLinkButtonClick()
    {
        // Hands the click to the view through executeIfAvailable from BasePresenter, which ends in
        // AnnouncementActivity opening the link.
        executeIfAvailable(view -> view.onResourceLinkButtonClick());
    }

}
