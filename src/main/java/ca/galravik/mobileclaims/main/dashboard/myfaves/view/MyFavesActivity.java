/*
 * Hosts the favourites chooser. It builds the presenter from intent extras, shows a switch between
 * default and custom favourites, and renders the presenter's row list in a RecyclerView. Switch
 * changes, checkbox clicks and the submit menu item go to the presenter, which calls back through
 * the MyFavesViewController methods. The submit item is enabled only when both the presenter's
 * logic and the loading view allow it; each is tracked in its own flag and applied in
 * onPrepareOptionsMenu. After a successful submit it posts FavesChangedEvent and returns to the
 * dashboard.
 */
package ca.galravik.mobileclaims.main.dashboard.myfaves.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseRecyclerViewAdapter;
import ca.galravik.mobileclaims.common.base.recyclerview.BaseViewHolder;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.components.loadview.SnackLoadFrameLayout;
import ca.galravik.mobileclaims.common.model.FavouriteBenefitsCard;
import ca.galravik.mobileclaims.common.model.MyFavesRowData;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.main.dashboard.myfaves.MyFavesInteractor;
import ca.galravik.mobileclaims.main.dashboard.myfaves.MyFavesListAdapter;
import ca.galravik.mobileclaims.main.dashboard.myfaves.event.FavesChangedEvent;
import ca.galravik.mobileclaims.main.dashboard.myfaves.presenter.MyFavesPresenter;
import ca.galravik.mobileclaims.main.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MyFavesActivity extends BasePresenterActivity<MyFavesPresenter>
        implements MyFavesViewController, LoadToolBar {

    private static final String DATA_FAVORITES = "DATA_FAVORITES";
    private static final String DATA_IS_DEFAULT = "DATA_IS_DEFAULT";

    /**
     * Package-private so MyFavesActivity_ViewBinding can assign these fields directly.
     */
    SectionLoadFrameLayout mLoadFrameLayout;
    SnackLoadFrameLayout mSubmitFrameLayout;
    Switch mSwitch;
    LinearLayout mDetailsPanel;
    TextView mDetailsTitleTextView;
    RecyclerView mDetailsRecyclerView;
    TextView mDetailsAllButton;

    /**
     * Load view returned by getLoadView: the list frame at first, then the submit frame once
     * submit is tapped.
     */
    private LoadView mCurrentLoadView;
    /**
     * Submit is enabled only when both flags are true. One is set by the presenter, the other by
     * the loading view through setEnabled.
     */
    private boolean mEnableSubmitMenuItemFromLogic = false;
    private boolean mEnableSubmitMenuItemFromLoadingView = false;

    /**
     * Favourites travel as a Serializable extra, which is why the parameter is an ArrayList.
     */
    public static Intent createStartIntent(Context context, ArrayList<FavouriteBenefitsCard> favorites, boolean isDefault) {
        Intent intent = new Intent(context, MyFavesActivity.class);
        intent.putExtra(DATA_FAVORITES, favorites);
        intent.putExtra(DATA_IS_DEFAULT, isDefault);
        return intent;
    }

    @Override
    public MyFavesPresenter createPresenter() {
        List<FavouriteBenefitsCard> favorites = (List<FavouriteBenefitsCard>) getIntent().getSerializableExtra(DATA_FAVORITES);
        // A missing extra means default mode.
        boolean isDefault = getIntent().getBooleanExtra(DATA_IS_DEFAULT, true);
        MyFavesInteractor interactor = new MyFavesInteractor(favorites, isDefault,
                AppManager.getAppComponent().getApiManager(), AppManager.getAppComponent().getUserManager());
        return new MyFavesPresenter(interactor);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_faves);

        mCurrentLoadView = mLoadFrameLayout;

        CharSequence titleText = StringUtils.format(this, R.string.myfaves_choices_title_android,
                StringUtils.bold(getString(R.string.myfaves_choices_title_choices_android)));
        mDetailsTitleTextView.setText(titleText);

        // Checked means custom selection: the presenter recomputes the submit state and the panel
        // of selectable rows is shown.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                getPresenter().onDefaultSelectionChanged(isChecked);
                showHideSelectables(isChecked);
            }
        });
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_close_cancel_black);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.submit_action_bar_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenuItem = menu.findItem(R.id.menu_item_submit);
        if (submitMenuItem != null) {
            submitMenuItem.setEnabled(mEnableSubmitMenuItemFromLogic && mEnableSubmitMenuItemFromLoadingView);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_submit) {
            // Switched before the request starts, so getLoadView reports the submit frame while
            // the post runs.
            mCurrentLoadView = mSubmitFrameLayout;
            getPresenter().onSubmitButtonClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Click handler for the details-all button, wired up by MyFavesActivity_ViewBinding. It opens
     * the benefits screen and closes this one.
     */
    public void onClick() {
        startActivity(MainActivity.createRedirectMyBenefitsIntent(this));
        finish();
    }

    private void showHideSelectables(boolean isChecked) {
        mDetailsPanel.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayData(boolean isDefault, List<MyFavesRowData> favesRowData) {
        // setChecked fires the switch listener, and so onDefaultSelectionChanged, only when the
        // state actually changes. The panel visibility is also set directly below for the case
        // with no change.
        mSwitch.setChecked(!isDefault);

        showHideSelectables(!isDefault);

        // A fresh adapter is built over the presenter's own list on every call, so the adapter's
        // positions match the presenter's rows.
        MyFavesListAdapter adapter = new MyFavesListAdapter(favesRowData);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<MyFavesRowData, BaseViewHolder>() {
            @Override
            public void onItemClick(int position, BaseViewHolder viewHolder, MyFavesRowData data) {
                // The cast assumes clicks arrive only from action rows. The checkbox state read
                // here is passed on as the new selection.
                MyFavesListAdapter.ActionVH actionVH = (MyFavesListAdapter.ActionVH) viewHolder;
                boolean isSelected = actionVH.mCheckBox.isChecked();
                getPresenter().onItemSelectionChanged(position, isSelected);
            }
        });
        mDetailsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyItemChanged(int position) {
        // Redraws a row that the presenter deselected to stay within five selections.
        mDetailsRecyclerView.getAdapter().notifyItemChanged(position);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // invalidateOptionsMenu leads to onPrepareOptionsMenu, which applies both flags.
        mEnableSubmitMenuItemFromLogic = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public void submitCompleted() {
        // The sticky event is posted before the redirect to the dashboard and the finish.
        AppManager.getAppComponent().getEventBus().postToBus(new FavesChangedEvent());

        startActivity(MainActivity.createRedirectDashboardIntent(this));
        finish();
    }

    @Override
    public LoadView getLoadView() {
        return mCurrentLoadView;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mEnableSubmitMenuItemFromLoadingView = enabled;
        invalidateOptionsMenu();
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        return this;
    }
}
