/*
 * Declares get and set accessor pairs for a numeric id, a user token and a benefit booklet link.
 */
package io.realm;

public interface UserRealmRealmProxyInterface {
    public long realmGet$mId();
    public void realmSet$mId(long value);
    public String realmGet$mUserToken();
    public void realmSet$mUserToken(String value);
    public String realmGet$mBenefitBookletLink();
    public void realmSet$mBenefitBookletLink(String value);
}
