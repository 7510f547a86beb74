/*
 * Holds an immutable drug claim: the shared ClaimFormInfo data plus drug number, day supply,
 * quantity, dispensing fee and claim total. The nested Builder checks the numbers and takes the
 * drug number from the procedure info. The package-private constructor is shared with the parcel
 * wrapper in this package.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class DrugClaimFormInfo extends ClaimFormInfo {
    private final String mDrugNumber;
    private final int mDaySupply;
    private final int mQuantity;
    private final float mDispensingFee;
    private final float mClaimTotal;

    @ParcelConstructor
    DrugClaimFormInfo(LocalDate dateS, float claimedAmountS, boolean iscobClaimS, ProcedureInfo procedureInfoS,
                          String drugNumberS, int daySupplyS, int quantityS, float dispensingFeeS, float claimTotalS) {
        super(dateS, claimedAmountS, iscobClaimS, procedureInfoS);

        mDrugNumber = drugNumberS;
        mDaySupply = daySupplyS;
        mQuantity = quantityS;
        mDispensingFee = dispensingFeeS;
        mClaimTotal = claimTotalS;
    }

    @Override
    public ClaimType getClaimType() {
        return ClaimType.DRUG;
    }

    @Override
    public float getTotalAmount() {
        return mClaimTotal;
    }

    public String getDrugNumber() {
        return mDrugNumber;
    }

    public int getDaySupply() {
        return mDaySupply;
    }

    public int getQuantity() {
        return mQuantity;
    }
    public float getDispensingFee() {
        return mDispensingFee;
    }
    public float getClaimTotal() {
        return mClaimTotal;
    }

    /**
     * Takes the drug fields up front. The service date and procedure info go to the base builder,
     * which supplies the first payor amount and COB flag at build time.
     */
    public static class Builder extends ClaimFormInfo.Builder<Builder> {
        private final String mDrugNumber;
        private final int mDaySupply;
        private final int mQuantity;
        private final float mDispensingFee;
        private final float mClaimTotal;

        public Builder(LocalDate dateS, ProcedureInfo procedureInfoS,
                int daySupply, int quantity, float dispensingFee, float claimTotal
                ) {
            super(dateS, procedureInfoS);

            // All four numeric inputs pass through Validate.notNegative before anything is stored.
            Validate.notNegative(daySupply);
            Validate.notNegative(quantity);
            Validate.notNegative(dispensingFee);
            Validate.notNegative(claimTotal);

            // The drug number is not a separate input; it is the procedure info's procedure code.
            // A null procedureInfoS fails here with NullPointerException unless the base
            // constructor rejects it first.
            mDrugNumber = procedureInfoS.getProcedureCode();
            mDaySupply = daySupply;
            mQuantity = quantity;
            mDispensingFee = dispensingFee;
            mClaimTotal = claimTotal;
        }

        /**
         * Base values are read when build is called, so base builder changes made before this call
         * are included.
         */
        public DrugClaimFormInfo build() {
            return new DrugClaimFormInfo(getServiceDate(), getFirstPayorAmount(), isCobClaim(), getProcedureInfo(),
                    mDrugNumber, mDaySupply, mQuantity, mDispensingFee, mClaimTotal);
        }
    }
}
