/*
 * Holds contact and address data parsed from JSON: ten text fields plus an Integer province. Each
 * field starts null and has a fluent method that returns this, a Swagger-annotated getter and a
 * void setter. equals, hashCode and toString all read the eleven fields in declaration order. A
 * new field must be added to each of them, so that equal contacts keep hashing alike and printing
 * completely.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * CarrierContact
 */
public class CarrierContact implements Serializable {
  /**
   * Fixed UID, so instances serialized before a field change still deserialize. Changing this
   * value breaks reading them, with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("name")
  private String name = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("addressLine1")
  private String addressLine1 = null;

  @SerializedName("addressLine2")
  private String addressLine2 = null;

  @SerializedName("city")
  private String city = null;

  /**
   * Unlike the other fields, province is an Integer, so Gson reads its JSON value as a number. A
   * missing key leaves null, not 0, and equals compares it numerically.
   */
  @SerializedName("province")
  private Integer province = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("fax")
  private String fax = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Returns this, allowing chains such as new CarrierContact().name("A").city("B").province(3).
   * Passing null clears the field.
   */
  public CarrierContact name(String name) {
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

  public CarrierContact title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public CarrierContact addressLine1(String addressLine1) {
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

  /**
   * Stored separately from addressLine1. Neither line is checked or joined here, and either one
   * may be null.
   */
  public CarrierContact addressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
    return this;
  }

   /**
   * Get addressLine2
   * @return addressLine2
  **/
  @ApiModelProperty(value = "")
  public String getAddressLine2() {
    return addressLine2;
  }

  public void setAddressLine2(String addressLine2) {
    this.addressLine2 = addressLine2;
  }

  public CarrierContact city(String city) {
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

  public CarrierContact province(Integer province) {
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

  public CarrierContact postalCode(String postalCode) {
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

  public CarrierContact phone(String phone) {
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

  public CarrierContact fax(String fax) {
    this.fax = fax;
    return this;
  }

   /**
   * Get fax
   * @return fax
  **/
  @ApiModelProperty(value = "")
  public String getFax() {
    return fax;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }

  public CarrierContact email(String email) {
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

  public CarrierContact url(String url) {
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


  /**
   * Equal only when every one of the eleven fields matches under Objects.equals, with two nulls
   * counting as a match. The first mismatch stops the comparison.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison means a subclass instance is never equal to a CarrierContact,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarrierContact carrierContact = (CarrierContact) o;
    return Objects.equals(this.name, carrierContact.name) &&
        Objects.equals(this.title, carrierContact.title) &&
        Objects.equals(this.addressLine1, carrierContact.addressLine1) &&
        Objects.equals(this.addressLine2, carrierContact.addressLine2) &&
        Objects.equals(this.city, carrierContact.city) &&
        Objects.equals(this.province, carrierContact.province) &&
        Objects.equals(this.postalCode, carrierContact.postalCode) &&
        Objects.equals(this.phone, carrierContact.phone) &&
        Objects.equals(this.fax, carrierContact.fax) &&
        Objects.equals(this.email, carrierContact.email) &&
        Objects.equals(this.url, carrierContact.url);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so equal contacts always share a hash. Reordering the
    // arguments would change the value but not that guarantee.
    return Objects.hash(name, title, addressLine1, addressLine2, city, province, postalCode, phone, fax, email, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CarrierContact {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    addressLine1: ").append(toIndentedString(addressLine1)).append("\n");
    sb.append("    addressLine2: ").append(toIndentedString(addressLine2)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    // province prints as its number, or as null when unset, because toIndentedString calls
    // toString on the boxed Integer.
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    fax: ").append(toIndentedString(fax)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field becomes the text null, rather than throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Every embedded newline gets four spaces after it, so "a\nb" becomes "a\n    b" and
    // continuation lines line up with the labels.
    return o.toString().replace("\n", "\n    ");
  }

}
