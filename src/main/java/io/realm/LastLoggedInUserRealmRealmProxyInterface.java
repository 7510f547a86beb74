/*
 * Declares get and set accessors for a numeric id and the last logged-in user name.
 */
package io.realm;

public interface LastLoggedInUserRealmRealmProxyInterface {
    public long realmGet$mId();
    public void realmSet$mId(long value);
    public String realmGet$mLastLoggedInUserName();
    public void realmSet$mLastLoggedInUserName(String value);
}
