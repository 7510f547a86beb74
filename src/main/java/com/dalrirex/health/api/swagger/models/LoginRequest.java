/*
 * Bundles the four values sent for a login: a username, a password, a numeric language code and a
 * client id, each mapped by Gson to the JSON key of the same name. Fluent methods set one field
 * and return the same object, so a request can be built in one chained expression; the bean
 * setters do the same without returning. equals, hashCode and toString each cover all four fields
 * in the same order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * LoginRequest
 */
public class LoginRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("username")
  private String username = null;

  @SerializedName("password")
  private String password = null;

  @SerializedName("language")
  private Integer language = null;

  /**
   * The JSON key is clientID with a capital ID, matching the field. Gson matches keys
   * case-sensitively, so a payload spelled clientId would not bind to this field.
   */
  @SerializedName("clientID")
  private String clientID = null;

  public LoginRequest username(String username) {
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

  public LoginRequest password(String password) {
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

  /**
   * The language is a boxed Integer, so leaving it unset keeps it null. A default Gson instance
   * skips null fields when it writes JSON, rather than sending 0.
   */
  public LoginRequest language(Integer language) {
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

  public LoginRequest clientID(String clientID) {
    this.clientID = clientID;
    return this;
  }

   /**
   * Get clientID
   * @return clientID
  **/
  @ApiModelProperty(value = "")
  public String getClientID() {
    return clientID;
  }

  public void setClientID(String clientID) {
    this.clientID = clientID;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LoginRequest loginRequest = (LoginRequest) o;
    // All four fields must match, and Objects.equals makes null equal to null. A request that
    // differs only in clientID is therefore not equal.
    return Objects.equals(this.username, loginRequest.username) &&
        Objects.equals(this.password, loginRequest.password) &&
        Objects.equals(this.language, loginRequest.language) &&
        Objects.equals(this.clientID, loginRequest.clientID);
  }

  @Override
  public int hashCode() {
    // The hash combines the same fields in the same order as equals, so equal requests always hash
    // alike.
    return Objects.hash(username, password, language, clientID);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LoginRequest {\n");
    
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    clientID: ").append(toIndentedString(clientID)).append("\n");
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
