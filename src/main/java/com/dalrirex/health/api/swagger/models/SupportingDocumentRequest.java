/*
 * Carries one supporting document upload as a mutable bean: the raw file bytes plus the claimant,
 * file name, type, category and an optional reference number, each mapped to a JSON key by
 * SerializedName and documented for Swagger on its getter. Values are set either through fluent
 * methods that return this for chaining or through plain setters writing the same fields. Because
 * the document is a byte array, equals and hashCode compare and hash it by content, while the
 * other fields use their own equals.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Objects;

/**
 * SupportingDocumentRequest
 */
public class SupportingDocumentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("claimantId")
  private String claimantId = null;

  @SerializedName("description")
  private String description = null;

  /**
   * A BigDecimal, whose equals also compares scale, so a type of 1 and a type of 1.0 make two
   * requests unequal; documentCategory behaves the same way.
   */
  @SerializedName("documentType")
  private BigDecimal documentType = null;

  /**
   * The array is stored and returned by reference with no copy, so changing it after setting, or
   * changing what getDocument returns, changes this request and its hash code.
   */
  @SerializedName("document")
  private byte[] document = null;

  @SerializedName("filename")
  private String filename = null;

  /**
   * Optional, unlike claimantId, documentType, document and filename, which the annotations mark
   * as required.
   */
  @SerializedName("referenceNumber")
  private String referenceNumber = null;

  @SerializedName("documentCategory")
  private BigDecimal documentCategory = null;

  public SupportingDocumentRequest claimantId(String claimantId) {
    this.claimantId = claimantId;
    return this;
  }

  /**
   * Claimant ID the document is for
   * @return claimantId
   **/
  @ApiModelProperty(required = true, value = "Claimant ID the document is for")
  public String getClaimantId() {
    return claimantId;
  }

  public void setClaimantId(String claimantId) {
    this.claimantId = claimantId;
  }

  public SupportingDocumentRequest description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Description of document
   * @return description
   **/
  @ApiModelProperty(value = "Description of document")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public SupportingDocumentRequest documentType(BigDecimal documentType) {
    this.documentType = documentType;
    return this;
  }

  /**
   * The type of document being uploaded - 0: None, 1: Weekly Indemnity
   * @return documentType
   **/
  @ApiModelProperty(required = true, value = "The type of document being uploaded - 0: None, 1: Weekly Indemnity")
  public BigDecimal getDocumentType() {
    return documentType;
  }

  public void setDocumentType(BigDecimal documentType) {
    this.documentType = documentType;
  }

  public SupportingDocumentRequest document(byte[] document) {
    this.document = document;
    return this;
  }

  /**
   * Document to be uploaded in byte array form
   * @return document
   **/
  @ApiModelProperty(required = true, value = "Document to be uploaded in byte array form")
  public byte[] getDocument() {
    // Returns the stored array itself, so a caller that edits it edits this request.
    return document;
  }

  public void setDocument(byte[] document) {
    this.document = document;
  }

  public SupportingDocumentRequest filename(String filename) {
    this.filename = filename;
    return this;
  }

  /**
   * File name of document
   * @return filename
   **/
  @ApiModelProperty(required = true, value = "File name of document")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public SupportingDocumentRequest referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

  /**
   * Reference number returned by initial file upload. Can be passed with subsequent documents to mark it as part of batch upload
   * @return referenceNumber
   **/
  @ApiModelProperty(value = "Reference number returned by initial file upload. Can be passed with subsequent documents to mark it as part of batch upload")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public SupportingDocumentRequest documentCategory(BigDecimal documentCategory) {
    this.documentCategory = documentCategory;
    return this;
  }

  /**
   * The document category - 0: None, 1: Forms, 2: Medical, 3: Other
   * @return documentCategory
   **/
  @ApiModelProperty(value = "The document category - 0: None, 1: Forms, 2: Medical, 3: Other")
  public BigDecimal getDocumentCategory() {
    return documentCategory;
  }

  public void setDocumentCategory(BigDecimal documentCategory) {
    this.documentCategory = documentCategory;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Matches exact runtime classes, so a subclass instance never equals a
    // SupportingDocumentRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportingDocumentRequest supportingDocumentRequest = (SupportingDocumentRequest) o;
    return Objects.equals(this.claimantId, supportingDocumentRequest.claimantId) &&
        Objects.equals(this.description, supportingDocumentRequest.description) &&
        Objects.equals(this.documentType, supportingDocumentRequest.documentType) &&
        Arrays.equals(this.document, supportingDocumentRequest.document) &&
        Objects.equals(this.filename, supportingDocumentRequest.filename) &&
        Objects.equals(this.referenceNumber, supportingDocumentRequest.referenceNumber) &&
        Objects.equals(this.documentCategory, supportingDocumentRequest.documentCategory);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode turns the bytes into a content hash before Objects.hash combines it,
    // matching the content comparison in equals; passing the array directly would hash its
    // identity instead.
    return Objects.hash(claimantId, description, documentType, Arrays.hashCode(document), filename, referenceNumber, documentCategory);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportingDocumentRequest {\n");
    
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    documentType: ").append(toIndentedString(documentType)).append("\n");
    // The array goes through toIndentedString, which calls its toString, so this line shows the
    // array's type-and-identity form, [B@ followed by a hex hash, rather than its bytes.
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    sb.append("    documentCategory: ").append(toIndentedString(documentCategory)).append("\n");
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
    // For a value whose text is "a\nb" this returns "a\n    b", keeping continuation lines
    // indented; a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
