/*
 * Holds a reduced weekly indemnity record as a mutable bean that Gson maps to JSON through the
 * @SerializedName keys. It has five of the fields that WeeklyIndemnityItem carries: claimant, pay
 * period bounds, indemnity id and payable amount. Each field has a getter, a void setter and a
 * same-named method that returns this for chaining. equals and hashCode use all five fields, and
 * toString prints one field per line.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class WeeklyIndemnityListInner implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Fields default to null and stay null when the key is absent from the JSON, so unboxing
   * weeklyIndemnityId or payableAmount needs a null check first.
   */
  @SerializedName("claimantId")
  private String claimantId = null;

  @SerializedName("payPeriodStartDate")
  private LocalDate payPeriodStartDate = null;

  @SerializedName("payPeriodEndDate")
  private LocalDate payPeriodEndDate = null;

  @SerializedName("weeklyIndemnityId")
  private Integer weeklyIndemnityId = null;

  /**
   * Float keeps only about seven significant digits, so large amounts lose cents; for example
   * 1234567.89 becomes 1234567.875.
   */
  @SerializedName("payableAmount")
  private Float payableAmount = null;

  /**
   * Returns this so setters can be chained, for example new
   * WeeklyIndemnityListInner().claimantId(id).payableAmount(12.5f).
   */
  public WeeklyIndemnityListInner claimantId(String claimantId) {
    this.claimantId = claimantId;
    return this;
  }

  /**
   * Get claimantId
   * @return claimantId
  **/
  @ApiModelProperty("")
  public String getClaimantId() {
    return claimantId;
  }

  /**
   * Set claimantId
   * @param claimantId
  **/
  public void setClaimantId(String claimantId) {
    this.claimantId = claimantId;
  }

  public WeeklyIndemnityListInner payPeriodStartDate(LocalDate payPeriodStartDate) {
    this.payPeriodStartDate = payPeriodStartDate;
    return this;
  }

  /**
   * Get payPeriodStartDate
   * @return payPeriodStartDate
  **/
  @ApiModelProperty("")
  public LocalDate getPayPeriodStartDate() {
    return payPeriodStartDate;
  }

  /**
   * Set payPeriodStartDate
   * @param payPeriodStartDate
  **/
  public void setPayPeriodStartDate(LocalDate payPeriodStartDate) {
    this.payPeriodStartDate = payPeriodStartDate;
  }

  public WeeklyIndemnityListInner payPeriodEndDate(LocalDate payPeriodEndDate) {
    this.payPeriodEndDate = payPeriodEndDate;
    return this;
  }

  /**
   * Get payPeriodEndDate
   * @return payPeriodEndDate
  **/
  @ApiModelProperty("")
  public LocalDate getPayPeriodEndDate() {
    return payPeriodEndDate;
  }

  /**
   * Set payPeriodEndDate
   * @param payPeriodEndDate
  **/
  public void setPayPeriodEndDate(LocalDate payPeriodEndDate) {
    this.payPeriodEndDate = payPeriodEndDate;
  }

  public WeeklyIndemnityListInner weeklyIndemnityId(Integer weeklyIndemnityId) {
    this.weeklyIndemnityId = weeklyIndemnityId;
    return this;
  }

  /**
   * Get weeklyIndemnityId
   * @return weeklyIndemnityId
  **/
  @ApiModelProperty("")
  public Integer getWeeklyIndemnityId() {
    return weeklyIndemnityId;
  }

  /**
   * Set weeklyIndemnityId
   * @param weeklyIndemnityId
  **/
  public void setWeeklyIndemnityId(Integer weeklyIndemnityId) {
    this.weeklyIndemnityId = weeklyIndemnityId;
  }

  public WeeklyIndemnityListInner payableAmount(Float payableAmount) {
    this.payableAmount = payableAmount;
    return this;
  }

  /**
   * Get payableAmount
   * @return payableAmount
  **/
  @ApiModelProperty("")
  public Float getPayableAmount() {
    return payableAmount;
  }

  /**
   * Set payableAmount
   * @param payableAmount
  **/
  public void setPayableAmount(Float payableAmount) {
    this.payableAmount = payableAmount;
  }

  /**
   * Because the class check uses getClass, an instance never equals a WeeklyIndemnityItem even
   * when the shared five fields hold the same values. Nulls compare equal to nulls, and
   * Float.equals makes 0.0f differ from -0.0f.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WeeklyIndemnityListInner weeklyIndemnityListInner = (WeeklyIndemnityListInner) o;
    return Objects.equals(this.claimantId, weeklyIndemnityListInner.claimantId) &&
        Objects.equals(this.payPeriodStartDate, weeklyIndemnityListInner.payPeriodStartDate) &&
        Objects.equals(this.payPeriodEndDate, weeklyIndemnityListInner.payPeriodEndDate) &&
        Objects.equals(this.weeklyIndemnityId, weeklyIndemnityListInner.weeklyIndemnityId) &&
        Objects.equals(this.payableAmount, weeklyIndemnityListInner.payableAmount);
  }

  /**
   * Built from the same five fields equals compares. Changing a field while the object is a
   * HashMap key or HashSet member leaves it unreachable there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(claimantId, payPeriodStartDate, payPeriodEndDate, weeklyIndemnityId, payableAmount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WeeklyIndemnityListInner {\n");
    
    // Each field passes through toIndentedString, which tolerates null.
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    payPeriodStartDate: ").append(toIndentedString(payPeriodStartDate)).append("\n");
    sb.append("    payPeriodEndDate: ").append(toIndentedString(payPeriodEndDate)).append("\n");
    sb.append("    weeklyIndemnityId: ").append(toIndentedString(weeklyIndemnityId)).append("\n");
    sb.append("    payableAmount: ").append(toIndentedString(payableAmount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null as the literal word null, so partially populated objects can be logged without a
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces; "x\ny" is returned as "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }
}
