/*
 * Immutable holder of the current and new passwords from the change-password form, read by the
 * presenter to build the update request.
 */
package ca.galravik.mobileclaims.onboarding.changepassword.model;

public class ChangePasswordFormData {

    private final String mCurrentPassword;
    private final String mNewPassword;

    public ChangePasswordFormData(String currentPassword, String newPassword) {
        mCurrentPassword = currentPassword;
        mNewPassword = newPassword;
    }

    public String getCurrentPassword() {
        return mCurrentPassword;
    }

    public String getNewPassword() {
        return mNewPassword;
    }
}
