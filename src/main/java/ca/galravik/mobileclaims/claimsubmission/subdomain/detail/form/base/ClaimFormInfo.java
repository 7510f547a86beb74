/*
 * Immutable base for the data entered on one claim form: service date, procedure, and the Cob flag
 * with its first payor amount. Subclasses add the claim type and the total amount, and build
 * through Builder, whose self type B lets subclass builders chain setCobField and keep their own
 * type. Parceling goes through ClaimFormInfoConverter, which hands the whole object to
 * Parcels.wrap and reads it back with the class loader of ClaimFormInfo.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.form.base;

import ca.galravik.mobileclaims.common.model.ClaimType;
import ca.galravik.mobileclaims.common.model.ProcedureInfo;
import ca.galravik.mobileclaims.common.utils.Validate;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConverter;
import org.parceler.Parcels;

@Parcel(converter = ClaimFormInfo.ClaimFormInfoConverter.class)
public abstract class ClaimFormInfo {
    private final LocalDate mServiceDate;
    private final float mFirstPayorAmount;
    private final boolean mIsCobClaim;
    private final ProcedureInfo mProcedureInfo;

    protected ClaimFormInfo(LocalDate serviceDate,
                            float firstPayorAmount,
                            boolean isCobClaim,
                            ProcedureInfo procedureInfo) {
        mServiceDate = serviceDate;
        mFirstPayorAmount = firstPayorAmount;
        mIsCobClaim = isCobClaim;
        mProcedureInfo = procedureInfo;
    }

    public LocalDate getServiceDate() {
        return mServiceDate;
    }

    public float getFirstPayorAmount() {
        return mFirstPayorAmount;
    }

    public boolean isCobClaim() {
        return mIsCobClaim;
    }

    public ProcedureInfo getProcedureInfo() {
        return mProcedureInfo;
    }

    public abstract ClaimType getClaimType();

    public abstract float getTotalAmount();

    public static class Builder<B extends Builder> {
        private final LocalDate mServiceDate;
        private final ProcedureInfo mProcedureInfo;
        private float mFirstPayorAmount;
        private boolean mIsCobClaim;

        public Builder(LocalDate serviceDate, ProcedureInfo procedureInfo) {
            // Service date and procedure are required up front; the Cob fields are optional and
            // stay at 0 and false until setCobField is called.
            Validate.notNull(serviceDate);
            Validate.notNull(procedureInfo);
            mServiceDate = serviceDate;
            mProcedureInfo = procedureInfo;
        }

        /**
         * Sets both fields together, so a builder that never calls this yields a non-Cob claim
         * with a first payor amount of 0. The unchecked cast assumes B is the concrete builder's
         * own type.
         */
        public B setCobField(float firstPayorAmount) {
            mFirstPayorAmount = firstPayorAmount;
            mIsCobClaim = true;
            return (B) this;
        }

        public ProcedureInfo getProcedureInfo() {
            return mProcedureInfo;
        }

        protected LocalDate getServiceDate() {
            return mServiceDate;
        }

        protected float getFirstPayorAmount() {
            return mFirstPayorAmount;
        }

        protected boolean isCobClaim() {
            return mIsCobClaim;
        }
    }


    public static class ClaimFormInfoConverter implements ParcelConverter<ClaimFormInfo> {

        @Override
        public void toParcel(ClaimFormInfo input, android.os.Parcel parcel) {
            parcel.writeParcelable(Parcels.wrap(input), 0);
        }

        @Override
        public ClaimFormInfo fromParcel(android.os.Parcel parcel) {
            return Parcels.unwrap(parcel.readParcelable(ClaimFormInfo.class.getClassLoader()));
        }
    }
}
