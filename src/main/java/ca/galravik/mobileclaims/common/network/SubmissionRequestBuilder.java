/*
 * Turns the state of a claim submission into a SubmissionRequest for the claims API. The values
 * come either from a ClaimSubmissionManager or directly from the caller, and the full constructor
 * may drop the provider id before storing them. build then makes one claim item per form: common
 * fields are filled first, then an overload chosen by casting the form to the class that matches
 * the claim type. Request-level values such as the claimant, the HSCA flag, the documents, the
 * provider id and the benefit type are set last.
 */
package ca.galravik.mobileclaims.common.network;

import ca.galravik.mobileclaims.claimsubmission.manager.ClaimSubmissionManager;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.DentalClaimFormInfo;
import ca.galravik.mobileclaims.common.model.DrugClaimFormInfo;
import ca.galravik.mobileclaims.common.model.HealthClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.WellnessClaimFormInfo;
import ca.galravik.mobileclaims.common.utils.ExceptionUtils;
import ca.galravik.mobileclaims.common.utils.StringUtils;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.InlineResponse201;
import com.dalrirex.health.api.swagger.models.SubmissionRequest;
import com.dalrirex.health.api.swagger.models.SubmissionRequestClaimItems;

import java.util.ArrayList;
import java.util.List;

public class SubmissionRequestBuilder {

    /**
     * A copy of the caller's list taken in the constructor, so later changes to that list do not
     * affect build, though the form objects themselves are shared.
     */
    private final List<ClaimFormInfo>  mClaimFormInfoList;
    private final ClaimType            mClaimType;
    private final Claimant             mClaimant;
    /**
     * Sent to the request through setApplyHcsa.
     */
    private final boolean              mApplyHsca;
    /**
     * Kept as text and parsed in build; null when the manager has no service provider or when the
     * constructor drops it.
     */
    private final String               mProviderId;
    private final List<InlineResponse201>
            mDocuments;

    /**
     * Gathers every value from the manager; the provider id is null when there is no service
     * provider, otherwise its id as text, e.g. 1234 becomes "1234".
     */
    public SubmissionRequestBuilder(ClaimSubmissionManager manager,
                                    List<InlineResponse201> documents) {
        this(manager.getClaimFormInfoList(),
                manager.getClaimType(),
                manager.getClaimant(),
                manager.applyHsca(),
                manager.getServiceProvider() == null ? null : String.valueOf(manager
                        .getServiceProvider()
                        .getProviderId()), documents,
                manager.getProviderInfoRequired());
    }

    public SubmissionRequestBuilder(List<ClaimFormInfo> claimFormInfoList,
                                    ClaimType claimType,
                                    Claimant claimant,
                                    boolean applyHsca,
                                    String providerId,
                                    List<InlineResponse201> documents,
                                    ProviderInfoRequired providerInfoRequired) {

        // && binds tighter than ||, so each clause pairs one claim type with the check; a DENTAL
        // claim with any value other than REQUIRED, including null, loses its provider id, while
        // WELLNESS and other types keep it whatever the value.
        if (claimType == ClaimType.HEALTH && providerInfoRequired != ProviderInfoRequired.REQUIRED
                || claimType == ClaimType.DENTAL && providerInfoRequired != ProviderInfoRequired
                .REQUIRED
                || claimType == ClaimType.DRUG && providerInfoRequired != ProviderInfoRequired
                .REQUIRED) {
            // For health, dental and drug claims the provider id is only
            // sent when provider info is required.
            providerId = null;
        }

        // new ArrayList throws NullPointerException if the list is null.
        mClaimFormInfoList = new ArrayList<>(claimFormInfoList);
        mClaimType = claimType;
        mClaimant = claimant;
        mApplyHsca = applyHsca;
        mProviderId = providerId;
        // The documents list is stored as given, not copied.
        mDocuments = documents;
    }

    /**
     * Each call builds a new request from the stored values, so build can be called more than
     * once.
     */
    public SubmissionRequest build() {
        SubmissionRequest request = new SubmissionRequest();
        List<SubmissionRequestClaimItems> list = new ArrayList<>();

        //Populate claimItems - array of objects with claim items
        for (ClaimFormInfo info : mClaimFormInfoList) {
            // A fresh item for each form, so the output keeps one item per form in the same order.
            SubmissionRequestClaimItems items = new SubmissionRequestClaimItems();

            //Populate common values for all claim types
            setCommonField(items, info);

            //Populate specific values for different claim types
            switch (mClaimType) {
                case HEALTH:
                    // Every form must be the subclass matching mClaimType; a HEALTH claim holding
                    // a DentalClaimFormInfo throws ClassCastException here.
                    items = setSubmissionRequestClaimItems(items, (HealthClaimFormInfo) info);
                    break;
                case DENTAL:
                    items = setSubmissionRequestClaimItems(items, (DentalClaimFormInfo) info);
                    break;
                case DRUG:
                    items = setSubmissionRequestClaimItems(items, (DrugClaimFormInfo) info);
                    break;
                case WELLNESS:
                    items = setSubmissionRequestClaimItems(items, (WellnessClaimFormInfo) info);
                    break;
                default:
                    // Any other claim type goes to ExceptionUtils.throwExceptionDebugDefaultCase;
                    // if that call returns, the item is still added holding only the common
                    // fields.
                    ExceptionUtils.throwExceptionDebugDefaultCase(mClaimType);
            }
            list.add(items);
        }
        // The items are attached before the request-level values; the claimant id set next needs
        // mClaimant to be non-null.
        request.setClaimItems(list);

        //Populate claimType specific, but not claimItems specific values for
        // SubmissionRequest
        request.setClaimantId(mClaimant.getClaimantId());
        request.setApplyHcsa(mApplyHsca);
        request.setDocuments(mDocuments);

        // Only a non-empty id is sent; parseInt needs a decimal integer, e.g. "1234" becomes 1234,
        // and other text throws NumberFormatException.
        if (StringUtils.isNotEmpty(mProviderId)) {
            request.setProviderId(Integer.parseInt(mProviderId));
        }

        // The benefit type comes from the claim type's request id, not from any form.
        request.setBenefitType(mClaimType.getRequestId());

        return request;
    }

