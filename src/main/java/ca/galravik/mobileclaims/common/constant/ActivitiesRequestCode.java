/*
 * Named integer request codes, each different, with values from 100 to 112; the values 102 and 108
 * are not used.
 */
package ca.galravik.mobileclaims.common.constant;

public interface ActivitiesRequestCode {

    int CHANGE_PASSWORD_ACTIVITY = 101;
    int FORGOT_PASSWORD_ACTIVITY = 100;
    int PROVIDERS_SEARCH_ACTIVITY = 103;
    int SUBMIT_CLAIM_ACTIVITY = 104;
    int ADD_PROVIDER_ACTIVITY = 105;
    int UPDATE_CONTACT = 106;
    int TOOTH_CODE_SEARCH_ACTIVITY = 107;
    int REGISTER_ACTIVITY = 109;
    int REGISTER_TEMP_ACCOUNT_ACTIVITY = 110;
    int TERMS_OF_USE_ACTIVITY = 111;
    int ACKNOWLEDGEMENT_ACTIVITY = 112;
}
