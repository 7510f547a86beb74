/*
 * Fragment base that passes each framework lifecycle callback on to a set of LifeCycleListeners,
 * always after the superclass call. onCreate registers the logging listener and then calls
 * onCreate on every listener registered so far. Any listener a subclass adds after super.onCreate
 * returns misses that loop and must get its onCreate from the subclass, as BasePresenterFragment
 * does. Views are bound in onViewCreated, just before setupToolbar. Listeners receive their view
 * hook from onActivityCreated.
 */
package ca.galravik.mobileclaims.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import ca.galravik.mobileclaims.common.lifecycle.LifeCycleListener;
import ca.galravik.mobileclaims.common.lifecycle.LifeCycleListenerInfo;
import ca.galravik.mobileclaims.common.lifecycle.LogLifeCycleListener;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Base of every fragment: views bound by ButterKnife in onViewCreated, then
 * {@link #setupToolbar()}; the lifecycle is forwarded to the added {@link LifeCycleListener}s.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Iteration follows insertion order, so each callback reaches the listeners in the order they
     * were added.
     */
    private final Set<LifeCycleListenerInfo> mLifeCycleListeners = new LinkedHashSet<>();

    /**
     * A listener added under a tag already present is ignored.
     */
    protected void addLifeCycleListener(String tag, LifeCycleListener lifeCycleListener) {
        mLifeCycleListeners.add(new LifeCycleListenerInfo(tag, lifeCycleListener));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on every onCreate, before the loop, so the logging listener always receives
        // this onCreate.
        addLifeCycleListener(LogLifeCycleListener.class.getName(), new LogLifeCycleListener(this));
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onCreate(savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before setupToolbar so an override can use the bound views.
        ButterKnife.bind(this, view);
        setupToolbar();
    }

    /**
     * Runs after the subclass's onViewCreated, so its views and fields are ready.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onViewCreated();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every listener receives every result, so each one must ignore request codes it did not
        // start.
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All listeners write into the same Bundle after the superclass, so their keys must not
        // collide with each other's or the framework's.
        for (LifeCycleListenerInfo info : mLifeCycleListeners) {
            info.getLifeCycleListener().onSaveInstanceState(outState);
        }
    }

    /**
     * Called once the views are bound; the toolbar is the host activity's action bar.
     */
    protected void setupToolbar() {
    }

    /**
     * @return the host activity's toolbar, or null when the fragment has no such host
     */
    public Toolbar getToolbar() {
        // getActivity is null before attach and after detach; the instanceof check turns that into
        // a null return as well.
        FragmentActivity activity = getActivity();
        return activity instanceof BaseActivity ? ((BaseActivity) activity).getActionBarToolbar() : null;
    }
}
