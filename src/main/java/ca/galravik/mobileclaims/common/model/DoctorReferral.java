/*
 * Mutable holder for a referral's procedure code, procedure name, reference number and its list of
 * ReceiptData documents.
 */
package ca.galravik.mobileclaims.common.model;

import java.util.List;

public class DoctorReferral {
    private String mProcedureCode;
    private String mProcedureName;
    private String mReferenceNumber;
    private List<ReceiptData> mDoctorReferralDocuments;

    /**
     * Only the document list is set here; the code, name and reference number stay null until
     * their setters run. The list reference is kept as passed, so later changes the caller makes
     * to that list show through the getter.
     */
    public DoctorReferral(List<ReceiptData> doctorReferralDocuments) {
        this.mDoctorReferralDocuments = doctorReferralDocuments;
    }

    public List<ReceiptData> getDoctorReferralDocuments() {
        return mDoctorReferralDocuments;
    }

    public void setDoctorReferralDocuments(List<ReceiptData> doctorReferralDocuments) {
        this.mDoctorReferralDocuments = doctorReferralDocuments;
    }

    public String getProcedureCode() {
        return mProcedureCode;
    }

    public void setProcedureCode(String procedureCode) {
        this.mProcedureCode = procedureCode;
    }

    public String getProcedureName() {
        return mProcedureName;
    }

    public void setProcedureName(String procedureName) {
        this.mProcedureName = procedureName;
    }

    public String getReferenceNumber() {
        return mReferenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.mReferenceNumber = referenceNumber;
    }
}
