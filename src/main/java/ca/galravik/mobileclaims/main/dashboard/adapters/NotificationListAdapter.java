/*
 * Shows notification messages in a RecyclerView on top of BaseRecyclerViewAdapter, which supplies
 * the list handling and view holder creation, while this subclass gives the layout id and binds
 * each message. Each row shows the message date as a local date string, the description and a
 * "new" state for unread messages. Only claim-status-change messages that carry a claim id get an
 * action, and taps on it report the row position to NotificationActionListener.
 */
package ca.galravik.mobileclaims.main.dashboard.adapters;

import android.view.View;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.NotificationView;
import ca.galravik.mobileclaims.common.model.MessageType;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import com.dalrirex.health.api.swagger.models.Message;

import java.util.List;

public class NotificationListAdapter extends BaseRecyclerViewAdapter<Message, NotificationListAdapter.NotificationViewHolder> {

    private NotificationActionListener mListener;

    public NotificationListAdapter(List<Message> data) {
        super(data);
    }

    @Override
    protected void onBindViewHolder(Message data, NotificationViewHolder holder, int position) {
        holder.mNotificationView.setDate(StringUtils.convertToDateString(data.getMessageDate()
                .toLocalDate()));
        holder.mNotificationView.setMessage(data.getMessageDescription());
        // New is the inverse of the read flag.
        holder.mNotificationView.setIsNew(!data.isMessageRead());

        // Both conditions are needed: the message type must map to CLAIM_STATUS_CHANGE and a claim
        // id must be present.
        boolean hasAction = MessageType.fromTypeId(data.getMessageType()) == MessageType.CLAIM_STATUS_CHANGE
                && data.getClaimId() != null;
        holder.mNotificationView.setHasAction(hasAction);
        // The action listener is attached only when the action applies and a listener was set
        // before this bind; the lambda captures this bind's position and reads mListener when
        // tapped.
        if (hasAction && mListener != null)
            holder.mNotificationView.setActionListener(view -> mListener.onActionClick(position));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.list_item_notification;
    }

    public void setNotificationActionListener(NotificationActionListener listener) {
        mListener = listener;
    }

    public interface NotificationActionListener {
        void onActionClick(int position);
    }

    static class NotificationViewHolder extends BaseViewHolder {

        @BindView(R.id.notification_list_item_notification_view)
        NotificationView mNotificationView;

        public NotificationViewHolder(View itemView) {
            super(itemView);
        }
    }
}
