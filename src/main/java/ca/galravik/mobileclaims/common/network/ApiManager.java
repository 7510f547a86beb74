/*
 * Declares the app's network calls, each returning an RxJava Single that emits an ApiResponse
 * pairing a data type with an error type. Every error type named here must be a NetworkErrorInfo
 * subtype, because ApiResponse bounds its second parameter that way. Header name constants and
 * AUTH_TOKEN_FORMAT are declared alongside the calls, and setApiAccessToken is the only method
 * that returns nothing. List filters arrive as Sets of ClaimStatus, ClaimType,
 * PredeterminationStatus and claimant id Strings, the same types CsvParamConverter turns into
 * comma-separated parameters, where an empty set becomes null.
 */
package ca.galravik.mobileclaims.common.network;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ca.galravik.mobileclaims.common.model.AppContentResourceType;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DocumentType;
import ca.galravik.mobileclaims.common.model.progress.ClaimStatus;
import ca.galravik.mobileclaims.common.model.progress.PredeterminationStatus;
import ca.galravik.mobileclaims.common.network.error.AuthorizationErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadAccountRegistrationRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;
import ca.galravik.mobileclaims.common.network.error.EftErrorInfo;
import ca.galravik.mobileclaims.common.network.error.NetworkErrorInfo;
import ca.galravik.mobileclaims.common.network.model.ClaimSortType;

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
import com.dalrirex.health.api.swagger.models.Eft;
import com.dalrirex.health.api.swagger.models.EftRequest;
import com.dalrirex.health.api.swagger.models.FavouriteBenefits;
import com.dalrirex.health.api.swagger.models.Hcsa;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.InlineResponse2011;
import com.dalrirex.health.api.swagger.models.Message;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.PredeterminationListInner;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityListInner;

import io.reactivex.Single;

import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;

/**
 * When a returned Single is an ApiSingle, nothing is sent until subscription, each subscription
 * runs a fresh clone of the call, and failures arrive through onSuccess as an error-bearing
 * ApiResponse rather than through onError.
 */
public interface ApiManager {

    /**
     * Holds the credential; a bearer value built from AUTH_TOKEN_FORMAT belongs under this header
     * name.
     */
    String HEADER_KEY_AUTHORIZATION = "Authorization";

    /**
     * Custom header names describing the calling app and device; these constants fix only the
     * names, not the values sent under them.
     */
    String HEADER_KEY_APP_VERSION = "applicationVersion";
    String HEADER_KEY_APPLICATION_NAME = "applicationName";
    String HEADER_KEY_MOBILE_DEVICE_MODEL = "mobileDeviceModel";
    String HEADER_KEY_MOBILE_OS_VERSION = "mobileOsVersion";
    String HEADER_KEY_BROWSER_VERSION = "browserVersion";

    // format is "Bearer <token-here>"
    String AUTH_TOKEN_FORMAT = "Bearer %s";

    /**
     * The only void call here, so it takes effect when called rather than on subscription;
     * String.format(AUTH_TOKEN_FORMAT, "abc") gives "Bearer abc", the header value form for a
     * token.
     */
    void setApiAccessToken(@NonNull final String accessToken);

    // Authentication
    Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> login(@NonNull final String username,
                                                                             @NonNull final String password);

    /**
     * Logs in again using a refresh token. The client id is passed through as given.
     */
    Single<ApiResponse<AuthenticationSuccess, AuthorizationErrorInfo>> refreshTokenLogin(@NonNull final
                                                                                      String refreshToken,
                                                                                         @NonNull final
                                                                                      String clientId);

    /**
     * Void data means a success carries no value to read; failures use plain NetworkErrorInfo,
     * unlike login and refreshTokenLogin above, which report through AuthorizationErrorInfo.
     */
    Single<ApiResponse<Void, NetworkErrorInfo>> resetPassword(@NonNull final PasswordResetRequest passwordResetRequest);

