/*
 * Shows the procedures of one benefit sub-category as a fast-scroll list, and opens a procedure's
 * detail screen when a selectable entry is tapped. createStartIntent packs the title, sub-category
 * code and claim type into extras. Those extras later feed the presenter, the action bar title and
 * the toolbar colour. The presenter pushes its items back through setProcedureList. Taps on
 * selectable items go to the presenter, which can answer through
 * startMyBenefitProcedureDetailScreen. The two view fields are filled from the layout by the
 * companion binding class, so they hold views only after binding has run.
 */
package ca.galravik.mobileclaims.main.mybenefit.procedurelist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.presenter.MyBenefitProcedureListPresenter;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitFlatFastScrollListAdapter;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitListInteractionListener;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.List;

public class MyBenefitProcedureListActivity extends BasePresenterActivity<MyBenefitProcedureListPresenter>
        implements MyBenefitProcedureListViewController {

    /**
     * These extra keys are shared by createStartIntent and the private getters below, so a key
     * changed in one place must change in the other. Otherwise the reads fall back to null for the
     * title and claim type and to -1 for the code.
     */
    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_SUBCATEGORY_CODE = "intent_subcategory_code";
    private static final String INTENT_CLAIM_TYPE = "intent_claim_type";

    FastScrollRecyclerView mRecyclerView;
    SectionLoadFrameLayout mLoadingFrame;

    /**
     * This is the only way the shown code fills the extras the getters expect; the claim type is
     * read back by getClaimType with getSerializableExtra and a cast.
     */
    public static Intent createStartIntent(Context context, String title, int subCategoryCode, ClaimType claimType) {
        Intent intent = new Intent(context, MyBenefitProcedureListActivity.class);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_SUBCATEGORY_CODE, subCategoryCode);
        intent.putExtra(INTENT_CLAIM_TYPE, claimType);
        return intent;
    }

    @Override
    public MyBenefitProcedureListPresenter createPresenter() {
        // The sub-category id and claim type come straight from the launching intent, so the
        // presenter gets -1 or null when the activity was started without these extras.
        return new MyBenefitProcedureListPresenter(AppManager.getContext(),
                                                   AppManager.getAppComponent().getMyBenefitInteractor(),
                                                   getSubCategoryId(),
                                                   getClaimType());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_benefit_procedure_list);
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is the sub-category name from the intent. If there is no action bar,
            // neither the up arrow nor the title is set, but the toolbar colour below is still
            // applied.
            actionBar.setTitle(getIntentSubCategoryName());
        }

        setToolbarColor(getClaimType());
    }

    @Override
    public void setProcedureList(List<BenefitItem> benefitItems) {
        // A new adapter is built for each list the presenter delivers and replaces the previous
        // one. Only selectable procedure taps are acted on; the three group-button callbacks do
        // nothing on this screen.
        MyBenefitFlatFastScrollListAdapter adapter = new MyBenefitFlatFastScrollListAdapter(getApplicationContext(), benefitItems, new MyBenefitListInteractionListener() {
            @Override
            public void onSubCategoryGroupButtonItemClick(SubCategoryGroupButtonBenefitItem buttonItem) {
                // no-op
            }

            @Override
            public void onProcedureGroupButtonItemClick(ProcedureGroupButtonBenefitItem buttonItem) {
                // no-op
            }

            @Override
            public void onSubCategoryProceduresButtonItemClick(SubCategoryProceduresButtonBenefitItem buttonItem) {
                // no-op
            }

            @Override
            public void onSelectableItemClick(SelectableProcedureBenefitItem selectableItem) {
                // The tap is handed to the presenter instead of opening a screen directly.
                getPresenter().onSelectableItemClick(selectableItem);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName) {
        // The intent is built with the application context, while startActivity runs from this
        // activity.
        Intent startIntent = MyBenefitDetailsActivity.createProcedureDetailsStartIntent(
                getApplicationContext(),
                procedureCode,
                claimType,
                procedureName,
                true
        );

        startActivity(startIntent);
    }

    private int getSubCategoryId() {
        // Returns -1 when the extra is missing.
        return getIntent().getIntExtra(INTENT_SUBCATEGORY_CODE, -1);
    }

    private void setToolbarColor(ClaimType claimType) {
        View appBarLayout = getActionBarAppBarLayout();
        if (appBarLayout != null) {
            // The colour comes from the per-claim-type UI info, and nothing is painted if the
            // activity has no app bar layout.
            appBarLayout.setBackgroundColor(UIUtils.getClaimTypeUiInfo(claimType, getApplicationContext()).getColor());
        }
    }

    private String getIntentSubCategoryName() {
        return getIntent().getStringExtra(INTENT_TITLE);
    }

    private ClaimType getClaimType() {
        return (ClaimType) getIntent().getSerializableExtra(INTENT_CLAIM_TYPE);
    }

    @Override
    public LoadView getLoadView() {
        // Loading states are shown in the frame bound from the layout; this returns null until
        // binding has run.
        return mLoadingFrame;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }
}
