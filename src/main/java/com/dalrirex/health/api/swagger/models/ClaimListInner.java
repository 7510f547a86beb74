/*
 * Holds one claim entry as a plain data record that Gson maps to and from JSON, each field bound
 * to a fixed JSON key by its @SerializedName annotation. Every field starts as null, so a key
 * missing from the JSON leaves its field null rather than zero or false. Each field can be written
 * through a fluent method that returns this, so calls chain in any order, or through a plain
 * setter; both write the same field. equals, hashCode and toString all read the same thirteen
 * fields, so a field added to one of them must be added to the other two to keep them consistent.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * ClaimListInner
 */
public class ClaimListInner implements Serializable {
  /**
   * Fixed at 1 so that Java serialization treats stored or transmitted instances as the same class
   * version; changing it makes previously serialized forms fail to load.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key is given explicitly, so renaming the Java field leaves the wire format unchanged,
   * but editing this string changes it.
   */
  @SerializedName("claimantId")
  private String claimantId = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * A Joda-Time LocalDate, that is, a calendar date with no time of day or time zone.
   */
  @SerializedName("serviceDate")
  private LocalDate serviceDate = null;

  @SerializedName("dateSubmitted")
  private LocalDate dateSubmitted = null;

  /**
   * Boxed Integer rather than int, so an absent value stays null and is never confused with a real
   * code; the documented codes appear on getBenefitType.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("claimStatus")
  private Integer claimStatus = null;

  /**
   * Amounts are Float, so they carry binary rounding (0.1f is not exactly one tenth), and equals
   * compares them by Float.equals, under which 0.0f and -0.0f differ.
   */
  @SerializedName("submittedTotal")
  private Float submittedTotal = null;

  @SerializedName("payableAmount")
  private Float payableAmount = null;

  @SerializedName("payableHcsaAmount")
  private Float payableHcsaAmount = null;

  @SerializedName("claimItemId")
  private Integer claimItemId = null;

  @SerializedName("claimId")
  private Integer claimId = null;

  @SerializedName("eobUrl")
  private String eobUrl = null;

  /**
   * Nested model object; equals, hashCode and toString of this record call Provider's own versions
   * of those methods.
   */
  @SerializedName("provider")
  private Provider provider = null;

  /**
   * Fluent form of setClaimantId: stores the value and returns this same instance, so new
   * ClaimListInner().claimantId(x).claimId(5) builds a record in one expression.
   */
  public ClaimListInner claimantId(String claimantId) {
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

  public ClaimListInner procedureName(String procedureName) {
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

  public ClaimListInner serviceDate(LocalDate serviceDate) {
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

  public ClaimListInner dateSubmitted(LocalDate dateSubmitted) {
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
   * No range check is made, so any Integer, including null or a code outside the documented list,
   * is stored as given.
   */
  public ClaimListInner benefitType(Integer benefitType) {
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
   * Like benefitType, the status is stored unchecked, so callers must supply one of the documented
   * codes themselves.
   */
  public ClaimListInner claimStatus(Integer claimStatus) {
    this.claimStatus = claimStatus;
    return this;
  }

   /**
   * The claim status can be - 1:Approved, 2:Rejected, 3:In review
   * @return claimStatus
  **/
  @ApiModelProperty(value = "The claim status can be - 1:Approved, 2:Rejected, 3:In review")
  public Integer getClaimStatus() {
    return claimStatus;
  }

  public void setClaimStatus(Integer claimStatus) {
    this.claimStatus = claimStatus;
  }

  /**
   * Nothing here ties submittedTotal, payableAmount and payableHcsaAmount to one another; any
   * relation between them has to be kept by whoever fills the record.
   */
  public ClaimListInner submittedTotal(Float submittedTotal) {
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

  public ClaimListInner payableAmount(Float payableAmount) {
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

  public ClaimListInner payableHcsaAmount(Float payableHcsaAmount) {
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

  public ClaimListInner claimItemId(Integer claimItemId) {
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

  public ClaimListInner claimId(Integer claimId) {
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

  public ClaimListInner eobUrl(String eobUrl) {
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
   * Stores the reference, not a copy, so later changes to the passed Provider are visible through
   * this record.
   */
  public ClaimListInner provider(Provider provider) {
    this.provider = provider;
    return this;
  }

   /**
   * Get provider
   * @return provider
  **/
  @ApiModelProperty(value = "")
  public Provider getProvider() {
    return provider;
  }

  public void setProvider(Provider provider) {
    this.provider = provider;
  }


  @Override
  public boolean equals(Object o) {
    // Same instance: returns true at once and skips the field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // ClaimListInner, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClaimListInner claimListInner = (ClaimListInner) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with every field unset
    // compare equal.
    return Objects.equals(this.claimantId, claimListInner.claimantId) &&
        Objects.equals(this.procedureName, claimListInner.procedureName) &&
        Objects.equals(this.serviceDate, claimListInner.serviceDate) &&
        Objects.equals(this.dateSubmitted, claimListInner.dateSubmitted) &&
        Objects.equals(this.benefitType, claimListInner.benefitType) &&
        Objects.equals(this.claimStatus, claimListInner.claimStatus) &&
        Objects.equals(this.submittedTotal, claimListInner.submittedTotal) &&
        Objects.equals(this.payableAmount, claimListInner.payableAmount) &&
        Objects.equals(this.payableHcsaAmount, claimListInner.payableHcsaAmount) &&
        Objects.equals(this.claimItemId, claimListInner.claimItemId) &&
        Objects.equals(this.claimId, claimListInner.claimId) &&
        Objects.equals(this.eobUrl, claimListInner.eobUrl) &&
        Objects.equals(this.provider, claimListInner.provider);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal records always give equal hash
    // codes; Objects.hash accepts null fields.
    return Objects.hash(claimantId, procedureName, serviceDate, dateSubmitted, benefitType, claimStatus, submittedTotal, payableAmount, payableHcsaAmount, claimItemId, claimId, eobUrl, provider);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // For a record with only claimId 7 set, the output is this header, then one line per field
    // such as "    claimId: 7", with unset fields shown as null, then a closing brace.
    sb.append("class ClaimListInner {\n");
    
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("    serviceDate: ").append(toIndentedString(serviceDate)).append("\n");
    sb.append("    dateSubmitted: ").append(toIndentedString(dateSubmitted)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    claimStatus: ").append(toIndentedString(claimStatus)).append("\n");
    sb.append("    submittedTotal: ").append(toIndentedString(submittedTotal)).append("\n");
    sb.append("    payableAmount: ").append(toIndentedString(payableAmount)).append("\n");
    sb.append("    payableHcsaAmount: ").append(toIndentedString(payableHcsaAmount)).append("\n");
    sb.append("    claimItemId: ").append(toIndentedString(claimItemId)).append("\n");
    sb.append("    claimId: ").append(toIndentedString(claimId)).append("\n");
    sb.append("    eobUrl: ").append(toIndentedString(eobUrl)).append("\n");
    // Provider's own multi-line text is passed through toIndentedString so that its inner lines
    // nest under this field.
    sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested value printed as "a\nb" becomes "a" then "
    // b"; the first line stays unindented because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
