/*
 * Holds one carrier's configuration as a plain value object: Gson fills the 25 nullable fields
 * from JSON keys named by each @SerializedName, and callers read them back through the getters.
 * Each field has two setters. The fluent form returns this so calls can be chained, and the void
 * form only assigns. Fields left unset, or absent from the JSON, stay null. equals, hashCode and
 * toString all walk the same 25 fields, and toString indents nested objects through
 * toIndentedString, so a new field must be added to all three to keep them consistent.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * CarrierConfiguration
 */

public class CarrierConfiguration implements Serializable {
  /**
   * Fixed at 1L, so Java serialization accepts streams written by any build of this class with
   * this value, even after fields change; it must be bumped by hand if the class stops being
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads and writes the field under the quoted key, not the Java name, so renaming the field
   * keeps the wire format and editing the string breaks it; null stands for "not sent".
   */
  @SerializedName("primaryAddressEditable")
  private Boolean primaryAddressEditable = null;

  @SerializedName("dependentAddressEditable")
  private Boolean dependentAddressEditable = null;

  /**
   * No range or sign check is made anywhere in this class, so zero, negative or null values are
   * stored and returned unchanged.
   */
  @SerializedName("maxDocumentUploadSize")
  private Integer maxDocumentUploadSize = null;

  @SerializedName("hcsaViewable")
  private Boolean hcsaViewable = null;

  @SerializedName("hcsaOnlyPlan")
  private Boolean hcsaOnlyPlan = null;

  /**
   * Stored as a raw Integer with no bounds check, so a value outside the codes listed on its
   * getter, such as 7, is kept and compared like any other.
   */
  @SerializedName("eftAccessibility")
  private Integer eftAccessibility = null;

  @SerializedName("eftRequired")
  private Boolean eftRequired = null;

  @SerializedName("eftRequiredOption")
  private Integer eftRequiredOption = null;

  @SerializedName("weeklyIndemnityViewable")
  private Boolean weeklyIndemnityViewable = null;

  @SerializedName("predeterminationsViewable")
  private Boolean predeterminationsViewable = null;

  /**
   * Nested object held by reference; when the JSON has an object under this key Gson builds a
   * ClaimTypeSpecificCriteria for it, otherwise the field stays null.
   */
  @SerializedName("claimSubmissionEnabled")
  private ClaimTypeSpecificCriteria claimSubmissionEnabled = null;

  @SerializedName("proofOfExpenseRequired")
  private Boolean proofOfExpenseRequired = null;

  @SerializedName("realtimeAdjudicationResultEnabled")
  private ClaimTypeSpecificCriteria realtimeAdjudicationResultEnabled = null;

  /**
   * Compared in equals through Support's own equals, so the result for two configurations depends
   * on how that class defines equality.
   */
  @SerializedName("support")
  private Support support = null;

  @SerializedName("cobClaimSubmissionEnabled")
  private ClaimTypeSpecificCriteria cobClaimSubmissionEnabled = null;

  @SerializedName("providerInfoRequired")
  private ProviderInfoRequiredCriteria providerInfoRequired = null;

  @SerializedName("temporaryAccountEnabled")
  private Boolean temporaryAccountEnabled = null;

  /**
   * When set, it is printed as a nested block by toString, and its lines are indented one level
   * deeper than this object's fields.
   */
  @SerializedName("monthlyEligibility")
  private CarrierConfigurationMonthlyEligibility monthlyEligibility = null;

  @SerializedName("claimHistoryTotalsViewable")
  private Boolean claimHistoryTotalsViewable = null;

  @SerializedName("claimHistoryExportButtonViewable")
  private Boolean claimHistoryExportButtonViewable = null;

  /**
   * Free text; if it holds line breaks, toString indents every line after the first by four
   * spaces, so the printed form differs from the stored string.
   */
  @SerializedName("legalAgreement")
  private String legalAgreement = null;

  @SerializedName("myResourcesAvailable")
  private Boolean myResourcesAvailable = null;

