/*
 * Serializable value holder for one announcement, with its id, Joda date, title, description,
 * type, read flag and call-to-action label and URL.
 */
package ca.galravik.mobileclaims.common.model;

import java.io.Serializable;

import org.joda.time.DateTime;

public class AnnouncementInfo implements Serializable {

    /**
     * Every field except the read flag is set only in the constructor.
     */
    private int mAnnouncementId;
    private DateTime mAnnouncementDate;
    private String mTitle;
    private String mDescription;
    private int mAnnouncementType;
    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    private Boolean mAnnouncementRead;
    private String mAannouncementCTALabel;
    private String mAnnouncementCTAURL;
    /**
     * Parameters map one to one, in order, onto the fields.
     */
    public AnnouncementInfo(int Id, DateTime announcementDate, String title, String description, int announcementType, Boolean hasRead, String announcementCTALabel, String announcementCTAURL) {
        mAnnouncementId = Id;
        mAnnouncementDate = announcementDate;
        mTitle = title;
        mDescription = description;
        mAnnouncementType = announcementType;
        mAnnouncementRead = hasRead;
        mAannouncementCTALabel = announcementCTALabel;
        mAnnouncementCTAURL = announcementCTAURL;
    }

    public int GetAnnoucementId() {
        return mAnnouncementId;
    }

    public DateTime getAnnouncementDate() {
        return mAnnouncementDate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public int getAnnouncementType() {
        return mAnnouncementType;
    }

    public Boolean getAnnouncementRead() {
        return mAnnouncementRead;
    }

    /**
     * The only mutator. It lets the read state change after the announcement is built.
     */
    public void setAnnouncementRead(Boolean hasRead) {
        mAnnouncementRead = hasRead;
    }

    public String getAannouncementCTALabel() {
        return mAannouncementCTALabel;
    }

    public String getAnnouncementCTAURL() {
        return mAnnouncementCTAURL;
    }
}
