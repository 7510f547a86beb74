/*
 * Declares the HTTP endpoints of the health benefits service as Retrofit methods. Each method
 * builds a Call that sends nothing until the caller runs execute() or enqueue(). Each path is
 * relative, so it resolves against the base URL of the Retrofit instance that creates this
 * interface. Every method takes the same five optional client-description headers, and Retrofit
 * leaves out a header or query parameter whose argument is null. The Content-Type header is fixed
 * to JSON on every method, including GET methods that send no body. Request bodies, responses and
 * LocalDate query values are converted by whatever converters that Retrofit instance registers.
 */
package com.dalrirex.health.api.swagger;

import com.dalrirex.health.api.CollectionFormats;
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
import com.dalrirex.health.api.swagger.models.MessageList;
import com.dalrirex.health.api.swagger.models.PasswordResetRequest;
import com.dalrirex.health.api.swagger.models.PredeterminationItem;
import com.dalrirex.health.api.swagger.models.PredeterminationList;
import com.dalrirex.health.api.swagger.models.Provider;
import com.dalrirex.health.api.swagger.models.ProviderRequest;
import com.dalrirex.health.api.swagger.models.RecentProvidersResponse;
import com.dalrirex.health.api.swagger.models.RefreshTokenRequest;
import com.dalrirex.health.api.swagger.models.RefreshTokenSuccess;
import com.dalrirex.health.api.swagger.models.SelectableFavouriteBenefits;
import com.dalrirex.health.api.swagger.models.SelectedFavouritesRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SupportingDocumentRequest;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityItem;
import com.dalrirex.health.api.swagger.models.WeeklyIndemnityList;
import com.dalrirex.health.api.swagger.models.WhitelabelConfiguration;

import java.util.List;

