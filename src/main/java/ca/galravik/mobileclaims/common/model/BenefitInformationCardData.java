/*
 * Gives a card's title and the paths to its front and back images.
 */
package ca.galravik.mobileclaims.common.model;

public interface BenefitInformationCardData {
    String getTitle();
    String getFrontImageFilePath();
    String getBackImageFilePath();
}
