/*
 * Carries the four identifying values sent when asking for a password reset: a group number, a
 * certificate number, a postal code, and a date of birth as a Joda LocalDate, each bound by Gson
 * to the JSON key of the same name. Values are set through fluent methods that return the same
 * object for chaining, or through void bean setters, and are read through getters. equals,
 * hashCode and toString use all four fields in one fixed order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * PasswordResetRequest
 */
public class PasswordResetRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("groupNumber")
  private String groupNumber = null;

  /**
   * Group and certificate numbers are kept as strings, so leading zeros and non-digit characters
   * survive unchanged, and "007" and "7" are different values.
   */
  @SerializedName("certificateNumber")
  private String certificateNumber = null;

  /**
   * The postal code is stored as given. Equality is an exact string comparison, so a difference in
   * spacing or letter case makes two requests unequal.
   */
  @SerializedName("postalCode")
  private String postalCode = null;

  /**
   * A LocalDate holds only the year, month and day, with no time or zone, so it cannot shift
   * across a day boundary the way a timestamp can.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  public PasswordResetRequest groupNumber(String groupNumber) {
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

  public PasswordResetRequest certificateNumber(String certificateNumber) {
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

  public PasswordResetRequest postalCode(String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

   /**
   * Get postalCode
   * @return postalCode
  **/
  @ApiModelProperty(value = "")
  public String getPostalCode() {
    return postalCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public PasswordResetRequest dateOfBirth(LocalDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
    return this;
  }

   /**
   * Get dateOfBirth
   * @return dateOfBirth
  **/
  @ApiModelProperty(value = "")
  public LocalDate getDateOfBirth() {
    return dateOfBirth;
  }

  public void setDateOfBirth(LocalDate dateOfBirth) {
    this.dateOfBirth = dateOfBirth;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PasswordResetRequest passwordResetRequest = (PasswordResetRequest) o;
    // Every field must match, and null equals only null. A request that lacks only the postal code
    // differs from one that has it.
    return Objects.equals(this.groupNumber, passwordResetRequest.groupNumber) &&
        Objects.equals(this.certificateNumber, passwordResetRequest.certificateNumber) &&
        Objects.equals(this.postalCode, passwordResetRequest.postalCode) &&
        Objects.equals(this.dateOfBirth, passwordResetRequest.dateOfBirth);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupNumber, certificateNumber, postalCode, dateOfBirth);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PasswordResetRequest {\n");
    
    sb.append("    groupNumber: ").append(toIndentedString(groupNumber)).append("\n");
    sb.append("    certificateNumber: ").append(toIndentedString(certificateNumber)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirth)).append("\n");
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
