/*
 * Immutable health-claim form data that adds a procedure amount, a hospital day count,
 * initial-visit and hospital flags and a duration to the shared claim fields. Instances come from
 * the nested Builder or from Parceler. Parceler calls the package-private annotated constructor
 * with the values HealthClaimFormInfo$$Parcelable read back. getTotalAmount exposes the procedure
 * amount, and the wrapper writes and reads that value by that getter.
 */
package ca.galravik.mobileclaims.common.model;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base.ClaimFormInfo;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelProperty;

@Parcel(Parcel.Serialization.BEAN)
public class HealthClaimFormInfo extends ClaimFormInfo {

    @Override
    public ClaimType getClaimType() {
        return ClaimType.HEALTH;
    }

    @Override
    public float getTotalAmount() {
        // The total is just the procedure service amount; the first-payor amount is not subtracted
        // or added.
        return mProcedureServiceAmount;
    }

    // Procedure
    private final float mProcedureServiceAmount;

    // Hospital
    private final int mNumOfHospitalDay;

    private final boolean mInitialVisit;
    private final boolean mIsHospitalProcedure;
    private final String mDuration;

    /**
     * The totalAmount property name ties this parameter to getTotalAmount, which is how Parceler
     * matches it even though the parameter name differs.
     */
    @ParcelConstructor
    HealthClaimFormInfo(LocalDate serviceDate, float firstPayorAmount, boolean cobClaim, ProcedureInfo procedureInfo,
                               @ParcelProperty("totalAmount")
                        float procedureServiceAmount,
                        boolean initialVisit,
                        int numOfHospitalDay,
                        boolean hospitalProcedure, String duration) {
        super(serviceDate, firstPayorAmount, cobClaim, procedureInfo);

        mProcedureServiceAmount = procedureServiceAmount;
        mNumOfHospitalDay = numOfHospitalDay;
        mInitialVisit = initialVisit;
        mIsHospitalProcedure = hospitalProcedure;
        mDuration = duration;
    }

    public float getProcedureAmount() {
        return mProcedureServiceAmount;
    }

    public int getNumOfHospitalDay() {
        return mNumOfHospitalDay;
    }

    public boolean isInitialVisit() {
        return mInitialVisit;
    }

    public boolean isHospitalProcedure() {
        return mIsHospitalProcedure;
    }

    public String getDuration() {
        return mDuration;
    }

    /**
     * Takes the date, procedure and amount up front and the optional values through chained
     * setters. serviceDate and procedureInfo also go to the base builder, whose getters supply the
     * date, first-payor amount and isCobClaim flag at build time.
     */
    public static class Builder extends ClaimFormInfo.Builder<HealthClaimFormInfo.Builder> {

        private final ProcedureInfo mProcedureInfo;
        private final float mProcedureServiceAmount;
        /**
         * Stays false, and mDuration stays null, if the matching setter is never called.
         */
        private boolean mInitialVisit;
        private String mDuration;

        public Builder(LocalDate serviceDate, ProcedureInfo procedureInfo, float procedureServiceAmount) {
            super(serviceDate, procedureInfo);
            Validate.notNull(procedureInfo);
            mProcedureInfo = procedureInfo;
            mProcedureServiceAmount = procedureServiceAmount;
        }

        public HealthClaimFormInfo.Builder setInitialVisit(boolean initialVisit) {
            mInitialVisit = initialVisit;
            return this;
        }

        public HealthClaimFormInfo.Builder setDuration(String duration) {
            mDuration = duration;
            return this;
        }

        /**
         * Non-hospital claim: the hospital day count is fixed at 0 and the hospital flag at false.
         */
        public HealthClaimFormInfo build() {
            return new HealthClaimFormInfo(getServiceDate(),
                    getFirstPayorAmount(),
                    isCobClaim(),
                    mProcedureInfo,
                    mProcedureServiceAmount,
                    mInitialVisit,
                    0,
                    false,
                    mDuration);
        }

        /**
         * Same fields as build, except the hospital flag is true and the day count is passed
         * through unchecked. For example, buildHospitalClaim(3) gives getNumOfHospitalDay() 3.
         */
        public HealthClaimFormInfo buildHospitalClaim(int numOfHospitalDay) {
            return new HealthClaimFormInfo(getServiceDate(),
                    getFirstPayorAmount(),
                    isCobClaim(),
                    mProcedureInfo,
                    mProcedureServiceAmount,
                    mInitialVisit,
                    numOfHospitalDay,
                    true,
                    mDuration);
        }
    }
}
