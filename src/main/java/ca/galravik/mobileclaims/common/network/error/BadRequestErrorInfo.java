/*
 * Describes a rejected claim submission by a business code from Code, or a network failure by its
 * network code. Codes 0 to 23 cover processing and audit outcomes, including SUCCESS and real-time
 * results.
 */
package ca.galravik.mobileclaims.common.network.error;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BadRequestErrorInfo extends NetworkErrorInfo {

    /**
     * NetworkErrorInfo records the network code as success for this form.
     */
    public BadRequestErrorInfo(@Type int errorCode, String developerMessage) {
        super(errorCode, developerMessage);
    }

    /**
     * Stores NETWORK_ERROR as the business code; a network code of 0 throws in NetworkErrorInfo.
     */
    public BadRequestErrorInfo(int networkCode,
                            String developerMessage,
                            Object data) {
        super(networkCode, developerMessage, data);
    }

    @Override
    @Type
    public int getCode() {
        return super.getCode();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * The values are not contiguous: 0 to 23, then 901, 902, 1000 and 1001, and the listing is not
     * in numeric order, so new codes must be checked against every existing value, not only the
     * last one.
     */
    public interface Code {
        int SUCCESS = 0;
        int PROCESSED_REAL_TIME = 1;
        int REQUIRE_PROOF_OF_EXPENSE = 2;
        int RANDOM_AUDIT_QUEUED = 3;
        int COB_NOT_ALLOWED = 4;
        int DUPLICATE_PROCEDURES = 5;
        int PROCEDURE_NOT_ALLOWED_FOR_SUBMISSION = 6;
        int PROCEDURE_GROUP_NOT_ALLOWED_FOR_SUBMISSION = 7;
        int PROCEDURE_NOT_ALLOWED_FOR_REAL_TIME = 8;
        int PROCEDURE_GROUP_NOT_ALLOWED_FOR_REAL_TIME = 9;
        int SERVICE_PROVIDER_NOT_ALLOWED_FOR_REAL_TIME = 10;
        int GRADED_AUDIT_FAILED = 11;
        int CLAIM_SUBMITTED_FEE_TOO_BIG = 12;
        int CLAIM_COB_SUBMITTED_FEE_TOO_BIG = 13;
        int CLAIM_ITEM_SUBMITTED_FEE_TOO_BIG = 14;
        int CLAIM_ITEM_COB_SUBMITTED_FEE_TOO_BIG = 15;
        int CLAIM_PAYABLE_FEE_TOO_BIG = 16;
        int CLAIM_ITEM_PAYABLE_FEE_TOO_BIG = 17;
        int AUDIT_PASS_WITH_NO_REAL_TIME_RESULT = 18;
        int AUDIT_DUPLICATE_PROCEDURES = 19;
        int OCR_NOT_COMPLETE = 20;
        int GRADED_AUDIT_ERROR = 21;
        int GRADED_AUDIT_FAILED_MISSING_RECEIPT = 22;
        int GRADED_AUDIT_FAILED_MISSING_EOB_RECEIPT = 23;
        int INVALID_CARRIER_RESPONSE = 901;
        int INVALID_CLAIM_TYPE_COMBINATION = 1000;
        int ERROR_CANNOT_SUBMIT_VISION_WITH_HEALTH = 1001;
        int ERROR_OCURRED_IN_SENDING_TO_CARRIER = 902;
    }
}