  @SerializedName("addedBenefitsAvailable")
  private Boolean addedBenefitsAvailable = null;

  /**
   * BigDecimal equality is scale-sensitive, so a configuration holding 2 and one holding 2.0 are
   * not equal in equals and will usually hash differently too.
   */
  @SerializedName("maxSupportingDocumentUploadCount")
  private BigDecimal maxSupportingDocumentUploadCount = null;

  /**
   * Last field; its position matches the order used in equals, hashCode and toString, which keep
   * fields in declaration order.
   */
  @SerializedName("wellnessViewable")
  private Boolean wellnessViewable = null;

  /**
   * Returns the same instance, so e.g. new
   * CarrierConfiguration().primaryAddressEditable(true).eftRequired(false) sets both fields on one
   * object without temporaries.
   */
  public CarrierConfiguration primaryAddressEditable(Boolean primaryAddressEditable) {
    this.primaryAddressEditable = primaryAddressEditable;
    return this;
  }

   /**
   * Get primaryAddressEditable
   * @return primaryAddressEditable
  **/
  @ApiModelProperty(value = "")
  public Boolean isPrimaryAddressEditable() {
    // Returns the boxed value as stored, so null comes back when the key was absent; writing if
    // (config.isPrimaryAddressEditable()) then throws NullPointerException on unboxing.
    return primaryAddressEditable;
  }

  /**
   * Same assignment as the fluent form above, but returns nothing, so it cannot be chained.
   */
  public void setPrimaryAddressEditable(Boolean primaryAddressEditable) {
    this.primaryAddressEditable = primaryAddressEditable;
  }

  public CarrierConfiguration dependentAddressEditable(Boolean dependentAddressEditable) {
    this.dependentAddressEditable = dependentAddressEditable;
    return this;
  }

   /**
   * Get dependentAddressEditable
   * @return dependentAddressEditable
  **/
  @ApiModelProperty(value = "")
  public Boolean isDependentAddressEditable() {
    return dependentAddressEditable;
  }

  public void setDependentAddressEditable(Boolean dependentAddressEditable) {
    this.dependentAddressEditable = dependentAddressEditable;
  }

  /**
   * Accepts null, which clears the value back to the "not sent" state.
   */
  public CarrierConfiguration maxDocumentUploadSize(Integer maxDocumentUploadSize) {
    this.maxDocumentUploadSize = maxDocumentUploadSize;
    return this;
  }

   /**
   * Get maxDocumentUploadSize
   * @return maxDocumentUploadSize
  **/
  @ApiModelProperty(value = "")
  public Integer getMaxDocumentUploadSize() {
    return maxDocumentUploadSize;
  }

  public void setMaxDocumentUploadSize(Integer maxDocumentUploadSize) {
    this.maxDocumentUploadSize = maxDocumentUploadSize;
  }

  public CarrierConfiguration hcsaViewable(Boolean hcsaViewable) {
    this.hcsaViewable = hcsaViewable;
    return this;
  }

   /**
   * Get hcsaViewable
   * @return hcsaViewable
  **/
  @ApiModelProperty(value = "")
  public Boolean isHcsaViewable() {
    return hcsaViewable;
  }

  public void setHcsaViewable(Boolean hcsaViewable) {
    this.hcsaViewable = hcsaViewable;
  }

  public CarrierConfiguration hcsaOnlyPlan(Boolean hcsaOnlyPlan) {
    this.hcsaOnlyPlan = hcsaOnlyPlan;
    return this;
  }

   /**
   * Get hcsaOnlyPlan
   * @return hcsaOnlyPlan
  **/
  @ApiModelProperty(value = "")
  public Boolean isHcsaOnlyPlan() {
    return hcsaOnlyPlan;
  }

  public void setHcsaOnlyPlan(Boolean hcsaOnlyPlan) {
    this.hcsaOnlyPlan = hcsaOnlyPlan;
  }

