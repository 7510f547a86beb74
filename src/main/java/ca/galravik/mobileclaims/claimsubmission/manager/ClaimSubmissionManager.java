/*
 * Keeps the state of one claim while it is built across the submission screens, in a single
 * app-scoped instance. start() must run first: it checks the configuration and resets every field,
 * so nothing from a previous claim carries over. Later steps read the claim type, claimant and
 * provider requirement. They store the chosen provider, the form list together with the HCSA
 * choice, and the receipts.
 */
package ca.galravik.mobileclaims.claimsubmission.manager;

import ca.galravik.mobileclaims.app.dagger.scope.AppScope;
import ca.galravik.mobileclaims.claimsubmission.error.CobClaimSumbissionNowAllowedException;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProviderInfoRequired;
import ca.galravik.mobileclaims.common.model.ReceiptData;
import ca.galravik.mobileclaims.common.model.UserConfiguration;

import com.dalrirex.health.api.swagger.models.Claimant;
import com.dalrirex.health.api.swagger.models.Provider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds the one claim in progress, shared by every step of the submission flow: claim type and
 * claimant, the service provider, the completed forms with the HCSA choice, and the receipts.
 */
@AppScope
public class ClaimSubmissionManager {

    private ClaimType mClaimType;
    private Claimant mClaimant;
    private ProviderInfoRequired mProviderInfoRequired;
    private boolean mIsCobClaim;
    private Provider mServiceProvider;
    private List<ClaimFormInfo> mClaimFormInfoList = new ArrayList<>();
    private boolean mApplyHsca;
    private List<ReceiptData> mReceipts = new ArrayList<>();

    @Inject
    public ClaimSubmissionManager(ClaimSubmissionValidator validator) {
    }

    /**
     * Starts a new claim, dropping whatever the previous one held. Whether the plan handles this
     * claim type as coordination of benefits comes from the configuration; when it cannot say, the
     * claim cannot be submitted through the app.
     */
    public void start(ClaimType claimType, Claimant claimant, UserConfiguration configuration)
            throws CobClaimSumbissionNowAllowedException {
        // A null Boolean means the configuration has no answer for this claim type. The claim is
        // refused before any field changes, so the previous claim's state stays as it was.
        Boolean cobEnabled = configuration.isCobEnabled(claimType);
        if (cobEnabled == null) {
            throw new CobClaimSumbissionNowAllowedException();
        }
        mClaimType = claimType;
        mClaimant = claimant;
        mProviderInfoRequired = configuration.getProviderInfoRequired(claimType);
        // The null case was rejected above, so this unboxing never throws.
        mIsCobClaim = cobEnabled;
        mServiceProvider = null;
        // New lists are created instead of calling clear(), so a list a getter handed out earlier
        // is not emptied under its holder.
        mClaimFormInfoList = new ArrayList<>();
        mApplyHsca = false;
        mReceipts = new ArrayList<>();
    }

    public ClaimType getClaimType() {
        return mClaimType;
    }

    public Claimant getClaimant() {
        return mClaimant;
    }

    public ProviderInfoRequired getProviderInfoRequired() {
        return mProviderInfoRequired;
    }

    public boolean isCobClaim() {
        return mIsCobClaim;
    }

    public Provider getServiceProvider() {
        return mServiceProvider;
    }

    public void setServiceProvider(Provider serviceProvider) {
        mServiceProvider = serviceProvider;
    }

    public List<ClaimFormInfo> getClaimFormInfoList() {
        // Returns the stored list itself, so a caller's changes alter the claim until the next
        // update or start.
        return mClaimFormInfoList;
    }

    public void updateClaimFormInfoList(List<ClaimFormInfo> claimFormInfoList) {
        // The list is copied, so later changes to the caller's list do not reach the stored claim.
        mClaimFormInfoList = new ArrayList<>(claimFormInfoList);
    }

    /**
     * Keeps the completed forms and whether the member chose to pay the rest from the HCSA.
     */
    public void onFormComplete(List<ClaimFormInfo> claimFormInfoList, boolean applyHsca) {
        updateClaimFormInfoList(claimFormInfoList);
        mApplyHsca = applyHsca;
    }

    public boolean applyHsca() {
        return mApplyHsca;
    }

    public List<ReceiptData> getReceipts() {
        return mReceipts;
    }

    public void setReceipts(List<ReceiptData> receipts) {
        // Unlike updateClaimFormInfoList, this keeps the given list itself, so the caller and the
        // manager share it.
        mReceipts = receipts;
    }
}
