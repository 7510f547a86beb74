/*
 * Holds a fingerprint enabled flag, a refresh token string and an optional initialization vector
 * string, each readable and replaceable through its getter and setter.
 */
package ca.galravik.mobileclaims.common.model;

public class FingerprintSetting {

    private static final String TAG = FingerprintSetting.class.getSimpleName();

    private boolean mFingerprintEnabled;

    private String mRefreshToken;

    private String mInitializationVector;

    /**
     * This constructor leaves the initialization vector null until setInitializationVector is
     * called or the three-argument constructor is used instead.
     */
    public FingerprintSetting(boolean fingerprintEnabled, String refreshToken){
        this.mFingerprintEnabled = fingerprintEnabled;
        this.mRefreshToken = refreshToken;
    }

    public FingerprintSetting(boolean fingerprintEnabled, String refreshToken, String iv){
        this.mFingerprintEnabled = fingerprintEnabled;
        this.mRefreshToken = refreshToken;
        this.mInitializationVector = iv;
    }

    public boolean getFingerprintEnabled(){
        return this.mFingerprintEnabled;
    }

    public void setFingerprintEnabled(boolean enable){
        this.mFingerprintEnabled = enable;
    }

    public String getRefreshToken(){
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken){
        this.mRefreshToken = refreshToken;
    }

    public String getInitializationVector() {
        return mInitializationVector;
    }

    public void setInitializationVector(String initializationVector) {
        this.mInitializationVector = initializationVector;
    }
}
