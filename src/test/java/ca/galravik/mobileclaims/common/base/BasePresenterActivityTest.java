/*
 * Checks under Robolectric that a BasePresenterActivity keeps one presenter when the activity is
 * recreated. A test presenter records the two flags of every onAttach call, and a minimal activity
 * hands it out through createPresenter. The test sets the activity up, recreates it, and then
 * compares the presenter instance, the view it holds and the recorded attach sequence.
 */
package ca.galravik.mobileclaims.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import ca.galravik.mobileclaims.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterActivityTest {

    /**
     * Each onAttach is logged as the text of its two flags, so the whole attach sequence compares
     * as one string.
     */
    public static class LogPresenter extends BasePresenter<ScreenActivity> {
        final List<String> mAttaches = new ArrayList<>();

        @Override
        protected void onAttach(ScreenActivity view, boolean isFirstAttach, boolean isRecreated) {
            mAttaches.add(isFirstAttach + " " + isRecreated);
        }
    }

    public static class ScreenActivity extends BasePresenterActivity<LogPresenter> {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public LogPresenter createPresenter() {
            return new LogPresenter();
        }
    }

    @Test
    public void aRecreatedScreenGetsItsPresenterBack() {
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        LogPresenter presenter = controller.get().getPresenter();

        controller.recreate();

        assertSame(presenter, controller.get().getPresenter());
        assertSame(controller.get(), presenter.getView());
        // Setup logs first and not recreated. Recreate attaches the new activity and logs first
        // and recreated, so exactly two entries exist, in that order.
        assertEquals("[true false, true true]", presenter.mAttaches.toString());
    }
}
