/*
 * Runs the tabbed claim submission wizard. It is the ViewPager's page adapter and keeps one
 * TabInfo per page, holding the tab's type, its progress state and whether it is the active page.
 * List index, pager page and TabLayout tab position are the same number. The constructor builds
 * the list either fresh or from a saved bundle, then initialize wires the pager, tabs and
 * listeners, and applyState pushes each TabInfo's state to its tab view and selects the active
 * page. Navigation, resets and tab selection all change TabInfo entries in place and then call
 * applyState.
 */
package ca.galravik.mobileclaims.claimsubmission.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.claimsubmission.acknowledgment.view.AcknowledgementActivity;
import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.coordinator.view.ClaimFormCoordinatorFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view.SubmissionReceiptCobFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.receipt.view.SubmissionReceiptNotCOBFragment;
import ca.galravik.mobileclaims.claimsubmission.subdomain.review.view.SubmissionReviewFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.constant.ActivitiesRequestCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

class ClaimSubmissionStateManager extends SavedFragmentPageAdapter {


    /**
     * Each progress state carries the drawable that ClaimSubmissionTabView shows as its icon.
     */
    enum TabState {
        DISABLED(R.drawable.ic_progress_empty),
        IN_PROGRESS(R.drawable.ic_progress_inprogress),
        COMPLETE(R.drawable.ic_progress_complete);

        private final int mIconId;

        TabState(int iconId) {
            mIconId = iconId;
        }

        public int getIconId() {
            return mIconId;
        }

    }

    /**
     * The positions match list indexes only when the provider tab is shown; with it hidden, every
     * tab sits one index lower.
     */
    enum TabType {
        PROVIDER(0, R.string.claimsubmission_provider_tab_title),
        DETAILS(1, R.string.claimsubmission_details_tab_title),
        RECEIPT(2, R.string.claimsubmission_receipt_tab_title),
        REVIEW(3, R.string.claimsubmission_review_tab_title);

        private final int mTabPosition;
        private final int mTitleResId;

        TabType(int tabPosition, int titleResId) {
            mTabPosition = tabPosition;
            mTitleResId = titleResId;
        }

        public int getTabPosition() {
            return mTabPosition;
        }

        public int getTitleResId() {
            return mTitleResId;
        }
    }

    private static final String STATE_MANAGER_DATA = "STATE_MANAGER_DATA";

    /**
     * The list is fixed in size and order after construction, but its TabInfo entries are changed
     * in place.
     */
    private final List<TabInfo> mStatesList;
    private final ClaimSubmissionActivity mSubmissionActivity;
    private final ClaimSubmissionManager mClaimSubmissionManager;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;


    ClaimSubmissionStateManager(ClaimSubmissionActivity submissionActivity, Bundle savedInstanceState,
                                ClaimSubmissionManager claimSubmissionManager) {
        super(submissionActivity.getSupportFragmentManager());

        mClaimSubmissionManager = claimSubmissionManager;
        mSubmissionActivity = submissionActivity;
        mTabLayout = (TabLayout) submissionActivity.findViewById(R.id.toolbar_tab_layout);
        mViewPager = (ViewPager) submissionActivity.findViewById(R.id.activity_claim_submission_view_pager);

        List<TabInfo> statesList = new ArrayList<>();
        // A fresh start with the provider shown gives [PROVIDER complete, DETAILS in progress and
        // active, RECEIPT disabled, REVIEW disabled]; with it hidden, DETAILS is index 0 and there
        // are three entries.
        if (savedInstanceState == null) {

            // Only show the provider tab if they are not hidden.
            if(claimSubmissionManager.getProviderInfoRequired() != ProviderInfoRequired.HIDDEN) {
                statesList.add(new TabInfo(TabType.PROVIDER, TabState.COMPLETE, false));
            }

            statesList.add(new TabInfo(TabType.DETAILS, TabState.IN_PROGRESS, true));
            statesList.add(new TabInfo(TabType.RECEIPT, TabState.DISABLED, false));
            statesList.add(new TabInfo(TabType.REVIEW, TabState.DISABLED, false));
        } else {
            // Entries come back in the order onSaveInstanceState wrote them, which keeps the
            // index-to-tab mapping unchanged.
            Parcelable[] savedState = savedInstanceState.getParcelableArray(STATE_MANAGER_DATA);
            for (Parcelable parcelable : savedState) {
                TabInfo tabInfo = Parcels.unwrap(parcelable);
                statesList.add(tabInfo);
            }
        }

        mStatesList = Collections.unmodifiableList(statesList);

        // initialize must run first because applyState reads the custom tab views that initialize
        // attaches.
        initialize();
        applyState();
    }

