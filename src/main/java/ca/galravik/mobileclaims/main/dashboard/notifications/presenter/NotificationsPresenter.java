/*
 * Connects the notifications screen to its interactor. On the first attach it sends the read
 * requests, unless the presenter was recreated, and then hands the message list to the view. A
 * click position goes to the interactor, and only a message it accepts as actionable is passed
 * back to the view for navigation.
 */
package ca.galravik.mobileclaims.main.dashboard.notifications.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.Presenter;
import ca.galravik.mobileclaims.main.dashboard.notifications.NotificationsInteractor;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsViewController;

import com.dalrirex.health.api.swagger.models.Message;

public class NotificationsPresenter extends BasePresenter<NotificationsViewController> {

    private final NotificationsInteractor mNotificationsInteractor;

    public NotificationsPresenter(NotificationsInteractor notificationsInteractor) {
        mNotificationsInteractor = notificationsInteractor;
    }

    @Override
    protected void onAttach(NotificationsViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Every later attach stops here after the base class has run, so the list is filled and
        // the read requests are sent only on a first attach.
        if(!isFirstAttach) {
            return;
        }

        // A recreated first attach skips the read requests but still fills the list below.
        if(!isRecreated) {
            mNotificationsInteractor.markMessagesAsRead();
        }
        view.populateNotificationsList(mNotificationsInteractor.getMessages());
    }

    /**
     * Notified when a notification is clicked, at the given position.
     * @param position The position of the notification
     */
    public void onAction(int position) {
        // The interactor returns null for any message that is not a claim status change, and such
        // a click ends here with no navigation.
        Message message = mNotificationsInteractor.getActionableMessage(position);
        if(message == null) {
            return;
        }
        // Navigation goes through executeIfAvailable rather than calling a view reference
        // directly.
        executeIfAvailable(new Presenter.Task<NotificationsViewController>() {
            @Override
            public void execute(NotificationsViewController view) {
                view.performActionNavigation(message);
            }
        });
    }
}
