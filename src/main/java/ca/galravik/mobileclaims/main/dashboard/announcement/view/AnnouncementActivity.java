/*
 * Shows one announcement passed in through the launching intent and sends its read state to the
 * server each time the screen starts. onCreate reads the Announcement extra and fills the bound
 * views. When the announcement has both link text and a URL, the link button goes through the
 * presenter and back to onResourceLinkButtonClick here, which opens the URL in another app. The
 * presenter gets its own AnnouncementsInteractor that carries no list and is used only for the
 * read update.
 */
package ca.galravik.mobileclaims.main.dashboard.announcement.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.main.dashboard.announcement.presenter.AnnouncementPresenter;
import ca.galravik.mobileclaims.main.dashboard.announcements.AnnouncementsInteractor;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;

import com.dalrirex.health.api.swagger.models.Announcement;

public class AnnouncementActivity extends BasePresenterActivity<AnnouncementPresenter> implements AnnouncementViewController {

    TextView mAnnouncementDate;
    TextView mAnnouncementTitle;
    TextView mAnnouncementContent;
    ImageView mAnnouncementIsAlert;
    Button mAnnouncementWebLinkButton;
    View splitter;

    private Announcement mAnnouncement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement);
        // AnnouncementsActivity puts this extra when a row is tapped. If it is absent,
        // mAnnouncement stays null and displayAnnouncement leaves every view as the layout defines
        // it.
        mAnnouncement = (Announcement) getIntent().getSerializableExtra(AnnouncementsActivity.TAG_ANNOUNCEMENT);
        displayAnnouncement();
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.announcement_toolbar_title);
        getActionBarToolbar().setBackgroundColor(ContextCompat.getColor(this, R.color.announcement_background));
    }

    @Override
    public AnnouncementPresenter createPresenter() {
        AnnouncementsInteractor interactor = new AnnouncementsInteractor(AppManager.getAppComponent().getApiManager());
        return new AnnouncementPresenter(interactor);
    }

    private void displayAnnouncement() {
        if (mAnnouncement != null) {
            if (mAnnouncement.getPostEffectiveDate() != null) {
                // Formats the post effective date's epoch milliseconds as an abbreviated month
                // plus year in the device locale. With no date, the date view keeps its layout
                // text.
                int flag = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_YEAR;
                String dateText = DateUtils.formatDateTime(this,
                        mAnnouncement.getPostEffectiveDate().getMillis(), flag);
                mAnnouncementDate.setText(dateText);
            }

            mAnnouncementTitle.setText(mAnnouncement.getTitle());
            // The movement method makes links inside the HTML content tappable. Without it, the
            // link spans from Html.fromHtml would show but not respond to taps.
            mAnnouncementContent.setMovementMethod(LinkMovementMethod.getInstance());
            mAnnouncementContent.setText(Html.fromHtml(mAnnouncement.getContent()));
            // A type value of 2 hides the alert icon; any other value leaves it as the layout
            // shows it.
            if (mAnnouncement.getType().intValue() == 2) {
                mAnnouncementIsAlert.setVisibility(View.INVISIBLE);
            }
            // Both the text and the URL are required, the same check onResourceLinkButtonClick
            // repeats. Otherwise the button and splitter become INVISIBLE, so they still take up
            // their space in the layout.
            if (mAnnouncement.getLinkButtonText() != null &&
                    mAnnouncement.getLinkButtonUrl() != null) {
                mAnnouncementWebLinkButton.setText(mAnnouncement.getLinkButtonText());
                mAnnouncementWebLinkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().onResourceLinkButtonClick();
                    }
                });
            } else {
                splitter.setVisibility(View.INVISIBLE);
                mAnnouncementWebLinkButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onResourceLinkButtonClick() {
        if (mAnnouncement.getLinkButtonText() != null && mAnnouncement.getLinkButtonUrl() != null) {
            String url = mAnnouncement.getLinkButtonUrl();
            if(!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            Intent webintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(webintent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returning from an opened link, so the read update is sent
        // again each time. The list screen flags its own entry as read separately.
        getPresenter().markAnnouncementAsRead(mAnnouncement);
    }
}
