/*
 * Tests UserManager against a real Realm built through the generated Dagger factories. It checks
 * what logout clears and what it keeps, that the fingerprint refresh token is stored encrypted but
 * read back as plain text, and that the carrier contact can be saved and deleted. The test reads
 * Realm directly through the same provider the manager uses, so assertions can look at what was
 * actually stored.
 */
package ca.galravik.mobileclaims.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideDatabaseFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideRealmConfigurationFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideRealmFactory;
import ca.galravik.mobileclaims.app.dagger.module.DatabaseModule_ProvideRealmMigrationManagerFactory;
import ca.galravik.mobileclaims.common.database.RealmMapper_Factory;
import ca.galravik.mobileclaims.common.database.model.FingerprintSettingRealm;
import ca.galravik.mobileclaims.common.database.model.UserRealm;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.common.model.LastLoggedInUserInfo;
import ca.galravik.mobileclaims.common.model.TermsOfUseSetting;
import ca.galravik.mobileclaims.common.model.UserInfo;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.Certificate;
import com.dalrirex.health.api.swagger.models.Claimant;

import dagger.internal.DoubleCheck;

import io.realm.Realm;

import java.util.Collections;

import javax.inject.Provider;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    private Realm mRealm;
    private UserManager mUserManager;

    @Before
    public void setUp() {
        // Installed before anything is saved, because the refresh-token test depends on an
        // encrypted value being stored.
        AndroidKeyStoreStandIn.install();
        // Wired as DaggerHealthAppComponent wires it.
        DatabaseModule module = new DatabaseModule(RuntimeEnvironment.getApplication());
        // DoubleCheck.provider keeps the first Realm it creates. The database given to the manager
        // and mRealm below therefore share one instance.
        Provider<Realm> realmProvider = DoubleCheck.provider(DatabaseModule_ProvideRealmFactory.create(module,
                DatabaseModule_ProvideRealmConfigurationFactory.create(module,
                        DatabaseModule_ProvideRealmMigrationManagerFactory.create(module))));
        mUserManager = UserManager_Factory.create(DatabaseModule_ProvideDatabaseFactory.create(
                module, realmProvider, RealmMapper_Factory.create())).get();
        // Taken after the manager is built; the cached provider returns the same Realm the manager
        // writes to.
        mRealm = realmProvider.get();
    }

    @Test
    public void logoutForgetsTheUserButKeepsLastUserAndTermsOfUse() {
        // A minimal user: an access token, a certificate with only a group name, an empty
        // configuration and one claimant.
        UserInfo userInfo = new UserInfo("alice",
                new AuthenticationSuccess().accessToken("token").certificate(new Certificate().groupName("group"))
                        .configuration(new CarrierConfiguration()),
                Collections.singletonList(new Claimant().claimantId("1").claimantType(0)));
        mUserManager.saveUser(userInfo);
        mUserManager.saveLastLoggedInUser(new LastLoggedInUserInfo("alice"));
        mUserManager.saveTermsOfUseSetting(new TermsOfUseSetting("alice", "1.0"));
        // assertSame shows getUserInfo returns the very object that was saved, not one rebuilt
        // from Realm.
        assertSame(userInfo, mUserManager.getUserInfo());

        mUserManager.onLogout();

        assertNull(mUserManager.getUserInfo());
        // Checks storage directly, not only the value held in memory.
        assertNull(mRealm.where(UserRealm.class).findFirst());
        assertEquals("alice", mUserManager.getLastLoggedInUserInfo().getUserName());
        // The terms setting is tied to a user name: alice accepted version 1.0 and needs no
        // approval, while any other user still does.
        assertFalse(mUserManager.getTermsOfUseSetting().isApprovalRequiredForUser("alice"));
        assertTrue(mUserManager.getTermsOfUseSetting().isApprovalRequiredForUser("bob"));
    }

    @Test
    public void refreshTokenIsStoredEncryptedAndReadBackPlain() {
        assertNull(mUserManager.getRefreshToken());
        mUserManager.saveFingerprintSetting(new FingerprintSetting(true, "first"));
        // The second save replaces the first, so the token read back is "second".
        mUserManager.saveFingerprintSetting(new FingerprintSetting(true, "second"));

        assertEquals("second", mUserManager.getRefreshToken());
        assertTrue(mUserManager.getFingerprintSetting().getFingerprintEnabled());
        // The value stored in Realm differs from the plain token, so it is saved encrypted and
        // decrypted on read.
        assertNotEquals("second", mRealm.where(FingerprintSettingRealm.class).findFirst().getRefreshToken());

        // Saving a disabled setting with a null token removes the token.
        mUserManager.saveFingerprintSetting(new FingerprintSetting(false, null));
        assertNull(mUserManager.getRefreshToken());
    }

    @Test
    public void carrierContactIsSavedAndDeleted() {
        mUserManager.saveCarrierContact(new CarrierContact().name("Plan Carrier").title("Claims"));
        assertEquals("Plan Carrier", mUserManager.getCarrierContact().getName());
        assertEquals("Claims", mUserManager.getCarrierContact().getTitle());

        // After deletion the getter gives null rather than an empty contact.
        mUserManager.deleteCarrierContact();
        assertNull(mUserManager.getCarrierContact());
    }
}