  /**
   * Stores whatever code is passed, including null or values outside 1 to 3; nothing here checks
   * it against eftRequired or eftRequiredOption.
   */
  public CarrierConfiguration eftAccessibility(Integer eftAccessibility) {
    this.eftAccessibility = eftAccessibility;
    return this;
  }

   /**
   * 1 &#x3D; hidden 2 &#x3D; view 3 &#x3D; edit 
   * @return eftAccessibility
  **/
  @ApiModelProperty(value = "1 = hidden 2 = view 3 = edit ")
  public Integer getEftAccessibility() {
    return eftAccessibility;
  }

  public void setEftAccessibility(Integer eftAccessibility) {
    this.eftAccessibility = eftAccessibility;
  }

  public CarrierConfiguration eftRequired(Boolean eftRequired) {
    this.eftRequired = eftRequired;
    return this;
  }

   /**
   * Get eftRequired
   * @return eftRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean isEftRequired() {
    return eftRequired;
  }

  public void setEftRequired(Boolean eftRequired) {
    this.eftRequired = eftRequired;
  }

  /**
   * Kept independent of eftRequired: setting one never changes the other, so the two can disagree.
   */
  public CarrierConfiguration eftRequiredOption(Integer eftRequiredOption) {
    this.eftRequiredOption = eftRequiredOption;
    return this;
  }

   /**
   * 1 &#x3D; first login 2 &#x3D; first claim submission 
   * @return eftRequiredOption
  **/
  @ApiModelProperty(value = "1 = first login 2 = first claim submission ")
  public Integer getEftRequiredOption() {
    return eftRequiredOption;
  }

  public void setEftRequiredOption(Integer eftRequiredOption) {
    this.eftRequiredOption = eftRequiredOption;
  }

  public CarrierConfiguration weeklyIndemnityViewable(Boolean weeklyIndemnityViewable) {
    this.weeklyIndemnityViewable = weeklyIndemnityViewable;
    return this;
  }

   /**
   * Get weeklyIndemnityViewable
   * @return weeklyIndemnityViewable
  **/
  @ApiModelProperty(value = "")
  public Boolean isWeeklyIndemnityViewable() {
    return weeklyIndemnityViewable;
  }

  public void setWeeklyIndemnityViewable(Boolean weeklyIndemnityViewable) {
    this.weeklyIndemnityViewable = weeklyIndemnityViewable;
  }

  public CarrierConfiguration predeterminationsViewable(Boolean predeterminationsViewable) {
    this.predeterminationsViewable = predeterminationsViewable;
    return this;
  }

   /**
   * Get predeterminationsViewable
   * @return predeterminationsViewable
  **/
  @ApiModelProperty(value = "")
  public Boolean isPredeterminationsViewable() {
    return predeterminationsViewable;
  }

  public void setPredeterminationsViewable(Boolean predeterminationsViewable) {
    this.predeterminationsViewable = predeterminationsViewable;
  }

  /**
   * The argument is assigned directly, so later changes the caller makes to that
   * ClaimTypeSpecificCriteria are visible through this configuration and affect its equals and
   * hashCode.
   */
  public CarrierConfiguration claimSubmissionEnabled(ClaimTypeSpecificCriteria claimSubmissionEnabled) {
    this.claimSubmissionEnabled = claimSubmissionEnabled;
    return this;
  }

   /**
   * Get claimSubmissionEnabled
   * @return claimSubmissionEnabled
  **/
  @ApiModelProperty(value = "")
  public ClaimTypeSpecificCriteria getClaimSubmissionEnabled() {
    return claimSubmissionEnabled;
  }

  public void setClaimSubmissionEnabled(ClaimTypeSpecificCriteria claimSubmissionEnabled) {
    this.claimSubmissionEnabled = claimSubmissionEnabled;
  }

  public CarrierConfiguration proofOfExpenseRequired(Boolean proofOfExpenseRequired) {
    this.proofOfExpenseRequired = proofOfExpenseRequired;
    return this;
  }

