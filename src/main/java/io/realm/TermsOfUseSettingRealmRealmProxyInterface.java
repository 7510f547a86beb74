/*
 * Declares get and set accessor pairs for a numeric id, a user name and a legal version string.
 */
package io.realm;

public interface TermsOfUseSettingRealmRealmProxyInterface {
    public long realmGet$mId();
    public void realmSet$mId(long value);
    public String realmGet$mUserName();
    public void realmSet$mUserName(String value);
    public String realmGet$mLegalVersion();
    public void realmSet$mLegalVersion(String value);
}
