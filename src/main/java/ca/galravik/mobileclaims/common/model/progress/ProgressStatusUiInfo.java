/*
 * Has one constant and, unlike ClaimStatus, carries no int code.
 */
package ca.galravik.mobileclaims.common.model.progress;

public enum ProgressStatusUiInfo {
    IN_REVIEW
}
