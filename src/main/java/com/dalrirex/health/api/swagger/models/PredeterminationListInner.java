/*
 * Holds one predetermination entry as mutable, nullable fields that Gson reads and writes under
 * the JSON keys in the SerializedName annotations. Each field can be set in three ways: a
 * chainable method named after the field, a getter, and a void setter. All three touch only that
 * field, so calls can come in any order. equals, hashCode and toString all cover the same eight
 * fields, and two entries match only when every field matches, nulls included.
 * PredeterminationList holds these entries, and its list-level equality and hash are built from
 * the per-entry ones here.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * PredeterminationListInner
 */
public class PredeterminationListInner implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson maps the field to the JSON key in the annotation, not to the field name, so renaming the
   * field in Java leaves the wire format as it is. Every field starts as null, and a key missing
   * from the JSON leaves that field null.
   */
  @SerializedName("claimantId")
  private String claimantId = null;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("predeterminationStatus")
  private Integer predeterminationStatus = null;

  /**
   * The amounts are boxed Float values. Equality compares their float bit patterns, so NaN equals
   * NaN while 0.0f and -0.0f are unequal.
   */
  @SerializedName("submittedTotal")
  private Float submittedTotal = null;

  @SerializedName("payableAmount")
  private Float payableAmount = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * Joda LocalDate holds a calendar date with no time of day or zone, so two entries with the same
   * date compare equal whatever zone produced them.
   */
  @SerializedName("serviceDate")
  private LocalDate serviceDate = null;

  @SerializedName("predeterminationItemId")
  private Integer predeterminationItemId = null;

  /**
   * Sets the field and returns this same instance, so a caller can chain calls such as new
   * PredeterminationListInner().claimantId(id).benefitType(1). It works like setClaimantId apart
   * from the return value.
   */
  public PredeterminationListInner claimantId(String claimantId) {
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

  public PredeterminationListInner benefitType(Integer benefitType) {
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

  public PredeterminationListInner predeterminationStatus(Integer predeterminationStatus) {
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

  public PredeterminationListInner submittedTotal(Float submittedTotal) {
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

  public PredeterminationListInner payableAmount(Float payableAmount) {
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

  public PredeterminationListInner procedureName(String procedureName) {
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

  public PredeterminationListInner serviceDate(LocalDate serviceDate) {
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

  public PredeterminationListInner predeterminationItemId(Integer predeterminationItemId) {
    this.predeterminationItemId = predeterminationItemId;
    return this;
  }

   /**
   * Get predeterminationItemId
   * @return predeterminationItemId
  **/
  @ApiModelProperty(value = "")
  public Integer getPredeterminationItemId() {
    return predeterminationItemId;
  }

  public void setPredeterminationItemId(Integer predeterminationItemId) {
    this.predeterminationItemId = predeterminationItemId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass never equals an instance of this
    // class, even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PredeterminationListInner predeterminationListInner = (PredeterminationListInner) o;
    // Compares the fields one by one with Objects.equals, so two nulls count as equal and a null
    // never equals a set value. If a field is added, it must also go here, in hashCode and in
    // toString.
    return Objects.equals(this.claimantId, predeterminationListInner.claimantId) &&
        Objects.equals(this.benefitType, predeterminationListInner.benefitType) &&
        Objects.equals(this.predeterminationStatus, predeterminationListInner.predeterminationStatus) &&
        Objects.equals(this.submittedTotal, predeterminationListInner.submittedTotal) &&
        Objects.equals(this.payableAmount, predeterminationListInner.payableAmount) &&
        Objects.equals(this.procedureName, predeterminationListInner.procedureName) &&
        Objects.equals(this.serviceDate, predeterminationListInner.serviceDate) &&
        Objects.equals(this.predeterminationItemId, predeterminationListInner.predeterminationItemId);
  }

  @Override
  public int hashCode() {
    // The fields go into Objects.hash in a fixed order, and a null field adds 0 to the hash. The
    // list must hold the same fields as equals so that equal entries always share a hash.
    return Objects.hash(claimantId, benefitType, predeterminationStatus, submittedTotal, payableAmount, procedureName, serviceDate, predeterminationItemId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PredeterminationListInner {\n");
    
    // A null field prints as the word "null". Any line break inside a value is followed by four
    // extra spaces, so the value stays inside the braces.
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    predeterminationStatus: ").append(toIndentedString(predeterminationStatus)).append("\n");
    sb.append("    submittedTotal: ").append(toIndentedString(submittedTotal)).append("\n");
    sb.append("    payableAmount: ").append(toIndentedString(payableAmount)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("    serviceDate: ").append(toIndentedString(serviceDate)).append("\n");
    sb.append("    predeterminationItemId: ").append(toIndentedString(predeterminationItemId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // For example, "a\nb" becomes "a\n    b". The first line is left as it is because the caller
    // has already written the indent before it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
