/*
 * Declares get and set accessor pairs for a stored fingerprint setting: a numeric id, an enabled
 * flag, an initialization vector string and a refresh token string.
 */
package io.realm;

public interface FingerprintSettingRealmRealmProxyInterface {
    public long realmGet$mId();
    public void realmSet$mId(long value);
    public boolean realmGet$mFingerprintEnabled();
    public void realmSet$mFingerprintEnabled(boolean value);
    public String realmGet$mInitializationVector();
    public void realmSet$mInitializationVector(String value);
    public String realmGet$mRefreshToken();
    public void realmSet$mRefreshToken(String value);
}
