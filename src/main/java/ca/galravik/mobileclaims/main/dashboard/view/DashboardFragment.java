package ca.galravik.mobileclaims.main.dashboard.view;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.base.load.DefaultLoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.dialog.OkCancelDialogFragment;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.model.UserConfiguration;
import ca.galravik.mobileclaims.main.dashboard.adapters.BenefitCardsListAdapter;
import ca.galravik.mobileclaims.main.dashboard.adapters.ClaimCardsListAdapter;
import ca.galravik.mobileclaims.main.dashboard.adapters.ProviderCardsListAdapter;
import ca.galravik.mobileclaims.main.dashboard.announcement.view.AnnouncementActivity;
import ca.galravik.mobileclaims.main.dashboard.announcements.view.AnnouncementsActivity;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.view.BenefitDetailActivity;
import ca.galravik.mobileclaims.main.dashboard.myfaves.view.MyFavesActivity;
import ca.galravik.mobileclaims.main.dashboard.notifications.view.NotificationsActivity;
import ca.galravik.mobileclaims.main.dashboard.presenter.DashboardPresenter;
import ca.galravik.mobileclaims.main.history.coordinator.model.AllClaimHistoryViewInfo;
import ca.galravik.mobileclaims.main.view.MainActivity;
import ca.galravik.mobileclaims.main.view.Screens;

import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.RecentProviderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The dashboard tab: the favourite benefit cards, recent providers and recent claims of the
 * selected claimant, with the insurance cards, announcements and notifications in its menu.
 */
public class DashboardFragment extends BasePresenterFragment<DashboardPresenter> implements DashboardViewController {

    @BindView(R.id.fragment_dashboard_load_frame)
    SectionLoadFrameLayout mLoadFrameLayout;

    @BindView(R.id.fragment_dashboard_select_claimant_button)
    Button mSelectClaimantButton;

    @BindView(R.id.fragment_dashboard_announcement_text_view)
    TextView mAnnouncementTextView;

    @BindView(R.id.fragment_dashboard_benefit_cards_recycler_view)
    RecyclerView mBenefitCardsRecyclerView;

    @BindView(R.id.fragment_dashboard_recent_providers_section)
    View mRecentProvidersSection;

    @BindView(R.id.fragment_dashboard_recent_providers_recycler_view)
    RecyclerView mRecentProvidersRecyclerView;

    @BindView(R.id.fragment_dashboard_recent_claims_section)
    View mRecentClaimsSection;

    @BindView(R.id.fragment_dashboard_recent_claims_recycler_view)
    RecyclerView mRecentClaimsRecyclerView;

    private BenefitCardsListAdapter mBenefitCardsListAdapter;

