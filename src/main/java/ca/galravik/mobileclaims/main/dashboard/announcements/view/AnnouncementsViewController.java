/*
 * View contract for the announcement list screen, implemented by AnnouncementsActivity and driven
 * by AnnouncementsPresenter.
 */
package ca.galravik.mobileclaims.main.dashboard.announcements.view;

import android.content.Intent;

import ca.galravik.mobileclaims.common.base.ViewController;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.List;

/**
 * The requestId given to startAnnouncementDetailScreen is used as the activity request code and
 * comes back as the list position.
 */
public interface AnnouncementsViewController extends ViewController {

    // Display announcement on the AnnouncementsActivity screen
    void populateAnnouncementList(List<Announcement> announcements);

    // Start announcement details screen
    void startAnnouncementDetailScreen(Intent announcementIntent, int requestId);
}
