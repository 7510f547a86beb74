/*
 * Tells the splash view to open the login screen after a fixed 1.5 second delay, on every attach.
 */
package ca.galravik.mobileclaims.splash.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.splash.view.SplashViewController;

public class SplashPresenter extends BasePresenter<SplashViewController> {

    /**
     * Delay in milliseconds passed to startLoginScreen.
     */
    private static final long SPLASH_DELAY_MS = 1500;

    @Override
    protected void onAttach(SplashViewController viewController, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(viewController, isFirstAttach, isRecreated);
        viewController.startLoginScreen(SPLASH_DELAY_MS);
    }
}
