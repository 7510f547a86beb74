/*
 * Holds an optional list of announcements for the list screen and sends an announcement's read
 * state to the server through ApiManager.
 */
package ca.galravik.mobileclaims.main.dashboard.announcements;

import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.dalrirex.health.api.swagger.models.Announcement;

import io.reactivex.Single;

import java.util.List;

public class AnnouncementsInteractor {

    private final ApiManager mApiManager;
    private List<Announcement> mAnnouncements;

    public AnnouncementsInteractor(List<Announcement> announcements, ApiManager apiManager) {
        this.mApiManager = apiManager;
        this.mAnnouncements = announcements;
    }

    /**
     * Used by the detail screen. The list stays null here, so getAnnouncements returns null for
     * such an instance.
     */
    public AnnouncementsInteractor(ApiManager apiManager) {
        this.mApiManager = apiManager;
    }

    public List<Announcement> getAnnouncements() {
        return mAnnouncements;
    }

    /**
     * Sets the read flag before the PUT so the announcement sent to announcementsPut carries it.
     * The response type pairs an empty body with NetworkErrorInfo.
     */
    public Single<ApiResponse<Void, NetworkErrorInfo>> markAnnouncementAsRead(Announcement announcement) {
        announcement.isRead(true);
        return mApiManager.announcementsPut(announcement);
    }
}
