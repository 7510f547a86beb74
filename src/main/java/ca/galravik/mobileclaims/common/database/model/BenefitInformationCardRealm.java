package ca.galravik.mobileclaims.common.database.model;

import io.realm.RealmObject;

/**
 * Realm-persisted record of a benefit card, holding the file paths of its front and back images
 * plus a title; there is no id field, so every instance is a separate row.
 */
public class BenefitInformationCardRealm extends RealmObject {

    private String mFrontImageFilePath;
    private String mBackImageFilePath;
    private String mTitle;

    /**
     * Realm requires a public no-argument constructor to create managed instances.
     */
    public BenefitInformationCardRealm() {
    }

    public BenefitInformationCardRealm(String frontImageFilePath,
                                       String backImageFilePath,
                                       String title) {
        this.mFrontImageFilePath = frontImageFilePath;
        this.mBackImageFilePath = backImageFilePath;
        this.mTitle = title;
    }

    public String getFrontImageFilePath() {
        return mFrontImageFilePath;
    }

    public String getBackImageFilePath() {
        return mBackImageFilePath;
    }


    public String getTitle() {
        return mTitle;
    }
}
