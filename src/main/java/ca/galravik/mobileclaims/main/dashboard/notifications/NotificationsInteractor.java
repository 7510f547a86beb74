package ca.galravik.mobileclaims.main.dashboard.notifications;

import ca.galravik.mobileclaims.common.model.MessageType;
import ca.galravik.mobileclaims.common.network.ApiManager;
import ca.galravik.mobileclaims.common.network.ApiResponse;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;

import com.dalrirex.health.api.swagger.models.Message;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the message list shown on the notifications screen and sends read updates for it; the list
 * itself is never modified here, so items keep their original read flags.
 */
public class NotificationsInteractor {

    private final List<Message> mMessages;

    private final ApiManager mApiManager;

    public NotificationsInteractor(List<Message> messages, ApiManager apiManager) {
        mMessages = messages;
        mApiManager = apiManager;
    }

    public List<Message> getMessages() {
        return mMessages;
    }

    /**
     * Marks all messages that have not been read yet as read, with one request per message.
     */
    public void markMessagesAsRead() {
        // Each request carries a fresh Message with only the id and read flag set, so other fields
        // are not sent back; messages already read get no request.
        List<Message> messages = new ArrayList<>();
        for (Message message : mMessages) {
            if(!message.isMessageRead()) {
                Message updatedMessage = new Message();
                updatedMessage.messageId(message.getMessageId()).messageRead(true);
                messages.add(updatedMessage);
            }
        }
        // flatMap starts all requests at once with no ordering between them; the subscription
        // ignores results and errors, so a failed update is not retried or reported.
        Flowable.fromIterable(messages).flatMap(new Function<Message, Flowable<ApiResponse<Void, NetworkErrorInfo>>>() {
            @Override
            public Flowable<ApiResponse<Void, NetworkErrorInfo>> apply(Message message) throws Exception {
                return mApiManager.messagesPut(message).toFlowable();
            }
        }).subscribe();
    }

    /**
     * Returns the message at the given position if it is actionable, otherwise null.
     *
     * @param position The position of the targeted message
     */
    public Message getActionableMessage(int position) {
        // Throws if position is outside the list; the position must index the same list the
        // adapter was built from.
        Message message = mMessages.get(position);
        MessageType messageType = MessageType.fromTypeId(message.getMessageType());

        //Only claim status change messages are actionable.
        if (messageType == MessageType.CLAIM_STATUS_CHANGE) {
            return message;
        }
        return null;
    }
}
