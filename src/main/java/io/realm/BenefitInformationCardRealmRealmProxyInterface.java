/*
 * Declares get and set accessor pairs for a card's title and its front and back image file paths,
 * each held as a string.
 */
package io.realm;

public interface BenefitInformationCardRealmRealmProxyInterface {
    public String realmGet$mTitle();
    public void realmSet$mTitle(String value);
    public String realmGet$mFrontImageFilePath();
    public void realmSet$mFrontImageFilePath(String value);
    public String realmGet$mBackImageFilePath();
    public void realmSet$mBackImageFilePath(String value);
}
