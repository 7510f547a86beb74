/*
 * Shows a list of benefit information cards in a RecyclerView and leaves user actions to a
 * presenter. The presenter is built from the card interactor in the app component. It drives the
 * screen through the view-controller methods: it installs either a zero-state adapter or a card
 * adapter. Card taps go back to the presenter, which can ask this activity to open the single-card
 * screen with the card's front and back image paths. The toolbar's up button is passed to the
 * presenter, and the screen closes only through closeScreen.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;
import ca.galravik.mobileclaims.common.recyclerview.zerostateadapter.ZeroStateAdapter;
import ca.galravik.mobileclaims.main.benefitinformationcards.adapters.BenefitInformationCardsAdapter;
import ca.galravik.mobileclaims.main.benefitinformationcards.presenter.BenefitInformationCardsPresenter;
import ca.galravik.mobileclaims.main.benefitinformationcards.singleinformationcard.view.SingleInformationCardActivity;

import java.util.List;

public class BenefitInformationCardsActivity extends BasePresenterActivity<BenefitInformationCardsPresenter>
        implements BenefitInformationCardsViewController {

    /**
     * Bound by id when the layout is bound, and returned by getLoadView as this screen's loading
     * indicator.
     */
    @BindView(R.id.activity_benefit_information_cards_load_view)
    LoadView mLoadView;
    @BindView(R.id.activity_benefit_information_cards_recycler_view)
    RecyclerView mInformationCardsRecyclerView;

    public static Intent createStartIntent(Context context){
        return new Intent(context, BenefitInformationCardsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_information_cards);
        initToolbar();
    }

    @Override
    public LoadView getLoadView() {
        return mLoadView;
    }

    /**
     * Loading is shown only through mLoadView, so no load toolbar is provided.
     */
    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }

    @Override
    public BenefitInformationCardsPresenter createPresenter() {
        return new BenefitInformationCardsPresenter(AppManager.getAppComponent().getInformationCardInteractor());
    }

    /**
     * Returning true marks up navigation as handled here, so whether the screen closes is left to
     * the presenter, which can call closeScreen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        getPresenter().onClickBackButton();
        return true;
    }

    @Override
    public void showZeroState() {
        // Each call sets a new adapter on the same RecyclerView, replacing any card list shown
        // before.
        mInformationCardsRecyclerView.setAdapter(new ZeroStateAdapter());
    }

    @Override
    public void populateBenefitInformationCardsList(List<BenefitInformationCardData> benefitInformationCardDataList) {
        BenefitInformationCardsAdapter adapter = new BenefitInformationCardsAdapter(benefitInformationCardDataList);
        // Only the position and item reach the presenter; the holder argument is ignored.
        adapter.setOnItemClickListener((position, holder, item) -> getPresenter().onClickInformationCard(position, item));
        mInformationCardsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startSingleInformationCardScreen(int position, BenefitInformationCardData data) {
        // Only the two image paths go into the intent; the position argument is not used to build
        // it.
        startActivity(SingleInformationCardActivity.createStartIntent(
                this, data.getFrontImageFilePath(), data.getBackImageFilePath()));
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Called from onCreate after setContentView; enables the up arrow whose clicks arrive in
     * onSupportNavigateUp.
     */
    private void initToolbar() {
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
