/*
 * Shows the status of a single claim, weekly indemnity or predetermination. Each static factory
 * puts one id into an IntentData, sets the other two to zero and wraps it as the intent extra.
 * createPresenter unwraps it, and the presenter decides which record to load. When the presenter
 * supplies a record, the matching details fragment replaces whatever is in the container. Loading
 * is shown in a section load frame layout.
 */
package ca.galravik.mobileclaims.main.claimstatus.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.main.claimstatus.presenter.ClaimStatusPresenter;

import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Parcels;

public class ClaimStatusActivity extends BasePresenterActivity<ClaimStatusPresenter> implements ClaimStatusViewController{

    /**
     * Extra key shared by the three factories and createPresenter; writing and reading must use
     * the same key.
     */
    private static final String INTENT_KEY_DATA = "INTENT_KEY_DATA";

    @BindView(R.id.activity_claim_status_load_container)
    SectionLoadFrameLayout mLoadFrameLayout;


    /**
     * For example, createStartClaimStatusIntent(ctx, 42) carries IntentData(42, 0, 0), so the
     * presenter's first check, a positive claim id, selects the claim load.
     */
    public static Intent createStartClaimStatusIntent(Context context, int claimItemId) {
        Intent intent = new Intent(context, ClaimStatusActivity.class);
        intent.putExtra(INTENT_KEY_DATA, Parcels.wrap(new IntentData(claimItemId, 0, 0)));
        return intent;
    }

    public static Intent createStartWeeklyIndemnityStatusIntent(Context context, int weeklyIndemnityId) {
        Intent intent = new Intent(context, ClaimStatusActivity.class);
        intent.putExtra(INTENT_KEY_DATA, Parcels.wrap(new IntentData(0, weeklyIndemnityId, 0)));
        return intent;
    }

    public static Intent createPreDeterminationStatusIntent(Context context, int preDeterminationItemId) {
        Intent intent = new Intent(context, ClaimStatusActivity.class);
        intent.putExtra(INTENT_KEY_DATA, Parcels.wrap(new IntentData(0, 0, preDeterminationItemId)));
        return intent;
    }

    @Override
    public ClaimStatusPresenter createPresenter() {
        // Unwraps the IntentData that one of the three factories above put into the extra.
        return new ClaimStatusPresenter(Parcels.unwrap(getIntent().getParcelableExtra(INTENT_KEY_DATA)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_status);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        //noinspection ConstantConditions
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.btn_close_cancel_black);
    }

    @Override
    public LoadView getLoadView() {
        return mLoadFrameLayout;
    }

    @Override
    public void showClaimStatusDetails(ClaimItem item) {
        // Using replace rather than add keeps a single details fragment in the container, even if
        // a record is shown again.
        ClaimStatusDetailsFragment fragment = ClaimStatusDetailsFragment.newInstance(item);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_claim_status_container, fragment)
                .commit();
    }

    @Override
    public void showWeeklyIndemnityStatusDetails(WeeklyIndemnityItem item) {
        WeeklyIndemnityStatusDetailsFragment fragment = WeeklyIndemnityStatusDetailsFragment.newInstance(item);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_claim_status_container, fragment)
                .commit();
    }

    @Override
    public void showPreDeterminationStatusDetails(PredeterminationItem item) {
        PreDeterminationStatusDetailsFragment fragment = PreDeterminationStatusDetailsFragment.newInstance(item);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_claim_status_container, fragment)
                .commit();
    }

    /**
     * Loading is shown only in mLoadFrameLayout, so no load toolbar is provided.
     */
    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }

    @Parcel(Parcel.Serialization.BEAN)
    public static class IntentData {
        private int mClaimItemId;
        private int mWeeklyIndemnityId;

        private int mPreDeterminationId;

        /**
         * Package-private, so code outside this package gets instances only from the factories or
         * by unparceling.
         */
        @ParcelConstructor
        IntentData(int claimItemId, int weeklyIndemnityId, int preDeterminationId) {
            mClaimItemId = claimItemId;
            mWeeklyIndemnityId = weeklyIndemnityId;
            mPreDeterminationId = preDeterminationId;
        }

        public int getClaimItemId() {
            return mClaimItemId;
        }

        public int getWeeklyIndemnityId() {
            return mWeeklyIndemnityId;
        }

        public int getPreDeterminationId() {
            return mPreDeterminationId;
        }
    }
}
