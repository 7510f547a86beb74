/*
 * Carries one claim line item: 22 nullable fields made of text, Joda-Time LocalDate dates, Integer
 * ids and codes, and Float money amounts, each mapped to a JSON key of the same name by Gson's
 * @SerializedName. Every field has a fluent method that returns this for chaining, plus a getter
 * and a void setter. Nothing is validated or derived: codes, amounts and ids are stored exactly as
 * given, and no field depends on another. equals and hashCode cover all 22 fields. toString prints
 * each field on its own line in declaration order, using toIndentedString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * ClaimItem
 */
public class ClaimItem implements Serializable {
  /**
   * Fixed so that Java serialization can read streams written by builds that declared the same
   * UID; changing it breaks reading older streams.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key is taken from the annotation, not from the field name, so renaming the field
   * alone does not change the wire format.
   */
  @SerializedName("claimantId")
  private String claimantId = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * A Joda-Time LocalDate holds a date with no time or zone. How it appears in JSON depends on the
   * type adapters registered on the Gson instance in use.
   */
  @SerializedName("serviceDate")
  private LocalDate serviceDate = null;

  /**
   * A boxed Integer is used so that an absent value stays null and can be told apart from an id of
   * 0.
   */
  @SerializedName("paymentId")
  private Integer paymentId = null;

  @SerializedName("paymentDate")
  private LocalDate paymentDate = null;

  @SerializedName("claimItemId")
  private Integer claimItemId = null;

  @SerializedName("claimId")
  private Integer claimId = null;

  @SerializedName("serviceProviderName")
  private String serviceProviderName = null;

  @SerializedName("dateSubmitted")
  private LocalDate dateSubmitted = null;

  /**
   * A plain Integer code with no range check, so a value such as 7 is stored and returned
   * unchanged.
   */
  @SerializedName("claimStatus")
  private Integer claimStatus = null;

  /**
   * Like claimStatus, any integer is accepted; the codes listed on the getter are not enforced
   * here.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("claimantName")
  private String claimantName = null;

  /**
   * The money fields are Float and this class does no arithmetic on them. Any totals or
   * differences must be computed by the callers.
   */
  @SerializedName("submittedTotal")
  private Float submittedTotal = null;

  @SerializedName("claimSubtotal")
  private Float claimSubtotal = null;

  @SerializedName("dispensingFee")
  private Float dispensingFee = null;

  @SerializedName("firstPayorAmountPaid")
  private Float firstPayorAmountPaid = null;

  @SerializedName("paidByBenefitPlan")
  private Float paidByBenefitPlan = null;

  @SerializedName("copayAmount")
  private Float copayAmount = null;

  @SerializedName("payableDeductibleAmount")
  private Float payableDeductibleAmount = null;

  @SerializedName("payableAmount")
  private Float payableAmount = null;

  @SerializedName("payableHcsaAmount")
  private Float payableHcsaAmount = null;

  /**
   * Kept as a plain String, with no URL parsing or format check.
   */
  @SerializedName("eobUrl")
  private String eobUrl = null;