    /**
     * Returns the same AccountUpdateSuccess type as registerFromTempAccount below, although the
     * two take different request models.
     */
    Single<ApiResponse<AccountUpdateSuccess, NetworkErrorInfo>> changePassword(@NonNull final
                                                                                   AccountUpdateRequest accountUpdateRequest);

    /**
     * Reports failures as plain NetworkErrorInfo, whereas registerAccount below uses
     * BadAccountRegistrationRequestErrorInfo, so registration errors from the two calls arrive in
     * different types.
     */
    Single<ApiResponse<AccountUpdateSuccess, NetworkErrorInfo>> registerFromTempAccount(@NonNull final
                                                                                        CreateFromTemporaryRequest
                                                                                  createFromTemporaryRequest);

    // Account registration
    Single<ApiResponse<AccountCreationSuccess, BadAccountRegistrationRequestErrorInfo>> registerAccount(@NonNull final
                                                                                                                AccountCreationRequest accountCreationRequest);

    // Claimant
    Single<ApiResponse<List<Claimant>, NetworkErrorInfo>> claimantsGet();

    /**
     * Sends a whole Claimant, the element type of the list claimantsGet returns, and yields no
     * data on success; the same model is passed into procedureSearchGet and frequentProcedureGet.
     */
    Single<ApiResponse<Void, NetworkErrorInfo>> claimantsPut(@NonNull final Claimant claimant);

    // Dashboard
    Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsAll(@NonNull final
                                                                                  ClaimSortType
                                                                  claimSortType,
                                                                          @Nullable final LocalDate startDate,
                                                                          @Nullable final LocalDate endDate,
                                                                          @NonNull final
                                                                          Set<String> claimantIds,
                                                                          @NonNull final
                                                                          Set<ClaimType> claimTypes,
                                                                          @NonNull final
                                                                          Set<ClaimStatus> claimStatuses);

    /**
     * Same as the shorter overload, plus the HCSA and wellness flags. They are boxed, so null can
     * be passed.
     */
    Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsAll(@NonNull final
                                                                                  ClaimSortType
                                                                  claimSortType,
                                                                          @Nullable final LocalDate startDate,
                                                                          @Nullable final LocalDate endDate,
                                                                          @NonNull final
                                                                          Set<String> claimantIds,
                                                                          @NonNull final
                                                                          Set<ClaimType> claimTypes,
                                                                          @NonNull final
                                                                          Set<ClaimStatus> claimStatuses,
                                                                          Boolean hcsa,
                                                                          Boolean includeWellness);

    // Claims
    Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsClaimId(@NonNull final int
                                                                       claimId);

    /**
     * Takes an int like claimsClaimId but looks up by payment.
     */
    Single<ApiResponse<List<ClaimListInner>, NetworkErrorInfo>> claimsPaymentId(@NonNull final int
                                                                                   paymentId);

    // Predetermination
    Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> predeterminationAll(@NonNull final
                                                                                                       ClaimSortType
                                                                                          claimSortType,
                                                                                               @Nullable final LocalDate startDate,
                                                                                               @Nullable final LocalDate endDate,
                                                                                               @NonNull final
                                                                                               Set<String> claimantIds,
                                                                                               @NonNull final
                                      Set<ClaimType> claimTypes,
                                                                                               @NonNull final
                                      Set<PredeterminationStatus> statuses);

    // Predetermination
    Single<ApiResponse<List<PredeterminationListInner>, NetworkErrorInfo>> predeterminationsClaimId(@NonNull final int claimId);

    // Claim Submit
    Single<ApiResponse<ClaimSubmissionResponse, BadRequestErrorInfo>> claimPost(@NonNull final SubmissionRequestBuilder claimRequestBuilder);

    // EFT
    Single<ApiResponse<Eft, NetworkErrorInfo>> eftGet();

    /**
     * Like claimPost above with BadRequestErrorInfo, this call has its own error type,
     * EftErrorInfo, used by no other call here; nothing comes back on success, and eftGet is the
     * call that returns an Eft.
     */
    Single<ApiResponse<Void, EftErrorInfo >> eftPost(@NonNull final EftRequest eftRequest);

