/*
 * Checks two rules of the profile interactor against a logged-in session. Before each test, jsmith
 * logs in through the onboarding interactor, and the profile interactor and user manager are then
 * taken from the same app component, so both tests act on the user state that login stored. The
 * await helper turns each Single into its value by subscribing and polling the main looper. The
 * first test checks that a refused contact update changes nothing in the cached claimant list. The
 * second checks that a refresh-token login keeps or drops the stored token.
 */
package ca.galravik.mobileclaims.main.myprofile;

import static ca.galravik.mobileclaims.main.view.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.model.FingerprintSetting;
import ca.galravik.mobileclaims.main.myprofile.model.ProfileInteractor;
import ca.galravik.mobileclaims.testing.AppTestRule;
import ca.galravik.mobileclaims.user.UserManager;

import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules under the profile screens: the cached claimant follows the server only on success, and
 * a refresh-token login keeps or drops the stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileInteractorTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    private ProfileInteractor mInteractor;
    private UserManager mUsers;

    /**
     * The success value is set from whatever thread the Single answers on, so an AtomicReference
     * carries it to the polling loop. An error is never stored, so a failed Single ends in
     * waitFor's timed-out AssertionError rather than a returned value.
     */
    private static <T> T await(Single<T> single) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        single.subscribe(result::set);
        return waitFor(result::get);
    }

    @Before
    public void logIn() throws Exception {
        // The login is awaited before the other fields are read, so the user info that the
        // assertions inspect is already loaded.
        await(AppManager.getAppComponent().getOnBoardingInteractor().login("jsmith", "Password1!"));
        mInteractor = AppManager.getAppComponent().getProfileInteractor();
        mUsers = AppManager.getAppComponent().getUserManager();
    }

    @Test
    public void aRefusedContactUpdateLeavesTheCachedClaimantAlone() throws Exception {
        Claimant unknown = new Claimant();
        unknown.setClaimantId("C999");
        unknown.setEmail("nobody@mail.example");

        assertFalse(await(mInteractor.claimantsUpdate(unknown)).isSuccessful());
        // The refused claimant must not appear in the cache, and the existing claimant C100 must
        // keep the email it had at login.
        assertNull(mUsers.getUserInfo().getClaimant("C999"));
        assertEquals("john.smith@mail.example", mUsers.getUserInfo().getClaimant("C100").getEmail());
    }

    @Test
    public void aRefreshTokenLoginStoresTheNewTokenAndAFailedOneDropsTheOldKeepingTheSwitch() throws Exception {
        // The token from the password login is kept so the refreshed one can be shown to differ
        // from it.
        String loginToken = mUsers.getRefreshToken();
        assertTrue(await(mInteractor.refreshTokenLogin()).isSuccessful());
        FingerprintSetting renewed = mUsers.getFingerprintSetting();
        assertTrue(renewed.getFingerprintEnabled());
        assertNotEquals(loginToken, renewed.getRefreshToken());

        // A token the server refuses, saved with the switch on, drives the failure branch.
        mUsers.saveFingerprintSetting(new FingerprintSetting(true, "expired"));
        assertFalse(await(mInteractor.refreshTokenLogin()).isSuccessful());
        assertTrue(mUsers.getFingerprintSetting().getFingerprintEnabled());
        // On failure only the token is cleared; the fingerprint switch is left as it was.
        assertNull(mUsers.getRefreshToken());
    }
}
