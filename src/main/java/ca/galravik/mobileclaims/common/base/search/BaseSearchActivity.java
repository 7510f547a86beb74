/*
 * Hosts a search screen. The content layout is picked from the theme, and the options menu adds a
 * search field that stays expanded and forwards submitted and changed text to the subclass's
 * abstract handlers. The result list's load view shows either the data or an empty-state message.
 * The keyboard is raised once the menu is built and hidden when the activity finishes.
 */
package ca.galravik.mobileclaims.common.base.search;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.common.base.load.LoadToolBar;
import ca.galravik.mobileclaims.common.base.load.LoadView;
import ca.galravik.mobileclaims.common.components.AppSearchView;
import ca.galravik.mobileclaims.common.components.loadview.LoadState;
import ca.galravik.mobileclaims.common.components.loadview.SectionLoadFrameLayout;
import ca.galravik.mobileclaims.common.utils.UIUtils;

/**
 * Base activity with a search view in the toolbar and a result list.
 * Subclasses use {@link #onQueryTextSubmitted(String)} and {@link #onQueryTextChanged(String)}
 * to present data.
 *
 * @param <P> presenter
 */

public abstract class BaseSearchActivity<P extends BasePresenter> extends BasePresenterActivity<P>
        implements SearchViewController{
    @BindView(R.id.activity_search_recycler_view)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.activity_search_list_load_view)
    protected SectionLoadFrameLayout mListLoadView;

    public enum Theme {LIGHT, DARK}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; getSearchTheme is a subclass hook, so a subclass that returns
        // DARK gets the dark layout.
        setContentView(getLayoutResId(getSearchTheme()));
    }

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);

        final AppSearchView appSearchView = (AppSearchView) MenuItemCompat.getActionView(searchItem);

        appSearchView.setQueryHint(getString(getSearchHint()));

        appSearchView.setDelayedOnQueryTextChangeBehavior(true);

        appSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Both callbacks return true to mark the event as handled, so SearchView does not also
            // run its own default search action.
            @Override
            public boolean onQueryTextSubmit(String query) {
                onQueryTextSubmitted(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                onQueryTextChanged(newText);
                return true;
            }
        });

        // Keep the search field expanded
        appSearchView.setIconifiedByDefault(false);

        // Posted so that focus and the keyboard are requested once the search view is in the
        // window, not while the menu is still being inflated.
        appSearchView.post(() -> {
            UIUtils.showKeyboard(getApplicationContext());
            appSearchView.requestFocus();
        });

        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // The keyboard is hidden only when some view still holds focus.
        if (getCurrentFocus() != null) {
            UIUtils.hideKeyboard(this);
        }
    }

    /**
     * @return theme for window
     */
    protected Theme getSearchTheme() {
        return Theme.LIGHT;
    }

    /**
     * @param theme theme
     * @return layout for theme
     */

    private int getLayoutResId(Theme theme) {
        // LIGHT, the only other value, falls through to the light layout.
        switch (theme) {
            case DARK:
                return R.layout.activity_search_dark;
            default:
                return R.layout.activity_search_light;
        }
    }

    @Override
    public void showEmptyState(boolean showEmpty) {
        if (showEmpty) {
            // The message is set before the state changes so that the empty view shows the empty
            // claim list text.
            mListLoadView.setLoadFailedMessage(R.string.benefithistory_empty_claim_list);
            mListLoadView.showLoad(LoadState.FAILED_EMPTY);
        } else {
            mListLoadView.showLoad(LoadState.DISPLAYING_DATA);
        }
    }

    @Override
    public LoadView getLoadView() {
        return mListLoadView;
    }

    @Override
    public LoadToolBar getLoadToolBar() {
        // This screen supplies no load toolbar, so callers must handle a null result.
        return null;
    }

    protected abstract int getSearchHint();

    protected abstract void onQueryTextSubmitted(String query);

    protected abstract void onQueryTextChanged(String query);

}
