/*
 * One result code, 200, which is implicitly public, static and final because it is declared in an
 * interface.
 */
package ca.galravik.mobileclaims.common.constant;

public interface ActivitiesResultCode {

    int REGISTER_RESULT_APPROVAL_REQUIRED = 200;
}
