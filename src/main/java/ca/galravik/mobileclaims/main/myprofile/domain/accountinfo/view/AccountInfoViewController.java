/*
 * Adds two navigation calls to PersonalInfoViewController, for opening the change-password and
 * dependant screens.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view;

import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.view.PersonalInfoViewController;

public interface AccountInfoViewController extends PersonalInfoViewController
{
	void startChangePasswordScreen();

	void startDependantScreen();
}
