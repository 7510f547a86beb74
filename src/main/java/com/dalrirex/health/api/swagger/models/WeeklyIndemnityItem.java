/*
 * Holds one weekly indemnity payment record as a mutable bean. Gson fills its ten fields from the
 * JSON keys named in the @SerializedName annotations and writes them back under the same keys.
 * Each field can be set through a void setter or through a same-named method that returns this, so
 * calls can be chained while building an item. equals and hashCode cover all ten fields, so items
 * with matching values are interchangeable as set members or map keys. toString renders every
 * field on its own line for logging.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Serializable lets items travel through Java serialization; every field type used here (String,
 * Integer, Float and Joda LocalDate) is itself serializable.
 */
public class WeeklyIndemnityItem implements Serializable {
  /**
   * Java serialization compares this value when reading, so keeping it at 1L after adding or
   * removing fields still lets older streams load, with the absent fields left at their defaults.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Every field starts as null, and Gson leaves a field untouched when its key is missing from the
   * JSON, so callers must null-check the Integer and Float fields before unboxing them or they get
   * a NullPointerException.
   */
  @SerializedName("claimantId")
  private String claimantId = null;

  /**
   * Joda LocalDate holds a calendar date with no time or zone; Gson ships no adapter for Joda
   * types, so the JSON form of these dates depends on the adapter registered on the Gson instance
   * in use.
   */
  @SerializedName("disabilityDate")
  private LocalDate disabilityDate = null;

  @SerializedName("paymentId")
  private Integer paymentId = null;

  @SerializedName("processDate")
  private LocalDate processDate = null;

  @SerializedName("payPeriodStartDate")
  private LocalDate payPeriodStartDate = null;

  @SerializedName("payPeriodEndDate")
  private LocalDate payPeriodEndDate = null;

  @SerializedName("weeklyIndemnityId")
  private Integer weeklyIndemnityId = null;

  /**
   * Amounts are single-precision Float, good for about seven significant digits; 1234567.89 is
   * stored as 1234567.875 and prints as 1234567.9.
   */
  @SerializedName("benefitAmount")
  private Float benefitAmount = null;

  @SerializedName("taxWithheld")
  private Float taxWithheld = null;

  /**
   * Stored exactly as given: nothing in this class derives it from benefitAmount and taxWithheld
   * or checks that the three agree.
   */
  @SerializedName("payableAmount")
  private Float payableAmount = null;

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

  /**
   * Get disabilityDate
   * @return disabilityDate
  **/
  @ApiModelProperty("")
  public LocalDate getDisabilityDate() {
    return disabilityDate;
  }

  /**
   * Set disabilityDate
   * @param disabilityDate
  **/
  public void setDisabilityDate(LocalDate disabilityDate) {
    this.disabilityDate = disabilityDate;
  }

  /**
   * Get paymentId
   * @return paymentId
  **/
  @ApiModelProperty("")
  public Integer getPaymentId() {
    return paymentId;
  }

  /**
   * Set paymentId
   * @param paymentId
  **/
  public void setPaymentId(Integer paymentId) {
    this.paymentId = paymentId;
  }

  /**
   * Get processDate
   * @return processDate
  **/
  @ApiModelProperty("")
  public LocalDate getProcessDate() {
    return processDate;
  }

