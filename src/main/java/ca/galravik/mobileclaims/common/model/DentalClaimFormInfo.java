/*
 * Holds an immutable dental claim: the shared claim data kept by ClaimFormInfo plus dentist fee,
 * lab charge, tooth code and surface code. Callers build it through the nested Builder. The
 * package-private constructor is also what the parcel wrapper in this package calls when reading.
 * getTotalAmount reports the dental total from the two charges.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode.ToothCode;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class DentalClaimFormInfo extends ClaimFormInfo {
    private final float mDentistFee;
    private final float mLabCharge;
    private final ToothCode mToothCode;
    private final String mSurfaceCode;

    @ParcelConstructor
    DentalClaimFormInfo(org.joda.time.LocalDate dateS, float claimedAmountS, boolean iscobClaimS, ProcedureInfo procedureInfoS,
                        float dentistFeeS, float labChargeS, ToothCode toothCodeS, String surfaceCodeS) {
        super(dateS, claimedAmountS, iscobClaimS, procedureInfoS);

        mDentistFee = dentistFeeS;
        mLabCharge = labChargeS;
        mToothCode = toothCodeS;
        mSurfaceCode = surfaceCodeS;
    }

    @Override
    public ClaimType getClaimType() {
        return ClaimType.DENTAL;
    }

    @Override
    public float getTotalAmount() {
        return mDentistFee + mLabCharge;
    }

    public float getDentistFee() {
        return mDentistFee;
    }
    public float getLabCharge() {
        return mLabCharge;
    }
    public ToothCode getToothCode() { return mToothCode; }
    public String getSurfaceCode() { return mSurfaceCode; }

    /**
     * Takes the dental fields up front. The service date and procedure info go to the base
     * builder, which supplies the first payor amount and COB flag at build time.
     */
    public static class Builder extends ClaimFormInfo.Builder<Builder> {
        private final float mDentistFee;
        private final float mLabCharge;
        private final ToothCode mToothCode;
        private final String mSurfaceCode;

        public Builder(LocalDate dateS, ProcedureInfo procedureInfoS,
                float dentistCharge, float labCharge, ToothCode toothCode, String surfaceCode
                ) {
            super(dateS, procedureInfoS);

            // The dentist charge is checked with Validate.notNegative before it is stored. The
            // other values are stored as given.
            Validate.notNegative(dentistCharge);
            mDentistFee = dentistCharge;
            mLabCharge = labCharge;
            mToothCode = toothCode;
            mSurfaceCode = surfaceCode;
        }

        /**
         * The base values are read when build is called, so any changes made through base builder
         * methods before that point are included.
         */
        public DentalClaimFormInfo build() {
            return new DentalClaimFormInfo(getServiceDate(), getFirstPayorAmount(), isCobClaim(), getProcedureInfo(),
                    mDentistFee, mLabCharge, mToothCode, mSurfaceCode);
        }
    }
}
