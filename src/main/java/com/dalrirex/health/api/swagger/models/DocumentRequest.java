/*
 * Holds two integer codes and a raw byte payload as one Gson-mapped JSON object. Equality and
 * hashing treat the payload by content, so two requests with equal codes and identical bytes in
 * separate arrays are equal.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * DocumentRequest
 */
public class DocumentRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The codes are boxed Integers, so a missing JSON key stays null instead of becoming 0.
   */
  @SerializedName("documentType")
  private Integer documentType = null;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("document")
  private byte[] document = null;

  public DocumentRequest documentType(Integer documentType) {
    this.documentType = documentType;
    return this;
  }

   /**
   * Get documentType
   * @return documentType
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentType() {
    return documentType;
  }

  public void setDocumentType(Integer documentType) {
    this.documentType = documentType;
  }

  public DocumentRequest benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

   /**
   * Get benefitType
   * @return benefitType
  **/
  @ApiModelProperty(value = "")
  public Integer getBenefitType() {
    return benefitType;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * The array is kept by reference, so changes the caller makes to it afterwards show up in this
   * request.
   */
  public DocumentRequest document(byte[] document) {
    this.document = document;
    return this;
  }

   /**
   * Get document
   * @return document
  **/
  @ApiModelProperty(value = "")
  public byte[] getDocument() {
    return document;
  }

  public void setDocument(byte[] document) {
    this.document = document;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentRequest documentRequest = (DocumentRequest) o;
    // Arrays.equals compares the payload byte by byte, while the two codes use Objects.equals,
    // which is null-tolerant.
    return Objects.equals(this.documentType, documentRequest.documentType) &&
        Objects.equals(this.benefitType, documentRequest.benefitType) &&
        Arrays.equals(this.document, documentRequest.document);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode returns 0 for a null array and a content-based value otherwise, which
    // matches the content-based equals.
    return Objects.hash(documentType, benefitType, Arrays.hashCode(document));
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentRequest {\n");
    
    sb.append("    documentType: ").append(toIndentedString(documentType)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    // The payload prints in the array's identity form, a type tag plus hash, so its bytes are not
    // shown.
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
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
    // Multi-line values keep their later lines indented under the field label, for example "x\ny"
    // becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
