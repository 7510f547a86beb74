/*
 * Presenter for the announcement list. On the first attach it hands the interactor's list to the
 * view, and it forwards requests to open the detail screen back to the view.
 */
package ca.galravik.mobileclaims.main.dashboard.announcements.presenter;

import android.content.Intent;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.main.dashboard.announcements.AnnouncementsInteractor;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsViewController;

public class AnnouncementsPresenter extends BasePresenter<AnnouncementsViewController> {

    private AnnouncementsInteractor mAnnouncementsInteractor;

    public AnnouncementsPresenter(AnnouncementsInteractor announcementsInteractor) {
        this.mAnnouncementsInteractor = announcementsInteractor;
    }

    @Override
    protected void onAttach(AnnouncementsViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Only the first attach fills the list; later attaches do not call
        // populateAnnouncementList, whatever isRecreated says.
        if(!isFirstAttach) return;
        view.populateAnnouncementList(mAnnouncementsInteractor.getAnnouncements());
    }

    public void startAnnouncementDetailScreen(Intent announcementIntent, int requestId) {
        // requestId is the tapped row's position, which the view uses as the activity request
        // code.
        executeIfAvailable(view ->view.startAnnouncementDetailScreen(announcementIntent, requestId));
    }
}
