/*
 * Holds an Integer code and a url string read from JSON, with fluent methods, getters and setters
 * over those two fields. equals, hashCode and toString each use both fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * AuthorizationError
 */
public class AuthorizationError implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed Integer, so an absent code stays null rather than becoming 0.
   */
  @SerializedName("code")
  private Integer code = null;

  @SerializedName("url")
  private String url = null;

  public AuthorizationError code(Integer code) {
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @ApiModelProperty(value = "")
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public AuthorizationError url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthorizationError authorizationError = (AuthorizationError) o;
    // Both fields must match. An instance with code 7 and url null equals another instance with
    // the same two values.
    return Objects.equals(this.code, authorizationError.code) &&
        Objects.equals(this.url, authorizationError.url);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and computes 31 * acc + hash for each field, using 0 for null. For
    // example, code 7 with url null gives (31 * 1 + 7) * 31 + 0 = 1178.
    return Objects.hash(code, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorizationError {\n");
    
    // An Integer prints as its digits, and a null code prints as null.
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
