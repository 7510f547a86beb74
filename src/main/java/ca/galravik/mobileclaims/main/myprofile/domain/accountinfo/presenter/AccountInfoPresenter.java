/*
 * Presents the signed-in employee's own account screen and reuses the personal-info presenter for
 * the claimant data. The claimant id is taken from the interactor's user at construction. The view
 * is filled on its first attach. Button taps reach the view only through executeIfAvailable. The
 * fingerprint switch reads and writes the stored fingerprint setting through the same interactor.
 */
package ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.presenter;

import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.subdomain.personalinfo.presenter.PersonalInfoPresenter;
import ca.galravik.mobileclaims.main.myprofile.domain.accountinfo.view.AccountInfoViewController;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;

public class AccountInfoPresenter extends PersonalInfoPresenter<AccountInfoViewController> {

    private ProfileInteractor mProfileInteractor;

    public AccountInfoPresenter(ProfileInteractor profileInteractor) {
        // getUser and getEmployeeClaimant are dereferenced here, so the user and the employee
        // claimant must already be loaded when the presenter is built.
        super(profileInteractor.getUser().getEmployeeClaimant().getClaimantId(), profileInteractor);
        mProfileInteractor = profileInteractor;
    }

    @Override
    protected void onAttach(AccountInfoViewController view, boolean isFirstAttach, boolean isRecreated) {
        super.onAttach(view, isFirstAttach, isRecreated);
        // Only on the first attach, so attaching the same presenter again does not push the
        // claimant into the view a second time.
        if (isFirstAttach) {
            view.update(getClaimant());
        }
    }

    public void onClickChangePasswordButton() {
        // Goes through executeIfAvailable, so a tap that arrives while no view is attached does
        // not call into a missing view.
        executeIfAvailable(AccountInfoViewController::startChangePasswordScreen);
    }

    public void onClickChangeDependantButton() {
        executeIfAvailable(AccountInfoViewController::startDependantScreen);
    }

    public void onCheckedChangedFingerprintSwitch(boolean isChecked) {
        FingerprintSetting fingerprintSetting = mProfileInteractor.getFingerprintSetting();
        // With no stored setting, the switch change is dropped; no new setting is created.
        if (fingerprintSetting != null) {
            fingerprintSetting.setFingerprintEnabled(isChecked);
            mProfileInteractor.saveFingerprintSetting(fingerprintSetting);
        }
    }

    public boolean isFingerprintEnabled() {
        FingerprintSetting fingerprintSetting = mProfileInteractor.getFingerprintSetting();
        // A missing setting reads as disabled, so the switch starts off.
        return fingerprintSetting != null ? fingerprintSetting.getFingerprintEnabled() : false;
    }
}
