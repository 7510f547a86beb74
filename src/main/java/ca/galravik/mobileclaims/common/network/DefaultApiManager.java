/*
 * Adapts the generated REST client DefaultApi to the app's ApiManager interface, turning each
 * endpoint into an RxJava Single of ApiResponse that carries either the parsed body or a typed
 * error. Apart from setApiAccessToken, each method builds a request object or argument list, fills
 * the generated client's unused optional parameters with null, and passes the resulting Retrofit
 * Call to createApiSingle with a mapper that picks the error type. createApiSingle wraps the call
 * in ApiSingle, subscribes on the io scheduler and delivers results on the Android main thread.
 * The access token is kept in the shared NetworkInterceptor rather than in this class. addProvider
 * chains two requests, creating a provider and then reading it back through searchProviders.
 */
package ca.galravik.mobileclaims.common.network;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.common.bus.EventBusManager;
import ca.galravik.mobileclaims.common.model.AppContentResourceType;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DocumentType;
import ca.galravik.mobileclaims.common.model.LanguageCode;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadAccountRegistrationRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.EftErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.network.error.mapper.object.AuthorizationErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.object.BadAccountRegistrationRequestErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.object.BadRequestErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.object.DefaultNetworkErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.object.EftErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.error.mapper.object.NetworkErrorInfoMapper;
import ca.galravik.mobileclaims.common.network.model.ClaimSortType;
import ca.galravik.mobileclaims.common.utils.StringUtils;
import ca.galravik.mobileclaims.common.utils.Validate;

import com.google.gson.Gson;
import com.dalrirex.health.api.CollectionFormats;
import com.dalrirex.health.api.swagger.DefaultApi;
import com.dalrirex.health.api.swagger.models.AccountCreationRequest;
import com.dalrirex.health.api.swagger.models.AccountCreationSuccess;
import com.dalrirex.health.api.swagger.models.AccountUpdateRequest;
import com.dalrirex.health.api.swagger.models.AccountUpdateSuccess;
import com.dalrirex.health.api.swagger.models.Announcement;
import com.dalrirex.health.api.swagger.models.AppContent;
import com.dalrirex.health.api.swagger.models.AuthenticationSuccess;
import com.dalrirex.health.api.swagger.models.BenefitProcedure;
import com.dalrirex.health.api.swagger.models.BenefitProcedureItem;
import com.dalrirex.health.api.swagger.models.BenefitSearchResult;
import com.dalrirex.health.api.swagger.models.BenefitSubcategory;
import com.dalrirex.health.api.swagger.models.BenefitSubcategoryItem;
import com.dalrirex.health.api.swagger.models.Card;
import com.dalrirex.health.api.swagger.models.CarrierContact;
import com.dalrirex.health.api.swagger.models.ClaimItem;
import com.dalrirex.health.api.swagger.models.ClaimList;
import com.dalrirex.health.api.swagger.models.ClaimListInner;
import com.dalrirex.health.api.swagger.models.ClaimSubmissionResponse;
import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.CreateFromTemporaryRequest;
import com.dalrirex.health.api.swagger.models.DoctorReferralUploadRequest;
import com.dalrirex.health.api.swagger.models.DoctorReferralUploadResponse;
import com.dalrirex.health.api.swagger.models.DocumentRequest;
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftRequest;
import com.dalrirex.health.api.swagger.models.FavouriteBenefits;
import com.dalrirex.health.api.swagger.models.Hcsa;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.InlineResponse2011;
import com.dalrirex.health.api.swagger.models.InlineResponse2012;
import com.dalrirex.health.api.swagger.models.LoginRequest;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.ProviderRequest;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;
import com.dalrirex.health.api.swagger.models.RefreshTokenRequest;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.joda.time.LocalDate;

import retrofit2.Call;

/**
 * Scoped by AppScope, so one instance serves every caller within that scope, and all of them share
 * the injected client, interceptor and converter.
 */
@AppScope
public class DefaultApiManager implements ApiManager{

