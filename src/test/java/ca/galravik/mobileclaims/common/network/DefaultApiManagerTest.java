package ca.galravik.mobileclaims.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DocumentType;
import ca.galravik.mobileclaims.common.model.LanguageCode;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.network.retrofit.ApiImageByteArrayBase64Deserializer;
import ca.galravik.mobileclaims.common.network.retrofit.DateTimeJsonDeserializer;
import ca.galravik.mobileclaims.common.network.retrofit.LocalDateJsonDeserializer;
import ca.galravik.mobileclaims.common.network.retrofit.StringConverterFactory;
import ca.galravik.mobileclaims.stubs.apiserver.ApiServer;

import com.dalrirex.health.api.ApiClient;
import com.dalrirex.health.api.swagger.DefaultApi;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network layer against the API stand-in. The client is put together as NetworkModule's
 * provide methods do (NetworkModule stays out of the build until BuildVariantUtils compiles).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultApiManagerTest {

    private static ApiServer sServer;
    private DefaultApiManager mApiManager;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = ApiServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        sServer.stop();
    }

    @Before
    public void setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<DateTimeFormatter> formatters = Arrays.asList(ISODateTimeFormat.dateTime(), ISODateTimeFormat.dateTimeNoMillis(),
                ISODateTimeFormat.dateHourMinuteSecond(), ISODateTimeFormat.dateHourMinuteSecondMillis());
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeJsonDeserializer())
                .registerTypeAdapter(LocalDate.class, new LocalDateJsonDeserializer(formatters))
                .registerTypeAdapter(byte[].class, new ApiImageByteArrayBase64Deserializer())
                .registerTypeHierarchyAdapter(LocalDate.class, new LocalDateJsonDeserializer(formatters))
                .create();
        NetworkInterceptor interceptor = new NetworkInterceptor("2.0.20", "test", "15", null, "bpa.galravik.mobileclaims");
        ApiClient client = new ApiClient();
        client.getOkBuilder().addNetworkInterceptor(interceptor);
        client.setAdapterBuilder(new Retrofit.Builder()
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(sServer.baseUrl()));
        mApiManager = new DefaultApiManager(interceptor, client.createService(DefaultApi.class), LanguageCode.EN, gson,
                new CsvParamConverter(), new EventBusManager(new EventBus(), new Handler(Looper.getMainLooper())));
    }

    @After
    public void tearDown() {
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

        assertEquals(AuthorizationErrorInfo.Code.INVALID_CREDENTIALS, login.getError().getCode());
    }

    @Test
    public void claimDatesAreRead() {
        logIn();

        ClaimItem claim = mApiManager.getClaim(9101).blockingGet().getData();

        assertEquals(new LocalDate().minusDays(9), claim.getServiceDate());
        assertEquals("King West Physiotherapy", claim.getServiceProviderName());
    }

    @Test
    public void bookletLinkIsThePlainUrl() {
        logIn();

        String link = mApiManager.getBenefitBookletLink().blockingGet().getData();

        assertEquals(sServer.baseUrl().replace("v9/insurance/", "docs/booklet/G1001"), link);
    }

    @Test
    public void noMatchingClaimIsNotFound() {
        logIn();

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
