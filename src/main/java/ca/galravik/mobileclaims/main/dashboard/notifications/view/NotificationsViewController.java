package ca.galravik.mobileclaims.main.dashboard.notifications.view;

import ca.galravik.mobileclaims.common.base.ViewController;

import com.dalrirex.health.api.swagger.models.Message;

import java.util.List;

/**
 * View contract for the notifications screen, driven by NotificationsPresenter.
 */
public interface NotificationsViewController extends ViewController {

    /**
     * Called once per presenter, on first attach, with the full message list, read and unread.
     */
    void populateNotificationsList(List<Message> messages);

    /**
     * Performs navigation to target an associated claim following an action click on a message.
     * For notifications related to claim status change, the claim
     * details screen is shown.
     * @param message The clicked message
     */
    void performActionNavigation(Message message);

}
