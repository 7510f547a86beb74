package ca.galravik.mobileclaims.common.database.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted record of a benefit card, holding the file paths of its front and back images
 * plus a title; it is keyed by its front image path, which is a new file for every card.
 */
public class BenefitInformationCardRealm extends RealmObject {

    @PrimaryKey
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
