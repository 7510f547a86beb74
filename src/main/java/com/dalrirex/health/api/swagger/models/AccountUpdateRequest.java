/*
 * Carries a request to change account settings, namely the current and new password plus a
 * language value, sent as JSON under the annotated keys. Fields start as null and are set by
 * chained fluent calls or plain setters. equals, hashCode and toString cover all three fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * AccountUpdateRequest
 */
public class AccountUpdateRequest implements Serializable {
  /**
   * A fixed serial version keeps serialized instances readable as long as the fields stay
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * With Gson's default settings a null field is left out of the JSON, so a request that sets only
   * language sends neither password key.
   */
  @SerializedName("currentPassword")
  private String currentPassword = null;

  @SerializedName("newPassword")
  private String newPassword = null;

  /**
   * A boxed Integer, so it can stay null when the language is not being changed by the caller.
   */
  @SerializedName("language")
  private Integer language = null;

  /**
   * Returns this for chaining, e.g. new AccountUpdateRequest().currentPassword(a).newPassword(b).
   */
  public AccountUpdateRequest currentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
    return this;
  }

   /**
   * Get currentPassword
   * @return currentPassword
  **/
  @ApiModelProperty(value = "")
  public String getCurrentPassword() {
    return currentPassword;
  }

  public void setCurrentPassword(String currentPassword) {
    this.currentPassword = currentPassword;
  }

  public AccountUpdateRequest newPassword(String newPassword) {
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

  /**
   * Because this takes an Integer, passing null leaves the field unset.
   */
  public AccountUpdateRequest language(Integer language) {
    this.language = language;
    return this;
  }

   /**
   * Get language
   * @return language
  **/
  @ApiModelProperty(value = "")
  public Integer getLanguage() {
    return language;
  }

  public void setLanguage(Integer language) {
    this.language = language;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountUpdateRequest accountUpdateRequest = (AccountUpdateRequest) o;
    // Compares all three fields null-safely; two requests that differ only in language are not
    // equal.
    return Objects.equals(this.currentPassword, accountUpdateRequest.currentPassword) &&
        Objects.equals(this.newPassword, accountUpdateRequest.newPassword) &&
        Objects.equals(this.language, accountUpdateRequest.language);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same three fields keeps hashCode consistent with equals.
    return Objects.hash(currentPassword, newPassword, language);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountUpdateRequest {\n");
    
    sb.append("    currentPassword: ").append(toIndentedString(currentPassword)).append("\n");
    sb.append("    newPassword: ").append(toIndentedString(newPassword)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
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
    // Continuation lines of a nested value are indented by four spaces; null prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
