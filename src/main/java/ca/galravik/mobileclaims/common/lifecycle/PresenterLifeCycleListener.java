/*
 * Keeps a presenter alive across view recreation. On create it either reuses a presenter stored in
 * a RetainedFragment, found by a numeric id read from the saved Bundle, or asks the ViewController
 * for a new one. Resume and activity results attach the view, pause and destroy detach it. State
 * saving writes the id and stores the presenter under the key "PRESENTER_<id>". onCreate must run
 * before the other callbacks, because they use mPresenter without a null check.
 */
package ca.galravik.mobileclaims.common.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.common.fragment.RetainedFragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Handles common process of bases classes
 */

public class PresenterLifeCycleListener implements LifeCycleListener {
    /**
     * The counter is shared by every listener in the process, and getAndIncrement hands out unique
     * ids starting at 1, so a real id never equals -1.
     */
    private static AtomicInteger sPresenterId = new AtomicInteger(1);
    private static final String BUNDLE_KEY_PRESENTER_ID = "PRESENTER_ID";
    private BasePresenter mPresenter;
    /**
     * -1 until a presenter is created or an id is read back from the saved state.
     */
    private int mPresenterId = -1;
    private final ViewController mViewController;
    private final RetainedFragment mRetainedFragment;

    public PresenterLifeCycleListener(final ViewController viewController,
                                      final RetainedFragment retainedFragment) {
        mViewController = viewController;
        mRetainedFragment = retainedFragment;
    }

    public BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // A listener that already holds a presenter keeps it and only tells it that it was
        // recreated.
        if(mPresenter != null) {
            mPresenter.recreated();
        } else {
            if(savedInstanceState != null) {
                // A missing key yields -1.
                mPresenterId = savedInstanceState.getInt(BUNDLE_KEY_PRESENTER_ID, -1);
            }
            if(mRetainedFragment != null) {
                // With no saved state, the id is still -1, so the lookup key is "PRESENTER_-1".
                mPresenter = mRetainedFragment.get(getPresenterKeyName());
            }
            if(mPresenter == null) {
                // A new presenter gets a fresh id. For example, if the counter holds 3, this
                // presenter becomes 3 and is later stored as "PRESENTER_3".
                mPresenterId = sPresenterId.getAndIncrement();
                mPresenter = mViewController.createPresenter();
            } else {
                // A presenter found in the retained fragment keeps the id that was read from the
                // saved state.
                mPresenter.recreated();
            }
        }
    }

    private String getPresenterKeyName() {
        // Turns the id into the storage key, for example 7 becomes "PRESENTER_7".
        return "PRESENTER_" + String.valueOf(mPresenterId);
    }

    @Override
    public void onResume() {
        // Needs mPresenter, which onCreate sets.
        mPresenter.attach(mViewController);
    }

    @Override
    public void onPause() {
        mPresenter.detach();
    }

    @Override
    public void onDestroy() {
        if(mPresenter != null) {
            mPresenter.detach();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Android delivers activity results before onResume, so this attaches the view while the
        // result is handled; onResume then attaches it again.
        mPresenter.attach(mViewController);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The id finds this presenter in the retained fragment after a configuration change.
        outState.putInt(BUNDLE_KEY_PRESENTER_ID, mPresenterId);
        // Without a retained fragment, nothing is stored, and the next onCreate builds a new
        // presenter under a new id.
        if(mRetainedFragment != null) {
            mRetainedFragment.put(getPresenterKeyName(), mPresenter);
        }
    }

    @Override
    public void onViewCreated() {
        // Passes view creation on to the ViewController's own init.
        mViewController.init();
    }

}