import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DefaultApi {
  /**
   * Create an account from an existing temporary login
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;AccountUpdateSuccess&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("account/createFromTemporary")
  Call<AccountUpdateSuccess> accountCreateFromTemporaryPost(
    @Body CreateFromTemporaryRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Reset a claimant&#39;s account password
   * This endpoint initiates a password reset process for the login identified in the request body.
   * @param body The username the password reset is to be applied for (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("account/passwordReset")
  Call<Void> accountPasswordResetPost(
    @Body String body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Create a new account
   *
   * @param body A new Account (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;AccountCreationSuccess&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("account")
  Call<AccountCreationSuccess> accountPost(
    @Body AccountCreationRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Update an existing account
   *
   * @param body An updated account (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;AccountUpdateSuccess&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("account/update")
  Call<AccountUpdateSuccess> accountUpdatePost(
    @Body AccountUpdateRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of announcements available to be displayed
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;List&lt;Announcement&gt;&gt;
   */
  
  @GET("announcements")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<Announcement>> announcementsGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Acknowledge that the user has seen an announcement
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("announcements")
  Call<Void> announcementsPut(
    @Body Announcement body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the app content
   *
   * @param type Id of the content type to retrieve (optional)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;List&lt;AppContent&gt;&gt;
   */
  
  @GET("appContents")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<AppContent>> appContentsGet(
    @Query("type") Integer type, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the benefits booklet
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;String&gt;
   */
  
  @GET("benefitsBooklet")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> benefitsBookletGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the benefit cards
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;List&lt;Card&gt;&gt;
   */
  
  @GET("cards")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<Card>> cardsGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the carrier contact record for the group of the current user
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;CarrierContact&gt;
   */
  
  @GET("carrierContact")
  @Headers({
    "Content-Type:application/json"
  })
  Call<CarrierContact> carrierContactGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Search group benefits for a search string.
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param searchString The search string to match against all benefit options. (optional)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;BenefitSearchResult&gt;
   */
  
  @GET("claimants/{claimantId}/benefits")
  @Headers({
    "Content-Type:application/json"
  })
  Call<BenefitSearchResult> claimantsClaimantIdBenefitsGet(
    @Path("claimantId") String claimantId, @Query("searchString") String searchString, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Search for benefit procedures available for the specified subcategory
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param searchString The search string to match (optional)
   * @param benefitType The type of benefits to return (optional)
   * @param subcategoryId The ID of the subcategory to look up procedures for (optional)
   * @param tierOne Only return tier one procedures for this subcategory (optional)
   * @param maxNumResults The maximum number of results to return for this search (optional)
   * @return Call&lt;List&lt;BenefitProcedureItem&gt;&gt;
   */
  
  @GET("claimants/{claimantId}/procedures")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<BenefitProcedureItem>> claimantsClaimantIdProceduresGet(
    @Path("claimantId") String claimantId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("searchString") String searchString, @Query("benefitType") Integer benefitType, @Query("subcategoryId") Integer subcategoryId, @Query("tierOne") Boolean tierOne, @Query("maxNumResults") Integer maxNumResults
  );

  /**
   * Retrieves the details for a specified benefit procedure and returns those details for all relevant variants of that procedure.
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param procedureCode The procedure code to search for that are related, which includes itself (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;BenefitProcedureItem&gt;
   */
  
  @GET("claimants/{claimantId}/procedures/{procedureCode}/combinedProcedures")
  @Headers({
    "Content-Type:application/json"
  })
  Call<BenefitProcedureItem> claimantsClaimantIdProceduresProcedureCodeCombinedProceduresGet(
    @Path("claimantId") String claimantId, @Path("procedureCode") String procedureCode, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Returns a procedure by procedureCode
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param procedureCode The code for the procedure (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;BenefitProcedure&gt;
   */
  
  @GET("claimants/{claimantId}/procedures/{procedureCode}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<BenefitProcedure> claimantsClaimantIdProceduresProcedureCodeGet(
    @Path("claimantId") String claimantId, @Path("procedureCode") String procedureCode, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of subcategories the current user has access to
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param benefitType The benefitType to filter on (optional)
   * @return Call&lt;List&lt;BenefitSubcategoryItem&gt;&gt;
   */
  
  @GET("claimants/{claimantId}/subcategories")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<BenefitSubcategoryItem>> claimantsClaimantIdSubcategoriesGet(
    @Path("claimantId") String claimantId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("benefitType") Integer benefitType
  );

  /**
   * Retrieves the details for a specified subcategory.
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param subcategoryId The identifier of the subcategory to get details for (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;BenefitSubcategory&gt;
   */
  
  @GET("claimants/{claimantId}/subcategories/{subcategoryId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<BenefitSubcategory> claimantsClaimantIdSubcategoriesSubcategoryIdGet(
    @Path("claimantId") String claimantId, @Path("subcategoryId") Integer subcategoryId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of claimants the user has access to
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;List&lt;Claimant&gt;&gt;
   */
  
  @GET("claimants")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<Claimant>> claimantsGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Updates the details of a claimant for their profile in the group.
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param body The claimant&#39;s details (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("claimants")
  Call<Void> claimantsPut(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Body Claimant body
  );

  /**
   * Retrieve a claim which is associated with the current user
   *
   * @param claimItemId The identifier of the claim being looked up (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;ClaimItem&gt;
   */
  
  @GET("claims/{claimItemId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<ClaimItem> claimsClaimItemIdGet(
    @Path("claimItemId") Integer claimItemId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Submit a new Doctor Referral response
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;DoctorReferralUploadResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("claims/doctorReferral")
  Call<DoctorReferralUploadResponse> claimsDoctorReferralPost(
    @Body DoctorReferralUploadRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve a CSV of claims which are associated with the current user
   *
   * @param periodStartDate The start date to search between (required)
   * @param periodEndDate The end date to search between (required)
   * @param sort The sort direction (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param claimantIds The identifier strings of the claimants to whom this applies (optional)
   * @param benefitType The type of benefits to return (optional)
   * @param claimId The specific claim Id to search for (optional)
   * @param paymentId The specific payment Id to search for (optional)
   * @param claimStatus The status of the objects to return (optional)
   * @param procedureCode The procedure code to search for (optional)
   * @param subcategoryId The subcategory Id to search for (optional)
   * @param usedHcsa Only return claim items which have an associated HCSA claim item (optional)
   * @param maxNumResults The maximum number of results to return for this search (optional)
   * @param includeWellness Include wellness amount along with claim data (optional)
   * @return Call&lt;String&gt;
   */
  
  @GET("claims/export")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> claimsExportGet(
    @Query("periodStartDate") LocalDate periodStartDate, @Query("periodEndDate") LocalDate periodEndDate, @Query("sort") Integer sort, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("claimantIds") CollectionFormats.CSVParams claimantIds, @Query("benefitType") CollectionFormats.CSVParams benefitType, @Query("claimId") Integer claimId, @Query("paymentId") Integer paymentId, @Query("claimStatus") CollectionFormats.CSVParams claimStatus, @Query("procedureCode") String procedureCode, @Query("subcategoryId") Integer subcategoryId, @Query("usedHcsa") Boolean usedHcsa, @Query("maxNumResults") Integer maxNumResults, @Query("includeWellness") Boolean includeWellness
  );

  /**
   * Retrieve the list of claims which are associated with the current user
   *
   * @param periodStartDate The start date to search between (required)
   * @param periodEndDate The end date to search between (required)
   * @param sort The sort direction (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param claimantIds The identifier strings of the claimants to whom this applies (optional)
   * @param benefitType The type of benefits to return (optional)
   * @param claimId The specific claim Id to search for (optional)
   * @param paymentId The specific payment Id to search for (optional)
   * @param claimStatus The status of the objects to return (optional)
   * @param procedureCode The procedure code to search for (optional)
   * @param subcategoryId The subcategory Id to search for (optional)
   * @param usedHcsa Only return claim items which have an associated HCSA claim item (optional)
   * @param maxNumResults The maximum number of results to return for this search (optional)
   * @param includeWellness Include wellness amount along with claim data (optional)
   * @return Call&lt;ClaimList&gt;
   */
  
  @GET("claims")
  @Headers({
    "Content-Type:application/json"
  })
  Call<ClaimList> claimsGet(
    @Query("periodStartDate") LocalDate periodStartDate, @Query("periodEndDate") LocalDate periodEndDate, @Query("sort") Integer sort, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("claimantIds") CollectionFormats.CSVParams claimantIds, @Query("benefitType") CollectionFormats.CSVParams benefitType, @Query("claimId") Integer claimId, @Query("paymentId") Integer paymentId, @Query("claimStatus") CollectionFormats.CSVParams claimStatus, @Query("procedureCode") String procedureCode, @Query("subcategoryId") Integer subcategoryId, @Query("usedHcsa") Boolean usedHcsa, @Query("maxNumResults") Integer maxNumResults, @Query("includeWellness") Boolean includeWellness
  );

  /**
   * Submit a new claim
   *
   * @param body A new Submission Request (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;ClaimSubmissionResponse&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("claims")
  Call<ClaimSubmissionResponse> claimsPost(
    @Body SubmissionRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Creates a document object; the file itself is uploaded afterwards using the returned data.
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;InlineResponse201&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents")
  Call<InlineResponse201> documentsPost(
    @Body DocumentRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Creates a supporting document object; the file itself is uploaded afterwards using the returned data.
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;InlineResponse2011&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("documents/supportingDocument")
  Call<InlineResponse2011> documentsSupportingDocumentPost(
    @Body SupportingDocumentRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the current user&#39;s EFT details
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Eft&gt;
   */
  
  @GET("eft")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Eft> eftGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Requests an EFT submission for the current account
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("eft")
  Call<Void> eftPost(
    @Body EftRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Updates the account&#39;s EFT details
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("eft")
  Call<Void> eftPut(
    @Body Eft body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of benefit favourites for the specified claimant
   *
   * @param claimantId The identifier of the claimant to whom this applies (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;FavouriteBenefits&gt;
   */
  
  @GET("favourites")
  @Headers({
    "Content-Type:application/json"
  })
  Call<FavouriteBenefits> favouritesGet(
    @Query("claimantId") String claimantId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Update the list of benefit favourites for the specified claimant
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param body The individual being updated and the new list of benefit favourite ids (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("favourites")
  Call<Void> favouritesPost(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Body SelectedFavouritesRequest body
  );

  /**
   * Retrieve the list of favourite benefits which can be displayed to a user
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;SelectableFavouriteBenefits&gt;
   */
  
  @GET("favourites/selectable")
  @Headers({
    "Content-Type:application/json"
  })
  Call<SelectableFavouriteBenefits> favouritesSelectableGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Returns the account&#39;s HCSA object
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Hcsa&gt;
   */
  
  @GET("hcsa")
  @Headers({
    "Content-Type:application/json"
  })
  Call<Hcsa> hcsaGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Returns the account&#39;s HCSA statement
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;String&gt;
   */
  
  @GET("hcsa/statement")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> hcsaStatementGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Login to an account and return its authentication result.
   *
   * @param body User login credentials (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;AuthenticationSuccess&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("login")
  Call<AuthenticationSuccess> loginPost(
    @Body LoginRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of messages for a user
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;List&lt;Message&gt;&gt;
   */
  
  @GET("messages")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<Message>> messagesGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Post a list of messages
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("messages")
  Call<Void> messagesPost(
    @Body MessageList body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Update a message
   *
   * @param body  (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("messages")
  Call<Void> messagesPut(
    @Body Message body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Reset a claimant&#39;s password
   *
   * @param body A request to change a login&#39;s password (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;Void&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("passwordReset")
  Call<Void> passwordResetPost(
    @Body PasswordResetRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve a CSV of predeterminations which are associated with the current user
   *
   * @param periodStartDate The start date to search between (required)
   * @param periodEndDate The end date to search between (required)
   * @param sort The sort direction (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param claimantIds The identifier strings of the claimants to search for (optional)
   * @param benefitType The type of benefits to return (optional)
   * @param claimId The claim identifier to which this applies (optional)
   * @param predeterminationStatus The statuses of the predeterminations to return (optional)
   * @return Call&lt;String&gt;
   */
  
  @GET("predeterminations/export")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> predeterminationsExportGet(
    @Query("periodStartDate") LocalDate periodStartDate, @Query("periodEndDate") LocalDate periodEndDate, @Query("sort") Integer sort, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("claimantIds") CollectionFormats.CSVParams claimantIds, @Query("benefitType") CollectionFormats.CSVParams benefitType, @Query("claimId") Integer claimId, @Query("predeterminationStatus") CollectionFormats.CSVParams predeterminationStatus
  );

  /**
   * Retrieve the list of predeterminations which are associated with the current user
   *
   * @param periodStartDate The start date to search between (required)
   * @param periodEndDate The end date to search between (required)
   * @param sort The sort direction (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param claimantIds The identifier strings of the claimants to search for (optional)
   * @param benefitType The type of benefits to return (optional)
   * @param claimId The claim identifier to which this applies (optional)
   * @param predeterminationStatus The statuses of the predeterminations to return (optional)
   * @return Call&lt;PredeterminationList&gt;
   */
  
  @GET("predeterminations")
  @Headers({
    "Content-Type:application/json"
  })
  Call<PredeterminationList> predeterminationsGet(
    @Query("periodStartDate") LocalDate periodStartDate, @Query("periodEndDate") LocalDate periodEndDate, @Query("sort") Integer sort, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("claimantIds") CollectionFormats.CSVParams claimantIds, @Query("benefitType") CollectionFormats.CSVParams benefitType, @Query("claimId") Integer claimId, @Query("predeterminationStatus") CollectionFormats.CSVParams predeterminationStatus
  );

  /**
   * Retrieve a predetermination which is associated with the current user
   *
   * @param predeterminationItemId The identifier of the predetermination being looked up (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;PredeterminationItem&gt;
   */
  
  @GET("predeterminations/{predeterminationItemId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<PredeterminationItem> predeterminationsPredeterminationItemIdGet(
    @Path("predeterminationItemId") Integer predeterminationItemId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of providers who the current user has access to
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param search A search string to filter providers by (optional)
   * @param providerId The provider id to filter by (optional)
   * @param addressLine1 The first line of address to search on (optional)
   * @param addressLine2 The second line of address to search on (optional)
   * @param city The city to search in (optional)
   * @param province The province which the address is in (optional)
   * @param country The country which the address is in (optional)
   * @param postalCode The postal code to match (optional)
   * @param phoneNumber The phone number of the provider to match against (optional)
   * @return Call&lt;List&lt;Provider&gt;&gt;
   */
  
  @GET("providers")
  @Headers({
    "Content-Type:application/json"
  })
  Call<List<Provider>> providersGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("search") String search, @Query("providerId") Integer providerId, @Query("addressLine1") String addressLine1, @Query("addressLine2") String addressLine2, @Query("city") String city, @Query("province") Integer province, @Query("country") Integer country, @Query("postalCode") String postalCode, @Query("phoneNumber") String phoneNumber
  );

  /**
   * Add a new provider to those who the user has access to
   *
   * @param body A new provider object (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;InlineResponse2012&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("providers")
  Call<InlineResponse2012> providersPost(
    @Body ProviderRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Get the recent providers for a particular benefit type
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @param benefitType The type of benefits to filter the list of providers by
   * @param offset The offset to start the search from (optional)
   * @param limit The maximum number of results to return (optional)
   * @return Call&lt;RecentProvidersResponse&gt;
   */
  
  @GET("providers/recent")
  @Headers({
    "Content-Type:application/json"
  })
  Call<RecentProvidersResponse> providersRecentGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName, @Query("benefitType") String benefitType, @Query("offset") Integer offset, @Query("limit") Integer limit
  );

  /**
   * Refresh an account&#39;s token.
   *
   * @param body Refresh Token Request (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;RefreshTokenSuccess&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refresh")
  Call<RefreshTokenSuccess> refreshPost(
    @Body RefreshTokenRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Login to an account using a refresh token and return its authentication result.
   *
   * @param body Refresh Token Login Request (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;AuthenticationSuccess&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("refreshTokenLogin")
  Call<AuthenticationSuccess> refreshTokenLoginPost(
    @Body RefreshTokenRequest body, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve a CSV of weekly indemnities which are within the specified dates
   *
   * @param periodStartDate The start date to search between (required)
   * @param periodEndDate The end date to search between (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;String&gt;
   */
  
  @GET("weeklyIndemnities/export")
  @Headers({
    "Content-Type:application/json"
  })
  Call<String> weeklyIndemnitiesExportGet(
    @Query("periodStartDate") LocalDate periodStartDate, @Query("periodEndDate") LocalDate periodEndDate, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve the list of weekly indemnities which are within the specified dates
   *
   * @param periodStartDate The start date to search between (required)
   * @param periodEndDate The end date to search between (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;WeeklyIndemnityList&gt;
   */
  
  @GET("weeklyIndemnities")
  @Headers({
    "Content-Type:application/json"
  })
  Call<WeeklyIndemnityList> weeklyIndemnitiesGet(
    @Query("periodStartDate") LocalDate periodStartDate, @Query("periodEndDate") LocalDate periodEndDate, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Retrieve a weekly indemnity which is associated with the current user
   *
   * @param weeklyIndemnityId The identifier of the weekly indemnity being looked up (required)
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;WeeklyIndemnityItem&gt;
   */
  
  @GET("weeklyIndemnities/{weeklyIndemnityId}")
  @Headers({
    "Content-Type:application/json"
  })
  Call<WeeklyIndemnityItem> weeklyIndemnitiesWeeklyIndemnityIdGet(
    @Path("weeklyIndemnityId") Integer weeklyIndemnityId, @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Header("applicationName") String applicationName
  );

  /**
   * Returns the whitelabel configuration for the given host
   *
   * @param applicationVersion Version of the client application (optional)
   * @param mobileDeviceModel Mobile device model (optional)
   * @param mobileOsVersion Version of the mobile OS (optional)
   * @param browserVersion Version of the mobile browser version (optional)
   * @param host The host the configuration is requested for (optional)
   * @param applicationName Name of the client application (optional)
   * @return Call&lt;WhitelabelConfiguration&gt;
   */
  
  @GET("whitelabel")
  @Headers({
    "Content-Type:application/json"
  })
  Call<WhitelabelConfiguration> whitelabelGet(
    @Header("applicationVersion") String applicationVersion, @Header("mobileDeviceModel") String mobileDeviceModel, @Header("mobileOsVersion") String mobileOsVersion, @Header("browserVersion") String browserVersion, @Query("host") String host, @Header("applicationName") String applicationName
  );

}
