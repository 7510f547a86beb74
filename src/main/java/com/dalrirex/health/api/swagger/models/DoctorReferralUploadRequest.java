/*
 * Pairs a reference string with a list of DoctorReferralDocument entries for Gson to map as one
 * JSON object. The list can be replaced whole or built up one item at a time. Equality and hashing
 * follow the list's order and its elements' own equality.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * DoctorReferralUploadRequest
 */
public class DoctorReferralUploadRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("referenceNumber")
  private String referenceNumber = null;

  /**
   * This stays null until documents, setDocuments or addDocumentsItem runs, so callers must handle
   * a null list as well as an empty one.
   */
  @SerializedName("documents")
  private List<DoctorReferralDocument> documents = null;

  public DoctorReferralUploadRequest referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

   /**
   * Get referenceNumber
   * @return referenceNumber
  **/
  @ApiModelProperty(value = "")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  /**
   * The caller's list is stored by reference, not copied. A later addDocumentsItem appends to that
   * same list, and throws UnsupportedOperationException if the list is unmodifiable.
   */
  public DoctorReferralUploadRequest documents(List<DoctorReferralDocument> documents) {
    this.documents = documents;
    return this;
  }

  public DoctorReferralUploadRequest addDocumentsItem(DoctorReferralDocument documentsItem) {
    // The list is created lazily on the first add, so a fresh instance with no items still
    // serializes the list as null.
    if (this.documents == null) {
      this.documents = new ArrayList<DoctorReferralDocument>();
    }
    this.documents.add(documentsItem);
    return this;
  }

   /**
   * Get documents
   * @return documents
  **/
  @ApiModelProperty(value = "")
  public List<DoctorReferralDocument> getDocuments() {
    return documents;
  }

  public void setDocuments(List<DoctorReferralDocument> documents) {
    this.documents = documents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DoctorReferralUploadRequest doctorReferralUploadRequest = (DoctorReferralUploadRequest) o;
    // List.equals compares element by element in order, so [a, b] differs from [b, a]. A null list
    // differs from an empty one.
    return Objects.equals(this.referenceNumber, doctorReferralUploadRequest.referenceNumber) &&
        Objects.equals(this.documents, doctorReferralUploadRequest.documents);
  }

  @Override
  public int hashCode() {
    // The list's hash depends on its current elements, so changing the list after storing this
    // object in a hash-based collection leaves it under a stale hash.
    return Objects.hash(referenceNumber, documents);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DoctorReferralUploadRequest {\n");
    
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    // The list prints its elements' toString inside brackets, and any line breaks from the
    // elements get indented by four spaces.
    sb.append("    documents: ").append(toIndentedString(documents)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
