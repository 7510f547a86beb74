/*
 * Lists the user's non-employee claimants as cards, one per dependant, each with its own
 * presenter. onCreate sets up a vertical list with the app's divider. onResume builds a fresh
 * adapter from the user manager's current claimant list and the configuration's
 * dependant-address-editable flag. Each row holder creates a DependentInfoPresenter and, acting as
 * a PersonalInfoViewController, fills its numbered title, its action button state and its inner
 * info list.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.dependantinfo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BaseActivity;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseDataPresenterViewHolder;
import ca.galravik.mobileclaims.common.base.recyclerview.BasePresenterRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.components.ActionableTitleView;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.view.PersonalInfoViewController;

import com.dalrirex.health.api.swagger.models.Claimant;

import java.util.List;

/**
 * This activity shows dependent info
 */
public class DependentInfoActivity extends BaseActivity {

    @BindView(R.id.activity_dependant_info_recycler_view) RecyclerView mDependentRecyclerView;

    public static Intent createStartIntent(Context context) {
        return new Intent(context, DependentInfoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mDependentRecyclerView is used right after this call, so the layout has to be set first.
        setContentView(R.layout.activity_dependent_info);

        mDependentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);

        // Replaces the divider's default drawable with the app's own divider drawable.
        Drawable divider = getResources().getDrawable(R.drawable.divider);
        dividerItemDecoration.setDrawable(divider);
        mDependentRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is built on every resume rather than once in onCreate, so the claimant
        // list and the editable flag are read again each time the screen comes back to the
        // foreground.
        mDependentRecyclerView.setAdapter(new DependentInfoAdapter(this,
                AppManager.getAppComponent().getUserManager().getUserInfo().getNonEmployeeClaimantList(),
                AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration().isDependantAddressEditable()
        ));
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The row holder for one dependant; it is its own view controller, so the presenter's output
     * goes into the title view and inner list this holder exposes.
     */
    @SuppressWarnings("unchecked")
    public static class DependentInfoHolder extends BaseDataPresenterViewHolder<Claimant, DependentInfoPresenter>
            implements PersonalInfoViewController {

        @BindView(R.id.view_personal_info_primary_actionable_title_view) ActionableTitleView mPrimaryTitleView;
        @BindView(R.id.view_personal_info_recycler_view) RecyclerView mInfoRecyclerView;
        private final Activity mActivity;
        /**
         * One value from the configuration, shared by every row; it enables or disables the
         * title's action button.
         */
        boolean mIsEditable;

        public DependentInfoHolder(Activity activity, View itemView, boolean isEditable) {
            super(itemView);
            mActivity = activity;
            mIsEditable = isEditable;
        }

        @Override
        public DependentInfoPresenter createPresenter() {
            // Called per holder, so each card gets its own presenter built from the app
            // component's profile interactor.
            return new DependentInfoPresenter(AppManager.getAppComponent().getProfileInteractor());
        }

        @Override
        public void onBindUpdateView(Claimant data) {
            // getAdapterPosition is zero-based, so one is added: the card at position 2 is titled
            // as dependant 3.
            mPrimaryTitleView
                    .setTitle(getDependantTitleString(mActivity, String.valueOf(getAdapterPosition() + 1)));
            mPrimaryTitleView.setActionButtonEnabled(mIsEditable);
            // The title and button are set before update, so the inner list is drawn after the
            // header is ready.
            update(data);
        }

        @Override
        public RecyclerView getAccountInfoRecyclerView() {
            return mInfoRecyclerView;
        }

        @Override
        public ActionableTitleView getAccountInfoTitleView() {
            return mPrimaryTitleView;
        }

        @Override
        public Activity getActivity() {
            return mActivity;
        }

        /**
         * Puts the dependant's number (1 for the first) where the "{dependant index}" placeholder
         * sits in the string resource; without that placeholder the text comes back unchanged.
         */
        private String getDependantTitleString(Context context, String index) {
            return context.getString(R.string.profile_dependants_primaryheader_text)
                    .replace("{dependant index}", index);
        }
    }

    /**
     * Creates every holder with the same activity and editable flag; the claimant list goes to the
     * base adapter.
     */
    public static class DependentInfoAdapter extends BasePresenterRecyclerViewAdapter<Claimant, DependentInfoHolder> {


        private final Activity mActivity;
        private final boolean mIsEditable;

        public DependentInfoAdapter(@NonNull Activity activity, @NonNull List<Claimant> dataList, boolean isEditable) {
            super(dataList);
            mActivity = activity;
            mIsEditable = isEditable;
        }

        @Override
        protected DependentInfoHolder createViewHolder(ViewGroup parent, View view, int viewType) {
            return new DependentInfoHolder(mActivity, view, mIsEditable);
        }

        @Override
        public int getLayoutId(int viewType) {
            // Every view type inflates the same personal-info layout, so viewType has no effect on
            // the row's look.
            return R.layout.view_personal_info;
        }
    }
}
