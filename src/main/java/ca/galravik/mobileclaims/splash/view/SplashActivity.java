/*
 * Shows the splash layout, records that the splash has been seen, and when its presenter asks,
 * opens the login screen after a delay and finishes itself. The delayed step runs on the main
 * thread through a Handler and reaches the activity only through a weak reference.
 */
package ca.galravik.mobileclaims.splash.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.base.BasePresenterActivity;
import ca.galravik.mobileclaims.onboarding.login.view.LoginActivity;
import ca.galravik.mobileclaims.splash.presenter.SplashPresenter;

import java.lang.ref.WeakReference;

/**
 * Splash
 */
public class SplashActivity extends BasePresenterActivity<SplashPresenter> implements SplashViewController {

    public static Intent createStartIntent(Context context) {
        final Intent intent = new Intent(context, SplashActivity.class);
        // Clears any existing task so the splash becomes the root of a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        AppManager.getInstance().setHasSeenSplashScreenTrue();
    }

    @Override
    public void startLoginScreen(long delay) {

        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new SplashTask(this), delay);
    }

    private static class SplashTask implements Runnable {

        /**
         * Held weakly so the pending message does not keep the activity alive. If the activity has
         * been collected, run does nothing.
         */
        private final WeakReference<SplashActivity> mWeakActivity;

        public SplashTask(SplashActivity activity) {
            mWeakActivity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            SplashActivity activity = mWeakActivity.get();
            if (activity != null) {

                Intent newIntent = LoginActivity.createStartIntent(activity);

                // Tells the login screen that the splash opened it.
                newIntent.putExtra("sourceActivity", "SplashActivity");

                activity.startActivity(newIntent);
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Finishing removes the splash from the back stack, so pressing back from login
                // does not return here.
                activity.finish();
            }
        }

    }

}
