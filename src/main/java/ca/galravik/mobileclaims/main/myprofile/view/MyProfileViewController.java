/*
 * Callbacks the profile presenter uses to drive the screen: open a menu item's screen, confirm
 * log-out, return to login, and show the user's name and group.
 */
package ca.galravik.mobileclaims.main.myprofile.view;

import ca.galravik.mobileclaims.common.base.ViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenu;

public interface MyProfileViewController extends ViewController {
    void startLoginScreen();

    void startScreenItem(ProfileMenu type);

    void showLogOutConfirmationDialog();

    void update(String userName, String groupName);
}
