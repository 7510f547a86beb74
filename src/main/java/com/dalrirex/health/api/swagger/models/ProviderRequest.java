/*
 * Carries the provider details a request sends, as nullable fields that Gson reads and writes
 * under the annotated JSON keys. It holds the same details as Provider but has no providerId
 * field, and the display name goes under "name" rather than "providerName". Each field has a
 * chainable setter, a getter and a void setter. equals, hashCode and toString use all eight
 * fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ProviderRequest
 */
public class ProviderRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("providerNumber")
  private String providerNumber = null;

  /**
   * The JSON key here is "name", while Provider uses "providerName". JSON from one of these
   * classes does not fill the name field of the other.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("addressLine1")
  private String addressLine1 = null;

  @SerializedName("city")
  private String city = null;

  /**
   * province and country are Integer here too, matching Provider. The class sets no range on them.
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
   * Sets the field and returns this instance for chaining. No check is made, so empty strings and
   * null are stored as given.
   */
  public ProviderRequest providerNumber(String providerNumber) {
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

  public ProviderRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ProviderRequest addressLine1(String addressLine1) {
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

  public ProviderRequest city(String city) {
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

  public ProviderRequest province(Integer province) {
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

  public ProviderRequest country(Integer country) {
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

  public ProviderRequest postalCode(String postalCode) {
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

  public ProviderRequest phoneNumber(String phoneNumber) {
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
    // The exact-class test means a subclass never equals this class. A Provider with the same
    // details is also never equal, since it is a different class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderRequest providerRequest = (ProviderRequest) o;
    // Requires all eight fields to match under Objects.equals. A null on one side only makes the
    // objects unequal.
    return Objects.equals(this.providerNumber, providerRequest.providerNumber) &&
        Objects.equals(this.name, providerRequest.name) &&
        Objects.equals(this.addressLine1, providerRequest.addressLine1) &&
        Objects.equals(this.city, providerRequest.city) &&
        Objects.equals(this.province, providerRequest.province) &&
        Objects.equals(this.country, providerRequest.country) &&
        Objects.equals(this.postalCode, providerRequest.postalCode) &&
        Objects.equals(this.phoneNumber, providerRequest.phoneNumber);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, in declaration order. Any field added to equals must
    // also go here.
    return Objects.hash(providerNumber, name, addressLine1, city, province, country, postalCode, phoneNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderRequest {\n");
    
    // Prints a null field as "null". A value with line breaks is indented so it stays inside the
    // braces.
    sb.append("    providerNumber: ").append(toIndentedString(providerNumber)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // For example, "line1\nline2" becomes "line1\n    line2".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
