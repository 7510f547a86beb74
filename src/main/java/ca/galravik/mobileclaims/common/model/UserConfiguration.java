/*
 * Wraps the carrier configuration returned at sign-in and answers the app's feature and visibility
 * questions from it. Most boolean accessors pass a nullable flag through defaultIfNull. Screens
 * that show or edit data default to true when the flag is missing, and opt-in features default to
 * false. The per-claim-type methods switch on ClaimType, and any unmatched type is sent to
 * ExceptionUtils. All answers are read live from the one wrapped object, so the class holds no
 * state of its own beyond it.
 */
package ca.galravik.mobileclaims.common.model;

import static ca.galravik.mobileclaims.common.utils.ObjectUtils.defaultIfNull;

import ca.galravik.mobileclaims.common.utils.ExceptionUtils;

import com.dalrirex.health.api.swagger.models.CarrierConfiguration;
import com.dalrirex.health.api.swagger.models.MonthlyBenefitsEligibilityInner;
import com.dalrirex.health.api.swagger.models.ProviderInfoRequiredCriteria;
import com.dalrirex.health.api.swagger.models.Support;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class UserConfiguration {

    /**
     * Every accessor dereferences this without a check, so the constructor must receive a non-null
     * configuration.
     */
    private final CarrierConfiguration mConfiguration;

    public UserConfiguration(CarrierConfiguration configuration) {
        mConfiguration = configuration;
    }

    public boolean isMonthlyEligibleEnabled() {
        // Only the enabled flag is defaulted; the monthly-eligibility object itself is
        // dereferenced directly.
        return defaultIfNull(mConfiguration.getMonthlyEligibility().isEnabled(), false);
    }

    public boolean isPrimaryAddressEditable() {
        return defaultIfNull(mConfiguration.isPrimaryAddressEditable(), true);
    }

    public boolean isDependantAddressEditable() {
        return defaultIfNull(mConfiguration.isDependentAddressEditable(), true);
    }

    public boolean isHcsaViewable() {
        return defaultIfNull(mConfiguration.isHcsaViewable(), true);
    }

    public boolean isWellnessViewable() {
        return defaultIfNull(mConfiguration.isWellnessViewable(), true);
    }

    public boolean isHcsaOnlyAccountType() {
        return defaultIfNull(mConfiguration.isHcsaOnlyPlan(), false);
    }

    public boolean isDirectDepositRequired() {
        return defaultIfNull(mConfiguration.isEftRequired(), false);
    }

    public boolean isWeeklyIndemnityViewable() {
        return defaultIfNull(mConfiguration.isWeeklyIndemnityViewable(), true);
    }

    public boolean isPreDeterminationViewable() {
        return defaultIfNull(mConfiguration.isPredeterminationsViewable(), true);
    }

    public boolean isClaimSubmissionEnabled() {
        // True when drug, health or dental submission is on; wellness is not counted here. For
        // example, only wellness enabled gives false. A missing claim-submission object gives
        // false.
        return mConfiguration.getClaimSubmissionEnabled() != null &&
                (mConfiguration.getClaimSubmissionEnabled().isDrug() ||
                        mConfiguration.getClaimSubmissionEnabled().isHealth() ||
                        mConfiguration.getClaimSubmissionEnabled().isDental());
    }

    public boolean isDrugClaimSubmissionEnabled() {
        return mConfiguration.getClaimSubmissionEnabled() != null && mConfiguration.getClaimSubmissionEnabled().isDrug();
    }

    public boolean isHealthClaimSubmissionEnabled() {
        return mConfiguration.getClaimSubmissionEnabled() != null && mConfiguration.getClaimSubmissionEnabled().isHealth();
    }

    public boolean isWellnessClaimSubmissionEnabled() {
        return mConfiguration.getClaimSubmissionEnabled() != null && mConfiguration.getClaimSubmissionEnabled().isWellness();
    }

    public boolean isDentalClaimSubmissionEnabled() {
        return mConfiguration.getClaimSubmissionEnabled() != null && mConfiguration.getClaimSubmissionEnabled().isDental();
    }

    public boolean isReceiptRequiredForClaim() {
        return defaultIfNull(mConfiguration.isProofOfExpenseRequired(), true);
    }

    public ProviderInfoRequired getProviderInfoRequired(ClaimType claimType) {
        // Wellness returns before the configuration is read, so wellness is hidden even when
        // providerInfoRequired is absent.
        if (claimType == ClaimType.WELLNESS) {
            return ProviderInfoRequired.HIDDEN;
        }
        // Not null-checked, so the other claim types need this criteria object to be present.
        ProviderInfoRequiredCriteria providerInfoRequired = mConfiguration.getProviderInfoRequired();
        switch (claimType) {
            case DRUG:
                return ProviderInfoRequired.fromRequestId(providerInfoRequired.getDrug());
            case HEALTH:
                return ProviderInfoRequired.fromRequestId(providerInfoRequired.getHealth());
            case DENTAL:
                return ProviderInfoRequired.fromRequestId(providerInfoRequired.getDental());
            default:
                ExceptionUtils.throwExceptionDebugDefaultCase(claimType);
                return null;
        }
    }

    /**
     * Returns a boxed Boolean so the default branch can return null. The nested flag object is
     * read without a null check.
     */
    public Boolean isRealTimeAdjudicationResultEnabled(ClaimType claimType) {
        switch (claimType) {
            case HEALTH:
                return mConfiguration.getRealtimeAdjudicationResultEnabled().isHealth();
            case DENTAL:
                return mConfiguration.getRealtimeAdjudicationResultEnabled().isDental();
            case DRUG:
                return mConfiguration.getRealtimeAdjudicationResultEnabled().isDrug();
            case WELLNESS:
                return false;
            default:
                ExceptionUtils.throwExceptionDebugDefaultCase(claimType);
                return null;
        }
    }

    public boolean isTemporaryAccountEnabled() {
        return defaultIfNull(mConfiguration.isTemporaryAccountEnabled(), false);
    }

    public List<MonthlyBenefitsEligibilityInner> getMonthlyEligibleList() {
        // A missing month list becomes an immutable empty list, so callers can iterate but not
        // add.
        return defaultIfNull(mConfiguration.getMonthlyEligibility().getEligibleMonths(), Collections.emptyList());
    }

    public EftAccessibilityInfo getDirectDepositAccessibility() {
        // A RuntimeException from the conversion is reported through the debug helper. If that
        // helper returns, the caller receives HIDDEN.
        try {
            return EftAccessibilityInfo.fromRequestId(mConfiguration.getEftAccessibility());
        } catch (RuntimeException ex) {
            ExceptionUtils.throwExceptionDebug(ex, "EFT Accessibility Info not implemented");
            return EftAccessibilityInfo.HIDDEN;
        }
    }

    public Boolean isCobEnabled(ClaimType claimType) {
        switch (claimType) {
            case HEALTH:
                return mConfiguration.getCobClaimSubmissionEnabled().isHealth();
            case DENTAL:
                return mConfiguration.getCobClaimSubmissionEnabled().isDental();
            case DRUG:
                return mConfiguration.getCobClaimSubmissionEnabled().isDrug();
            case WELLNESS:
                // Wellness reuses the wellness-viewable flag without the true default that
                // isWellnessViewable() above applies.
                return mConfiguration.isWellnessViewable();
            default:
                ExceptionUtils.throwExceptionDebugDefaultCase(claimType);
                return null;
        }
    }

    public boolean isClaimHistoryTotalsViewable() {
        return defaultIfNull(mConfiguration.isClaimHistoryTotalsViewable(), true);
    }

    public boolean isClaimHistoryExportButtonViewable() {
        return defaultIfNull(mConfiguration.isClaimHistoryExportButtonViewable(), true);
    }

    public String getLegalAgreement() {
        return defaultIfNull(mConfiguration.getLegalAgreement(), "");
    }

    public int getMaxDocumentUploadSize() {
        // A null count defaults to 0.
        return defaultIfNull(mConfiguration.getMaxSupportingDocumentUploadCount(), BigDecimal.ZERO).intValue();
    }

    public boolean isMyResourcesAvailable() {
        return defaultIfNull(mConfiguration.isMyResourcesAvailable(), false);
    }

    public boolean isAddedBenefitsAvailable() {
        return defaultIfNull(mConfiguration.isAddedBenefitsAvailable(), false);
    }

    /**
     * The plan's support contact, or null when the plan has none.
     */
    public Support getSupport() {
        return mConfiguration.getSupport();
    }
}