    // HCSA
    Single<ApiResponse<Hcsa, NetworkErrorInfo>> hcsaGet();

    /**
     * Yields the statement as a plain String in the data slot, as getBenefitBookletLink does,
     * while hcsaGet above returns the structured Hcsa model.
     */
    Single<ApiResponse<String, NetworkErrorInfo>> hcsaStatementGet();

    // Messages
    Single<ApiResponse<List<Message>, NetworkErrorInfo>> messagesGet();

    /**
     * Takes one Message, the element type of the list messagesGet returns; Void data means nothing
     * comes back on success.
     */
    Single<ApiResponse<Void, NetworkErrorInfo>> messagesPut(@NonNull final Message message);

    // Announcements
    Single<ApiResponse<List<Announcement>, NetworkErrorInfo>> announcementsGet();

    /**
     * Mirrors messagesPut: one Announcement, the element type of announcementsGet's list, goes up
     * and no data comes back.
     */
    Single<ApiResponse<Void, NetworkErrorInfo>> announcementsPut(@NonNull final Announcement announcement);

    // Procedure
    Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> procedureSearchGet(@NonNull final Claimant claimant,
                                                                                     @NonNull final ClaimType claimType,
                                                                                     @NonNull final String query);

    /**
     * Same Claimant and ClaimType as procedureSearchGet above but with no query string; both
     * return List<BenefitProcedureItem>, as searchProcedures does.
     */
    Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> frequentProcedureGet(@NonNull final Claimant claimant,
                                                                                      @NonNull final ClaimType claimType);

    // Provider
    Single<ApiResponse<List<Provider>, NetworkErrorInfo>> searchProviders(@NonNull final Provider selectedProvider);

    /**
     * Text-search overload of the Provider-based search above; page is a boxed Integer, so null
     * can be passed, and both overloads return List<Provider>.
     */
    Single<ApiResponse<List<Provider>, NetworkErrorInfo>> searchProviders(@NonNull final String query,
                                                                        @Nullable final Integer page);

    /**
     * Unlike searchProviders, limit and offset here are primitives and must always be given.
     */
    Single<ApiResponse<RecentProvidersResponse, NetworkErrorInfo>> providersRecentGet(@NonNull final String benefitType,
                                                                               final int limit,
                                                                               final int offset);

    /**
     * Returns a single Provider rather than a list, using the same Provider model as the
     * searchProviders results.
     */
    Single<ApiResponse<Provider, NetworkErrorInfo>> addProvider(@NonNull final Provider newProvider);

    // Document
    Single<ApiResponse<InlineResponse201, NetworkErrorInfo>> addDocument(@NonNull final ClaimType claimType,
                                                                         @NonNull final
                                                                         DocumentType documentType,
                                                                         @NonNull final
                                                                         byte[] fileContent);

    // Weekly Indemnity / Disability
    Single<ApiResponse<List<WeeklyIndemnityListInner>, NetworkErrorInfo>> weeklyIndemnitiesAll(@NonNull final
                                                           LocalDate startDate,
                                                                                               @NonNull final
                                                                                               LocalDate endDate);

    /**
     * Single-item counterpart of weeklyIndemnitiesAll above, which requires both dates to be
     * non-null, unlike the nullable date range of claimsAll and predeterminationAll.
     */
    Single<ApiResponse<WeeklyIndemnityItem, NetworkErrorInfo>> getWeeklyIndemnity(@NonNull final int
                                                                               weeklyIdemnityId);

    /**
     * Its result type InlineResponse2011 differs from the InlineResponse201 that addDocument
     * returns, so the two uploads are read through different response models.
     */
    Single<ApiResponse<InlineResponse2011, NetworkErrorInfo>> uploadSupportingDocuments(@NonNull final
                                                           SupportingDocumentRequest supportingDocumentsRequest);

    // App Content
    Single<ApiResponse<List<AppContent>, NetworkErrorInfo>> appContentsGet(@NonNull final AppContentResourceType resourceType);

    Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> getClaimantProcedure(String claimantId, @NonNull final String procedureCode);

