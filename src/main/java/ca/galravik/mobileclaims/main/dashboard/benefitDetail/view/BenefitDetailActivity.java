package ca.galravik.mobileclaims.main.dashboard.benefitDetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.DefaultLoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.BenefitCardView;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.model.TitleDetailsData;
import ca.galravik.mobileclaims.main.dashboard.adapters.ClaimCardsListAdapter;
import ca.galravik.mobileclaims.main.dashboard.adapters.TitleDetailsListAdapter;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.interactor.BenefitDetailInteractor;
import ca.galravik.mobileclaims.main.dashboard.benefitDetail.presenter.BenefitDetailPresenter;
import ca.galravik.mobileclaims.main.dashboard.hcsastatement.view.HCSAStatementActivity;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableProcedureBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.model.SelectableSubCategoryBenefitItem;
import ca.galravik.mobileclaims.main.mybenefit.view.ProcedureGroupDialogFragment;
import ca.galravik.mobileclaims.main.mybenefit.view.SubCategoryGroupDialogFragment;
import ca.galravik.mobileclaims.main.view.Screens;

import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.ClaimList;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one favourite benefit card from the dashboard: the card, its policy rows, the
 * benefits sharing its maximum and its recent claims. An HCSA card also links to the HCSA
 * statement.
 */