    /**
     * Lets the current page's fragment veto or take over the move before the tab states advance;
     * fragments that do not implement the callback go straight to the state change.
     */
    void onNavigateNext() {
        int currentTabPosition = mViewPager.getCurrentItem();

        Fragment currentFragment = getRegisteredFragment(currentTabPosition);

        if (currentFragment instanceof ClaimSubmissionFragmentCallback) {

            ClaimSubmissionFragmentCallback callback = (ClaimSubmissionFragmentCallback) currentFragment;

            if (currentFragment instanceof SubmissionReviewFragment) {
                // Submitting from the review tab starts the acknowledgement activity.
                Intent intent = AcknowledgementActivity.createStartIntent(AppManager.getContext());
                // Tint the acknowledgement page title with the colour of the claim type
                if(AppManager.getAppComponent().getClaimSubmissionManager().getClaimType() == ClaimType.HEALTH ){
                    // Claim types other than these four add no titleBackgroundColor extra.
                    intent.putExtra("titleBackgroundColor",currentFragment.getActivity().getResources().getColor(R.color.claim_type_health));
                }else if (AppManager.getAppComponent().getClaimSubmissionManager().getClaimType() == ClaimType.DENTAL){
                    intent.putExtra("titleBackgroundColor",currentFragment.getActivity().getResources().getColor(R.color.claim_type_dental));
                }else if (AppManager.getAppComponent().getClaimSubmissionManager().getClaimType() == ClaimType.DRUG){
                    intent.putExtra("titleBackgroundColor",currentFragment.getActivity().getResources().getColor(R.color.claim_type_drug));
                }else if (AppManager.getAppComponent().getClaimSubmissionManager().getClaimType() == ClaimType.WELLNESS){
                    intent.putExtra("titleBackgroundColor",currentFragment.getActivity().getResources().getColor(R.color.claim_type_wellness));
                }
                // Started from the fragment so the result comes back to it, under its request code.
                currentFragment.startActivityForResult(intent, ActivitiesRequestCode.ACKNOWLEDGEMENT_ACTIVITY);
                // The review page leaves the tab states unchanged; the flow continues in the
                // acknowledgement activity.
                return;
            } else if(!callback.onNavigateNext()) {
                // To abort navigating to next tab we have to return from here.
                // The individual tab contents are responsible for there own triggering a tab
                // navigation change.
                return;
            }
        }

        if(currentTabPosition == mStatesList.size() - 1) {
            // If we are attempting to navigate next on the last item ignore it.
            return;
        }

        // With the provider shown, navigating from DETAILS at index 1 marks it complete and
        // inactive, makes RECEIPT at index 2 active and in progress, and applyState then moves the
        // pager to page 2.
        TabInfo currentTabInfo = mStatesList.get(currentTabPosition);
        currentTabInfo.setActive(false);
        currentTabInfo.setTabState(TabState.COMPLETE);

        TabInfo nextTabInfo = mStatesList.get(currentTabPosition + 1);
        nextTabInfo.setActive(true);

        // This tab can come pre-complete so only set the state to in-progress if it wasn't then
        // set it in progress.
        if (nextTabInfo.getTabState() != TabState.COMPLETE) {
            nextTabInfo.setTabState(TabState.IN_PROGRESS);
        }
        applyState();
    }

    /**
     * The current tab comes from the TabLayout selection, and the reset then finds its entry again
     * by type.
     */
    void resetCurrentTabToInProgress() {
        int currentTab = mTabLayout.getSelectedTabPosition();

        TabType currentTabType = mStatesList.get(currentTab).getTabType();
        // Without forcing, the reset only applies if that tab is the active one.
        resetTabStateToInProgress(currentTabType, false);
        applyState();
    }

    /**
     * Forcing makes DETAILS the active tab, so the reset always goes ahead and ends in applyState.
     */
    void onNewProviderSelected() {
        resetTabStateToInProgress(TabType.DETAILS, true);
    }


