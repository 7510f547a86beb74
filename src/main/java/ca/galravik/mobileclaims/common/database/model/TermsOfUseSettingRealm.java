/*
 * Records which user accepted which legal version of the terms of use, copied from a
 * TermsOfUseSetting into a single Realm record under the fixed key 1.
 */
package ca.galravik.mobileclaims.common.database.model;

import ca.galravik.mobileclaims.common.model.TermsOfUseSetting;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TermsOfUseSettingRealm extends RealmObject {

    private static final long TERMS_OF_USE_ID = 1;

    @PrimaryKey
    private long mId;

    private String mUserName;

    private String mLegalVersion;

    public TermsOfUseSettingRealm() {
    }

    public TermsOfUseSettingRealm(TermsOfUseSetting termsOfUseSetting) {
        mId = TERMS_OF_USE_ID;
        mUserName = termsOfUseSetting.getUserName();
        mLegalVersion = termsOfUseSetting.getLegalVersion();
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * The setters change the stored pair in place; on a managed object they need an open Realm
     * write transaction.
     */
    public void setUserName(String userName) {
        this.mUserName = userName;
    }

    public String getLegalVersion() {
        return mLegalVersion;
    }

    public void setLegalVersion(String legalVersion) {
        this.mLegalVersion = legalVersion;
    }
}
