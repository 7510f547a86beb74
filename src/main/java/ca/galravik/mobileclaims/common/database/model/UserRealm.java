/*
 * Holds a user token and benefit booklet link, copied from a UserInfo, as the single Realm record
 * with key 1; there are getters only, so changing either value means building and saving a new
 * UserRealm.
 */
package ca.galravik.mobileclaims.common.database.model;

import ca.galravik.mobileclaims.common.model.UserInfo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class UserRealm extends RealmObject {

    private static final long USER_ID = 1;

    @PrimaryKey
    private long mId;

    private String mUserToken;

    private String mBenefitBookletLink;

    public UserRealm() {
    }

    public UserRealm(UserInfo userInfo) {
        this.mId = USER_ID;
        this.mUserToken = userInfo.getUserToken();
        this.mBenefitBookletLink = userInfo.getBenefitBookletLink();
    }

    public String getUserToken() {
        return mUserToken;
    }

    public String getBenefitBookletLink() {
        return mBenefitBookletLink;
    }


}
