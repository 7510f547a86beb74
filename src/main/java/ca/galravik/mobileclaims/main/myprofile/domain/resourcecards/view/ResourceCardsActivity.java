/*
 * Screen that shows a list of resource cards for one AppContentResourceType. The type travels in
 * the start intent built by createStartIntent and is read back to choose the toolbar title and to
 * build the presenter, which then calls populateResourceCardsList or uses the load view returned
 * by getLoadView to show the result.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.view;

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
import ca.galravik.mobileclaims.common.model.AppContentResourceType;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.adapters.ResourceCardsAdapter;
import ca.galravik.mobileclaims.main.myprofile.domain.resourcecards.presenter.ResourceCardsPresenter;

import com.dalrirex.health.api.swagger.models.AppContent;

import java.util.List;

public class ResourceCardsActivity extends BasePresenterActivity<ResourceCardsPresenter> implements RescourceCardsViewController {

    private static final String INTENT_KEY_APPCONTENT_RESOURCE_TYPE = "INTENT_KEY_APPCONTENT_RESOURCE_TYPE";

    @BindView(R.id.activity_resourcecontent_resource_cards_load_view)
    LoadView mLoadView;

    @BindView(R.id.activity_resourcecontent_resource_cards_recycler_view)
    RecyclerView mResourceCardsRecyclerView;

    public static Intent createStartIntent(Context context, AppContentResourceType appContentResourceType) {

        Intent intent = new Intent(context, ResourceCardsActivity.class);
        intent.putExtra(INTENT_KEY_APPCONTENT_RESOURCE_TYPE, appContentResourceType);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resourcecontent_resource_cards);

        initToolbar();
    }

    @Override
    public ResourceCardsPresenter createPresenter() {
        // The presenter gets the shared profile interactor and the type from the start intent,
        // which is null if that extra is absent.
        return new ResourceCardsPresenter(AppManager.getAppComponent().getProfileInteractor(),
                getAppContentResourceType());
    }

    @Override
    public LoadView getLoadView() {
        return mLoadView;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return null;
    }


    private void initToolbar() {

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String label;
        // Only Resources gets the resources title; any other type, and a missing extra, gets the
        // health solutions title.
        if (getAppContentResourceType() == AppContentResourceType.Resources) {
            label = getApplicationContext().getString(R.string.profile_resources_label);
        } else {
            label = getApplicationContext().getString(R.string.profile_healthsolutions_label);
        }
        getSupportActionBar().setTitle(label);
    }


    @Override
    public void populateResourceCardsList(List<AppContent> appContentList) {
        // Each call builds a new adapter and replaces the previous one rather than updating it.
        ResourceCardsAdapter adapter = new ResourceCardsAdapter(appContentList);
        mResourceCardsRecyclerView.setAdapter(adapter);
    }

    private AppContentResourceType getAppContentResourceType() {
        // Cast back from the Serializable stored by createStartIntent under the same key; null
        // when the activity was started without that extra.
        return (AppContentResourceType) getIntent().getSerializableExtra(INTENT_KEY_APPCONTENT_RESOURCE_TYPE);
    }

}
