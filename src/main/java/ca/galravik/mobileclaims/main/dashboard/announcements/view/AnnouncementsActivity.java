/*
 * Lists the announcements passed in by the launching intent and opens a detail screen for a tapped
 * row, then shows that row as read on return. The list goes from the intent into
 * AnnouncementsInteractor in createPresenter, back here through populateAnnouncementList on the
 * presenter's first attach, and stays in mAnnouncemens for the adapter. The tapped row's position
 * becomes the request code of startActivityForResult, so onActivityResult and onStart know which
 * entry to flag read locally. The detail screen sends the matching update to the server.
 */
package ca.galravik.mobileclaims.main.dashboard.announcements.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.main.dashboard.adapters.AnnouncementListAdapter;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;
import ca.galravik.mobileclaims.main.dashboard.announcements.AnnouncementsInteractor;
import ca.galravik.mobileclaims.main.dashboard.announcements.presenter.AnnouncementsPresenter;

import com.dalrirex.health.api.swagger.models.Announcement;

import java.util.ArrayList;
import java.util.List;

public class AnnouncementsActivity extends BasePresenterActivity<AnnouncementsPresenter>
        implements AnnouncementsViewController {

    ListView listView;
    TextView noRecentAnnouncement;

    private List<Announcement> mAnnouncemens;
    private AnnouncementListAdapter adapter;
    /**
     * -1 until a row was opened, so the first onStart marks nothing as read.
     */
    private int positionInList = -1;

    /**
     * Extra key for one tapped Announcement handed to AnnouncementActivity, which reads it back
     * with this same constant.
     */
    public static final String TAG_ANNOUNCEMENT = "ANNOUNCEMENTS";
    private static String TAG_DATA_ANNOUNCEMENTS = "DATA_NNOUNCEMENTS";

    /**
     * Builds the intent that starts this screen. The list must be an ArrayList so it can be stored
     * as a Serializable extra and read back in createPresenter.
     */
    public static Intent createStartIntent(Context context, ArrayList<Announcement> announcements) {
        Intent intent = new Intent(context, AnnouncementsActivity.class);
        intent.putExtra(TAG_DATA_ANNOUNCEMENTS, announcements);
        return intent;
    }

    @Override
    public AnnouncementsPresenter createPresenter() {
        Intent intent = getIntent();
        AnnouncementsInteractor announcementsInteractor = new AnnouncementsInteractor(
                (List<Announcement>) intent.getSerializableExtra(TAG_DATA_ANNOUNCEMENTS),
                AppManager.getAppComponent().getApiManager());
        return new AnnouncementsPresenter(announcementsInteractor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcements);
    }

    @Override
    public void populateAnnouncementList(List<Announcement> announcements) {
        // A null list becomes an empty one for the adapter. With no entries, the
        // no-recent-announcement text stays visible.
        mAnnouncemens = (announcements == null) ? new ArrayList<Announcement>() : announcements;
        adapter = new AnnouncementListAdapter(this, mAnnouncemens);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                Announcement announcement =
                        (Announcement) listView.getItemAtPosition(position);
                Intent announcementIntent = new Intent(v.getContext(), AnnouncementActivity.class);
                announcementIntent.putExtra(TAG_ANNOUNCEMENT, announcement);

                // The position doubles as the request code: tapping row 3 starts the detail screen
                // with request code 3, and onActivityResult then flags entry 3.
                getPresenter().startAnnouncementDetailScreen(announcementIntent, position);
            }
        });
        if (mAnnouncemens != null && mAnnouncemens.size() > 0) {
            noRecentAnnouncement.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void startAnnouncementDetailScreen(Intent announcementIntent, int position) {
        startActivityForResult(announcementIntent, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stored for later starts and applied now, since onStart has already run when coming
        // back from the detail screen.
        positionInList = requestCode;
        UpdateAnnouncementList(mAnnouncemens, positionInList);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(R.string.announcements_toolbar_title);
        actionBar.setDisplayHomeAsUpEnabled(true);
        getActionBarToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.announcement_background));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Mark the last opened announcement as read in the list
        UpdateAnnouncementList(mAnnouncemens, positionInList);
    }

    private void UpdateAnnouncementList(List<Announcement> announcements, int position) {

        // Skips a null or empty list and the initial -1 position, for example the first onStart
        // before any row was opened.
        if (announcements == null || announcements.size() <= 0 || position < 0) return;
        Announcement targetAnnouncement = announcements.get(position);

        // Item already been read
        if (targetAnnouncement.isIsRead()) return;

        // Flags an entry in the same list the adapter was given, so notifyDataSetChanged redraws
        // that row as read. A repeated call for the same position, as from onActivityResult and
        // then onStart, returns early at the read check.
        targetAnnouncement.isRead(true);
        adapter.notifyDataSetChanged();
        // Call to api layer is made to mark as read in AnnouncementActivity::onStart()
    }

}
