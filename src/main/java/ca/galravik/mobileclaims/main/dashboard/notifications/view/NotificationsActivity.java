/*
 * Shows the notification messages passed in its start intent as a RecyclerView list, and sends the
 * user to the claim history of an actionable message. createStartIntent stores the list as a
 * serializable extra, and createPresenter reads it back and builds the interactor with the app's
 * ApiManager. The presenter then calls populateNotificationsList, whose adapter sends each click
 * position back to the presenter's onAction. When the presenter calls performActionNavigation, the
 * main screen opens on that claim and this activity closes.
 */
package ca.galravik.mobileclaims.main.dashboard.notifications.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.main.dashboard.adapters.NotificationListAdapter;
import ca.galravik.mobileclaims.main.dashboard.notifications.NotificationsInteractor;
import ca.galravik.mobileclaims.main.dashboard.notifications.presenter.NotificationsPresenter;
import ca.galravik.mobileclaims.main.history.coordinator.model.single.ClaimIdClaimSingleHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;

import com.dalrirex.health.api.swagger.models.Message;

import java.util.ArrayList;
import java.util.List;

public class NotificationsActivity extends BasePresenterActivity<NotificationsPresenter> implements
        NotificationsViewController {

    /**
     * Extra key shared by createStartIntent and createPresenter; both must use the same key or the
     * messages are not found.
     */
    private static String DATA_MESSAGES = "DATA_MESSAGES";

    @BindView(R.id.notifications_list_notifications)
    RecyclerView mNotificationsRecyclerView;

    /**
     * Creates the start Intent for this activity.
     * @param context The context
     * @param messages The notification messages
     * @return The start intent
     */
    public static Intent createStartIntent(Context context, ArrayList<Message> messages) {
        Intent intent = new Intent(context, NotificationsActivity.class);
        // The parameter is an ArrayList rather than a List because ArrayList is Serializable,
        // which is what lets the list go into the intent as an extra.
        intent.putExtra(DATA_MESSAGES, messages);
        return intent;
    }

    @Override
    public NotificationsPresenter createPresenter() {
        Intent startIntent = getIntent();
        // Unchecked cast that depends on the intent having been built by createStartIntent;
        // getSerializableExtra returns null when the extra is absent.
        List<Message> messages = (List<Message>) startIntent.getSerializableExtra(DATA_MESSAGES);
        NotificationsInteractor notificationsInteractor = new NotificationsInteractor(messages,
                AppManager.getAppComponent().getApiManager());
        return new NotificationsPresenter(notificationsInteractor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        // Shows the up arrow in the toolbar so the user can go back to the screen that opened this
        // one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBarToolbar().setBackgroundColor(ContextCompat.getColor(this,
                R.color.notification_background_old));
    }

    @Override
    public void populateNotificationsList(List<Message> messages) {
        // A new adapter is built on each call, replacing whatever adapter the RecyclerView held
        // before.
        NotificationListAdapter notificationListAdapter = new NotificationListAdapter(messages);
        notificationListAdapter.setNotificationActionListener(new NotificationListAdapter
                .NotificationActionListener() {
            @Override
            public void onActionClick(int position) {
                // The position is passed unchanged; the presenter decides whether the message at
                // that position leads anywhere.
                getPresenter().onAction(position);
            }
        });
        mNotificationsRecyclerView.setAdapter(notificationListAdapter);
    }

    @Override
    public void performActionNavigation(Message message) {
        //Redirect the customer to the claim history view of the notification's claim.
        startActivity(MainActivity.createRedirectClaimHistoryIntent(this,
                new ClaimIdClaimSingleHistoryViewInfo(message.getClaimId())));
        // Finishing takes this screen off the back stack, so pressing back from the claim history
        // does not return to the notifications list.
        finish();
    }

}
