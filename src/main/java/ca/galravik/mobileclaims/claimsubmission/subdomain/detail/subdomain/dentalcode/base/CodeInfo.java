/*
 * Gives the text each code shows as its row in search results.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base;

public interface CodeInfo {
    String getUserFriendlyValue();
}