  /**
   * Returns this so calls chain, e.g. new ClaimItem().claimId(5).claimItemId(2) sets both ids on
   * one object.
   */
  public ClaimItem claimantId(String claimantId) {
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

  /**
   * Bean-style counterpart of the fluent method above; it replaces the value and returns nothing.
   */
  public void setClaimantId(String claimantId) {
    this.claimantId = claimantId;
  }

  public ClaimItem procedureName(String procedureName) {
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

  /**
   * Joda LocalDate is immutable, so holding the caller's reference cannot let later changes leak
   * into this object.
   */
  public ClaimItem serviceDate(LocalDate serviceDate) {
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

  public ClaimItem paymentId(Integer paymentId) {
    this.paymentId = paymentId;
    return this;
  }

   /**
   * Get paymentId
   * @return paymentId
  **/
  @ApiModelProperty(value = "")
  public Integer getPaymentId() {
    return paymentId;
  }

  public void setPaymentId(Integer paymentId) {
    this.paymentId = paymentId;
  }

  public ClaimItem paymentDate(LocalDate paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

   /**
   * Should only show if available
   * @return paymentDate
  **/
  @ApiModelProperty(value = "Should only show if available")
  public LocalDate getPaymentDate() {
    return paymentDate;
  }

  public void setPaymentDate(LocalDate paymentDate) {
    this.paymentDate = paymentDate;
  }

  /**
   * claimItemId and claimId are stored independently; nothing here checks that an item belongs to
   * the claim it names.
   */
  public ClaimItem claimItemId(Integer claimItemId) {
    this.claimItemId = claimItemId;
    return this;
  }

   /**
   * Get claimItemId
   * @return claimItemId
  **/
  @ApiModelProperty(value = "")
  public Integer getClaimItemId() {
    return claimItemId;
  }

  public void setClaimItemId(Integer claimItemId) {
    this.claimItemId = claimItemId;
  }

  public ClaimItem claimId(Integer claimId) {
    this.claimId = claimId;
    return this;
  }

   /**
   * Get claimId
   * @return claimId
  **/
  @ApiModelProperty(value = "")
  public Integer getClaimId() {
    return claimId;
  }

  public void setClaimId(Integer claimId) {
    this.claimId = claimId;
  }

  public ClaimItem serviceProviderName(String serviceProviderName) {
    this.serviceProviderName = serviceProviderName;
    return this;
  }

   /**
   * Get serviceProviderName
   * @return serviceProviderName
  **/
  @ApiModelProperty(value = "")
  public String getServiceProviderName() {
    return serviceProviderName;
  }

  public void setServiceProviderName(String serviceProviderName) {
    this.serviceProviderName = serviceProviderName;
  }

  public ClaimItem dateSubmitted(LocalDate dateSubmitted) {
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
   * No check is made against the listed codes, so callers must validate the status if they need
   * to.
   */
  public ClaimItem claimStatus(Integer claimStatus) {
    this.claimStatus = claimStatus;
    return this;
  }

   /**
   * The claim status can be - 1:Approved, 2:Rejected, 3:In Review
   * @return claimStatus
  **/
  @ApiModelProperty(value = "The claim status can be - 1:Approved, 2:Rejected, 3:In Review")
  public Integer getClaimStatus() {
    return claimStatus;
  }

  public void setClaimStatus(Integer claimStatus) {
    this.claimStatus = claimStatus;
  }

  public ClaimItem benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

   /**
   * The benefit type- 1: Dental, 2: Drug, 3: Health
   * @return benefitType
  **/
  @ApiModelProperty(value = "The benefit type- 1: Dental, 2: Drug, 3: Health")
  public Integer getBenefitType() {
    return benefitType;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * The name is not looked up from claimantId, so the two can disagree if callers set them
   * separately.
   */
  public ClaimItem claimantName(String claimantName) {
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

  /**
   * The submitted total is not compared with claimSubtotal or the fee fields; each amount is kept
   * as given.
   */
  public ClaimItem submittedTotal(Float submittedTotal) {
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

  public ClaimItem claimSubtotal(Float claimSubtotal) {
    this.claimSubtotal = claimSubtotal;
    return this;
  }

   /**
   * Get claimSubtotal
   * @return claimSubtotal
  **/
  @ApiModelProperty(value = "")
  public Float getClaimSubtotal() {
    return claimSubtotal;
  }

  public void setClaimSubtotal(Float claimSubtotal) {
    this.claimSubtotal = claimSubtotal;
  }

  public ClaimItem dispensingFee(Float dispensingFee) {
    this.dispensingFee = dispensingFee;
    return this;
  }

   /**
   * Get dispensingFee
   * @return dispensingFee
  **/
  @ApiModelProperty(value = "")
  public Float getDispensingFee() {
    return dispensingFee;
  }

  public void setDispensingFee(Float dispensingFee) {
    this.dispensingFee = dispensingFee;
  }

  public ClaimItem firstPayorAmountPaid(Float firstPayorAmountPaid) {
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

  public ClaimItem paidByBenefitPlan(Float paidByBenefitPlan) {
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

  public ClaimItem copayAmount(Float copayAmount) {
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

  /**
   * The payable figures are stored as supplied and are never recomputed from the copay, deductible
   * or plan amounts.
   */
  public ClaimItem payableDeductibleAmount(Float payableDeductibleAmount) {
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

  public ClaimItem payableAmount(Float payableAmount) {
    this.payableAmount = payableAmount;
    return this;
  }

   /**
   * Get payableAmount
   * @return payableAmount
  **/
  @ApiModelProperty(value = "")
  public Float getPayableAmount() {
    return payableAmount;
  }

  public void setPayableAmount(Float payableAmount) {
    this.payableAmount = payableAmount;
  }

  public ClaimItem payableHcsaAmount(Float payableHcsaAmount) {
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

  public void setPayableHcsaAmount(Float payableHcsaAmount) {
    this.payableHcsaAmount = payableHcsaAmount;
  }

  /**
   * Stored verbatim; a null value prints as the word null in toString.
   */
  public ClaimItem eobUrl(String eobUrl) {
    this.eobUrl = eobUrl;
    return this;
  }

   /**
   * Get eobUrl
   * @return eobUrl
  **/
  @ApiModelProperty(value = "")
  public String getEobUrl() {
    return eobUrl;
  }

  public void setEobUrl(String eobUrl) {
    this.eobUrl = eobUrl;
  }


  /**
   * The identity check comes first, then the class check. Using getClass means subclass instances
   * never equal a ClaimItem.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClaimItem claimItem = (ClaimItem) o;
    // Objects.equals on Float goes through Float.equals, which compares bit patterns. So NaN
    // equals NaN, while 0.0f and -0.0f count as different amounts.
    return Objects.equals(this.claimantId, claimItem.claimantId) &&
        Objects.equals(this.procedureName, claimItem.procedureName) &&
        Objects.equals(this.serviceDate, claimItem.serviceDate) &&
        Objects.equals(this.paymentId, claimItem.paymentId) &&
        Objects.equals(this.paymentDate, claimItem.paymentDate) &&
        Objects.equals(this.claimItemId, claimItem.claimItemId) &&
        Objects.equals(this.claimId, claimItem.claimId) &&
        Objects.equals(this.serviceProviderName, claimItem.serviceProviderName) &&
        Objects.equals(this.dateSubmitted, claimItem.dateSubmitted) &&
        Objects.equals(this.claimStatus, claimItem.claimStatus) &&
        Objects.equals(this.benefitType, claimItem.benefitType) &&
        Objects.equals(this.claimantName, claimItem.claimantName) &&
        Objects.equals(this.submittedTotal, claimItem.submittedTotal) &&
        Objects.equals(this.claimSubtotal, claimItem.claimSubtotal) &&
        Objects.equals(this.dispensingFee, claimItem.dispensingFee) &&
        Objects.equals(this.firstPayorAmountPaid, claimItem.firstPayorAmountPaid) &&
        Objects.equals(this.paidByBenefitPlan, claimItem.paidByBenefitPlan) &&
        Objects.equals(this.copayAmount, claimItem.copayAmount) &&
        Objects.equals(this.payableDeductibleAmount, claimItem.payableDeductibleAmount) &&
        Objects.equals(this.payableAmount, claimItem.payableAmount) &&
        Objects.equals(this.payableHcsaAmount, claimItem.payableHcsaAmount) &&
        Objects.equals(this.eobUrl, claimItem.eobUrl);
  }

  /**
   * Objects.hash builds an array of the same 22 values that equals compares, and a null field
   * contributes 0. Keep this list in step with equals when fields change.
   */
  @Override
  public int hashCode() {
    return Objects.hash(claimantId, procedureName, serviceDate, paymentId, paymentDate, claimItemId, claimId, serviceProviderName, dateSubmitted, claimStatus, benefitType, claimantName, submittedTotal, claimSubtotal, dispensingFee, firstPayorAmountPaid, paidByBenefitPlan, copayAmount, payableDeductibleAmount, payableAmount, payableHcsaAmount, eobUrl);
  }


  /**
   * Produces "class ClaimItem {", one "    name: value" line per field in declaration order, then
   * "}". LocalDate values print in the Joda ISO yyyy-MM-dd form.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClaimItem {\n");
    
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("    serviceDate: ").append(toIndentedString(serviceDate)).append("\n");
    sb.append("    paymentId: ").append(toIndentedString(paymentId)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    claimItemId: ").append(toIndentedString(claimItemId)).append("\n");
    sb.append("    claimId: ").append(toIndentedString(claimId)).append("\n");
    sb.append("    serviceProviderName: ").append(toIndentedString(serviceProviderName)).append("\n");
    sb.append("    dateSubmitted: ").append(toIndentedString(dateSubmitted)).append("\n");
    sb.append("    claimStatus: ").append(toIndentedString(claimStatus)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    claimantName: ").append(toIndentedString(claimantName)).append("\n");
    sb.append("    submittedTotal: ").append(toIndentedString(submittedTotal)).append("\n");
    sb.append("    claimSubtotal: ").append(toIndentedString(claimSubtotal)).append("\n");
    sb.append("    dispensingFee: ").append(toIndentedString(dispensingFee)).append("\n");
    sb.append("    firstPayorAmountPaid: ").append(toIndentedString(firstPayorAmountPaid)).append("\n");
    sb.append("    paidByBenefitPlan: ").append(toIndentedString(paidByBenefitPlan)).append("\n");
    sb.append("    copayAmount: ").append(toIndentedString(copayAmount)).append("\n");
    sb.append("    payableDeductibleAmount: ").append(toIndentedString(payableDeductibleAmount)).append("\n");
    sb.append("    payableAmount: ").append(toIndentedString(payableAmount)).append("\n");
    sb.append("    payableHcsaAmount: ").append(toIndentedString(payableHcsaAmount)).append("\n");
    sb.append("    eobUrl: ").append(toIndentedString(eobUrl)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field yields the text null instead of a NullPointerException from toString().
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces, so a multi-line value such as "x\ny" keeps its second
    // line indented under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
