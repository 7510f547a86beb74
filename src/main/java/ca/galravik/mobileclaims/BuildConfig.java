package ca.galravik.mobileclaims;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "bpa.galravik.mobileclaims";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "BpaHealth";
    public static final int VERSION_CODE = 382;
    public static final String VERSION_NAME = "2.0.20";
    public static final String API_ENDPOINT = "https://api.service-gateway.example/v9/insurance/";
    public static final String APP_CENTER_ID = "YOUR_APP_CENTER_ID";
    public static final String FILE_PROVIDER_AUTHORITY = "bpa.galravik.mobileclaims.fileprovider";
    public static final long API_TIMEOUT_SECONDS = 60L;
    public static final long REALM_SCHEMA_VERSION = 3L;
}
