/*
 * Keeps the user name of the last logged-in user, copied from a LastLoggedInUserInfo, in one Realm
 * record under the fixed key 1, so storing a new name concerns that same record instead of adding
 * another.
 */
package ca.galravik.mobileclaims.common.database.model;

import ca.galravik.mobileclaims.common.model.LastLoggedInUserInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LastLoggedInUserRealm extends RealmObject {

    private static final long USERNAME_ID = 1;

    @PrimaryKey
    private long mId;

    private String mLastLoggedInUserName;

    public LastLoggedInUserRealm() {
    }

    public LastLoggedInUserRealm(LastLoggedInUserInfo lastLoggedInUserInfo) {
        this.mId = USERNAME_ID;
        this.mLastLoggedInUserName = lastLoggedInUserInfo.getUserName();
    }

    public String getLastLoggedInUserName() {
        return mLastLoggedInUserName;
    }
}
