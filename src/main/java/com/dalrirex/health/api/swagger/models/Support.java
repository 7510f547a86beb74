/*
 * Holds two nullable Strings, under the JSON keys phone and email, that Gson reads and writes.
 * Each has a chainable setter, a getter and a void setter, with no format checks. equals, hashCode
 * and toString cover both fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Support
 */
public class Support implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The phone value is stored exactly as given, so "555 0100" and "5550100" are different values.
   */
  @SerializedName("phone")
  private String phone = null;

  @SerializedName("email")
  private String email = null;

  /**
   * Sets the field and returns this instance, so new Support().phone(p).email(e) builds a filled
   * object in one expression.
   */
  public Support phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * Get phone
   * @return phone
  **/
  @ApiModelProperty(value = "")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public Support email(String email) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Support support = (Support) o;
    // Both fields must match exactly under String.equals. No case folding is done on email.
    return Objects.equals(this.phone, support.phone) &&
        Objects.equals(this.email, support.email);
  }

  @Override
  public int hashCode() {
    // When both fields are null, the hash is (31 * 1 + 0) * 31 + 0 = 961.
    return Objects.hash(phone, email);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Support {\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
