/*
 * Holds the reply to an account update: the single accessToken string read from the JSON key of
 * that name. The fluent setter, plain setter, equals, hashCode and toString all work on that one
 * field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * AccountUpdateSuccess
 */
public class AccountUpdateSuccess implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null when the response has no such key.
   */
  @SerializedName("accessToken")
  private String accessToken = null;

  /**
   * Returns this so the call can be chained.
   */
  public AccountUpdateSuccess accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

   /**
   * Get accessToken
   * @return accessToken
  **/
  @ApiModelProperty(value = "")
  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountUpdateSuccess accountUpdateSuccess = (AccountUpdateSuccess) o;
    // Two replies are equal exactly when their tokens are equal, or when both are null.
    return Objects.equals(this.accessToken, accountUpdateSuccess.accessToken);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value gives 31 plus the token's hash, or 31 when the token is null.
    return Objects.hash(accessToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountUpdateSuccess {\n");
    
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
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
    // "a\nb" becomes "a\n    b"; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
