package ca.galravik.mobileclaims.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.fragment.RetainedFragment;
import ca.galravik.mobileclaims.common.lifecycle.LifeCycleListener;
import ca.galravik.mobileclaims.common.lifecycle.LifeCycleListenerInfo;
import ca.galravik.mobileclaims.common.lifecycle.LogLifeCycleListener;
import ca.galravik.mobileclaims.common.utils.AppConfigUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of every screen: fonts through Calligraphy, views bound by ButterKnife in
 * {@link #setContentView(int)}, the layout's toolbar ({@code R.id.toolbar}) as the action bar, and
 * the lifecycle forwarded to the added {@link LifeCycleListener}s.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private final Set<LifeCycleListenerInfo> mLifeCycleListeners = new LinkedHashSet<>();
    private Toolbar mActionBarToolbar;
    private RetainedFragment mRetainedFragment;

    /**
     * Wraps the context the same way AppModule set the fonts up.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(AppConfigUtil.IsAndroid10Device()
                ? ViewPumpContextWrapper.wrap(newBase)
                : CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * A listener added under a tag already present is ignored.
     */
    protected void addLifeCycleListener(String tag, LifeCycleListener lifeCycleListener) {
        mLifeCycleListeners.add(new LifeCycleListenerInfo(tag, lifeCycleListener));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addLifeCycleListener(LogLifeCycleListener.class.getName(), new LogLifeCycleListener(this));
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onCreate(savedInstanceState);
        }
    }

    /**
     * Runs after the subclass's onCreate, so its views and fields are ready.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onViewCreated();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onSaveInstanceState(outState);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        setupActionBar();
        onRootViewInflated();
    }

    /**
     * Sets the layout's toolbar as the support action bar; subclasses call super first.
     */
    protected void setupActionBar() {
        Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Called after the views are bound and the action bar is set up.
     */
    protected void onRootViewInflated() {
    }

    /**
     * @return the layout's toolbar, or null when it has none
     */
    public Toolbar getActionBarToolbar() {
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        }
        return mActionBarToolbar;
    }

    /**
     * @return the layout's app bar ({@code R.id.app_bar}), or null when it has none
     */
    public View getActionBarAppBarLayout() {
        return findViewById(R.id.app_bar);
    }

    /**
     * The up button acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The one retained fragment of this screen, shared by its presenters.
     */
    public RetainedFragment getRetainedFragment() {
        if (mRetainedFragment == null) {
            mRetainedFragment = (RetainedFragment) getSupportFragmentManager().findFragmentByTag(RetainedFragment.TAG);
        }
        if (mRetainedFragment == null) {
            mRetainedFragment = new RetainedFragment();
            getSupportFragmentManager().beginTransaction().add(mRetainedFragment, RetainedFragment.TAG).commit();
        }
        return mRetainedFragment;
    }
}