    /**
     * Negative because it is passed to Calendar.add on the MONTH field to step backwards from
     * today; the result is the start of the recent-claims window in claimsRecentGet.
     */
    private static final int MAX_RECENT_CLAIMS_PAST_MONTHS = -3;

    /**
     * Used in two ways: as the result limit for recent claims in claimsRecentGet, and as the
     * maximum-results argument for the frequent-procedure lookup in frequentProcedureGet.
     */
    private static final int MAX_RECENT_CLAIMS_COUNT = 5;

    /**
     * Holds the access token between calls, so token changes made through setApiAccessToken affect
     * requests made after them.
     */
    private final NetworkInterceptor mNetworkInterceptor;
    private final DefaultApi mApi;
    private final LanguageCode mLanguageCode;
    /**
     * mGson and mEventBusManager are not used by this class directly; they are only handed to each
     * ApiSingle built in createApiSingle.
     */
    private final Gson mGson;
    private final CsvParamConverter mCsvParamConverter;
    private final EventBusManager mEventBusManager;

    /**
     * Dagger supplies all collaborators; none are checked for null here, so a missing binding
     * fails at injection time rather than in the constructor.
     */
    @Inject
    public DefaultApiManager(NetworkInterceptor networkInterceptor, DefaultApi api, LanguageCode languageCode, Gson gson, CsvParamConverter csvParamConverter, EventBusManager eventBusManager) {
        mNetworkInterceptor = networkInterceptor;
        mApi = api;
        mLanguageCode = languageCode;
        mGson = gson;
        mCsvParamConverter = csvParamConverter;
        mEventBusManager = eventBusManager;
    }

    /**
     * Stores the token on the interceptor instead of on each request. No check is done, so a null
     * or empty token is passed through as given.
     */
    @Override
    public void setApiAccessToken(String accessToken) {
        mNetworkInterceptor.setAccessToken(accessToken);
    }

    /**
     * Any authorization failure is mapped through AuthorizationErrorInfoMapper, so callers receive
     * an AuthorizationErrorInfo rather than the default error type.
     */
    @Override
    public Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> login(String userName, String password) {
        // The language sent to the server comes from the device's default locale at the moment of
        // the call, not from the injected mLanguageCode, so changing the system language between
        // logins changes this value.
        int languageCode = LanguageCode.getFromLanguageCode(Locale.getDefault().getLanguage()).getApiLanguageCode();

        // Both credentials are checked before any request object is built, so an empty user name
        // or password fails synchronously in the caller's thread instead of inside the returned
        // Single.
        Validate.notEmpty(userName);
        Validate.notEmpty(password);

        LoginRequest request = new LoginRequest();
        request.setUsername(userName);
        request.setPassword(password);
        request.setLanguage(languageCode);
        request.setClientID("YOUR_CLIENT_ID");

        // The Retrofit Call is created here, when login runs; only its execution is deferred to
        // the io scheduler by createApiSingle.
        return createApiSingle(mApi.loginPost(request, null, null, null, null, null),
                new AuthorizationErrorInfoMapper());
    }

    /**
     * Only the refresh token is validated; clientID is copied into the request as given, even when
     * null. Errors use the same authorization mapper as login, so both paths report failures the
     * same way.
     */
    @Override
    public Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> refreshTokenLogin(String refreshToken,String clientID){
        Validate.notEmpty(refreshToken);
        RefreshTokenRequest request = new RefreshTokenRequest();

        request.setRefreshToken(refreshToken);
        request.setClientID(clientID);

        return createApiSingle(mApi.refreshTokenLoginPost(request, null, null, null, null, null),
                new AuthorizationErrorInfoMapper());
    }