    void onSaveInstanceState(Bundle outState) {
        // Each TabInfo is wrapped with Parceler under one bundle key, which the constructor reads
        // back.
        Parcelable[] data = new Parcelable[mStatesList.size()];
        for(int i=0; i<mStatesList.size(); i++) {
            data[i] = Parcels.wrap(mStatesList.get(i));
        }
        outState.putParcelableArray(STATE_MANAGER_DATA, data);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created for each call, chosen by the tab type at that index rather
        // than by the position itself.
        TabInfo tabInfo = mStatesList.get(position);
        Fragment fragment;
        switch (tabInfo.getTabType()) {
            case PROVIDER:
                // The provider page is an empty fragment; taps on the provider tab are routed to
                // the activity instead.
                fragment = new Fragment();
                break;
            case DETAILS:
                fragment = ClaimFormCoordinatorFragment.newInstance(mClaimSubmissionManager.getClaimType());
                break;
            case RECEIPT:
                // Set different layout for COB claims and non COB claims
                if(mClaimSubmissionManager.isCobClaim()){
                    fragment = new SubmissionReceiptCobFragment();
                }else{
                    fragment = new SubmissionReceiptNotCOBFragment();
                }
                break;
            case REVIEW:
                fragment = new SubmissionReviewFragment();
                break;
            default:
                fragment = null;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return mStatesList.size();
    }

    private void initialize() {
        mViewPager.setAdapter(this);
        // A limit of 3 keeps every page in memory, whether there are three or four pages, so form
        // contents stay alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(TabType.REVIEW.getTabPosition());

        // Creates one tab per adapter page, which is why getTabAt(i) lines up with list index i.
        mTabLayout.setupWithViewPager(mViewPager);

        // Set the views for each tab
        for(int i=0; i < mStatesList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            TabInfo tabInfo = mStatesList.get(i);
            ClaimSubmissionTabView tabView = tabInfo.createTabView(mTabLayout.getContext());
            tab.setCustomView(tabView);

            if(tabInfo.getTabType() == TabType.PROVIDER) {
                tabView.setClickable(true);
                // The provider tab gets its own click handler that hands off to the activity.
                tabView.setOnClickListener(v -> onProviderClickHandler());
            }
        }

        // We want full control over which tabs are enabled/disabled based on user actions
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();

                for(int i=0; i<mStatesList.size(); i++) {
                    TabInfo tabInfo = mStatesList.get(i);
                    tabInfo.setActive(i == tabPosition);
                }

                applyState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // no-op
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // no-op
            }
        });
    }

    /**
     * Repaints every tab from its TabInfo and moves the pager to the active entry; if several were
     * active, the last one in the list would win.
     */
    private void applyState() {
        for(int i=0; i < mStatesList.size(); i++) {
            TabInfo tabInfo = mStatesList.get(i);
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            ClaimSubmissionTabView tabView = (ClaimSubmissionTabView) tab.getCustomView();

            tabView.setState(tabInfo.getTabState());
            if(tabInfo.mIsActive) {
                mViewPager.setCurrentItem(i);
            }
        }
    }

    private void resetTabStateToInProgress(TabType tabType, boolean forceAsCurrent) {
        // The enum position is only a starting value; the search below replaces it with the real
        // list index. For example, with the provider hidden, DETAILS has enum position 1 but list
        // index 0.
        int tabPosition = tabType.getTabPosition();
        // Positions shift when the provider tab is hidden, so find the tab in the list.
        for(int i=0; i<mStatesList.size(); i++) {
            if(mStatesList.get(i).getTabType() == tabType) {
                tabPosition = i;
                break;
            }
        }
        TabInfo tabInfo = mStatesList.get(tabPosition);

        // After this loop DETAILS is the only active entry, so the check below always passes for a
        // forced reset.
        if(forceAsCurrent && tabType == TabType.DETAILS) {
            // This is a special case that we need to handle. If the user selects a new provider
            // we want to bring them back to the Details tab and navigate that form back to the
            // beginning. We don't want them to just be left on whatever form page they had been at.
            for(int i=0; i<mStatesList.size(); i++) {
                TabInfo currentInfo = mStatesList.get(i);
                currentInfo.setActive(i == tabPosition);
            }
        }

        // An inactive tab is returned early, with no repaint.
        if(!tabInfo.getIsActive()) {
            // The tab this event occurred on was not active. Ensure it stays in it's initial state.
            return;
        }

        tabInfo.setTabState(TabState.IN_PROGRESS);

        // We will cover the special Details case specially above. This will handle the normal case
        // for all other tabs.
        for(int i = tabPosition+1; i<mStatesList.size(); i++) {
            TabInfo currentTabInfo = mStatesList.get(i);
            currentTabInfo.setTabState(TabState.DISABLED);
        }

        applyState();
    }

    private void onProviderClickHandler() {
        mSubmissionActivity.onProvidersTabClicked();
    }

    /**
     * Parceler reads the fields through the getters and rebuilds through the annotated
     * constructor, so its parameters and the getters must stay matched to type, state and active
     * flag.
     */
    @Parcel(Parcel.Serialization.BEAN)
    static class TabInfo {
        private final TabType mTabType;
        private TabState mTabState;
        private boolean mIsActive;

        @ParcelConstructor
        TabInfo(TabType tabType, TabState tabState, boolean isActive) {
            mTabType = tabType;
            mTabState = tabState;
            mIsActive = isActive;
        }

        public TabType getTabType() {
            return mTabType;
        }

        public TabState getTabState() {
            return mTabState;
        }

        void setTabState(TabState tabState) {
            mTabState = tabState;
        }

        public boolean getIsActive()  {
            return mIsActive;
        }

        void setActive(boolean active) {
            mIsActive = active;
        }


        /**
         * The tab view only gets its title here; its icon and enabled look are set later by
         * applyState.
         */
        ClaimSubmissionTabView createTabView(Context context) {
            ClaimSubmissionTabView tabView = new ClaimSubmissionTabView(context);
            tabView.setTitle(context.getString(mTabType.getTitleResId()));
            return tabView;
        }
    }
}
