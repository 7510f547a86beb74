/*
 * Pairs a month, given as a Joda LocalDate, with a Boolean flag for whether benefits apply in that
 * month; Gson binds them to the JSON keys month and eligible. The setters store whatever date they
 * receive, so keeping it on the first day of the month is up to the caller.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * MonthlyBenefitsEligibilityInner
 */
public class MonthlyBenefitsEligibilityInner implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("month")
  private LocalDate month = null;

  /**
   * Null means no value was given, which is distinct from false.
   */
  @SerializedName("eligible")
  private Boolean eligible = null;

  public MonthlyBenefitsEligibilityInner month(LocalDate month) {
    this.month = month;
    return this;
  }

   /**
   * First day of the month
   * @return month
  **/
  @ApiModelProperty(value = "First day of the month")
  public LocalDate getMonth() {
    return month;
  }

  public void setMonth(LocalDate month) {
    this.month = month;
  }

  public MonthlyBenefitsEligibilityInner eligible(Boolean eligible) {
    this.eligible = eligible;
    return this;
  }

   /**
   * Whether the member is eligible for benefits in that month
   * @return eligible
  **/
  @ApiModelProperty(value = "Whether the member is eligible for benefits in that month")
  public Boolean isEligible() {
    // Returns the Boolean as stored; a null value must be checked before unboxing.
    return eligible;
  }

  public void setEligible(Boolean eligible) {
    this.eligible = eligible;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MonthlyBenefitsEligibilityInner monthlyBenefitsEligibilityInner = (MonthlyBenefitsEligibilityInner) o;
    // Both the month and the flag must match. Since the date is stored as given, the first and the
    // fifteenth of the same month count as different entries.
    return Objects.equals(this.month, monthlyBenefitsEligibilityInner.month) &&
        Objects.equals(this.eligible, monthlyBenefitsEligibilityInner.eligible);
  }

  @Override
  public int hashCode() {
    return Objects.hash(month, eligible);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MonthlyBenefitsEligibilityInner {\n");
    // LocalDate prints in ISO form, yyyy-MM-dd, with no time or zone.
    sb.append("    month: ").append(toIndentedString(month)).append("\n");
    sb.append("    eligible: ").append(toIndentedString(eligible)).append("\n");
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
