package ca.galravik.mobileclaims.common.network.error.mapper.message;

import ca.galravik.mobileclaims.R;
import ca.galravik.mobileclaims.common.network.error.BadRequestErrorInfo;

/**
 * Claim submission codes 1 to 23 each have their own message; 901, 902, 1000 and 1001 share the
 * generic submit-failure text.
 */
public class BadRequestErrorMessageMapper extends NetworkErrorMessageMapper<BadRequestErrorInfo> {

    @Override
    public int getMessage(BadRequestErrorInfo errorInfo) {
        switch (errorInfo.getCode()) {
            case 1:
                return R.string.claimsubmission_response_processedrealtime;
            case 2:
                return R.string.claimsubmission_response_requireproofofexpense;
            case 3:
                return R.string.claimsubmission_response_randomauditqueued;
            case 4:
                return R.string.claimsubmission_response_cobnotallowed;
            case 5:
                return R.string.claimsubmission_response_duplicateprocedures;
            case 6:
                return R.string.claimsubmission_response_procedurenotallowedforsubmission;
            case 7:
                return R.string.claimsubmission_response_proceduregroupnotallowedforsubmission;
            case 8:
                return R.string.claimsubmission_response_procedurenotallowedforrealtime;
            case 9:
                return R.string.claimsubmission_response_proceduregroupnotallowedforrealtime;
            case 10:
                return R.string.claimsubmission_response_serviceprovidernotallowedforrealtime;
            case 11:
                return R.string.claimsubmission_response_gradedauditfailed;
            case 12:
                return R.string.claimsubmission_response_claimsubmittedfeetoobig;
            case 13:
                return R.string.claimsubmission_response_claimcobsubmittedfeetoobig;
            case 14:
                return R.string.claimsubmission_response_claimitemsubmittedfeetoobig;
            case 15:
                return R.string.claimsubmission_response_claimitemcobsubmittedfeetoobig;
            case 16:
                return R.string.claimsubmission_response_claimpayablefeetoobig;
            case 17:
                return R.string.claimsubmission_response_claimitempayablefeetoobig;
            case 18:
                return R.string.claimsubmission_response_auditpasswithnorealtimeresult;
            case 19:
                return R.string.claimsubmission_response_auditduplicateprocedures;
            case 20:
                return R.string.claimsubmission_response_ocrnotcomplete;
            case 21:
                return R.string.claimsubmission_response_gradedauditerror;
            case 22:
                return R.string.claimsubmission_response_gradedauditfailedmissingreceipt;
            case 23:
                return R.string.claimsubmission_response_gradedauditfailedmissingeobreceipt;
            case 901:
            case 902:
            case 1000:
            case 1001:
                return R.string.form_submit_error;
            // Unlike the sibling mappers, this never calls the superclass, so network codes such
            // as 2 (connection) or 3 (timeout) reach this switch and show the unknown-error text.
            default:
                return R.string.error_unknown;
        }
    }

}