    /**
     * Because its signature matches getClaimantProcedure exactly, the compiler cannot catch a call
     * made to the wrong one of the two.
     */
    Single<ApiResponse<BenefitProcedure, NetworkErrorInfo>> getProcedureDetails(String claimantId, @NonNull final String procedureCode);

    /**
     * The subcategory id is an int, while procedure codes are Strings in the procedure calls.
     */
    Single<ApiResponse<BenefitSubcategory, NetworkErrorInfo>> getSubCategoryDetails(String claimantId, @NonNull final int subCategoryId);

    /**
     * Returns one PredeterminationItem, while predeterminationsClaimId above returns a list of
     * PredeterminationListInner for an int claim id.
     */
    Single<ApiResponse<PredeterminationItem, NetworkErrorInfo>> getPreDeterminationDetails(@NonNull final int preDeterminationId);

    /**
     * Takes no arguments, so nothing passed here selects which cards come back.
     */
    Single<ApiResponse<List<Card>, NetworkErrorInfo>> getCards();

    /**
     * The query is a nullable String.
     */
    Single<ApiResponse<BenefitSearchResult, NetworkErrorInfo>> getBenefitSearchResult(@NonNull final String claimantId, @Nullable final String query);

    /**
     * The overload with a non-null ClaimType; the one below takes only the claimant id, and both
     * return List<BenefitSubcategoryItem>.
     */
    Single<ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>> getSubCategories(String claimantId, @NonNull final ClaimType claimType);

    Single<ApiResponse<List<BenefitSubcategoryItem>, NetworkErrorInfo>> getSubCategories(String claimantId);

    /**
     * The link arrives as a plain String in the data slot, like the statement from
     * hcsaStatementGet.
     */
    Single<ApiResponse<String, NetworkErrorInfo>> getBenefitBookletLink();

    /**
     * procedureCode is a String and procedureSubcategoryId is boxed; both flags are boxed and may
     * be null.
     */
    Single<ApiResponse<ClaimList, NetworkErrorInfo>> claimsRecentGet(ClaimType claimType, String claimantId, String procedureCode, Integer procedureSubcategoryId, Boolean forHcsaOnly, Boolean includeWellness);

    /**
     * Takes no arguments and returns one CarrierContact model rather than a list.
     */
    Single<ApiResponse<CarrierContact, NetworkErrorInfo>> getCarrierContact();

    /**
     * subCategoryId is an Integer; all arguments are boxed and may be null.
     */
    Single<ApiResponse<List<BenefitProcedureItem>, NetworkErrorInfo>> searchProcedures(String claimantId, String query, ClaimType claimType, Integer subCategoryId, Boolean isTierOne, Integer maxResults);

    /**
     * Has its own request and response pair, separate from addDocument and
     * uploadSupportingDocuments, and reports through NetworkErrorInfo rather than claimPost's
     * BadRequestErrorInfo.
     */
    Single<ApiResponse<DoctorReferralUploadResponse, NetworkErrorInfo>> claimsDoctorReferralPost(@NonNull final DoctorReferralUploadRequest doctorReferralUploadRequest);

    /**
     * Of the three favourites calls, only this one is keyed by claimant id;
     * favouritesSelectableGet takes nothing and favouritesPost takes just a
     * SelectedFavouritesRequest.
     */
    Single<ApiResponse<FavouriteBenefits, NetworkErrorInfo>> favouritesGet(String claimantId);

    /**
     * Nothing comes back on success; favouritesGet is the call that reads FavouriteBenefits.
     */
    Single<ApiResponse<Void, NetworkErrorInfo>> favouritesPost(SelectedFavouritesRequest selectedFavouritesRequest);

    Single<ApiResponse<SelectableFavouriteBenefits, NetworkErrorInfo>> favouritesSelectableGet();

    /**
     * Returns one ClaimItem for an int id, whereas claimsClaimId above takes the same kind of id
     * and returns a List<ClaimListInner>.
     */
    Single<ApiResponse<ClaimItem, NetworkErrorInfo>> getClaim(@NonNull final int claimId);
}
