/*
 * Holds five optional text fields for a certificate record and maps each to a JSON key of the same
 * name through Gson's @SerializedName. Swagger documents the getters through @ApiModelProperty.
 * Each field can be set two ways: a fluent method that returns this so calls can be chained, or a
 * void bean setter. equals and hashCode both read the same five fields, so equal objects always
 * hash alike. toString prints one field per line and uses toIndentedString so that nested
 * multi-line values stay indented.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Certificate
 */
public class Certificate implements Serializable {
  /**
   * Java serialization checks this fixed UID, so streams written by a class with a different UID
   * fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes this field under the key "groupName", so the Java field can be renamed
   * without changing the JSON as long as the annotation stays. A key missing from the JSON leaves
   * the field null.
   */
  @SerializedName("groupName")
  private String groupName = null;

  @SerializedName("certificateName")
  private String certificateName = null;

  @SerializedName("groupNumber")
  private String groupNumber = null;

  @SerializedName("certificateNumber")
  private String certificateNumber = null;

  @SerializedName("certificateAgeGroup")
  private String certificateAgeGroup = null;

  /**
   * Returns this so setters chain, e.g. new Certificate().groupName("A").groupNumber("1") sets
   * both fields on one object.
   */
  public Certificate groupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

   /**
   * Get groupName
   * @return groupName
  **/
  @ApiModelProperty(value = "")
  public String getGroupName() {
    return groupName;
  }

  /**
   * Same effect as the fluent method but returns nothing, for callers that expect bean-style
   * setters.
   */
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public Certificate certificateName(String certificateName) {
    this.certificateName = certificateName;
    return this;
  }

   /**
   * Get certificateName
   * @return certificateName
  **/
  @ApiModelProperty(value = "")
  public String getCertificateName() {
    return certificateName;
  }

  public void setCertificateName(String certificateName) {
    this.certificateName = certificateName;
  }

  public Certificate groupNumber(String groupNumber) {
    this.groupNumber = groupNumber;
    return this;
  }

   /**
   * Get groupNumber
   * @return groupNumber
  **/
  @ApiModelProperty(value = "")
  public String getGroupNumber() {
    return groupNumber;
  }

  public void setGroupNumber(String groupNumber) {
    this.groupNumber = groupNumber;
  }

  public Certificate certificateNumber(String certificateNumber) {
    this.certificateNumber = certificateNumber;
    return this;
  }

   /**
   * Get certificateNumber
   * @return certificateNumber
  **/
  @ApiModelProperty(value = "")
  public String getCertificateNumber() {
    return certificateNumber;
  }

  public void setCertificateNumber(String certificateNumber) {
    this.certificateNumber = certificateNumber;
  }

  public Certificate certificateAgeGroup(String certificateAgeGroup) {
    this.certificateAgeGroup = certificateAgeGroup;
    return this;
  }

   /**
   * Get certificateAgeGroup
   * @return certificateAgeGroup
  **/
  @ApiModelProperty(value = "")
  public String getCertificateAgeGroup() {
    return certificateAgeGroup;
  }

  public void setCertificateAgeGroup(String certificateAgeGroup) {
    this.certificateAgeGroup = certificateAgeGroup;
  }


  /**
   * The identity check comes first, then the class check. getClass is used rather than instanceof,
   * so an instance of a subclass never equals a plain Certificate.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Certificate certificate = (Certificate) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with no fields set
    // compare equal.
    return Objects.equals(this.groupName, certificate.groupName) &&
        Objects.equals(this.certificateName, certificate.certificateName) &&
        Objects.equals(this.groupNumber, certificate.groupNumber) &&
        Objects.equals(this.certificateNumber, certificate.certificateNumber) &&
        Objects.equals(this.certificateAgeGroup, certificate.certificateAgeGroup);
  }

  /**
   * Uses exactly the fields compared in equals. A field added to one method must be added to the
   * other, or equal objects could hash differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(groupName, certificateName, groupNumber, certificateNumber, certificateAgeGroup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output looks like "class Certificate {" and then lines such as "    groupName: null",
    // ending with "}".
    sb.append("class Certificate {\n");
    
    sb.append("    groupName: ").append(toIndentedString(groupName)).append("\n");
    sb.append("    certificateName: ").append(toIndentedString(certificateName)).append("\n");
    sb.append("    groupNumber: ").append(toIndentedString(groupNumber)).append("\n");
    sb.append("    certificateNumber: ").append(toIndentedString(certificateNumber)).append("\n");
    sb.append("    certificateAgeGroup: ").append(toIndentedString(certificateAgeGroup)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after each line break, so a value "a\nb" prints as "a" followed by an
    // indented "b" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
