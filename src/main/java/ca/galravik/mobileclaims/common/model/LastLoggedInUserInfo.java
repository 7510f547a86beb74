/*
 * Holds the user name of the most recently logged-in user as an immutable value.
 */
package ca.galravik.mobileclaims.common.model;

public class LastLoggedInUserInfo {
    private static final String TAG = LastLoggedInUserInfo.class.getSimpleName();

    private final String mUserName;

    public LastLoggedInUserInfo(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }
}