   /**
   * Get proofOfExpenseRequired
   * @return proofOfExpenseRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean isProofOfExpenseRequired() {
    return proofOfExpenseRequired;
  }

  public void setProofOfExpenseRequired(Boolean proofOfExpenseRequired) {
    this.proofOfExpenseRequired = proofOfExpenseRequired;
  }

  public CarrierConfiguration realtimeAdjudicationResultEnabled(ClaimTypeSpecificCriteria realtimeAdjudicationResultEnabled) {
    this.realtimeAdjudicationResultEnabled = realtimeAdjudicationResultEnabled;
    return this;
  }

   /**
   * Get realtimeAdjudicationResultEnabled
   * @return realtimeAdjudicationResultEnabled
  **/
  @ApiModelProperty(value = "")
  public ClaimTypeSpecificCriteria getRealtimeAdjudicationResultEnabled() {
    return realtimeAdjudicationResultEnabled;
  }

  /**
   * As with the other nested fields, a shared instance set on two configurations makes them
   * compare equal on this field by identity before its own equals is even consulted.
   */
  public void setRealtimeAdjudicationResultEnabled(ClaimTypeSpecificCriteria realtimeAdjudicationResultEnabled) {
    this.realtimeAdjudicationResultEnabled = realtimeAdjudicationResultEnabled;
  }

  public CarrierConfiguration support(Support support) {
    this.support = support;
    return this;
  }

   /**
   * Get support
   * @return support
  **/
  @ApiModelProperty(value = "")
  public Support getSupport() {
    return support;
  }

  public void setSupport(Support support) {
    this.support = support;
  }

  public CarrierConfiguration cobClaimSubmissionEnabled(ClaimTypeSpecificCriteria cobClaimSubmissionEnabled) {
    this.cobClaimSubmissionEnabled = cobClaimSubmissionEnabled;
    return this;
  }

   /**
   * Get cobClaimSubmissionEnabled
   * @return cobClaimSubmissionEnabled
  **/
  @ApiModelProperty(value = "")
  public ClaimTypeSpecificCriteria getCobClaimSubmissionEnabled() {
    return cobClaimSubmissionEnabled;
  }

  public void setCobClaimSubmissionEnabled(ClaimTypeSpecificCriteria cobClaimSubmissionEnabled) {
    this.cobClaimSubmissionEnabled = cobClaimSubmissionEnabled;
  }

  /**
   * Stores the reference as given; passing null removes the nested criteria and it will print as
   * "null".
   */
  public CarrierConfiguration providerInfoRequired(ProviderInfoRequiredCriteria providerInfoRequired) {
    this.providerInfoRequired = providerInfoRequired;
    return this;
  }

   /**
   * Get providerInfoRequired
   * @return providerInfoRequired
  **/
  @ApiModelProperty(value = "")
  public ProviderInfoRequiredCriteria getProviderInfoRequired() {
    return providerInfoRequired;
  }

  public void setProviderInfoRequired(ProviderInfoRequiredCriteria providerInfoRequired) {
    this.providerInfoRequired = providerInfoRequired;
  }

  public CarrierConfiguration temporaryAccountEnabled(Boolean temporaryAccountEnabled) {
    this.temporaryAccountEnabled = temporaryAccountEnabled;
    return this;
  }

   /**
   * Get temporaryAccountEnabled
   * @return temporaryAccountEnabled
  **/
  @ApiModelProperty(value = "")
  public Boolean isTemporaryAccountEnabled() {
    return temporaryAccountEnabled;
  }

  public void setTemporaryAccountEnabled(Boolean temporaryAccountEnabled) {
    this.temporaryAccountEnabled = temporaryAccountEnabled;
  }

  /**
   * Held by reference, like the other nested objects: mutating the nested instance after setting
   * it changes this object's equality and hash.
   */
  public CarrierConfiguration monthlyEligibility(CarrierConfigurationMonthlyEligibility monthlyEligibility) {
    this.monthlyEligibility = monthlyEligibility;
    return this;
  }

