/*
 * One item of a receipt list. Its view type and optional file are fixed at construction. The
 * document type, document id, PDF and Word file names and position are filled in later through
 * setters.
 */
package ca.galravik.mobileclaims.common.model;

import android.support.annotation.IntDef;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ReceiptData {

    /**
     * View-type constants. The source-only ViewType annotation lets lint check the ints handed to
     * the constructors.
     */
    public static final int ACTION = 0;
    public static final int EMPTY = 1;
    public static final int IMAGE = 2;
    public static final int PDF = 3;
    public static final int OTHER = 4;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTION, EMPTY, IMAGE, PDF, OTHER})
    public @interface ViewType {
    }

    private final int mViewType;
    private final File mFile;
    /**
     * Defaults to RECEIPT until setDocumentType is called.
     */
    private DocumentType mDocumentType = DocumentType.RECEIPT;
    /**
     * Boxed, so an item with no document id stays null until setDocumentId is called.
     */
    private Integer mDocumentId;
    private String mPdfFileName;
    private String mWordFileName;
    private int mPosition;

    /**
     * For items that have no file; getFile returns null for them.
     */
    public ReceiptData(@ViewType int viewType) {
        mViewType = viewType;
        mFile = null;
    }

    public ReceiptData(@ViewType int viewType, File file) {
        mViewType = viewType;
        mFile = file;
    }

    public int getViewType() {
        return mViewType;
    }

    public File getFile() {
        return mFile;
    }

    public DocumentType getDocumentType() {
        return mDocumentType;
    }

    public void setDocumentType(DocumentType documentType) {
        this.mDocumentType = documentType;
    }

    public Integer getDocumentId() {
        return mDocumentId;
    }

    public void setDocumentId(Integer documentId) {
        this.mDocumentId = documentId;
    }

    public void setPdfFileName(String pdfFileName) {
        this.mPdfFileName = pdfFileName;
    }

    public String getPdfFileName() {
        return mPdfFileName;
    }

    public String getmWordFileName() {
        return mWordFileName;
    }

    public void setmWordFileName(String mWordFileName) {
        this.mWordFileName = mWordFileName;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}
