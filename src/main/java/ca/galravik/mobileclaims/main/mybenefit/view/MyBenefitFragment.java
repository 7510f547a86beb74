/*
 * Hosts a tabbed pager with one page per ClaimType constant, in enum declaration order. It sends
 * the search and booklet menu taps to the presenter, which is built from the app component's
 * benefit interactor and event bus and answers through startMyBenefitSearch or
 * openExternalWebLink. The page count, each page fragment and each tab title all come from
 * ClaimType.values() indexed by position, so they stay in step because they read the same array.
 */
package ca.galravik.mobileclaims.main.mybenefit.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterFragment;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.presenter.MyBenefitPresenter;
import ca.galravik.mobileclaims.main.mybenefit.search.view.MyBenefitSearchActivity;

/**
 * The My benefits tab: one {@link MyBenefitPageFragment} per claim type under a tab bar, with the
 * search and booklet menu items.
 */
public class MyBenefitFragment extends BasePresenterFragment<MyBenefitPresenter> implements MyBenefitViewController {

    /**
     * Package-private rather than private, so the binding class in this package can assign both
     * views.
     */
    ViewPager mViewPager;

    TabLayout mTabLayout;

    @Override
    public MyBenefitPresenter createPresenter() {
        return new MyBenefitPresenter(AppManager.getAppComponent().getMyBenefitInteractor(),
                AppManager.getAppComponent().getEventBus());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_benefit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Child fragment manager, because the pages are nested fragments owned by this one.
        mViewPager.setAdapter(new ClaimTypePageAdapter(getChildFragmentManager()));
        // Every page stays alive, so a claimant change reloads them all at once.
        mViewPager.setOffscreenPageLimit(ClaimType.values().length - 1);
        // The tabs are filled from the pager's adapter, and their labels come from its
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setupToolbar() {
        getToolbar().setTitle(R.string.bottom_nav_my_benefit_label);
        // Without this call the fragment's onCreateOptionsMenu is not invoked, and the search and
        // booklet items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.my_benefit_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items return true to consume the tap; any other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.my_benefit_menu_search:
                getPresenter().onSearchMenuItemClick();
                return true;
            case R.id.my_benefit_menu_booklet:
                getPresenter().onBookletMenuItemClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void startMyBenefitSearch() {
        startActivity(MyBenefitSearchActivity.createStartIntent(getContext()));
    }

    @Override
    public void openExternalWebLink(String url) {
        // Opens the url with whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private class ClaimTypePageAdapter extends FragmentPagerAdapter {

        ClaimTypePageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Page n shows ClaimType.values()[n]; with three types, for example, positions 0, 1
            // and 2 map to the first, second and third constants.
            return MyBenefitPageFragment.createInstance(ClaimType.values()[position]);
        }

        @Override
        public int getCount() {
            return ClaimType.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title string resource is looked up through the claim type's UI info each time
            // the tab asks for it.
            return getString(UIUtils.getClaimTypeUiInfo(ClaimType.values()[position], getContext()).getTitleResId());
        }
    }
}
