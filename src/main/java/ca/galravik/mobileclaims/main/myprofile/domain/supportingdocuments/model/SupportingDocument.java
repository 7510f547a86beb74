package ca.galravik.mobileclaims.main.myprofile.domain.supportingdocuments.model;

import java.io.File;

/**
 * One supporting document to upload: the file with its description, type and category, and the
 * reference number that ties the files of one submission together.
 */
public class SupportingDocument implements Cloneable {
    private String mClaimantId;
    private String mFilename;
    private File mFile;
    private String mDescription;
    private int mDocumentType;
    private int mDocumentCategory;
    private String mRefrenceNumber;

    public String getClaimantId() {
        return mClaimantId;
    }

    public void setClaimantId(String claimantId) {
        mClaimantId = claimantId;
    }

    public String getFilename() {
        return mFilename;
    }

    public void setFilename(String filename) {
        mFilename = filename;
    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getDocumentType() {
        return mDocumentType;
    }

    public void setDocumentType(int documentType) {
        mDocumentType = documentType;
    }

    public int getDocumentCategory() {
        return mDocumentCategory;
    }

    public void setDocumentCategory(int documentCategory) {
        mDocumentCategory = documentCategory;
    }

    public String getRefrenceNumber() {
        return mRefrenceNumber;
    }

    public void setRefrenceNumber(String refrenceNumber) {
        mRefrenceNumber = refrenceNumber;
    }

    @Override
    public SupportingDocument clone() {
        try {
            return (SupportingDocument) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