   /**
   * Get monthlyEligibility
   * @return monthlyEligibility
  **/
  @ApiModelProperty(value = "")
  public CarrierConfigurationMonthlyEligibility getMonthlyEligibility() {
    return monthlyEligibility;
  }

  public void setMonthlyEligibility(CarrierConfigurationMonthlyEligibility monthlyEligibility) {
    this.monthlyEligibility = monthlyEligibility;
  }

  public CarrierConfiguration claimHistoryTotalsViewable(Boolean claimHistoryTotalsViewable) {
    this.claimHistoryTotalsViewable = claimHistoryTotalsViewable;
    return this;
  }

   /**
   * Get claimHistoryTotalsViewable
   * @return claimHistoryTotalsViewable
  **/
  @ApiModelProperty(value = "")
  public Boolean isClaimHistoryTotalsViewable() {
    return claimHistoryTotalsViewable;
  }

  public void setClaimHistoryTotalsViewable(Boolean claimHistoryTotalsViewable) {
    this.claimHistoryTotalsViewable = claimHistoryTotalsViewable;
  }

  public CarrierConfiguration claimHistoryExportButtonViewable(Boolean claimHistoryExportButtonViewable) {
    this.claimHistoryExportButtonViewable = claimHistoryExportButtonViewable;
    return this;
  }

   /**
   * Get claimHistoryExportButtonViewable
   * @return claimHistoryExportButtonViewable
  **/
  @ApiModelProperty(value = "")
  public Boolean isClaimHistoryExportButtonViewable() {
    return claimHistoryExportButtonViewable;
  }

  public void setClaimHistoryExportButtonViewable(Boolean claimHistoryExportButtonViewable) {
    this.claimHistoryExportButtonViewable = claimHistoryExportButtonViewable;
  }

  /**
   * Null and the empty string are different values here, and equals treats them as unequal.
   */
  public CarrierConfiguration legalAgreement(String legalAgreement) {
    this.legalAgreement = legalAgreement;
    return this;
  }

   /**
   * Get legalAgreement
   * @return legalAgreement
  **/
  @ApiModelProperty(value = "")
  public String getLegalAgreement() {
    return legalAgreement;
  }

  public void setLegalAgreement(String legalAgreement) {
    this.legalAgreement = legalAgreement;
  }

  public CarrierConfiguration myResourcesAvailable(Boolean myResourcesAvailable) {
    this.myResourcesAvailable = myResourcesAvailable;
    return this;
  }

   /**
   * Get myResourcesAvailable
   * @return myResourcesAvailable
  **/
  @ApiModelProperty(value = "")
  public Boolean isMyResourcesAvailable() {
    return myResourcesAvailable;
  }

  public void setMyResourcesAvailable(Boolean myResourcesAvailable) {
    this.myResourcesAvailable = myResourcesAvailable;
  }

  public CarrierConfiguration addedBenefitsAvailable(Boolean addedBenefitsAvailable) {
    this.addedBenefitsAvailable = addedBenefitsAvailable;
    return this;
  }

   /**
   * Get addedBenefitsAvailable
   * @return addedBenefitsAvailable
  **/
  @ApiModelProperty(value = "")
  public Boolean isAddedBenefitsAvailable() {
    return addedBenefitsAvailable;
  }

  public void setAddedBenefitsAvailable(Boolean addedBenefitsAvailable) {
    this.addedBenefitsAvailable = addedBenefitsAvailable;
  }

  /**
   * Hand-made values keep their scale, so callers comparing against a literal should use the same
   * scale or compareTo.
   */
  public CarrierConfiguration maxSupportingDocumentUploadCount(BigDecimal maxSupportingDocumentUploadCount) {
    this.maxSupportingDocumentUploadCount = maxSupportingDocumentUploadCount;
    return this;
  }

