/*
 * Drives the profile screen. On the first attach it fills the header from the cached user, and it
 * turns clicks into view actions through executeIfAvailable. Logout takes two steps: a click asks
 * for confirmation, and the confirmation clears state and opens login.
 */
package ca.galravik.mobileclaims.main.myprofile.presenter;

import ca.galravik.mobileclaims.common.base.BasePresenter;
import ca.galravik.mobileclaims.common.model.UserInfo;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileMenu;
import ca.galravik.mobileclaims.main.myprofile.view.MyProfileViewController;

public class MyProfilePresenter extends BasePresenter<MyProfileViewController> {

    private final ProfileInteractor mProfileInteractor;

    public MyProfilePresenter(ProfileInteractor profileInteractor) {
        mProfileInteractor = profileInteractor;
    }

    @Override
    protected void onAttach(MyProfileViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Only the first attach fills the header. The name is first plus last separated by a
        // space, for example "Ana" and "Lee" become "Ana Lee", and getUser and its employee
        // claimant are used without null checks.
        if (isFirstAttach) {
            UserInfo user = mProfileInteractor.getUser();
            view.update(user.getEmployeeClaimant().getFirstName()
                            + " " + user.getEmployeeClaimant().getLastName(),
                    user.getGroupName());
        }
    }

    public void onClickLogOut() {
        executeIfAvailable(view -> view.showLogOutConfirmationDialog());
    }

    public void onClickConfirmLogOut() {
        // Clearing and navigation run together inside the same callback, so state is cleared only
        // when the login screen is also started.
        executeIfAvailable(view -> {
            mProfileInteractor.logout();
            view.startLoginScreen();
        });
    }

    public void onItemClick(ProfileMenu rowNameRes) {
        // Passes the selected menu entry on; the view decides which screen it opens.
        executeIfAvailable(view -> view.startScreenItem(rowNameRes));
    }
}
