/*
 * Picks the string resource for a rejected claim submission. Most claim-submission codes have a
 * message of their own. Four carrier and claim-type failures share one generic submit error, and
 * anything else becomes the unknown-error message.
 */
package ca.galravik.mobileclaims.common.network.error.mapper.message;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;

public class BadRequestErrorMessageMapper extends NetworkErrorMessageMapper<BadRequestErrorInfo> {

    @Override
    public int getMessage(BadRequestErrorInfo errorInfo) {
        // Only the domain code is examined here; the info's network code plays no part in the
        // result.
        switch (errorInfo.getCode()) {
            case BadRequestErrorInfo.Code.PROCESSED_REAL_TIME:
                return R.string.claimsubmission_response_processedrealtime;
            case BadRequestErrorInfo.Code.REQUIRE_PROOF_OF_EXPENSE:
                return R.string.claimsubmission_response_requireproofofexpense;
            case BadRequestErrorInfo.Code.RANDOM_AUDIT_QUEUED:
                return R.string.claimsubmission_response_randomauditqueued;
            case BadRequestErrorInfo.Code.COB_NOT_ALLOWED:
                return R.string.claimsubmission_response_cobnotallowed;
            // DUPLICATE_PROCEDURES and the later AUDIT_DUPLICATE_PROCEDURES are separate codes
            // with separate messages.
            case BadRequestErrorInfo.Code.DUPLICATE_PROCEDURES:
                return R.string.claimsubmission_response_duplicateprocedures;
            case BadRequestErrorInfo.Code.PROCEDURE_NOT_ALLOWED_FOR_SUBMISSION:
                return R.string.claimsubmission_response_procedurenotallowedforsubmission;
            case BadRequestErrorInfo.Code.PROCEDURE_GROUP_NOT_ALLOWED_FOR_SUBMISSION:
                return R.string.claimsubmission_response_proceduregroupnotallowedforsubmission;
            case BadRequestErrorInfo.Code.PROCEDURE_NOT_ALLOWED_FOR_REAL_TIME:
                return R.string.claimsubmission_response_procedurenotallowedforrealtime;
            case BadRequestErrorInfo.Code.PROCEDURE_GROUP_NOT_ALLOWED_FOR_REAL_TIME:
                return R.string.claimsubmission_response_proceduregroupnotallowedforrealtime;
            case BadRequestErrorInfo.Code.SERVICE_PROVIDER_NOT_ALLOWED_FOR_REAL_TIME:
                return R.string.claimsubmission_response_serviceprovidernotallowedforrealtime;
            case BadRequestErrorInfo.Code.GRADED_AUDIT_FAILED:
                return R.string.claimsubmission_response_gradedauditfailed;
            // The fee-too-big codes are split by claim or claim item, by COB, and by submitted or
            // payable fee. Each code maps to its own string, so a new variant needs its own case
            // and resource.
            case BadRequestErrorInfo.Code.CLAIM_SUBMITTED_FEE_TOO_BIG:
                return R.string.claimsubmission_response_claimsubmittedfeetoobig;
            case BadRequestErrorInfo.Code.CLAIM_COB_SUBMITTED_FEE_TOO_BIG:
                return R.string.claimsubmission_response_claimcobsubmittedfeetoobig;
            case BadRequestErrorInfo.Code.CLAIM_ITEM_SUBMITTED_FEE_TOO_BIG:
                return R.string.claimsubmission_response_claimitemsubmittedfeetoobig;
            case BadRequestErrorInfo.Code.CLAIM_ITEM_COB_SUBMITTED_FEE_TOO_BIG:
                return R.string.claimsubmission_response_claimitemcobsubmittedfeetoobig;
            case BadRequestErrorInfo.Code.CLAIM_PAYABLE_FEE_TOO_BIG:
                return R.string.claimsubmission_response_claimpayablefeetoobig;
            case BadRequestErrorInfo.Code.CLAIM_ITEM_PAYABLE_FEE_TOO_BIG:
                return R.string.claimsubmission_response_claimitempayablefeetoobig;
            case BadRequestErrorInfo.Code.AUDIT_PASS_WITH_NO_REAL_TIME_RESULT:
                return R.string.claimsubmission_response_auditpasswithnorealtimeresult;
            case BadRequestErrorInfo.Code.AUDIT_DUPLICATE_PROCEDURES:
                return R.string.claimsubmission_response_auditduplicateprocedures;
            case BadRequestErrorInfo.Code.OCR_NOT_COMPLETE:
                return R.string.claimsubmission_response_ocrnotcomplete;
            case BadRequestErrorInfo.Code.GRADED_AUDIT_ERROR:
                return R.string.claimsubmission_response_gradedauditerror;
            // The two missing-receipt variants of a failed graded audit have messages separate
            // from the plain GRADED_AUDIT_FAILED case above.
            case BadRequestErrorInfo.Code.GRADED_AUDIT_FAILED_MISSING_RECEIPT:
                return R.string.claimsubmission_response_gradedauditfailedmissingreceipt;
            case BadRequestErrorInfo.Code.GRADED_AUDIT_FAILED_MISSING_EOB_RECEIPT:
                return R.string.claimsubmission_response_gradedauditfailedmissingeobreceipt;
            // These four codes fall through to one shared submit-error message, so the user cannot
            // tell them apart from the text alone. Telling them apart would take a separate return
            // for each.
            case BadRequestErrorInfo.Code.INVALID_CARRIER_RESPONSE:
            case BadRequestErrorInfo.Code.ERROR_OCURRED_IN_SENDING_TO_CARRIER:
            case BadRequestErrorInfo.Code.INVALID_CLAIM_TYPE_COMBINATION:
            case BadRequestErrorInfo.Code.ERROR_CANNOT_SUBMIT_VISION_WITH_HEALTH:
                return R.string.form_submit_error;
            // This returns directly instead of calling super. An unlisted code therefore yields
            // error_unknown even when the info's network code is REQUEST_TIMEOUT or
            // INACTIVE_NETWORK.
            default:
                return R.string.error_unknown;
        }
    }

}
