/*
 * Holds a procedure code, a raw byte payload and a filename as one Gson-mapped JSON object.
 * Because the payload is an array, equality and hashing compare its contents rather than its
 * reference, so two documents carrying the same bytes in separate arrays are equal.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * DoctorReferralDocument
 */
public class DoctorReferralDocument implements Serializable {
  /**
   * A fixed serialVersionUID keeps serialized instances readable after recompiling, provided the
   * fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  /**
   * This stays null until it is set, so the getter can return null as well as an empty array.
   */
  @SerializedName("document")
  private byte[] document = null;

  @SerializedName("filename")
  private String filename = null;

  public DoctorReferralDocument procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

   /**
   * Get procedureCode
   * @return procedureCode
  **/
  @ApiModelProperty(value = "")
  public String getProcedureCode() {
    return procedureCode;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  /**
   * The array reference is stored as given, so later writes to the caller's array show through
   * this object.
   */
  public DoctorReferralDocument document(byte[] document) {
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

  public DoctorReferralDocument filename(String filename) {
    this.filename = filename;
    return this;
  }

   /**
   * Get filename
   * @return filename
  **/
  @ApiModelProperty(value = "")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Arrays.equals compares length and each byte, so {1,2} equals a separate {1,2}. Two null
    // arrays are also equal.
    DoctorReferralDocument doctorReferralDocument = (DoctorReferralDocument) o;
    return Objects.equals(this.procedureCode, doctorReferralDocument.procedureCode) &&
        Arrays.equals(this.document, doctorReferralDocument.document) &&
        Objects.equals(this.filename, doctorReferralDocument.filename);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode matches the content-based equals. Passing the raw array to Objects.hash
    // would hash its identity and break the contract.
    return Objects.hash(procedureCode, Arrays.hashCode(document), filename);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DoctorReferralDocument {\n");
    
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
    // A byte array's toString prints a type tag and identity hash, not the bytes, so the payload
    // contents never appear here.
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
    sb.append("    filename: ").append(toIndentedString(filename)).append("\n");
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
