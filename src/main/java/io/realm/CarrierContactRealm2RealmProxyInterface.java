/*
 * Declares get and set accessor pairs for a contact record's numeric id, title and name.
 */
package io.realm;

public interface CarrierContactRealm2RealmProxyInterface {
    public long realmGet$mId();
    public void realmSet$mId(long value);
    public String realmGet$mTitle();
    public void realmSet$mTitle(String value);
    public String realmGet$mName();
    public void realmSet$mName(String value);
}
