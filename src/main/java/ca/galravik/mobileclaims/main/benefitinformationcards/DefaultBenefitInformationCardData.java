/*
 * Holds one saved benefit card: its display title and the file paths of its front and back images,
 * and it exposes them only through getters. The BEAN serialization setting and the annotated
 * three-string constructor let the Parcelable wrapper write the getters' values and rebuild the
 * object in the same order.
 */
package ca.galravik.mobileclaims.main.benefitinformationcards;

import ca.galravik.mobileclaims.common.model.BenefitInformationCardData;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class DefaultBenefitInformationCardData implements BenefitInformationCardData {

    private String mTitle;
    private String mFrontImageFilePath;
    private String mBackImageFilePath;

    @ParcelConstructor
    public DefaultBenefitInformationCardData(
            String title,
            String frontImageFilePath,
            String backImageFilePath) {
        mTitle = title;
        mFrontImageFilePath = frontImageFilePath;
        mBackImageFilePath = backImageFilePath;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getFrontImageFilePath() {
        return mFrontImageFilePath;
    }

    @Override
    public String getBackImageFilePath() {
        return mBackImageFilePath;
    }
}
