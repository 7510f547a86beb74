/*
 * Search screen for benefits that forwards typed and submitted queries to a
 * MyBenefitSearchPresenter and shows whatever list the presenter sends back. The presenter is
 * built in createPresenter and drives the screen through the MyBenefitSearchViewController
 * methods. Each result list gets a fresh adapter whose click callbacks go back to the presenter.
 * The presenter in turn calls one of the two start methods, which open MyBenefitDetailsActivity
 * for a procedure or for a subcategory.
 */
package ca.galravik.mobileclaims.main.mybenefit.search.view;

import android.content.Context;
import android.content.Intent;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.search.BaseSearchActivity;
import ca.galravik.mobileclaims.common.base.search.BaseSearchResultItem;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.utils.UIUtils;
import ca.galravik.mobileclaims.main.mybenefit.details.view.MyBenefitDetailsActivity;
import ca.galravik.mobileclaims.main.mybenefit.search.model.ProcedureBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.model.SubCategoryBenefitSearchResultItem;
import ca.galravik.mobileclaims.main.mybenefit.search.presenter.MyBenefitSearchPresenter;
import ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist.MyBenefitSearchResultAdapter;
import ca.galravik.mobileclaims.main.mybenefit.search.view.resultlist.MyBenefitSearchResultInteractionListener;

import java.util.List;

public class MyBenefitSearchActivity extends BaseSearchActivity<MyBenefitSearchPresenter> implements MyBenefitSearchViewController {

    /**
     * Builds an explicit intent with no extras, so callers need to pass only a Context to open
     * this screen.
     */
    public static Intent createStartIntent(Context context) {
        return new Intent(context, MyBenefitSearchActivity.class);
    }

    @Override
    public MyBenefitSearchPresenter createPresenter() {
        // Both constructor arguments come from AppManager, the application context and the shared
        // benefit interactor, not from this activity.
        return new MyBenefitSearchPresenter(
                AppManager.getContext(),
                AppManager.getAppComponent().getMyBenefitInteractor());
    }

    @Override
    protected void onQueryTextSubmitted(final String query) {
        getPresenter().onQueryTextSubmitted(query);
    }

    @Override
    protected void onQueryTextChanged(final String newText) {
        getPresenter().onQueryTextChange(newText);
    }

    @Override
    public void updateResultsList(final List<BaseSearchResultItem> resultList) {
        // Replaces the adapter on every update instead of changing the existing one, so the rows
        // shown always come from the latest resultList; item clicks are handed to the presenter
        // unchanged.
        MyBenefitSearchResultAdapter adapter = new MyBenefitSearchResultAdapter(getApplicationContext(), resultList, new MyBenefitSearchResultInteractionListener() {

            @Override
            public void onProcedureItemClick(final ProcedureBenefitSearchResultItem procedureItem) {
                getPresenter().onProcedureItemClick(procedureItem);
            }

            @Override
            public void onSubCategoryItemClick(final SubCategoryBenefitSearchResultItem subCategoryItem) {
                getPresenter().onSubCategoryItemClick(subCategoryItem);
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void startMyBenefitProcedureDetailScreen(String procedureCode, ClaimType claimType, String procedureName) {
        // Hides the keyboard before starting the details screen so it does not stay up over it;
        // the trailing true is passed through to the details intent as is.
        UIUtils.hideKeyboard(this);
        startActivity(MyBenefitDetailsActivity.createProcedureDetailsStartIntent(
                getApplicationContext(),
                procedureCode,
                claimType,
                procedureName,
                true));
    }

    @Override
    public void startMyBenefitSubCategoryDetailScreen(int subCategoryCode, ClaimType claimType, String subCategoryName) {
        // Same order of steps as the procedure case, but here the subcategory is identified by an
        // int code rather than a String.
        UIUtils.hideKeyboard(this);
        startActivity(MyBenefitDetailsActivity.createSubCategoryDetailsStartIntent(
                getApplicationContext(),
                subCategoryCode,
                claimType,
                subCategoryName,
                true));
    }

    @Override
    protected int getSearchHint() {
        return R.string.mybenefits_searchbar_placeholder;
    }
}
