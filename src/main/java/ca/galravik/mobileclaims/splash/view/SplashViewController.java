/*
 * Adds one call to ViewController: open the login screen after a delay.
 */
package ca.galravik.mobileclaims.splash.view;

import ca.galravik.mobileclaims.common.base.ViewController;

public interface SplashViewController extends ViewController {
    /**
     * Opens the login screen after the given delay in milliseconds.
     */
    void startLoginScreen(long delay);
}
