/*
 * Carries the result of a successful authentication as parsed from JSON: two token strings, a
 * Boolean flag, and two nested objects of types Certificate and CarrierConfiguration. Fields start
 * null and are filled either by Gson, matching on key, or through the fluent and setter methods.
 * equals, hashCode and toString all cover the same five fields, and they compare, hash and print
 * the nested objects through those objects' own methods.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * AuthenticationSuccess
 */
public class AuthenticationSuccess implements Serializable {
  /**
   * Java serialization of an instance succeeds only if the objects held in certificate and
   * configuration are themselves Serializable at runtime. The fixed UID keeps previously
   * serialized instances readable after field changes.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("accessToken")
  private String accessToken = null;

  @SerializedName("refreshToken")
  private String refreshToken = null;

  /**
   * A boxed Boolean, so its value can be true, false, or null when the JSON omits the key.
   */
  @SerializedName("temporary")
  private Boolean temporary = null;

  @SerializedName("certificate")
  private Certificate certificate = null;

  @SerializedName("configuration")
  private CarrierConfiguration configuration = null;

  public AuthenticationSuccess accessToken(String accessToken) {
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

  public AuthenticationSuccess refreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
    return this;
  }

   /**
   * Get refreshToken
   * @return refreshToken
  **/
  @ApiModelProperty(value = "")
  public String getRefreshToken() {
    return refreshToken;
  }

  public void setRefreshToken(String refreshToken) {
    this.refreshToken = refreshToken;
  }

  /**
   * Returns this, so the five values can be set in one chain, for example new
   * AuthenticationSuccess().accessToken(a).temporary(true).
   */
  public AuthenticationSuccess temporary(Boolean temporary) {
    this.temporary = temporary;
    return this;
  }

   /**
   * Get temporary
   * @return temporary
  **/
  @ApiModelProperty(value = "")
  public Boolean isTemporary() {
    // Returns the boxed value as stored. Using it directly in an if statement unboxes it and
    // throws NullPointerException when the key was never set, so check for null first.
    return temporary;
  }

  public void setTemporary(Boolean temporary) {
    this.temporary = temporary;
  }

  public AuthenticationSuccess certificate(Certificate certificate) {
    this.certificate = certificate;
    return this;
  }

   /**
   * Get certificate
   * @return certificate
  **/
  @ApiModelProperty(value = "")
  public Certificate getCertificate() {
    return certificate;
  }

  public void setCertificate(Certificate certificate) {
    this.certificate = certificate;
  }

  public AuthenticationSuccess configuration(CarrierConfiguration configuration) {
    this.configuration = configuration;
    return this;
  }

   /**
   * Get configuration
   * @return configuration
  **/
  @ApiModelProperty(value = "")
  public CarrierConfiguration getConfiguration() {
    return configuration;
  }

  public void setConfiguration(CarrierConfiguration configuration) {
    this.configuration = configuration;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthenticationSuccess authenticationSuccess = (AuthenticationSuccess) o;
    // Nested objects count as equal only when their own equals says so, while two nulls always
    // match. All five fields must agree.
    return Objects.equals(this.accessToken, authenticationSuccess.accessToken) &&
        Objects.equals(this.refreshToken, authenticationSuccess.refreshToken) &&
        Objects.equals(this.temporary, authenticationSuccess.temporary) &&
        Objects.equals(this.certificate, authenticationSuccess.certificate) &&
        Objects.equals(this.configuration, authenticationSuccess.configuration);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, so the nested objects' hashCode methods take part and
    // equal instances share a hash.
    return Objects.hash(accessToken, refreshToken, temporary, certificate, configuration);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthenticationSuccess {\n");
    
    sb.append("    accessToken: ").append(toIndentedString(accessToken)).append("\n");
    sb.append("    refreshToken: ").append(toIndentedString(refreshToken)).append("\n");
    sb.append("    temporary: ").append(toIndentedString(temporary)).append("\n");
    // The nested object's own toString is inserted here, and every line break inside it gains four
    // spaces, so its lines sit under this label.
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    configuration: ").append(toIndentedString(configuration)).append("\n");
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
