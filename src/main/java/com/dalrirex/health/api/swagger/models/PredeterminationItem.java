/*
 * Describes one predetermination line: its benefit type and status codes, the claimant and
 * procedure names, the service and submission dates, and a set of money amounts held as Float
 * values. Every field is a boxed type that starts as null and is bound by Gson to the JSON key of
 * the same name. Fluent methods store a value and return the same object so that several can be
 * chained, and void setters do the same without returning. equals, hashCode and toString all walk
 * the thirteen fields in declaration order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * PredeterminationItem
 */
public class PredeterminationItem implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * benefitType and predeterminationStatus are opaque integer codes here. This class compares and
   * prints them as numbers and gives them no meaning.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("claimantName")
  private String claimantName = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * serviceDate and dateSubmitted are date-only LocalDate values with no time or zone. This class
   * enforces no order between them, and both print as yyyy-MM-dd.
   */
  @SerializedName("serviceDate")
  private LocalDate serviceDate = null;

  @SerializedName("dateSubmitted")
  private LocalDate dateSubmitted = null;

  @SerializedName("predeterminationStatus")
  private Integer predeterminationStatus = null;

  /**
   * Amounts are Float, which keeps roughly seven significant digits. For example, 12345.67 is
   * stored as the nearest float, within about 0.0005 of it, so it is not exact.
   */
  @SerializedName("submittedTotal")
  private Float submittedTotal = null;

  @SerializedName("payableAmount")
  private Float payableAmount = null;

  /**
   * Each amount is independent: this class computes none of them from the others and does not
   * check that they add up, so each holds exactly what was set or received.
   */
  @SerializedName("firstPayorAmountPaid")
  private Float firstPayorAmountPaid = null;

  @SerializedName("copayAmount")
  private Float copayAmount = null;

  /**
   * As with every amount here, null means absent and differs from 0f in equals and hash. An item
   * with no deductible given is not equal to one with a deductible of zero.
   */
  @SerializedName("payableDeductibleAmount")
  private Float payableDeductibleAmount = null;

  @SerializedName("paidByBenefitPlan")
  private Float paidByBenefitPlan = null;

  /**
   * Bound to the JSON key payableHcsaAmount with exactly that casing, since Gson matches keys
   * case-sensitively.
   */
  @SerializedName("payableHcsaAmount")
  private Float payableHcsaAmount = null;

  public PredeterminationItem benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

   /**
   * Get benefitType
   * @return benefitType
  **/
  @ApiModelProperty(value = "")
  public Integer getBenefitType() {
    return benefitType;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * Stores the name as given; equality compares it exactly, including case and spacing.
   */
  public PredeterminationItem claimantName(String claimantName) {
    this.claimantName = claimantName;
    return this;
  }

   /**
   * Get claimantName
   * @return claimantName
  **/
  @ApiModelProperty(value = "")
  public String getClaimantName() {
    return claimantName;
  }

  public void setClaimantName(String claimantName) {
    this.claimantName = claimantName;
  }

  public PredeterminationItem procedureName(String procedureName) {
    this.procedureName = procedureName;
    return this;
  }

   /**
   * Get procedureName
   * @return procedureName
  **/
  @ApiModelProperty(value = "")
  public String getProcedureName() {
    return procedureName;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  public PredeterminationItem serviceDate(LocalDate serviceDate) {
    this.serviceDate = serviceDate;
    return this;
  }

   /**
   * Get serviceDate
   * @return serviceDate
  **/
  @ApiModelProperty(value = "")
  public LocalDate getServiceDate() {
    return serviceDate;
  }

  public void setServiceDate(LocalDate serviceDate) {
    this.serviceDate = serviceDate;
  }

  public PredeterminationItem dateSubmitted(LocalDate dateSubmitted) {
    this.dateSubmitted = dateSubmitted;
    return this;
  }

   /**
   * Get dateSubmitted
   * @return dateSubmitted
  **/
  @ApiModelProperty(value = "")
  public LocalDate getDateSubmitted() {
    return dateSubmitted;
  }

  public void setDateSubmitted(LocalDate dateSubmitted) {
    this.dateSubmitted = dateSubmitted;
  }

  /**
   * The status is a boxed Integer, so null and 0 are distinct values that compare unequal.
   */
  public PredeterminationItem predeterminationStatus(Integer predeterminationStatus) {
    this.predeterminationStatus = predeterminationStatus;
    return this;
  }

   /**
   * Get predeterminationStatus
   * @return predeterminationStatus
  **/
  @ApiModelProperty(value = "")
  public Integer getPredeterminationStatus() {
    return predeterminationStatus;
  }

  public void setPredeterminationStatus(Integer predeterminationStatus) {
    this.predeterminationStatus = predeterminationStatus;
  }

  /**
   * Returns this, so an item can be filled as new
   * PredeterminationItem().submittedTotal(100f).copayAmount(20f) in one expression.
   */
  public PredeterminationItem submittedTotal(Float submittedTotal) {
    this.submittedTotal = submittedTotal;
    return this;
  }

   /**
   * Get submittedTotal
   * @return submittedTotal
  **/
  @ApiModelProperty(value = "")
  public Float getSubmittedTotal() {
    return submittedTotal;
  }

  public void setSubmittedTotal(Float submittedTotal) {
    this.submittedTotal = submittedTotal;
  }

   /**
   * Get payableAmount
   * @return payableAmount
  **/
  @ApiModelProperty(value = "")
  public Float getPayableAmount() {
    return payableAmount;
  }

  public PredeterminationItem firstPayorAmountPaid(Float firstPayorAmountPaid) {
    this.firstPayorAmountPaid = firstPayorAmountPaid;
    return this;
  }

   /**
   * Get firstPayorAmountPaid
   * @return firstPayorAmountPaid
  **/
  @ApiModelProperty(value = "")
  public Float getFirstPayorAmountPaid() {
    return firstPayorAmountPaid;
  }

  public void setFirstPayorAmountPaid(Float firstPayorAmountPaid) {
    this.firstPayorAmountPaid = firstPayorAmountPaid;
  }

  public PredeterminationItem copayAmount(Float copayAmount) {
    this.copayAmount = copayAmount;
    return this;
  }

   /**
   * Get copayAmount
   * @return copayAmount
  **/
  @ApiModelProperty(value = "")
  public Float getCopayAmount() {
    return copayAmount;
  }

  public void setCopayAmount(Float copayAmount) {
    this.copayAmount = copayAmount;
  }

  public PredeterminationItem payableDeductibleAmount(Float payableDeductibleAmount) {
    this.payableDeductibleAmount = payableDeductibleAmount;
    return this;
  }

   /**
   * Get payableDeductibleAmount
   * @return payableDeductibleAmount
  **/
  @ApiModelProperty(value = "")
  public Float getPayableDeductibleAmount() {
    return payableDeductibleAmount;
  }

  public void setPayableDeductibleAmount(Float payableDeductibleAmount) {
    this.payableDeductibleAmount = payableDeductibleAmount;
  }

  public PredeterminationItem paidByBenefitPlan(Float paidByBenefitPlan) {
    this.paidByBenefitPlan = paidByBenefitPlan;
    return this;
  }

   /**
   * Get paidByBenefitPlan
   * @return paidByBenefitPlan
  **/
  @ApiModelProperty(value = "")
  public Float getPaidByBenefitPlan() {
    return paidByBenefitPlan;
  }

  public void setPaidByBenefitPlan(Float paidByBenefitPlan) {
    this.paidByBenefitPlan = paidByBenefitPlan;
  }

  public PredeterminationItem payableHcsaAmount(Float payableHcsaAmount) {
    this.payableHcsaAmount = payableHcsaAmount;
    return this;
  }

   /**
   * Get payableHcsaAmount
   * @return payableHcsaAmount
  **/
  @ApiModelProperty(value = "")
  public Float getPayableHcsaAmount() {
    return payableHcsaAmount;
  }

  /**
   * Void setter that matches the fluent payableHcsaAmount method; both assign the same field.
   */
  public void setPayableHcsaAmount(Float payableHcsaAmount) {
    this.payableHcsaAmount = payableHcsaAmount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check comes first and skips the thirteen field comparisons when an item is
    // compared with itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass excludes subclasses, so only exact PredeterminationItem instances can be
    // equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PredeterminationItem predeterminationItem = (PredeterminationItem) o;
    // Float fields compare with Float.equals, which matches bit patterns. Two NaN values therefore
    // count as equal, while 0.0f and -0.0f do not, unlike with the == operator.
    return Objects.equals(this.benefitType, predeterminationItem.benefitType) &&
        Objects.equals(this.claimantName, predeterminationItem.claimantName) &&
        Objects.equals(this.procedureName, predeterminationItem.procedureName) &&
        Objects.equals(this.serviceDate, predeterminationItem.serviceDate) &&
        Objects.equals(this.dateSubmitted, predeterminationItem.dateSubmitted) &&
        Objects.equals(this.predeterminationStatus, predeterminationItem.predeterminationStatus) &&
        Objects.equals(this.submittedTotal, predeterminationItem.submittedTotal) &&
        Objects.equals(this.payableAmount, predeterminationItem.payableAmount) &&
        Objects.equals(this.firstPayorAmountPaid, predeterminationItem.firstPayorAmountPaid) &&
        Objects.equals(this.copayAmount, predeterminationItem.copayAmount) &&
        Objects.equals(this.payableDeductibleAmount, predeterminationItem.payableDeductibleAmount) &&
        Objects.equals(this.paidByBenefitPlan, predeterminationItem.paidByBenefitPlan) &&
        Objects.equals(this.payableHcsaAmount, predeterminationItem.payableHcsaAmount);
  }

  @Override
  public int hashCode() {
    // The hash covers the same thirteen fields as equals, in the same order, so equal items hash
    // alike. A null field contributes 0 at its position.
    return Objects.hash(benefitType, claimantName, procedureName, serviceDate, dateSubmitted, predeterminationStatus, submittedTotal, payableAmount, firstPayorAmountPaid, copayAmount, payableDeductibleAmount, paidByBenefitPlan, payableHcsaAmount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PredeterminationItem {\n");
    
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    claimantName: ").append(toIndentedString(claimantName)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("    serviceDate: ").append(toIndentedString(serviceDate)).append("\n");
    sb.append("    dateSubmitted: ").append(toIndentedString(dateSubmitted)).append("\n");
    sb.append("    predeterminationStatus: ").append(toIndentedString(predeterminationStatus)).append("\n");
    // Amounts print through Float.toString, so 20f appears as 20.0, and very small or very large
    // values switch to exponent form, such as 1.0E-5.
    sb.append("    submittedTotal: ").append(toIndentedString(submittedTotal)).append("\n");
    sb.append("    payableAmount: ").append(toIndentedString(payableAmount)).append("\n");
    sb.append("    firstPayorAmountPaid: ").append(toIndentedString(firstPayorAmountPaid)).append("\n");
    sb.append("    copayAmount: ").append(toIndentedString(copayAmount)).append("\n");
    sb.append("    payableDeductibleAmount: ").append(toIndentedString(payableDeductibleAmount)).append("\n");
    sb.append("    paidByBenefitPlan: ").append(toIndentedString(paidByBenefitPlan)).append("\n");
    sb.append("    payableHcsaAmount: ").append(toIndentedString(payableHcsaAmount)).append("\n");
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
    // A claimantName or procedureName that contains a line break, such as "A\nB", prints as "A\n
    // B", so the continuation stays indented under its field.
    return o.toString().replace("\n", "\n    ");
  }

}
