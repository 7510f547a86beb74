/*
 * Shows the benefit details of one procedure or subcategory and passes the user's actions to a
 * MyBenefitDetailsPresenter. The start intent carries the detail type, claim type, title,
 * deeper-navigation flag, and either a procedure code or a subcategory id. createPresenter copies
 * most of these into the presenter, which reads the code or id back through getProcedureCode and
 * getSubCategoryCode. The presenter then drives the screen through the view-controller calls. The
 * activity reports list taps, menu taps, claimant clicks and dialog picks back to it.
 */
package ca.galravik.mobileclaims.main.mybenefit.details.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.factory.SelectDependantDialogFactory;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.details.model.DetailType;
import ca.galravik.mobileclaims.main.mybenefit.details.presenter.MyBenefitDetailsPresenter;
import ca.galravik.mobileclaims.main.mybenefit.model.BenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.ProcedureGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryGroupButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SubCategoryProceduresButtonBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.procedurelist.view.MyBenefitProcedureListActivity;
import ca.galravik.mobileclaims.main.mybenefit.view.DependantsDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.MyBenefitDialogFactory;
import ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitFlatListAdapter;
import ca.galravik.mobileclaims.main.mybenefit.view.adapter.MyBenefitListInteractionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of one procedure or one subcategory for the selected claimant; what it shows, and
 * whether it leads on to related benefits, comes from the start intent, so start it through
 * {@link #createProcedureDetailsStartIntent} or {@link #createSubCategoryDetailsStartIntent}.
 */
public class MyBenefitDetailsActivity extends BasePresenterActivity<MyBenefitDetailsPresenter>
        implements MyBenefitDetailsViewController {

    /**
     * Extra keys shared by the intent factories and the getters below; renaming one side alone
     * makes the getters fall back to their defaults.
     */
    private static final String INTENT_DETAIL_TYPE = "intent_detail_type";
    private static final String INTENT_PROCEDURE_CODE = "intent_procedure_code";
    private static final String INTENT_SUBCATEGORY_ID = "intent_subcategory_id";
    private static final String INTENT_CLAIM_TYPE = "intent_claim_type";
    private static final String INTENT_TITLE = "intent_title";
    private static final String INTENT_ALLOW_DEEPER_NAV = "intent_allow_deeper_nav";

    /**
     * Package-private so the binding class can assign them; they are null before binding and after
     * unbind.
     */
    RecyclerView mRecyclerView;
    SectionLoadFrameLayout mLoadingFrame;
    Button mSelectClaimantButton;
    TextView mBalanceTextView;

    /**
     * @param shouldAllowDeeperNav whether the screen offers the procedures in the same group
     */
    public static Intent createProcedureDetailsStartIntent(Context context, String procedureCode, ClaimType claimType,
                                                           String procedureName, boolean shouldAllowDeeperNav) {
        // Sets no subcategory id, so getSubCategoryCode returns -1 on this screen.
        return createStartIntent(context, DetailType.PROCEDURE, claimType, procedureName, shouldAllowDeeperNav)
                .putExtra(INTENT_PROCEDURE_CODE, procedureCode);
    }

    /**
     * @param shouldAllowDeeperNav whether the screen offers the subcategory's procedures and the
     *                             subcategories in the same group
     */
    public static Intent createSubCategoryDetailsStartIntent(Context context, int subCategoryId, ClaimType claimType,
                                                             String subCategoryName, boolean shouldAllowDeeperNav) {
        // Sets no procedure code, so getProcedureCode returns null on this screen.
        return createStartIntent(context, DetailType.SUBCATEGORY, claimType, subCategoryName, shouldAllowDeeperNav)
                .putExtra(INTENT_SUBCATEGORY_ID, subCategoryId);
    }

    private static Intent createStartIntent(Context context, DetailType detailType, ClaimType claimType, String title,
                                            boolean shouldAllowDeeperNav) {
        // Both types go in as Serializable extras and are cast back from getSerializableExtra, so
        // the types on both sides must match.
        Intent intent = new Intent(context, MyBenefitDetailsActivity.class);
        intent.putExtra(INTENT_DETAIL_TYPE, detailType);
        intent.putExtra(INTENT_CLAIM_TYPE, claimType);
        intent.putExtra(INTENT_TITLE, title);
        intent.putExtra(INTENT_ALLOW_DEEPER_NAV, shouldAllowDeeperNav);
        return intent;
    }

    @Override
    public MyBenefitDetailsPresenter createPresenter() {
        // Reads the intent, so this depends on the activity having been started with one of the
        // factory intents; a missing flag counts as false, and a missing detail type becomes null.
        return new MyBenefitDetailsPresenter(AppManager.getContext(),
                AppManager.getAppComponent().getMyBenefitInteractor(),
                AppManager.getAppComponent().getEventBus(),
                (DetailType) getIntent().getSerializableExtra(INTENT_DETAIL_TYPE),
                getClaimType(),
                getIntent().getBooleanExtra(INTENT_ALLOW_DEEPER_NAV, false));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_benefit_details);
    }

    @Override
    protected void setupActionBar() {
        // The title and the app bar colour both come from the intent, so a screen started for
        // another claim type changes colour with no other code.
        super.setupActionBar();
        ActionBar actionBar = getSupportActionBar();
        // Null when the activity has no support action bar; in that case only the colour is
        // applied.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra(INTENT_TITLE));
        }
        View appBarLayout = getActionBarAppBarLayout();
        if (appBarLayout != null) {
            appBarLayout.setBackgroundColor(UIUtils.getClaimTypeUiInfo(getClaimType(), getApplicationContext()).getColor());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_benefit_details_menu, menu);
        // The booklet item is inflated before calling super, so the returned menu already includes
        // it.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the booklet item is handled here; every other item goes to the superclass.
        if (item.getItemId() == R.id.my_benefit_details_menu_booklet) {
            getPresenter().onClickMenuBooklet();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ClaimType getClaimType() {
        return (ClaimType) getIntent().getSerializableExtra(INTENT_CLAIM_TYPE);
    }

    @Override
    public int getSubCategoryCode() {
        // Example: a procedure screen has no such extra, so this returns -1.
        return getIntent().getIntExtra(INTENT_SUBCATEGORY_ID, -1);
    }

    @Override
    public String getProcedureCode() {
        // Null on subcategory screens, which carry no procedure code.
        return getIntent().getStringExtra(INTENT_PROCEDURE_CODE);
    }

    /**
     * A choice of claimant only makes sense when there is more than one.
     */
    @Override
    public boolean getShowClaimantSelection() {
        // Example: one claimant gives 1 > 1, false, so no choice is offered; two give true.
        return getPresenter().getClaimantsSize() > 1;
    }

    @Override
    public void populateSelectClaimantButton(String claimantDisplayName) {
        mSelectClaimantButton.setText(claimantDisplayName);
        // Makes the button visible on every call; nothing in this class hides it again.
        mSelectClaimantButton.setVisibility(View.VISIBLE);
    }

    /**
     * Public because the binding's debounced click listener calls it.
     */
    public void onSelectClaimantButtonClick() {
        getPresenter().onSelectClaimantButtonClick();
    }

    @Override
    public void showDependantDialog(ArrayList<String> dependants) {
        DependantsDialogFragment dialogFragment = SelectDependantDialogFactory.createDialogFragment(this, dependants);
        // The listener forwards the dialog's position unchanged to the presenter.
        dialogFragment.setListener(position -> getPresenter().onDependantSelected(position));
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void setBenefitDetails(List<BenefitItem> benefitItems) {
        // Builds a new adapter on each call, so the whole list is replaced rather than updated in
        // place. Each kind of click maps one to one onto a presenter method.
        mRecyclerView.setAdapter(new MyBenefitFlatListAdapter(this, benefitItems, new MyBenefitListInteractionListener() {
            @Override
            public void onSelectableItemClick(SelectableProcedureBenefitItem selectableItem) {
                getPresenter().onSelectableProcedureItemClick(selectableItem);
            }

            @Override
            public void onSubCategoryGroupButtonItemClick(SubCategoryGroupButtonBenefitItem buttonItem) {
                getPresenter().onSubCategoryGroupButtonItemClick(buttonItem);
            }

            @Override
            public void onSubCategoryProceduresButtonItemClick(SubCategoryProceduresButtonBenefitItem buttonItem) {
                getPresenter().onSubCategoryProceduresButtonItemClick(buttonItem);
            }

            @Override
            public void onProcedureGroupButtonItemClick(ProcedureGroupButtonBenefitItem buttonItem) {
                getPresenter().onProcedureGroupButtonItemClick(buttonItem);
            }
        }));
    }

    @Override
    public void showBalanceRemaining(Float balance) {
        // The formatted amount is inserted into the balance string resource, and the line stays
        // visible after the first call.
        mBalanceTextView.setText(getString(R.string.mybenefits_balance_remaining, UIUtils.formatCurrencyDisplay(balance)));
        mBalanceTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName) {
        // A procedure opened from this screen always allows deeper navigation, unlike a
        // subcategory opened from it.
        startActivity(createProcedureDetailsStartIntent(this, procedureCode, claimType, procedureName, true));
    }

    /**
     * A subcategory reached from another one's group opens without the way on to further groups.
     */
    @Override
    public void startMyBenefitSubCategoryDetailScreen(int subCategoryId, ClaimType claimType, String subCategoryName) {
        startActivity(createSubCategoryDetailsStartIntent(this, subCategoryId, claimType, subCategoryName, false));
    }

    @Override
    public void startProcedureListScreen(String subCategoryName, int subCategoryId, ClaimType claimType) {
        // The procedure list screen receives the name, id and claim type but no navigation flag.
        startActivity(MyBenefitProcedureListActivity.createStartIntent(this, subCategoryName, subCategoryId, claimType));
    }

    @Override
    public void showSubCategoriesInSameGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> selectableSubCategories, int totalInGroup) {
        SubCategoryGroupDialogFragment dialogFragment =
                MyBenefitDialogFactory.createSubCategoryGroupDialogFragment(this, selectableSubCategories, totalInGroup);
        // A subcategory picked in the group dialog goes to the presenter as the item itself.
        dialogFragment.setListener(item -> getPresenter().onSubCategoryInGroupSelected(item));
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showProceduresInSameGroupDialog(ArrayList<SelectableProcedureBenefitItem> selectableProcedures, int totalInGroup) {
        ProcedureGroupDialogFragment dialogFragment =
                MyBenefitDialogFactory.createProcedureGroupDialogFragment(this, selectableProcedures, totalInGroup);
        // A procedure picked in the group dialog takes the same presenter path as tapping a
        // procedure in the list.
        dialogFragment.setListener(item -> getPresenter().onSelectableProcedureItemClick(item));
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void openExternalWebLink(String url) {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public LoadView getLoadView() {
        // The section load frame serves as the screen's load view.
        return mLoadingFrame;
    }

    /**
     * This screen has no loading toolbar.
     */
    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }
}