    /**
     * Fills the item in place and returns it; build ignores the return value. For non-wellness
     * claims it sets the ISO 8601 service date and the procedure code, plus the first payor amount
     * only for a COB claim.
     */
    private SubmissionRequestClaimItems setCommonField(SubmissionRequestClaimItems claimItems,
                                                       ClaimFormInfo claimFormInfo) {

        // Wellness claims do not use the common values
        if (mClaimType != ClaimType.WELLNESS) {
            claimItems.setServiceDate(StringUtils.convertDateToISO8601Format(claimFormInfo.getServiceDate()));
            claimItems.setProcedureCode(claimFormInfo.getProcedureInfo().getProcedureCode());

            if (claimFormInfo.isCobClaim()) {
                claimItems.setFirstPayorAmount(String.valueOf(claimFormInfo.getFirstPayorAmount()));
            }
        }

        return claimItems;
    }

    private SubmissionRequestClaimItems setSubmissionRequestClaimItems(SubmissionRequestClaimItems
                                                                               claimItems,

                                                                       HealthClaimFormInfo
                                                                               claimFormInfo) {

        // Sets the procedure code again from the same source as setCommonField, then the amount,
        // visit flag and duration; hospital days are sent as text only for hospital procedures.
        claimItems.setProcedureCode(claimFormInfo.getProcedureInfo().getProcedureCode());
        claimItems.setProcedureAmount(claimFormInfo.getProcedureAmount());

        if (claimFormInfo.isHospitalProcedure()) {
            claimItems.setHospitalDays(String.valueOf(claimFormInfo.getNumOfHospitalDay()));
        }

        claimItems.setInitialVisit(claimFormInfo.isInitialVisit());
        // The builder form of the setter is used, and its return value is ignored.
        claimItems.duration(claimFormInfo.getDuration());
        return claimItems;
    }

    private SubmissionRequestClaimItems setSubmissionRequestClaimItems(SubmissionRequestClaimItems
                                                                               claimItems,

                                                                       DrugClaimFormInfo
                                                                               claimFormInfo) {

        // Numeric drug values are sent as text, and the claim total is sent as the procedure
        // amount.
        claimItems.setDrugNumber(claimFormInfo.getDrugNumber());
        claimItems.setDrugDaySupply(String.valueOf(claimFormInfo.getDaySupply()));
        claimItems.setDrugQuantity(String.valueOf(claimFormInfo.getQuantity()));
        claimItems.setDrugDispensingFee(claimFormInfo.getDispensingFee());
        claimItems.setProcedureAmount(claimFormInfo.getClaimTotal());

        return claimItems;

    }

    private SubmissionRequestClaimItems setSubmissionRequestClaimItems(SubmissionRequestClaimItems
                                                                               claimItems,

                                                                       DentalClaimFormInfo
                                                                               claimFormInfo) {

        claimItems.setDentistsFee(claimFormInfo.getDentistFee());
        // The lab charge is always sent as text, but the tooth and surface codes only when
        // present; the surface code is upper-cased, e.g. "mo" becomes "MO".
        claimItems.setLabCharge(String.valueOf(claimFormInfo.getLabCharge()));

        if (claimFormInfo.getToothCode() != null) {
            claimItems.setToothCode(claimFormInfo.getToothCode().getUserFriendlyValue());
        }

        if (claimFormInfo.getSurfaceCode() != null) {
            claimItems.setToothSurfaceCode(claimFormInfo.getSurfaceCode().toUpperCase());
        }
        return claimItems;
    }

    private SubmissionRequestClaimItems setSubmissionRequestClaimItems(SubmissionRequestClaimItems
                                                                               claimItems,

                                                                       WellnessClaimFormInfo
                                                                               claimFormInfo) {

        // Wellness items skip the common fields, so the purchase date and purchase amount take the
        // place of the service date and procedure amount, and the initial visit flag is always
        // false.
        claimItems.setServiceDate(StringUtils.convertDateToISO8601Format(claimFormInfo.getPurchaseDate()));
        claimItems.setProcedureAmount(claimFormInfo.getPurchaseAmount());
        claimItems.setInitialVisit(false);

        return claimItems;
    }
}
