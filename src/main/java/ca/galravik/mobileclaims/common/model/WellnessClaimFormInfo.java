/*
 * Holds a wellness claim's form data: the base claim fields plus a purchase date and amount. Its
 * total is the purchase amount. The Builder gathers the values for app code. The constructor
 * marked @ParcelConstructor is the one the Parcelable wrapper calls when reading a parcel.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class WellnessClaimFormInfo extends ClaimFormInfo {

    private final float mPurchaseAmount;
    private final LocalDate mPurchaseDate;

    /**
     * The parameter order here must match both Builder.build() and the wrapper's read().
     */
    @ParcelConstructor
    WellnessClaimFormInfo(
            LocalDate serviceDate, float firstPayorAmount, boolean cobClaim,
            ProcedureInfo procedureInfo, LocalDate purchaseDate, float purchaseAmount) {
        super(serviceDate, firstPayorAmount, cobClaim, procedureInfo);
        mPurchaseDate = purchaseDate;
        mPurchaseAmount = purchaseAmount;

    }

    @Override
    public ClaimType getClaimType() {
        return ClaimType.WELLNESS;
    }

    @Override
    public float getTotalAmount() {
        // The total is only the purchase amount; the first-payor amount is not used.
        return mPurchaseAmount;
    }

    public float getPurchaseAmount() {
        return mPurchaseAmount;
    }

    public LocalDate getPurchaseDate() {
        return mPurchaseDate;
    }

    public static class Builder extends ClaimFormInfo.Builder<Builder> {

        private final float mPurchaseAmount;
        private final LocalDate mPurchaseDate;

        public Builder(LocalDate serviceDate, ProcedureInfo procedureInfo, LocalDate purchaseDate, float purchaseAmount) {
            super(serviceDate, procedureInfo);
            mPurchaseDate = purchaseDate;
            mPurchaseAmount = purchaseAmount;
        }

        public WellnessClaimFormInfo build() {
            // The first-payor amount and COB flag come from the base builder; this builder sets
            // only the purchase values.
            return new WellnessClaimFormInfo(getServiceDate(), getFirstPayorAmount(), isCobClaim(), getProcedureInfo(), mPurchaseDate, mPurchaseAmount);
        }


    }
}
