/*
 * Describes one provider as nullable fields that Gson reads and writes under the JSON keys in the
 * annotations. Each field has a chainable setter, a getter and a void setter, with no checks or
 * links between fields. equals and hashCode use all nine fields. RecentProviderItem holds one of
 * these and uses its equals, hashCode and toString for its own.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Provider
 */
public class Provider implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * providerId is an Integer while providerNumber is a free-form String. They are separate fields,
   * and nothing in this class keeps them in step.
   */
  @SerializedName("providerId")
  private Integer providerId = null;

  @SerializedName("providerNumber")
  private String providerNumber = null;

  @SerializedName("providerName")
  private String providerName = null;

  @SerializedName("addressLine1")
  private String addressLine1 = null;

  @SerializedName("city")
  private String city = null;

  /**
   * province and country are held as Integer values, not names. The class never checks their
   * range, so any integer or null is accepted.
   */
  @SerializedName("province")
  private Integer province = null;

  @SerializedName("country")
  private Integer country = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  /**
   * Sets the field and returns this instance so that setters can be chained. It does no
   * validation, and null clears the field.
   */
  public Provider providerId(Integer providerId) {
    this.providerId = providerId;
    return this;
  }

   /**
   * Get providerId
   * @return providerId
  **/
  @ApiModelProperty(value = "")
  public Integer getProviderId() {
    return providerId;
  }

  public void setProviderId(Integer providerId) {
    this.providerId = providerId;
  }

  public Provider providerNumber(String providerNumber) {
    this.providerNumber = providerNumber;
    return this;
  }

   /**
   * Get providerNumber
   * @return providerNumber
  **/
  @ApiModelProperty(value = "")
  public String getProviderNumber() {
    return providerNumber;
  }

  public void setProviderNumber(String providerNumber) {
    this.providerNumber = providerNumber;
  }

  public Provider providerName(String providerName) {
    this.providerName = providerName;
    return this;
  }

   /**
   * Get providerName
   * @return providerName
  **/
  @ApiModelProperty(value = "")
  public String getProviderName() {
    return providerName;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public Provider addressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
    return this;
  }

   /**
   * Get addressLine1
   * @return addressLine1
  **/
  @ApiModelProperty(value = "")
  public String getAddressLine1() {
    return addressLine1;
  }

  public void setAddressLine1(String addressLine1) {
    this.addressLine1 = addressLine1;
  }

  public Provider city(String city) {
    this.city = city;
    return this;
  }

   /**
   * Get city
   * @return city
  **/
  @ApiModelProperty(value = "")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public Provider province(Integer province) {
    this.province = province;
    return this;
  }

   /**
   * Get province
   * @return province
  **/
  @ApiModelProperty(value = "")
  public Integer getProvince() {
    return province;
  }

  public void setProvince(Integer province) {
    this.province = province;
  }

  public Provider country(Integer country) {
    this.country = country;
    return this;
  }

   /**
   * Get country
   * @return country
  **/
  @ApiModelProperty(value = "")
  public Integer getCountry() {
    return country;
  }

  public void setCountry(Integer country) {
    this.country = country;
  }

  public Provider postalCode(String postalCode) {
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

  public Provider phoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

   /**
   * Get phoneNumber
   * @return phoneNumber
  **/
  @ApiModelProperty(value = "")
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, so a subclass instance with the same
    // fields compares unequal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Provider provider = (Provider) o;
    // Every one of the nine fields must match under Objects.equals, including nulls. String
    // comparison is case-sensitive, so "Toronto" and "toronto" make two providers unequal.
    return Objects.equals(this.providerId, provider.providerId) &&
        Objects.equals(this.providerNumber, provider.providerNumber) &&
        Objects.equals(this.providerName, provider.providerName) &&
        Objects.equals(this.addressLine1, provider.addressLine1) &&
        Objects.equals(this.city, provider.city) &&
        Objects.equals(this.province, provider.province) &&
        Objects.equals(this.country, provider.country) &&
        Objects.equals(this.postalCode, provider.postalCode) &&
        Objects.equals(this.phoneNumber, provider.phoneNumber);
  }

  @Override
  public int hashCode() {
    // The hash covers the same nine fields as equals. This keeps the rule that equal providers
    // hash alike, which hash-based collections of RecentProviderItem rely on, since their hash
    // includes this one.
    return Objects.hash(providerId, providerNumber, providerName, addressLine1, city, province, country, postalCode, phoneNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Provider {\n");
    
    // Each field goes on its own line, indented by four spaces. When this text is nested inside
    // RecentProviderItem, its later lines get four more spaces there.
    sb.append("    providerId: ").append(toIndentedString(providerId)).append("\n");
    sb.append("    providerNumber: ").append(toIndentedString(providerNumber)).append("\n");
    sb.append("    providerName: ").append(toIndentedString(providerName)).append("\n");
    sb.append("    addressLine1: ").append(toIndentedString(addressLine1)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A value containing "\n" gets four spaces after each break. A null value prints as "null"
    // instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
