/*
 * Lists what the login presenter may ask of the screen: read the typed credentials, show
 * in-progress feedback, show dialogs and open other screens. The LoadViewController parent adds
 * its own calls on top.
 */
package ca.galravik.mobileclaims.onboarding.login.view;

import ca.galravik.mobileclaims.common.base.load.LoadViewController;

/**
 * The calls LoginPresenter makes on the login screen.
 */
public interface LoginViewController extends LoadViewController {
    /**
     * Fills the username field with the name passed in.
     */
    void populateLastLoggedInUserName(String userName);

    void startForgotPasswordScreen();

    void startRegisterAccountScreen();

    /**
     * True while a login request runs: the form cannot be used until it ends.
     */
    void setInLoginCallFeedback(boolean isInLoginCall);

    /**
     * Return what the user typed; the presenter pulls these values from the view when it needs
     * them.
     */
    String getUsername();

    String getPassword();

    void displayEmailNotification();

    void displayApprovalPendingDialog();

    void displayRegistrationSuccessDialog();

    void startDashboardScreen();

    void displayChangePassword();

    void displayRegisterFromTempAccount();

    /**
     * The redirect URI is passed through to the dialog unchanged.
     */
    void displayWrongProviderApplicationDialog(String redirectUri);

    void makeFingerprintInvisible();

    void displayTermsOfUse();

    void displayDirectDepositScreen();
}
