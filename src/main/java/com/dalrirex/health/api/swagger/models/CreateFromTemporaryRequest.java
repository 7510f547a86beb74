/*
 * Holds five values that Gson reads from and writes to the JSON keys named in the annotations.
 * Each value can be set through a chaining method that returns the same instance, or through a
 * plain bean setter, and read back through a getter. Equality, hashing and the text form all cover
 * the same five fields, so two instances filled from identical JSON compare equal and hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * CreateFromTemporaryRequest
 */
public class CreateFromTemporaryRequest implements Serializable {
  /**
   * A fixed serialVersionUID keeps Java serialization compatible across recompiles as long as the
   * field layout stays the same.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field starts as null, so a key missing from the incoming JSON reads back as null rather
   * than as an empty string.
   */
  @SerializedName("newPassword")
  private String newPassword = null;

  @SerializedName("username")
  private String username = null;

  @SerializedName("email")
  private String email = null;

  /**
   * A Joda-Time LocalDate holds only a calendar date, with no time of day and no zone.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  /**
   * Chaining setter: it returns this so fields can be set in one expression, for example new
   * CreateFromTemporaryRequest().username("u").email("e").
   */
  public CreateFromTemporaryRequest newPassword(String newPassword) {
    this.newPassword = newPassword;
    return this;
  }

   /**
   * Get newPassword
   * @return newPassword
  **/
  @ApiModelProperty(value = "")
  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public CreateFromTemporaryRequest username(String username) {
    this.username = username;
    return this;
  }

   /**
   * Get username
   * @return username
  **/
  @ApiModelProperty(value = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public CreateFromTemporaryRequest email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public CreateFromTemporaryRequest dateOfBirth(LocalDate dateOfBirth) {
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

  public CreateFromTemporaryRequest postalCode(String postalCode) {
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


  /**
   * The identity check is a shortcut. The getClass comparison means a subclass instance never
   * equals this one. Objects.equals treats two nulls as equal, so two empty instances are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateFromTemporaryRequest createFromTemporaryRequest = (CreateFromTemporaryRequest) o;
    return Objects.equals(this.newPassword, createFromTemporaryRequest.newPassword) &&
        Objects.equals(this.username, createFromTemporaryRequest.username) &&
        Objects.equals(this.email, createFromTemporaryRequest.email) &&
        Objects.equals(this.dateOfBirth, createFromTemporaryRequest.dateOfBirth) &&
        Objects.equals(this.postalCode, createFromTemporaryRequest.postalCode);
  }

  /**
   * This hashes exactly the fields that equals compares, which keeps the equals and hashCode
   * contract; add or remove a field in both places together.
   */
  @Override
  public int hashCode() {
    return Objects.hash(newPassword, username, email, dateOfBirth, postalCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own indented line, so a nested value's lines pass through
    // toIndentedString to stay aligned.
    sb.append("class CreateFromTemporaryRequest {\n");
    
    sb.append("    newPassword: ").append(toIndentedString(newPassword)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    dateOfBirth: ").append(toIndentedString(dateOfBirth)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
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
    // Only the line breaks inside the value gain indentation, for example "a\nb" becomes "a\n
    // b"; the first line is already placed after the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
