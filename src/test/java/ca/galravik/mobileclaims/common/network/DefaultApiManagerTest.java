/*
 * Exercises the app's ApiManager against the server AppTestRule runs, blocking on each returned
 * Single and checking the data or the error inside its ApiResponse. Calls after login need the
 * session's access token, which logIn takes from the login data and sets on the manager. The tests
 * cover login success and failure, claimant and claim reads, the booklet link, a missing claim and
 * a document upload.
 */
package ca.galravik.mobileclaims.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import ca.galravik.mobileclaims.app.AppManager;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DocumentType;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.stubs.apiserver.ApiServer;
import ca.galravik.mobileclaims.testing.AppTestRule;

import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.Claimant;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The network layer against the API stand-in, through the ApiManager that the app's component
 * builds (NetworkModule).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultApiManagerTest {

    @Rule
    public final AppTestRule mApp = new AppTestRule();

    private ApiManager mApiManager;
    private ApiServer mServer;

    @Before
    public void setUp() {
        // Work the calls post to the Android main thread runs at once on the calling thread, so
        // blockingGet can return without a looper being turned.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        mApiManager = AppManager.getAppComponent().getApiManager();
        mServer = mApp.getServer();
    }

    @After
    public void tearDown() {
        // Resetting removes the scheduler override so it cannot leak into later test classes.
        RxAndroidPlugins.reset();
    }

    private void logIn() {
        AuthenticationSuccess session = mApiManager.login("jsmith", "Password1!").blockingGet().getData();
        mApiManager.setApiAccessToken(session.getAccessToken());
    }

    @Test
    public void loginGivesAccessToTheMembersClaimants() {
        ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo> login = mApiManager.login("jsmith", "Password1!").blockingGet();
        mApiManager.setApiAccessToken(login.getData().getAccessToken());

        List<Claimant> claimants = mApiManager.claimantsGet().blockingGet().getData();

        assertEquals("Northwind Logistics", login.getData().getCertificate().getGroupName());
        assertEquals(3, claimants.size());
        assertEquals(0, (int) claimants.get(0).getClaimantType());
    }

    @Test
    public void wrongPasswordIsRefusedAsInvalidCredentials() {
        ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo> login = mApiManager.login("jsmith", "wrong").blockingGet();

        // A refused login still completes the Single; the failure is carried as an error whose
        // code marks the credentials invalid.
        assertEquals(AuthorizationErrorInfo.Code.INVALID_CREDENTIALS, login.getError().getCode());
    }

    @Test
    public void claimDatesAreRead() {
        logIn();

        ClaimItem claim = mApiManager.getClaim(9101).blockingGet().getData();

        // The server dates this claim nine days before today, so the expected date is computed the
        // same way and the test holds on any day.
        assertEquals(new LocalDate().minusDays(9), claim.getServiceDate());
        assertEquals("King West Physiotherapy", claim.getServiceProviderName());
    }

    @Test
    public void bookletLinkIsThePlainUrl() {
        logIn();

        String link = mApiManager.getBenefitBookletLink().blockingGet().getData();

        // The expected link is the server's base URL with its API path replaced by the booklet
        // document path, returned as is.
        assertEquals(mServer.baseUrl().replace("v9/insurance/", "docs/booklet/G1001"), link);
    }

    @Test
    public void noMatchingClaimIsNotFound() {
        logIn();

        // A missing claim comes back as an error in the response rather than a failed Single,
        // since blockingGet returns normally here.
        NetworkErrorInfo error = mApiManager.claimsClaimId(123456).blockingGet().getError();

        assertTrue(error.isNotFound());
    }

    @Test
    public void uploadedDocumentBytesReachTheServer() {
        logIn();

        Integer documentId = mApiManager.addDocument(ClaimType.HEALTH, DocumentType.RECEIPT, new byte[]{1, 2, 3})
                .blockingGet().getData().getDocumentId();

        assertTrue(documentId != null);
    }
}
