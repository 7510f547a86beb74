/*
 * Holds a claimant's identity, address and contact data as parsed from JSON: nine strings, three
 * Integer fields and a Joda-Time LocalDate. Each field starts null and is set either by Gson,
 * matching on its key, or through a fluent method that returns this or a void setter, and it is
 * read through a Swagger-annotated getter. equals, hashCode and toString walk the same thirteen
 * fields in declaration order. Adding a field means adding it to all three, so that equal
 * claimants keep hashing alike and printing completely.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Claimant
 */
public class Claimant implements Serializable {
  /**
   * The fixed UID keeps earlier serialized claimants readable after field changes. Java
   * serialization of the date field works because Joda-Time's LocalDate is Serializable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * claimantId is a string, so identifiers are compared by exact text, including case and leading
   * zeros.
   */
  @SerializedName("claimantId")
  private String claimantId = null;

  /**
   * claimantType, province and country are boxed Integers. Absent keys leave null rather than 0,
   * and callers that unbox them must check for null first.
   */
  @SerializedName("claimantType")
  private Integer claimantType = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("addressLine1")
  private String addressLine1 = null;

  @SerializedName("addressLine2")
  private String addressLine2 = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("province")
  private Integer province = null;

  @SerializedName("country")
  private Integer country = null;

  @SerializedName("postalCode")
  private String postalCode = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("phoneNumber")
  private String phoneNumber = null;

  /**
   * A Joda-Time LocalDate holds a calendar date with no time or zone. Gson has no built-in
   * handling for this type, so the JSON form of this key depends on how the Gson instance in use
   * is configured.
   */
  @SerializedName("effectiveDate")
  private LocalDate effectiveDate = null;

  /**
   * Returns this, so a claimant can be built in one expression, for example new
   * Claimant().claimantId("c1").firstName("A").effectiveDate(LocalDate.now()).
   */
  public Claimant claimantId(String claimantId) {
    this.claimantId = claimantId;
    return this;
  }

   /**
   * Get claimantId
   * @return claimantId
  **/
  @ApiModelProperty(value = "")
  public String getClaimantId() {
    return claimantId;
  }

  public void setClaimantId(String claimantId) {
    this.claimantId = claimantId;
  }

  public Claimant claimantType(Integer claimantType) {
    this.claimantType = claimantType;
    return this;
  }

   /**
   * Get claimantType
   * @return claimantType
  **/
  @ApiModelProperty(value = "")
  public Integer getClaimantType() {
    return claimantType;
  }

  public void setClaimantType(Integer claimantType) {
    this.claimantType = claimantType;
  }

  public Claimant firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
  **/
  @ApiModelProperty(value = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public Claimant lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
  **/
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public Claimant addressLine1(String addressLine1) {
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

  public Claimant addressLine2(String addressLine2) {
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

  public Claimant city(String city) {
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

  public Claimant province(Integer province) {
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

  public Claimant country(Integer country) {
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

  public Claimant postalCode(String postalCode) {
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

  public Claimant email(String email) {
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

  public Claimant phoneNumber(String phoneNumber) {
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

  /**
   * Stores the reference as given. LocalDate is immutable, so the caller still holding it cannot
   * change this claimant's date later.
   */
  public Claimant effectiveDate(LocalDate effectiveDate) {
    this.effectiveDate = effectiveDate;
    return this;
  }

   /**
   * Get effectiveDate
   * @return effectiveDate
  **/
  @ApiModelProperty(value = "")
  public LocalDate getEffectiveDate() {
    // Returns null when no date was set, so callers comparing dates with isBefore or isAfter must
    // check for null first.
    return effectiveDate;
  }

  public void setEffectiveDate(LocalDate effectiveDate) {
    this.effectiveDate = effectiveDate;
  }


  /**
   * Equal only when all thirteen fields match under Objects.equals, with two nulls counting as a
   * match. effectiveDate is compared with LocalDate.equals, which checks the date fields and the
   * chronology.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass test rejects subclasses as well as other types, so equality stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above has already matched.
    Claimant claimant = (Claimant) o;
    return Objects.equals(this.claimantId, claimant.claimantId) &&
        Objects.equals(this.claimantType, claimant.claimantType) &&
        Objects.equals(this.firstName, claimant.firstName) &&
        Objects.equals(this.lastName, claimant.lastName) &&
        Objects.equals(this.addressLine1, claimant.addressLine1) &&
        Objects.equals(this.addressLine2, claimant.addressLine2) &&
        Objects.equals(this.city, claimant.city) &&
        Objects.equals(this.province, claimant.province) &&
        Objects.equals(this.country, claimant.country) &&
        Objects.equals(this.postalCode, claimant.postalCode) &&
        Objects.equals(this.email, claimant.email) &&
        Objects.equals(this.phoneNumber, claimant.phoneNumber) &&
        Objects.equals(this.effectiveDate, claimant.effectiveDate);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals, so equal claimants always hash alike. LocalDate
    // supplies its own hash for the date.
    return Objects.hash(claimantId, claimantType, firstName, lastName, addressLine1, addressLine2, city, province, country, postalCode, email, phoneNumber, effectiveDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Claimant {\n");
    
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    claimantType: ").append(toIndentedString(claimantType)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    addressLine1: ").append(toIndentedString(addressLine1)).append("\n");
    sb.append("    addressLine2: ").append(toIndentedString(addressLine2)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    province: ").append(toIndentedString(province)).append("\n");
    sb.append("    country: ").append(toIndentedString(country)).append("\n");
    sb.append("    postalCode: ").append(toIndentedString(postalCode)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    // LocalDate.toString prints the ISO year-month-day form, and an unset date prints as null.
    sb.append("    effectiveDate: ").append(toIndentedString(effectiveDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Avoids calling toString on null, so unset fields print as the text null.
      return "null";
    }
    // Worked example: the value "x\ny" becomes "x\n    y", so continuation lines sit four spaces
    // in, level with the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
