/*
 * Carries the fields of an account-creation call to the API as JSON. Gson reads the keys from the
 * SerializedName annotations. Callers fill the object either through setters or by chaining the
 * fluent methods, which return this. Every field starts as null; equals and hashCode cover all
 * seven fields, and toString prints them one per line. The seven fields mirror those of
 * RegisterFormData.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * AccountCreationRequest
 */
public class AccountCreationRequest implements Serializable {
  /**
   * A fixed serial version means Java serialization keeps accepting stored instances as long as
   * the fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key comes from the annotation, not the field name, so renaming the field does not
   * change the wire format.
   */
  @SerializedName("groupNumber")
  private String groupNumber = null;

  @SerializedName("certificateNumber")
  private String certificateNumber = null;

  @SerializedName("email")
  private String email = null;

  /**
   * The key is "username" in lower case, unlike getUserName in RegisterFormData.
   */
  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  /**
   * How a Joda LocalDate is written to JSON depends on the type adapters registered with Gson.
   */
  @SerializedName("dateOfBirth")
  private LocalDate dateOfBirth = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  /**
   * Fluent setter that returns this so calls can be chained, e.g. new
   * AccountCreationRequest().groupNumber(g).email(e).
   */
  public AccountCreationRequest groupNumber(String groupNumber) {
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

  public AccountCreationRequest certificateNumber(String certificateNumber) {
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

  public AccountCreationRequest email(String email) {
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

  public AccountCreationRequest username(String username) {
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

  public AccountCreationRequest password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public AccountCreationRequest dateOfBirth(LocalDate dateOfBirth) {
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

  public AccountCreationRequest postalCode(String postalCode) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance is never equal to a plain instance, even
    // when all values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountCreationRequest accountCreationRequest = (AccountCreationRequest) o;
    // Objects.equals treats two nulls as equal, so two freshly built requests compare equal.
    return Objects.equals(this.groupNumber, accountCreationRequest.groupNumber) &&
        Objects.equals(this.certificateNumber, accountCreationRequest.certificateNumber) &&
        Objects.equals(this.email, accountCreationRequest.email) &&
        Objects.equals(this.username, accountCreationRequest.username) &&
        Objects.equals(this.password, accountCreationRequest.password) &&
        Objects.equals(this.dateOfBirth, accountCreationRequest.dateOfBirth) &&
        Objects.equals(this.postalCode, accountCreationRequest.postalCode);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal requests always give equal hash codes.
    return Objects.hash(groupNumber, certificateNumber, email, username, password, dateOfBirth, postalCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is "class AccountCreationRequest {", then one indented "name: value" line per
    // field, then a closing brace.
    sb.append("class AccountCreationRequest {\n");
    
    sb.append("    groupNumber: ").append(toIndentedString(groupNumber)).append("\n");
    sb.append("    certificateNumber: ").append(toIndentedString(certificateNumber)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
    // A null field prints as the text null.
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of nested values: "a\nb" becomes "a\n    b", so a multi-line
    // value stays under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
