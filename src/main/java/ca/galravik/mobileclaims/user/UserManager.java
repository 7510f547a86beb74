/*
 * Keeps the logged-in user in memory and passes every other read and write straight to the
 * Database, so anything that must survive a restart lives there. The user is set through saveUser
 * and removed through onLogout. The remaining methods are thin delegates that do no caching.
 */
package ca.galravik.mobileclaims.user;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.database.Database;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.model.LastLoggedInUserInfo;
import ca.galravik.mobileclaims.common.model.TermsOfUseSetting;
import ca.galravik.mobileclaims.common.model.UserInfo;

import com.dalrirex.health.api.swagger.models.CarrierContact;

import javax.inject.Inject;

/**
 * One instance per app scope: the logged-in user is held in memory for the session, and the
 * settings that outlive it (last user name, fingerprint, terms of use, carrier contact) are kept
 * in the Database.
 */
@AppScope
public class UserManager {

    /**
     * Injected once; every persistent read and write goes through it.
     */
    private final Database mDatabase;
    /**
     * Set only by saveUser and cleared only by onLogout. Nothing here loads it from the Database,
     * so after a fresh start it stays null until saveUser runs.
     */
    private UserInfo mUserInfo;

    @Inject
    public UserManager(Database database) {
        mDatabase = database;
    }

    /**
     * Returns null when no user is logged in.
     */
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Sets both the in-memory copy and the stored copy, so getUserInfo returns this user right
     * away.
     */
    public void saveUser(UserInfo userInfo) {
        mUserInfo = userInfo;
        mDatabase.saveUser(userInfo);
    }

    /**
     * Forgets the user; the settings stay for the next login.
     */
    public void onLogout() {
        mUserInfo = null;
        mDatabase.deleterUser();
    }

    /**
     * Read straight from the Database, so it is still available after onLogout.
     */
    public LastLoggedInUserInfo getLastLoggedInUserInfo() {
        return mDatabase.getLastLoggedInUser();
    }

    public void saveLastLoggedInUser(LastLoggedInUserInfo lastLoggedInUserInfo) {
        mDatabase.saveLastLoggedInUser(lastLoggedInUserInfo);
    }

    /**
     * The refresh token comes back decrypted; returns null when none is saved.
     */
    public FingerprintSetting getFingerprintSetting() {
        return mDatabase.getFingerprintSetting();
    }

    public void saveFingerprintSetting(FingerprintSetting fingerprintSetting) {
        mDatabase.saveFingerprintSetting(fingerprintSetting);
    }

    /**
     * Returns the decrypted refresh token, or null when no fingerprint setting is saved.
     */
    public String getRefreshToken() {
        // Reads the setting from the Database on every call, so a newly saved fingerprint setting
        // takes effect at once.
        FingerprintSetting fingerprintSetting = mDatabase.getFingerprintSetting();
        // When no setting is saved, this returns null instead of failing on the missing object.
        return fingerprintSetting != null ? fingerprintSetting.getRefreshToken() : null;
    }

    public TermsOfUseSetting getTermsOfUseSetting() {
        return mDatabase.getTermsOfUseSetting();
    }

    public void saveTermsOfUseSetting(TermsOfUseSetting termsOfUseSetting) {
        mDatabase.saveTermsOfUseSetting(termsOfUseSetting);
    }

    public CarrierContact getCarrierContact() {
        return mDatabase.getCarrierContact();
    }

    public void saveCarrierContact(CarrierContact carrierContact) {
        mDatabase.saveCarrierContact(carrierContact);
    }

    /**
     * Removes only the carrier contact; the other settings stay in place.
     */
    public void deleteCarrierContact() {
        mDatabase.deleteCarrierContact();
    }
}