    /**
     * The map step rebuilds the ApiResponse from either its data or its error, keeping the
     * success/failure split unchanged. Both dates are passed straight through, so null bounds
     * reach the generated client as they are.
     */
    @Override
    public Single<ApiResponse<List<WeeklyIndemnityListInner>, NetworkErrorInfo>> weeklyIndemnitiesAll(LocalDate startDateLocal, LocalDate endDateLocal) {
        return createApiSingle(
                mApi.weeklyIndemnitiesGet(startDateLocal, endDateLocal, null, null, null, null, null))
                .map(response -> {
                    // isSuccessful decides which constructor runs, so a response never carries
                    // both data and an error after this step.
                    if (response.isSuccessful()) {
                        return new ApiResponse<>(response.getData());
                    } else {
                        return new ApiResponse<>(response.getError());
                    }
                });

    }

    /**
     * claimSortType must be non-null because getValue is called on it directly. The three filter
     * sets are turned into CSV parameters by mCsvParamConverter, each through a converter matched
     * to its element type.
     */
    @Override
    public Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> predeterminationAll(ClaimSortType claimSortType, LocalDate startDate, LocalDate endDate, Set<String> claimantIdSet, Set<ClaimType> claimTypeSet, Set<PredeterminationStatus> predeterminationStatusSet) {
        return createApiSingle(
                mApi.predeterminationsGet(startDate,
                        endDate,
                        claimSortType.getValue(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        mCsvParamConverter.convert(claimantIdSet),
                        mCsvParamConverter.convertClaimType(claimTypeSet),
                        null,
                        mCsvParamConverter.convertPredeterminationStatus(predeterminationStatusSet)))
                .map(response -> {
                    if (response.isSuccessful()) {
                        // Copies the returned list into a new ArrayList. A successful response is
                        // expected to carry a non-null list, since the copy constructor throws on
                        // null.
                        return new ApiResponse<>(new ArrayList<>(response.getData()));
                    }
                    return new ApiResponse<>(response.getError());

                });
    }

    /**
     * hcsa and includeWellness are nullable Booleans; passing null leaves that filter unset on the
     * request. The claimant, claim type and claim status sets are each converted to CSV parameters
     * by mCsvParamConverter.
     */
    @Override
    public Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsAll(ClaimSortType claimSortType, LocalDate startLocalDate, LocalDate endLocalDate, Set<String> claimantIdSet, Set<ClaimType> claimTypeSet, Set<ClaimStatus> claimStatusSet, Boolean hcsa, Boolean includeWellness) {
        return createApiSingle(
                mApi.claimsGet(startLocalDate,
                        endLocalDate,
                        claimSortType.getValue(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        mCsvParamConverter.convert(claimantIdSet),
                        mCsvParamConverter.convertClaimType(claimTypeSet),
                        null,
                        null,
                        mCsvParamConverter.convertClaimStatus(claimStatusSet),
                        null,
                        null,
                        hcsa,
                        null,
                        includeWellness))
                .map(response -> {
                    if (response.isSuccessful()) {
                        return new ApiResponse<>(new ArrayList<>(response.getData()));
                    }
                    return new ApiResponse<>(response.getError());
                });
    }

    /**
     * Delegates to the eight-argument overload with hcsa and includeWellness both null, so neither
     * filter is sent.
     */
    @Override
    public Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsAll(ClaimSortType claimSortType, LocalDate startLocalDate, LocalDate endLocalDate, Set<String> claimantIdSet, Set<ClaimType> claimTypeSet, Set<ClaimStatus> claimStatusSet) {
        return claimsAll(claimSortType,startLocalDate,endLocalDate,claimantIdSet,claimTypeSet,claimStatusSet,null,null);
    }
    /**
     * Looks up the claims for a single payment by asking for every claim from the Unix epoch
     * through today, sorted by benefit, with only the payment id filter set. The result is still a
     * list, because one payment can cover several claims.
     */
    @Override
    public Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsPaymentId(int paymentId) {
        return createApiSingle(
                mApi.claimsGet(LocalDate.fromDateFields(new Date(0)),
                        new LocalDate(),
                        ClaimSortType.BENEFIT.getValue(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        paymentId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null))
                .map(response -> {
                    if (response.isSuccessful()) {
                        return new ApiResponse<>(new ArrayList<>(response.getData()));
                    }
                    return new ApiResponse<>(response.getError());
                });
    }

    /**
     * Same full date range and sort as claimsPaymentId, but the id goes into the claim-id slot of
     * claimsGet, one position before the payment-id slot. Swapping these positions would silently
     * filter on the wrong field.
     */
    @Override
    public Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsClaimId(int claimId) {
        return createApiSingle(
                mApi.claimsGet(LocalDate.fromDateFields(new Date(0)),
                        new LocalDate(),
                        ClaimSortType.BENEFIT.getValue(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        claimId,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null))
                .map(response -> {
                    if (response.isSuccessful()) {
                        return new ApiResponse<>(new ArrayList<>(response.getData()));
                    }
                    return new ApiResponse<>(response.getError());
                });
    }

    /**
     * Predetermination lookup by item id, reusing the epoch-to-today range so that no date filter
     * excludes the item.
     */
    @Override
    public Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> predeterminationsClaimId(int itemId) {
        return createApiSingle(
                mApi.predeterminationsGet(LocalDate.fromDateFields(new Date(0)),
                        new LocalDate(),
                        ClaimSortType.BENEFIT.getValue(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        itemId,
                        null))
                .map(response -> {
                    if (response.isSuccessful()) {
                        return new ApiResponse<>(new ArrayList<>(response.getData()));
                    }
                    return new ApiResponse<>(response.getError());
                });
    }

    /**
     * Fetches at most MAX_RECENT_CLAIMS_COUNT claims from the last three months. The sort argument
     * is passed as a literal 1 rather than through ClaimSortType. No map step follows, so the
     * ClaimList response from createApiSingle is returned as it arrives.
     */
    @Override
    public Single<ApiResponse<ClaimList, NetworkErrorInfo>> claimsRecentGet(ClaimType claimType, String claimantId, String procedureCode,Integer procedureSubcategoryId, Boolean forHcsaOnly,Boolean includeWellness) {

        // endDate is read before the calendar is moved back, so it stays at the current moment
        // while startDate becomes three months earlier.
        Calendar calendar = Calendar.getInstance();
        Date endDate = calendar.getTime();
        calendar.add(Calendar.MONTH,MAX_RECENT_CLAIMS_PAST_MONTHS);
        Date startDate = calendar.getTime();
        String claimantIdFilter = claimantId;
        Boolean hcsa = forHcsaOnly;
        // forHcsaOnly selects one of three cases. true drops the claimant filter and sends
        // hcsa=true. false keeps the claimant filter and sends no hcsa filter. null passes both
        // values through unchanged. For example, claimantId "42" with forHcsaOnly true sends no
        // claimant filter; with false it sends a claimant filter of "42" and no hcsa value.
        if (forHcsaOnly != null) {
            if(forHcsaOnly){
                // Set to an empty string so that the StringUtils.isEmpty check below sends no
                // claimant CSV parameter.
                claimantIdFilter ="";
            }else{
                hcsa = null;
            }
        }
        return createApiSingle(
                mApi.claimsGet(new LocalDate(startDate),
                        new LocalDate(endDate),
                        1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        StringUtils.isEmpty(claimantIdFilter) ? null : new CollectionFormats.CSVParams(claimantIdFilter),
                        claimType != null ? new CollectionFormats.CSVParams(Integer.toString(claimType.getRequestId())) : null,
                        null,
                        null,
                        null,
                        StringUtils.isEmpty(procedureCode)? null : procedureCode,
                        procedureSubcategoryId,
                        hcsa,
                        MAX_RECENT_CLAIMS_COUNT,
                        includeWellness));
    }

    /**
     * Passes DefaultNetworkErrorInfoMapper explicitly, which gives the same result as the
     * single-argument createApiSingle overload.
     */
    @Override
    public Single<ApiResponse<Eft,NetworkErrorInfo>> eftGet() {
        return createApiSingle(mApi.eftGet(null,null,null,null,null),new DefaultNetworkErrorInfoMapper());
    }

    /**
     * Exactly one of the two criteria reaches the server: a non-null providerId wins and the
     * search text is dropped. For example, ("Smith", 7) searches by id 7 only, while ("Smith",
     * null) searches by "Smith".
     */
    @Override
    public Single<ApiResponse<List<Provider>,NetworkErrorInfo>> searchProviders(String searchCriteria,Integer providerId) {
        boolean providerIdSet = providerId != null;
        return createApiSingle(
                mApi.providersGet(null,
                        null,
                        null,
                        null,
                        null,
                        providerIdSet ? null : searchCriteria,
                        providerIdSet ? providerId : null,
                        null,null,null,null,null,null,null),new DefaultNetworkErrorInfoMapper());
    }

    /**
     * Searches by the provider's id and address fields. The provider's name is not sent, and
     * provider must be non-null because its getters are called directly.
     */
    @Override
    public Single<ApiResponse<List<Provider>,NetworkErrorInfo>> searchProviders(Provider provider) {
        boolean providerIdSet = provider.getProviderId() != null;
        return createApiSingle(
                mApi.providersGet(null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        providerIdSet ? provider.getProviderId() : null,
                        provider.getAddressLine1(),
                        null,
                        provider.getCity(),
                        provider.getProvince(),
                        provider.getCountry(),
                        provider.getPostalCode(),
                        provider.getPhoneNumber())
        );
    }

    /**
     * Creates a provider and then fetches it back by the id the server returns, so callers receive
     * a full Provider rather than the bare creation response.
     */
    @Override
    public Single<ApiResponse<Provider,NetworkErrorInfo>> addProvider(Provider provider) {
        ProviderRequest providerRequest = new ProviderRequest();
        // Copies the provider's number, name, address and phone fields into the request; the
        // provider id is not copied, because the server assigns it.
        providerRequest
                .providerNumber(provider.getProviderNumber())
                .name(provider.getProviderName())
                .addressLine1(provider.getAddressLine1())
                .city(provider.getCity())
                .province(provider.getProvince())
                .country(provider.getCountry())
                .postalCode(provider.getPostalCode())
                .phoneNumber(provider.getPhoneNumber());
        // flatMap is used because the second request depends on the id returned by the first; the
        // second request starts only after the first succeeds.
        return createApiSingle(mApi.providersPost(providerRequest,null,null,null,null,null))
                .flatMap(new Function<ApiResponse<InlineResponse2012, NetworkErrorInfo>, SingleSource<? extends ApiResponse<Provider, NetworkErrorInfo>>>() {
                    @Override
                    public SingleSource<? extends ApiResponse<Provider, NetworkErrorInfo>> apply(ApiResponse<InlineResponse2012, NetworkErrorInfo> response) throws Exception {
                        if (response.isSuccessful()) {
                            // Passing null criteria with the new id makes searchProviders look up
                            // by id alone. This nested call goes through createApiSingle again, so
                            // it also runs on the io scheduler.
                            return DefaultApiManager.this.searchProviders(null, response.getData().getProviderId())
                                    .map(new Function<ApiResponse<List<Provider>, NetworkErrorInfo>, ApiResponse<Provider, NetworkErrorInfo>>() {
                                        @Override
                                        public ApiResponse<Provider, NetworkErrorInfo> apply(ApiResponse<List<Provider>, NetworkErrorInfo> providerResponse) throws Exception {
                                            if(providerResponse.isSuccessful()) {
                                                // Takes the first match, which assumes the id lookup
                                                // returns at least one provider; get(0) throws on an
                                                // empty list, and that exception surfaces as an
                                                // error of the returned Single.
                                                return new ApiResponse<>(providerResponse.getData().get(0));
                                            }
                                            return new ApiResponse<>(providerResponse.getError());
                                        }});
                        }
                        // When the creation request fails, the failure is wrapped in an
                        // already-completed Single so that no search request is made.
                        return Single.just(new ApiResponse<>(response.getError()));
                    }
                });
    }

    @Override
    public Single<ApiResponse<List<Claimant>, NetworkErrorInfo>> claimantsGet() {
        return createApiSingle(mApi.claimantsGet(null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<Void, NetworkErrorInfo>> claimantsPut(Claimant claimant) {
        // The claimant object goes in the last argument position of claimantsPut, unlike the
        // request-first order used by most post and put calls in this class.
        return createApiSingle(mApi.claimantsPut(null,null,null,null,null,claimant));
    }
    /**
     * Uses EftErrorInfoMapper so that failed bank-detail updates come back as EftErrorInfo.
     */
    @Override
    public Single<ApiResponse<Void, EftErrorInfo>> eftPost(EftRequest eftUpdateRequest) {
        return createApiSingle(mApi.eftPost(eftUpdateRequest,null,null,null,null,null),new EftErrorInfoMapper());
    }

    @Override
    public Single<ApiResponse<ClaimItem,NetworkErrorInfo>> getClaim(int claimId){
        return createApiSingle(mApi.claimsClaimItemIdGet (claimId,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<WeeklyIndemnityItem,NetworkErrorInfo>> getWeeklyIndemnity(int weeklyIndemnityId) {
        return createApiSingle(mApi.weeklyIndemnitiesWeeklyIndemnityIdGet(weeklyIndemnityId,null,null,null,null,null));
    }

    /**
     * Both enums must be non-null because their ids are read directly. The document type id and
     * the claim type's request id tag the raw bytes, which are attached to the request unchanged.
     */
    @Override
    public Single<ApiResponse<InlineResponse201,NetworkErrorInfo>> addDocument(ClaimType claimType, DocumentType documentType, byte[] data){
        DocumentRequest documentRequest = new DocumentRequest();
        documentRequest.documentType(documentType.getId());
        documentRequest.benefitType(claimType.getRequestId());
        documentRequest.document(data);
        return createApiSingle(mApi.documentsPost(documentRequest, null, null, null,null, null));
    }

    /**
     * Failures are typed as BadRequestErrorInfo through BadRequestErrorInfoMapper.
     */
    @Override
    public Single<ApiResponse<ClaimSubmissionResponse,BadRequestErrorInfo>> claimPost(SubmissionRequestBuilder requestBuilder){
        // build runs when claimPost is called, not when the Single is subscribed, so any exception
        // thrown by the builder reaches the caller directly.
        SubmissionRequest request = requestBuilder.build();
        return createApiSingle(mApi.claimsPost(request, null, null, null, null, null), new BadRequestErrorInfoMapper());
    }

    @Override
    public Single<ApiResponse<Hcsa,NetworkErrorInfo>> hcsaGet() {
        return createApiSingle(mApi.hcsaGet(null,null,null,null,null));
    }

    /**
     * Frequent procedures for a claimant and claim type: the true flag together with
     * MAX_RECENT_CLAIMS_COUNT asks for at most five results, with no search keyword.
     */
    @Override
    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> frequentProcedureGet(Claimant claimant, ClaimType claimType) {
        return createApiSingle(mApi.claimantsClaimantIdProceduresGet(
                claimant.getClaimantId(),
                null,
                null,
                null,
                null,
                null,
                null,
                claimType.getRequestId(),
                null,
                true,
                MAX_RECENT_CLAIMS_COUNT));
    }

    /**
     * Keyword search over the same endpoint as frequentProcedureGet, with the flag set to false
     * and no result limit.
     */
    @Override
    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> procedureSearchGet(Claimant claimant,ClaimType claimType,String searchKeyword) {
        return createApiSingle(mApi.claimantsClaimantIdProceduresGet(
                claimant.getClaimantId(),
                null,
                null,
                null,
                null,
                null,
                searchKeyword,
                claimType.getRequestId(),
                null,
                false,
                null));
    }

    @Override
    public Single<ApiResponse<FavouriteBenefits, NetworkErrorInfo>> favouritesGet(String claimantId) {
        return createApiSingle(mApi.favouritesGet(claimantId,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<SelectableFavouriteBenefits, NetworkErrorInfo>> favouritesSelectableGet() {
       return createApiSingle(mApi.favouritesSelectableGet(null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<Void, NetworkErrorInfo>> favouritesPost(SelectedFavouritesRequest favouritesRequest) {
        return createApiSingle(mApi.favouritesPost(null,null,null,null,null,favouritesRequest));
    }

    /**
     * Both ids are validated before the request is built, unlike getProcedureDetails, which calls
     * the same endpoint without any checks.
     */
    @Override
    public  Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> getClaimantProcedure(String claimantId,String procedureCode){
        Validate.notNull(claimantId);
        Validate.notNull(procedureCode);
        return createApiSingle(
                mApi.claimantsClaimantIdProceduresProcedureCodeGet(claimantId,procedureCode,null,null,null,null,null));
    }

    /**
     * Filters subcategories by the claim type's request id; the single-argument overload below
     * sends null in that slot to list all subcategories.
     */
    @Override
    public Single<ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>> getSubCategories(String claimantId, ClaimType claimType) {
        return createApiSingle(mApi.claimantsClaimantIdSubcategoriesGet(
                claimantId,
                null,
                null,
                null,
                null,
                null,
                claimType.getRequestId()
        ));
    }

    @Override
    public Single<ApiResponse<BenefitSearchResult, NetworkErrorInfo>> getBenefitSearchResult(String claimantId, String query) {
        return createApiSingle(mApi.claimantsClaimantIdBenefitsGet(
                claimantId,
                query,
                null,
                null,
                null,
                null,
                null
        ));
    }

    @Override
    public Single<ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>> getSubCategories(String claimantId) {
        return createApiSingle(mApi.claimantsClaimantIdSubcategoriesGet(
                claimantId,
                null,
                null,
                null,
                null,
                null,
                null
        ));
    }

    @Override
    public Single<ApiResponse<List<Card>, NetworkErrorInfo>> getCards() {
        return createApiSingle(mApi.cardsGet(null,null,null,null,null));
    }

    /**
     * Only claimantId is validated; subCategoryId is a primitive and therefore always has a value.
     */
    @Override
    public Single<ApiResponse<BenefitSubcategory, NetworkErrorInfo>> getSubCategoryDetails(String claimantId, int subCategoryId) {
        Validate.notNull(claimantId);

        return createApiSingle(
                mApi.claimantsClaimantIdSubcategoriesSubcategoryIdGet(
                        claimantId,
                        subCategoryId,
                        null,
                        null,
                        null,
                        null,
                        null));
    }

    /**
     * The most general procedure search: each filter is optional, and a null claimType sends no
     * benefit-type filter instead of failing.
     */
    @Override
    public Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> searchProcedures(String claimantId, String query, ClaimType claimType, Integer subCategoryId, Boolean isTierOne, Integer maxResults) {
        return createApiSingle(mApi.claimantsClaimantIdProceduresGet(
                claimantId,
                null,
                null,
                null,
                null,
                null,
                query,
                claimType != null ? claimType.getRequestId() : null,
                subCategoryId,
                isTierOne,
                maxResults
        ));
    }

    /**
     * Same endpoint as getClaimantProcedure but without null checks, so a null argument reaches
     * the generated client as it is.
     */
    @Override
    public Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> getProcedureDetails(String claimantId, String procedureCode) {
        return createApiSingle(mApi.claimantsClaimantIdProceduresProcedureCodeGet(
                claimantId,
                procedureCode,
                null,
                null,
                null,
                null,
                null));
    }

    @Override
    public Single<ApiResponse<String, NetworkErrorInfo>> getBenefitBookletLink() {
        return createApiSingle(mApi.benefitsBookletGet(null, null, null, null, null));
    }

    @Override
    public Single<ApiResponse<List<Message>, NetworkErrorInfo>> messagesGet() {
        return createApiSingle(mApi.messagesGet(null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<Void, NetworkErrorInfo>> messagesPut(Message message) {
        return createApiSingle(mApi.messagesPut(message,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<List<Announcement>, NetworkErrorInfo>> announcementsGet() {
        return createApiSingle(mApi.announcementsGet(null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<Void, NetworkErrorInfo>> announcementsPut(Announcement announcement) {
        return createApiSingle(mApi.announcementsPut(announcement,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<InlineResponse2011, NetworkErrorInfo>> uploadSupportingDocuments(SupportingDocumentRequest documentRequest) {
        return createApiSingle(mApi.documentsSupportingDocumentPost(documentRequest,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<AccountCreationSuccess, BadAccountRegistrationRequestErrorInfo>> registerAccount(AccountCreationRequest request) {
        return createApiSingle(mApi.accountPost(request,null,null,null,null,null),new BadAccountRegistrationRequestErrorInfoMapper());
    }

    @Override
    public Single<ApiResponse<AccountUpdateSuccess, NetworkErrorInfo>> registerFromTempAccount(CreateFromTemporaryRequest request) {
        return createApiSingle(mApi.accountCreateFromTemporaryPost(request,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<Void,NetworkErrorInfo>> resetPassword(PasswordResetRequest request){
        return createApiSingle(mApi.passwordResetPost(request,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<AccountUpdateSuccess, NetworkErrorInfo>> changePassword(AccountUpdateRequest request) {
        return createApiSingle(mApi.accountUpdatePost(request,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<PredeterminationItem, NetworkErrorInfo>> getPreDeterminationDetails(int preDeterminationItemId) {
        return createApiSingle(mApi.predeterminationsPredeterminationItemIdGet(preDeterminationItemId,null,null,null,null,null));
    }

    /**
     * Shortcut for endpoints whose failures need no special parsing; it always uses
     * DefaultNetworkErrorInfoMapper.
     */
    private <S> Single<ApiResponse<S, NetworkErrorInfo>> createApiSingle(Call<S> apiCall) {
        return createApiSingle(apiCall, new DefaultNetworkErrorInfoMapper());
    }

    /**
     * The mapper fixes the error type E of the resulting ApiResponse, which is why each public
     * method's declared error type must match the mapper it passes here.
     */
    private <S, E extends NetworkErrorInfo> Single<ApiResponse<S, E>> createApiSingle(Call<S> apiCall, NetworkErrorInfoMapper<E,?> networkErrorInfoMapper) {
        // subscribeOn moves the network work to the io scheduler, and observeOn delivers the
        // result on the Android main thread, so callers can update views directly in their
        // callbacks.
        return new ApiSingle<S, E>(mGson, apiCall, networkErrorInfoMapper, mEventBusManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ApiResponse<CarrierContact, NetworkErrorInfo>> getCarrierContact() {
        return createApiSingle(mApi.carrierContactGet(null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<DoctorReferralUploadResponse, NetworkErrorInfo>> claimsDoctorReferralPost(DoctorReferralUploadRequest doctorReferralUploadRequest) {
        return createApiSingle(mApi.claimsDoctorReferralPost(doctorReferralUploadRequest,null,null,null,null,null));
    }

    @Override
    public Single<ApiResponse<String, NetworkErrorInfo>> hcsaStatementGet() {
        return  createApiSingle(mApi.hcsaStatementGet(null,null,null,null,null));
    }

    /**
     * The resource type is sent as its request id, so appContentResourceType must be non-null.
     */
    @Override
    public Single<ApiResponse<List<AppContent>, NetworkErrorInfo>> appContentsGet(AppContentResourceType appContentResourceType) {
        return createApiSingle(mApi.appContentsGet(appContentResourceType.getRequestId(),null,null,null,null,null));
    }

    /**
     * The limit and offset values are passed to providersRecentGet in the order offset, limit,
     * while the method itself receives them as limit, offset.
     */
    @Override
    public Single<ApiResponse<RecentProvidersResponse,NetworkErrorInfo>> providersRecentGet(String benefitType, int limit, int offset) {
        return createApiSingle(mApi.providersRecentGet(null,null,null,null,null,benefitType,offset,limit));
    }
}