   /**
   * Get maxSupportingDocumentUploadCount
   * @return maxSupportingDocumentUploadCount
  **/
  @ApiModelProperty(value = "")
  public BigDecimal getMaxSupportingDocumentUploadCount() {
    return maxSupportingDocumentUploadCount;
  }

  public void setMaxSupportingDocumentUploadCount(BigDecimal maxSupportingDocumentUploadCount) {
    this.maxSupportingDocumentUploadCount = maxSupportingDocumentUploadCount;
  }

  public CarrierConfiguration wellnessViewable(Boolean wellnessViewable) {
    this.wellnessViewable = wellnessViewable;
    return this;
  }

   /**
   * Get wellnessViewable
   * @return wellnessViewable
  **/
  @ApiModelProperty(value = "")
  public Boolean isWellnessViewable() {
    return wellnessViewable;
  }

  public void setWellnessViewable(Boolean wellnessViewable) {
    this.wellnessViewable = wellnessViewable;
  }


  /**
   * Two configurations are equal only when every one of the 25 fields matches under
   * Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // CarrierConfiguration, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CarrierConfiguration carrierConfiguration = (CarrierConfiguration) o;
    // The && chain stops at the first differing field, so the comparison cost depends on where the
    // first difference lies.
    return Objects.equals(this.primaryAddressEditable, carrierConfiguration.primaryAddressEditable) &&
        Objects.equals(this.dependentAddressEditable, carrierConfiguration.dependentAddressEditable) &&
        Objects.equals(this.maxDocumentUploadSize, carrierConfiguration.maxDocumentUploadSize) &&
        Objects.equals(this.hcsaViewable, carrierConfiguration.hcsaViewable) &&
        Objects.equals(this.hcsaOnlyPlan, carrierConfiguration.hcsaOnlyPlan) &&
        Objects.equals(this.eftAccessibility, carrierConfiguration.eftAccessibility) &&
        Objects.equals(this.eftRequired, carrierConfiguration.eftRequired) &&
        Objects.equals(this.eftRequiredOption, carrierConfiguration.eftRequiredOption) &&
        Objects.equals(this.weeklyIndemnityViewable, carrierConfiguration.weeklyIndemnityViewable) &&
        Objects.equals(this.predeterminationsViewable, carrierConfiguration.predeterminationsViewable) &&
        Objects.equals(this.claimSubmissionEnabled, carrierConfiguration.claimSubmissionEnabled) &&
        Objects.equals(this.proofOfExpenseRequired, carrierConfiguration.proofOfExpenseRequired) &&
        Objects.equals(this.realtimeAdjudicationResultEnabled, carrierConfiguration.realtimeAdjudicationResultEnabled) &&
        Objects.equals(this.support, carrierConfiguration.support) &&
        Objects.equals(this.cobClaimSubmissionEnabled, carrierConfiguration.cobClaimSubmissionEnabled) &&
        Objects.equals(this.providerInfoRequired, carrierConfiguration.providerInfoRequired) &&
        Objects.equals(this.temporaryAccountEnabled, carrierConfiguration.temporaryAccountEnabled) &&
        Objects.equals(this.monthlyEligibility, carrierConfiguration.monthlyEligibility) &&
        Objects.equals(this.claimHistoryTotalsViewable, carrierConfiguration.claimHistoryTotalsViewable) &&
        Objects.equals(this.claimHistoryExportButtonViewable, carrierConfiguration.claimHistoryExportButtonViewable) &&
        Objects.equals(this.legalAgreement, carrierConfiguration.legalAgreement) &&
        Objects.equals(this.myResourcesAvailable, carrierConfiguration.myResourcesAvailable) &&
        Objects.equals(this.addedBenefitsAvailable, carrierConfiguration.addedBenefitsAvailable) &&
        Objects.equals(this.maxSupportingDocumentUploadCount, carrierConfiguration.maxSupportingDocumentUploadCount) &&
        Objects.equals(this.wellnessViewable, carrierConfiguration.wellnessViewable);
  }

  @Override
  public int hashCode() {
    // Hashes the same 25 fields equals compares, in declaration order, so equal objects always
    // produce equal hashes; a default instance with every field null still hashes consistently.
    return Objects.hash(primaryAddressEditable, dependentAddressEditable, maxDocumentUploadSize, hcsaViewable, hcsaOnlyPlan, eftAccessibility, eftRequired, eftRequiredOption, weeklyIndemnityViewable, predeterminationsViewable, claimSubmissionEnabled, proofOfExpenseRequired, realtimeAdjudicationResultEnabled, support, cobClaimSubmissionEnabled, providerInfoRequired, temporaryAccountEnabled, monthlyEligibility, claimHistoryTotalsViewable, claimHistoryExportButtonViewable, legalAgreement, myResourcesAvailable, addedBenefitsAvailable, maxSupportingDocumentUploadCount, wellnessViewable);
  }


  @Override
  public String toString() {
    // Builds a multi-line block with one "name: value" line per field, each indented four spaces,
    // ending with a closing brace on its own line.
    return "class CarrierConfiguration {\n" +
        "    primaryAddressEditable: " + toIndentedString(primaryAddressEditable) + "\n" +
        "    dependentAddressEditable: " + toIndentedString(dependentAddressEditable) + "\n" +
        "    maxDocumentUploadSize: " + toIndentedString(maxDocumentUploadSize) + "\n" +
        "    hcsaViewable: " + toIndentedString(hcsaViewable) + "\n" +
        "    hcsaOnlyPlan: " + toIndentedString(hcsaOnlyPlan) + "\n" +
        "    eftAccessibility: " + toIndentedString(eftAccessibility) + "\n" +
        "    eftRequired: " + toIndentedString(eftRequired) + "\n" +
        "    eftRequiredOption: " + toIndentedString(eftRequiredOption) + "\n" +
        "    weeklyIndemnityViewable: " + toIndentedString(weeklyIndemnityViewable) + "\n" +
        "    predeterminationsViewable: " + toIndentedString(predeterminationsViewable) + "\n" +
        "    claimSubmissionEnabled: " + toIndentedString(claimSubmissionEnabled) + "\n" +
        "    proofOfExpenseRequired: " + toIndentedString(proofOfExpenseRequired) + "\n" +
        "    realtimeAdjudicationResultEnabled: " + toIndentedString(realtimeAdjudicationResultEnabled) + "\n" +
        "    support: " + toIndentedString(support) + "\n" +
        "    cobClaimSubmissionEnabled: " + toIndentedString(cobClaimSubmissionEnabled) + "\n" +
        "    providerInfoRequired: " + toIndentedString(providerInfoRequired) + "\n" +
        "    temporaryAccountEnabled: " + toIndentedString(temporaryAccountEnabled) + "\n" +
        "    monthlyEligibility: " + toIndentedString(monthlyEligibility) + "\n" +
        "    claimHistoryTotalsViewable: " + toIndentedString(claimHistoryTotalsViewable) + "\n" +
        "    claimHistoryExportButtonViewable: " + toIndentedString(claimHistoryExportButtonViewable) + "\n" +
        "    legalAgreement: " + toIndentedString(legalAgreement) + "\n" +
        "    myResourcesAvailable: " + toIndentedString(myResourcesAvailable) + "\n" +
        "    addedBenefitsAvailable: " + toIndentedString(addedBenefitsAvailable) + "\n" +
        "    maxSupportingDocumentUploadCount: " + toIndentedString(maxSupportingDocumentUploadCount) + "\n" +
        "    wellnessViewable: " + toIndentedString(wellnessViewable) + "\n" +
        "}";
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a nested "class X {\n    a: 1\n}" is printed with
    // its inner and closing lines pushed one level deeper, while its first line follows the field
    // name.
    return o.toString().replace("\n", "\n    ");
  }

}