  /**
   * Set processDate
   * @param processDate
  **/
  public void setProcessDate(LocalDate processDate) {
    this.processDate = processDate;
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
  /**
   * Same assignment as setClaimantId, but it returns this so a chain such as new
   * WeeklyIndemnityItem().claimantId(id).paymentId(7) can continue; the other same-named methods
   * below follow this pattern.
   */
  public WeeklyIndemnityItem claimantId(String claimantId) {
    this.claimantId = claimantId;
    return this;
  }

  public WeeklyIndemnityItem disabilityDate(LocalDate disabilityDate) {
    this.disabilityDate = disabilityDate;
    return this;
  }

  public WeeklyIndemnityItem paymentId(Integer paymentId) {
    this.paymentId = paymentId;
    return this;
  }

  public WeeklyIndemnityItem processDate(LocalDate processDate) {
    this.processDate = processDate;
    return this;
  }

  public WeeklyIndemnityItem payPeriodStartDate(LocalDate payPeriodStartDate) {
    this.payPeriodStartDate = payPeriodStartDate;
    return this;
  }

  public WeeklyIndemnityItem payPeriodEndDate(LocalDate payPeriodEndDate) {
    this.payPeriodEndDate = payPeriodEndDate;
    return this;
  }

  public WeeklyIndemnityItem weeklyIndemnityId(Integer weeklyIndemnityId) {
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

  public WeeklyIndemnityItem benefitAmount(Float benefitAmount) {
    this.benefitAmount = benefitAmount;
    return this;
  }

  /**
   * Get benefitAmount
   * @return benefitAmount
  **/
  @ApiModelProperty("")
  public Float getBenefitAmount() {
    return benefitAmount;
  }

  /**
   * Set benefitAmount
   * @param benefitAmount
  **/
  public void setBenefitAmount(Float benefitAmount) {
    this.benefitAmount = benefitAmount;
  }

  public WeeklyIndemnityItem taxWithheld(Float taxWithheld) {
    this.taxWithheld = taxWithheld;
    return this;
  }

  /**
   * Get taxWithheld
   * @return taxWithheld
  **/
  @ApiModelProperty("")
  public Float getTaxWithheld() {
    return taxWithheld;
  }

  /**
   * Set taxWithheld
   * @param taxWithheld
  **/
  public void setTaxWithheld(Float taxWithheld) {
    this.taxWithheld = taxWithheld;
  }

  public WeeklyIndemnityItem payableAmount(Float payableAmount) {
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
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain item even
   * when all fields match. Objects.equals treats two nulls as equal. For the Float amounts it
   * defers to Float.equals, under which 0.0f and -0.0f differ while NaN equals NaN.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WeeklyIndemnityItem weeklyIndemnityItem = (WeeklyIndemnityItem) o;
    return Objects.equals(this.claimantId, weeklyIndemnityItem.claimantId) &&
        Objects.equals(this.disabilityDate, weeklyIndemnityItem.disabilityDate) &&
        Objects.equals(this.paymentId, weeklyIndemnityItem.paymentId) &&
        Objects.equals(this.processDate, weeklyIndemnityItem.processDate) &&
        Objects.equals(this.payPeriodStartDate, weeklyIndemnityItem.payPeriodStartDate) &&
        Objects.equals(this.payPeriodEndDate, weeklyIndemnityItem.payPeriodEndDate) &&
        Objects.equals(this.weeklyIndemnityId, weeklyIndemnityItem.weeklyIndemnityId) &&
        Objects.equals(this.benefitAmount, weeklyIndemnityItem.benefitAmount) &&
        Objects.equals(this.taxWithheld, weeklyIndemnityItem.taxWithheld) &&
        Objects.equals(this.payableAmount, weeklyIndemnityItem.payableAmount);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal items share a hash. Changing any
   * field after the item is placed in a HashSet or used as a HashMap key changes its hash, and the
   * entry can no longer be found.
   */
  @Override
  public int hashCode() {
    return Objects.hash(claimantId, disabilityDate, paymentId, processDate, payPeriodStartDate, payPeriodEndDate, weeklyIndemnityId, benefitAmount, taxWithheld, payableAmount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WeeklyIndemnityItem {\n");
    
    // Each value goes through toIndentedString, so a null field prints as the word null instead of
    // throwing.
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    disabilityDate: ").append(toIndentedString(disabilityDate)).append("\n");
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    processDate: ").append(toIndentedString(processDate)).append("\n");
    sb.append("    payPeriodStartDate: ").append(toIndentedString(payPeriodStartDate)).append("\n");
    sb.append("    payPeriodEndDate: ").append(toIndentedString(payPeriodEndDate)).append("\n");
    sb.append("    weeklyIndemnityId: ").append(toIndentedString(weeklyIndemnityId)).append("\n");
    sb.append("    benefitAmount: ").append(toIndentedString(benefitAmount)).append("\n");
    sb.append("    taxWithheld: ").append(toIndentedString(taxWithheld)).append("\n");
    sb.append("    payableAmount: ").append(toIndentedString(payableAmount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A partly filled item, such as one decoded from sparse JSON, can still be printed because
    // null short-circuits here before toString is called.
    if (o == null) {
      return "null";
    }
    // Pushes every line after the first four spaces right so a multi-line value sits under its
    // field label; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
