/*
 * Holds two optional monthly eligibility settings, a flag and a nested eligibleMonths object, that
 * Gson fills from the quoted JSON keys, leaving both fields null when a key is absent. The fluent
 * setters return this for chaining, while equals and hashCode use the same two fields, and
 * toString nests eligibleMonths with indentation.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * CarrierConfigurationMonthlyEligibility
 */

public class CarrierConfigurationMonthlyEligibility implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so isEnabled returns null when the key was absent, and unboxing that result throws
   * NullPointerException.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  /**
   * Held by reference, so later changes to the passed MonthlyBenefitsEligibility show through this
   * object and its equality.
   */
  @SerializedName("eligibleMonths")
  private MonthlyBenefitsEligibility eligibleMonths = null;

  public CarrierConfigurationMonthlyEligibility enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Get enabled
   * @return enabled
  **/
  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public CarrierConfigurationMonthlyEligibility eligibleMonths(MonthlyBenefitsEligibility eligibleMonths) {
    this.eligibleMonths = eligibleMonths;
    return this;
  }

   /**
   * Get eligibleMonths
   * @return eligibleMonths
  **/
  @ApiModelProperty(value = "")
  public MonthlyBenefitsEligibility getEligibleMonths() {
    return eligibleMonths;
  }

  public void setEligibleMonths(MonthlyBenefitsEligibility eligibleMonths) {
    this.eligibleMonths = eligibleMonths;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarrierConfigurationMonthlyEligibility carrierConfigurationMonthlyEligibility = (CarrierConfigurationMonthlyEligibility) o;
    // Equal only if both fields match under Objects.equals, with two nulls counting as equal.
    return Objects.equals(this.enabled, carrierConfigurationMonthlyEligibility.enabled) &&
        Objects.equals(this.eligibleMonths, carrierConfigurationMonthlyEligibility.eligibleMonths);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, which keeps equal objects hashing alike.
    return Objects.hash(enabled, eligibleMonths);
  }


  @Override
  public String toString() {
    return "class CarrierConfigurationMonthlyEligibility {\n" +
        "    enabled: " + toIndentedString(enabled) + "\n" +
        "    eligibleMonths: " + toIndentedString(eligibleMonths) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first of eligibleMonths' text, so its block sits nested under
    // this object's output.
    return o.toString().replace("\n", "\n    ");
  }

}
