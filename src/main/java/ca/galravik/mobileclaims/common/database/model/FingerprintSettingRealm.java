/*
 * Persists the fingerprint login setting from a FingerprintSetting as one Realm record: whether
 * fingerprint is enabled, plus a refresh token and an initialization vector kept as strings. The
 * constant key makes this a single row, and the setters let a fetched record be changed field by
 * field, which for a managed Realm object must happen inside a write transaction.
 */
package ca.galravik.mobileclaims.common.database.model;

import ca.galravik.mobileclaims.common.model.FingerprintSetting;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FingerprintSettingRealm extends RealmObject {

    /**
     * Same value for every copied setting, so only one such record exists per Realm.
     */
    private static final long FINGERPRINT_ID = 1;

    @PrimaryKey
    private long mId;

    private boolean mFingerprintEnabled;

    private String mRefreshToken;

    private String mInitializationVector;

    public FingerprintSettingRealm() {
    }

    public FingerprintSettingRealm(FingerprintSetting fingerprintSetting) {
        this.mId = FINGERPRINT_ID;
        this.mFingerprintEnabled = fingerprintSetting.getFingerprintEnabled();
        this.mRefreshToken = fingerprintSetting.getRefreshToken();
        this.mInitializationVector = fingerprintSetting.getInitializationVector();
    }

    public boolean getFingerprintEnabled() {
        return mFingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean value) {
        this.mFingerprintEnabled = value;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.mRefreshToken = refreshToken;
    }

    public String getInitializationVector() {
        return mInitializationVector;
    }

    public void setInitializationVector(String initializationVector) {
        this.mInitializationVector = initializationVector;
    }
}