    @Override
    public DashboardPresenter createPresenter() {
        return new DashboardPresenter(AppManager.getAppComponent().getDashboardInteractor(),
                AppManager.getAppComponent().getEventBus());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        UserConfiguration userConfiguration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
        mBenefitCardsListAdapter = new BenefitCardsListAdapter(new ArrayList<>(), getContext(), userConfiguration);
        mBenefitCardsListAdapter.setCardClickListener((isFavouriteClick, holder) -> {
            if (isFavouriteClick) {
                getPresenter().onCardFavoritesSelected(holder.getAdapterPosition());
            } else {
                getPresenter().onCardSelected(holder.getAdapterPosition());
            }
        });
        mBenefitCardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBenefitCardsRecyclerView.addItemDecoration(new BenefitCardsListAdapter.BenefitCardItemDecorator());
        new BenefitCardsListAdapter.BenefitCardSnapping().attachToRecyclerView(mBenefitCardsRecyclerView);
        mBenefitCardsRecyclerView.setAdapter(mBenefitCardsListAdapter);

        mRecentProvidersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecentProvidersRecyclerView.addItemDecoration(new ProviderCardsListAdapter.ProviderCardItemDecorator());
        mRecentClaimsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecentClaimsRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_dashboard, menu);
    }

    /**
     * The announcement and notification icons tell whether something is unread.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_item_dashboard_announcements).setIcon(getPresenter().hasNewAnnouncements()
                ? R.drawable.ic_menu_announcements_new : R.drawable.ic_menu_announcements);
        menu.findItem(R.id.menu_item_dashboard_notifications).setIcon(getPresenter().hasNewNotifications()
                ? R.drawable.ic_menu_notifications_new : R.drawable.ic_menu_notifications);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_item_dashboard_cards:
                getPresenter().onCardMenuItemClick();
                return true;
            case R.id.menu_item_dashboard_announcements:
                getPresenter().onAnnouncementMenuItemClick();
                return true;
            case R.id.menu_item_dashboard_notifications:
                getPresenter().onNotificationMenuItemClick();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.fragment_dashboard_select_claimant_button)
    void onClickSelectClaimant() {
        getPresenter().onSelectClaimantButtonClick();
    }

    @OnClick(R.id.fragment_dashboard_announcement_text_view)
    void onClickImportantAnnouncement() {
        getPresenter().startAnnouncementDetailScreen();
    }

    @OnClick(R.id.fragment_dashboard_see_all_claims_button)
    void onClickSeeAllClaims() {
        getPresenter().onSeeAllClaimsClick();
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return new DefaultLoadToolBar(getToolbar());
    }

    @Override
    public LoadView getLoadView() {
        return mLoadFrameLayout;
    }

    @Override
    public void showClaimantSelection(boolean show) {
        mSelectClaimantButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateNotificationsStatusDisplay() {
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Also shows the first important unread announcement above the cards.
     */
    @Override
    public void updateAnnouncementsStatusDisplay() {
        getActivity().invalidateOptionsMenu();
        Announcement announcement = getPresenter().getImportantAnnouncement();
        mAnnouncementTextView.setVisibility(announcement == null ? View.GONE : View.VISIBLE);
        if (announcement != null) {
            mAnnouncementTextView.setText(announcement.getTitle());
        }
    }

    /**
     * The first card plays its animation once it is laid out, and then the first-time overlay
     * may point at it.
     */
    @Override
    public void populateBenefitCardsList(ArrayList<FavouriteBenefitsCard> cards) {
        mBenefitCardsListAdapter.reloadData(cards);
        mBenefitCardsRecyclerView.post(() -> {
            RecyclerView.ViewHolder holder = mBenefitCardsRecyclerView == null ? null
                    : mBenefitCardsRecyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null && getActivity() instanceof MainActivity) {
                mBenefitCardsListAdapter.triggerFirstCardAnimation(holder.itemView);
                ((MainActivity) getActivity()).onBenefitCardDisplayed();
            }
        });
    }

    /**
     * @return the screen positions of the first card's ring and favourites icon, or null when no
     * card is shown
     */
    public Point[] getFirstBenefitCardAnchors() {
        RecyclerView.ViewHolder holder = mBenefitCardsRecyclerView.findViewHolderForAdapterPosition(0);
        if (holder == null) {
            return null;
        }
        return new Point[]{
                getScreenCenter(holder.itemView.findViewById(R.id.component_benefit_card_ring_frame)),
                getScreenCenter(holder.itemView.findViewById(R.id.component_benefit_card_favorites_img))};
    }

    private static Point getScreenCenter(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return new Point(position[0] + view.getWidth() / 2, position[1] + view.getHeight() / 2);
    }

    @Override
    public void populateProviderCardsList(List<RecentProviderItem> providers) {
        ProviderCardsListAdapter adapter = new ProviderCardsListAdapter(providers);
        adapter.setOnItemClickListener((position, holder, data) -> getPresenter().onProviderCardSelected(position));
        mRecentProvidersRecyclerView.setAdapter(adapter);
        mRecentProvidersSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecentProvidersSection() {
        mRecentProvidersSection.setVisibility(View.GONE);
    }

    @Override
    public void populateClaimCardsList(ClaimList claims) {
        ClaimCardsListAdapter adapter = new ClaimCardsListAdapter(claims);
        adapter.setOnItemClickListener(position -> getPresenter().onClaimCardSelected(position));
        mRecentClaimsRecyclerView.setAdapter(adapter);
        mRecentClaimsSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecentClaimsSection() {
        mRecentClaimsSection.setVisibility(View.GONE);
    }

    @Override
    public void populateSelectClaimantButton(String claimantName) {
        mSelectClaimantButton.setText(claimantName);
    }

    @Override
    public void displayBenefitDetails(FavouriteBenefitsCard card) {
        startActivity(BenefitDetailActivity.createStartIntent(getContext(), card));
    }

    @Override
    public void startMyFavesScreen() {
        startActivity(MyFavesActivity.createStartIntent(getContext(), getPresenter().getFavouriteBenefitsCardList(),
                getPresenter().isDefaultFavorites()));
    }

    @Override
    public void showSelectDependantDialog(ArrayList<String> claimantNames) {
        showSelectDependantDialog(claimantNames, position -> getPresenter().onDependantSelected(position));
    }

    @Override
    public void showSelectDependantDialog(ArrayList<String> claimantNames, IClaimantSelection selection) {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.a11y_profile_dependants_select)
                .setItems(claimantNames.toArray(new String[0]), (dialog, which) -> selection.selectClaimant(which))
                .show();
    }

    @Override
    public void startBenefitInformationCardScreen() {
        startActivity(Screens.createBenefitInformationCardsIntent(getContext()));
    }

    @Override
    public void startAnnouncementsScreen(ArrayList<Announcement> announcements) {
        startActivity(AnnouncementsActivity.createStartIntent(getContext(), announcements));
    }

    @Override
    public void startNotificationScreen(ArrayList<Message> messages) {
        startActivity(NotificationsActivity.createStartIntent(getContext(), messages));
    }

    @Override
    public void startClaimStatusScreen(Integer claimItemId) {
        startActivity(Screens.createClaimStatusIntent(getContext(), claimItemId));
    }

    /**
     * The provider of the card is already chosen, so the claim form opens at once.
     */
    @Override
    public void startClaimSubmissionScreen(RecentProviderItem provider, Claimant claimant) {
        UserConfiguration configuration = AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration();
        ClaimSubmissionManager manager = AppManager.getAppComponent().getClaimSubmissionManager();
        try {
            manager.start(ClaimType.fromRequestId(provider.getBenefitType()), claimant, configuration);
        } catch (CobClaimSumbissionNowAllowedException e) {
            OkCancelDialogFragment.newInstanceCannotSubmitCob(getContext())
                    .show(getFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
            return;
        }
        manager.setServiceProvider(provider.getProvider());
        startActivity(Screens.createClaimSubmissionIntent(getContext()));
    }

    @Override
    public void showCannotSubmitClaimDialog() {
        OkCancelDialogFragment.newInstanceCannotSubmit(getContext())
                .show(getFragmentManager(), OkCancelDialogFragment.FRAG_TAG_OK_CANCEL_DIALOG_FRAGMENT);
    }

    @Override
    public void startClaimHistoryScreen() {
        ((MainActivity) getActivity()).startClaimHistoryScreen(false, false, new AllClaimHistoryViewInfo());
    }

    @Override
    public void startAnnouncementDetailScreen() {
        Announcement announcement = getPresenter().getImportantAnnouncement();
        if (announcement != null) {
            startActivity(new Intent(getContext(), AnnouncementActivity.class)
                    .putExtra(AnnouncementsActivity.TAG_ANNOUNCEMENT, announcement));
        }
    }
}