public class BenefitDetailActivity extends BasePresenterActivity<BenefitDetailPresenter>
        implements BenefitDetailViewController {

    private static final String INTENT_KEY_CARD = "INTENT_KEY_CARD";

    @BindView(R.id.activity_benefit_detail_load_frame)
    SectionLoadFrameLayout mLoadFrameLayout;

    @BindView(R.id.activity_benefit_detail_card_view)
    BenefitCardView mBenefitCardView;

    @BindView(R.id.activity_benefit_detail_multiple_text_view)
    View mMultipleTextView;

    @BindView(R.id.activity_benefit_detail_same_procedure_group_button)
    View mSameProcedureGroupButton;

    @BindView(R.id.activity_benefit_detail_same_subcategory_group_button)
    View mSameSubCategoryGroupButton;

    @BindView(R.id.activity_benefit_detail_hcsa_statement_button)
    View mHcsaStatementButton;

    @BindView(R.id.activity_benefit_detail_policy_recycler_view)
    RecyclerView mPolicyRecyclerView;

    @BindView(R.id.activity_benefit_detail_recent_claims_section)
    View mRecentClaimsSection;

    @BindView(R.id.activity_benefit_detail_recent_claims_recycler_view)
    RecyclerView mRecentClaimsRecyclerView;

    public static Intent createStartIntent(Context context, FavouriteBenefitsCard card) {
        return new Intent(context, BenefitDetailActivity.class).putExtra(INTENT_KEY_CARD, card);
    }

    @Override
    public BenefitDetailPresenter createPresenter() {
        FavouriteBenefitsCard card = (FavouriteBenefitsCard) getIntent().getSerializableExtra(INTENT_KEY_CARD);
        BenefitDetailInteractor interactor = new BenefitDetailInteractor(AppManager.getAppComponent().getApiManager(),
                AppManager.getAppComponent().getDashboardInteractor(), card);
        return new BenefitDetailPresenter(interactor,
                AppManager.getAppComponent().getUserManager().getUserInfo().getConfiguration());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_detail);

        FavouriteBenefitsCard card = getPresenter().getCardData();
        getSupportActionBar().setTitle(card.getCardTitle());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBenefitCardView.setCardAppearance(card.getCardType(), card.getClaimType(), card.isGroup());
        mBenefitCardView.setCardTitle(card.getCardTitle());
        mBenefitCardView.setCardStartDate(card.getCardStartDate());
        mBenefitCardView.setCardEndDate(card.getCardEndDate());
        mBenefitCardView.setCardDateVisibility(card);
        mBenefitCardView.setAmountTotal(card.getCardTotalAmount());
        mBenefitCardView.setAmountLeft(card.getCardRemainingAmount());
        mBenefitCardView.startAnimation(0, 0);
        mHcsaStatementButton.setVisibility(card.getCardType() == FavouriteBenefitsCard.CardType.HCSA ? View.VISIBLE : View.GONE);

        mPolicyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPolicyRecyclerView.setNestedScrollingEnabled(false);
        mRecentClaimsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecentClaimsRecyclerView.setNestedScrollingEnabled(false);
    }

    @OnClick({R.id.activity_benefit_detail_same_procedure_group_button, R.id.activity_benefit_detail_same_subcategory_group_button})
    void onClickSameGroup() {
        getPresenter().onSameGroupClick();
    }

    @OnClick(R.id.activity_benefit_detail_hcsa_statement_button)
    void onClickHcsaStatement() {
        startActivity(HCSAStatementActivity.createStartIntent(this));
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return new DefaultLoadToolBar(getActionBarToolbar());
    }

    @Override
    public LoadView getLoadView() {
        return mLoadFrameLayout;
    }

    @Override
    public void hideMultiple() {
        mMultipleTextView.setVisibility(View.GONE);
    }

    @Override
    public void hideSameProcedureGroup() {
        mSameProcedureGroupButton.setVisibility(View.GONE);
    }

    @Override
    public void hideSameSubCategoryGroup() {
        mSameSubCategoryGroupButton.setVisibility(View.GONE);
    }

    @Override
    public String getHcsaDescription() {
        return getString(R.string.mainui_benefitdetail_hcsa_description);
    }

    @Override
    public void populatePolicyOverviewRecycleView(List<TitleDetailsData> sections) {
        mPolicyRecyclerView.setAdapter(new TitleDetailsListAdapter(sections));
    }

    @Override
    public void populateRecentClaimsRecycleView(ClaimList claims) {
        populateRecentClaimsRecycleView(claims, false);
    }

    @Override
    public void populateRecentClaimsRecycleView(ClaimList claims, boolean isHcsa) {
        ClaimCardsListAdapter adapter = new ClaimCardsListAdapter(claims, isHcsa);
        adapter.setOnItemClickListener(position -> getPresenter().onClaimCardSelected(position));
        mRecentClaimsRecyclerView.setAdapter(adapter);
        mRecentClaimsSection.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRecentClaims() {
        mRecentClaimsSection.setVisibility(View.GONE);
    }

    @Override
    public void startClaimStatusScreen(Integer claimItemId) {
        startActivity(Screens.createClaimStatusIntent(this, claimItemId));
    }

    @Override
    public void displaySameGroupItems(BenefitProcedure procedure, BenefitSubcategory subcategory) {
        if (procedure != null) {
            getPresenter().onProcedureGroupButtonClick(procedure);
        } else if (subcategory != null) {
            getPresenter().onSubCategoryGroupButtonClick(subcategory);
        }
    }

    @Override
    public void showProcedureGroupDialog(ArrayList<SelectableProcedureBenefitItem> items, Integer groupCount) {
        ProcedureGroupDialogFragment dialog = ProcedureGroupDialogFragment.newInstance(items,
                getString(R.string.benefit_details_same_group_button),
                getString(R.string.benefit_details_multiple_procedures_title));
        dialog.setListener(item -> getPresenter().onProcedureItemClick(item));
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void showSubCategoryGroupDialog(ArrayList<SelectableSubCategoryBenefitItem> items, Integer groupCount) {
        SubCategoryGroupDialogFragment dialog = SubCategoryGroupDialogFragment.newInstance(items,
                getString(R.string.benefit_details_same_group_subcategories),
                getString(R.string.benefit_details_multiple_procedures_title));
        dialog.setListener(item -> getPresenter().onSubCategoryItemClick(item));
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void startSubCategoryDetailScreen(int subCategoryId, ClaimType claimType, String name) {
        startActivity(MyBenefitDetailsActivity.createSubCategoryDetailsStartIntent(this, subCategoryId, claimType, name, false));
    }

    @Override
    public void startProcedureDetailScreen(String procedureCode, ClaimType claimType, String name) {
        startActivity(MyBenefitDetailsActivity.createProcedureDetailsStartIntent(this, procedureCode, claimType, name, false));
    }
}
