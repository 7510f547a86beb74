/*
 * Maps the app's two languages to the integer codes used for them, 1 for English and 2 for French.
 */
package ca.galravik.mobileclaims.common.model;

public enum LanguageCode {

    EN(1),
    FR(2);

    private final int mApiLangCode;

    LanguageCode(int apiLangCode) {
        mApiLangCode = apiLangCode;
    }

    public int getApiLanguageCode() {
        return mApiLangCode;
    }

    /**
     * Anything other than a case-insensitive "fr", including null or "fr-CA", falls back to EN.
     */
    public static LanguageCode getFromLanguageCode(String languageCode) {
        if (languageCode != null && languageCode.equalsIgnoreCase("fr")) {
            return FR;
        } else {
            return EN;
        }
    }
}
