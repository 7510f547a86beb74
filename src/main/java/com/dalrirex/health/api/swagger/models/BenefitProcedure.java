/*
 * Carries the benefit details of one procedure as a plain data object whose fields Gson reads from
 * and writes to the JSON keys named in each @SerializedName. Every field starts null, so an unset
 * value stays distinct from zero, false or an empty list. Each field has a getter, a setter and a
 * same-named method that sets it and returns this for chaining, and the three list fields also get
 * an add method that creates the list on first use. equals, hashCode and toString all cover the
 * same fifteen fields, and nested BenefitProcedureItem objects print through their own toString.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

/**
 * Serializable with a fixed serialVersionUID of 1, so Java serialization of an instance succeeds
 * only when each stored list and its elements are serializable; the ArrayList made by the add
 * methods is.
 */
public class BenefitProcedure implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Amounts are boxed Float values, so reading one into a primitive float while it is still null
   * throws NullPointerException.
   */
  @SerializedName("maximumBenefit")
  private Float maximumBenefit = null;

  /**
   * Kept apart from maximumBenefit; nothing in this class derives one from the other or checks
   * that the balance stays within the maximum.
   */
  @SerializedName("remainingBalance")
  private Float remainingBalance = null;

  /**
   * Stored independently of combinedBenefitProceduresNumber and combinedBenefitProcedureList;
   * setting any one of the three never updates the others.
   */
  @SerializedName("combinedBenefit")
  private Boolean combinedBenefit = null;

  /**
   * Held as a plain Integer; the code values are listed on getCoverageStatus, and neither setter
   * rejects a value outside that list.
   */
  @SerializedName("coverageStatus")
  private Integer coverageStatus = null;

  /**
   * Stored exactly as given, with no range check on the value.
   */
  @SerializedName("reimbursementPercentage")
  private Integer reimbursementPercentage = null;

  /**
   * Joda-Time LocalDate has no time of day or time zone; the start and end dates are set
   * separately and never checked against each other.
   */
  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  @SerializedName("subcategoryId")
  private Integer subcategoryId = null;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * List fields keep the caller's list rather than a copy, so later changes made through either
   * reference show up on both.
   */
  @SerializedName("generalNotes")
  private List<String> generalNotes = null;

  @SerializedName("balanceInfo")
  private List<String> balanceInfo = null;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * Not computed from combinedBenefitProcedureList, so the two can disagree, for example a count
   * of 3 alongside a null list.
   */
  @SerializedName("combinedBenefitProceduresNumber")
  private Integer combinedBenefitProceduresNumber = null;

  @SerializedName("combinedBenefitProcedureList")
  private List<BenefitProcedureItem> combinedBenefitProcedureList = null;

  /**
   * Assigns the same field as setMaximumBenefit and returns this, so new
   * BenefitProcedure().maximumBenefit(500f).remainingBalance(200f) builds an instance in one
   * expression.
   */
  public BenefitProcedure maximumBenefit(Float maximumBenefit) {
    this.maximumBenefit = maximumBenefit;
    return this;
  }

   /**
   * Get maximumBenefit
   * @return maximumBenefit
  **/
  @ApiModelProperty(value = "")
  public Float getMaximumBenefit() {
    return maximumBenefit;
  }

  public void setMaximumBenefit(Float maximumBenefit) {
    this.maximumBenefit = maximumBenefit;
  }

  public BenefitProcedure remainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
    return this;
  }

   /**
   * Get remainingBalance
   * @return remainingBalance
  **/
  @ApiModelProperty(value = "")
  public Float getRemainingBalance() {
    return remainingBalance;
  }

  public void setRemainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
  }

  public BenefitProcedure combinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
    return this;
  }

   /**
   * Indicates whether remaining balance is effected by a combined benefit.
   * @return combinedBenefit
  **/
  @ApiModelProperty(value = "Indicates whether remaining balance is effected by a combined benefit.")
  public Boolean isCombinedBenefit() {
    // Returns the boxed Boolean, which is null when the flag was never set; a caller writing if
    // (p.isCombinedBenefit()) then gets a NullPointerException from unboxing.
    return combinedBenefit;
  }

  public void setCombinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
  }

  public BenefitProcedure coverageStatus(Integer coverageStatus) {
    this.coverageStatus = coverageStatus;
    return this;
  }

   /**
   * Describes type of coverage (1: Single, 2: Family, 3: Couple, 4: Waived, 5: N/A, 6: Single Parent)
   * @return coverageStatus
  **/
  @ApiModelProperty(value = "Describes type of coverage (1: Single, 2: Family, 3: Couple, 4: Waived, 5: N/A, 6: Single Parent)")
  public Integer getCoverageStatus() {
    return coverageStatus;
  }

  public void setCoverageStatus(Integer coverageStatus) {
    this.coverageStatus = coverageStatus;
  }

  public BenefitProcedure reimbursementPercentage(Integer reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
    return this;
  }

   /**
   * Get reimbursementPercentage
   * @return reimbursementPercentage
  **/
  @ApiModelProperty(value = "")
  public Integer getReimbursementPercentage() {
    return reimbursementPercentage;
  }

  public void setReimbursementPercentage(Integer reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
  }

  public BenefitProcedure benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

   /**
   * Get benefitPeriodStartDate
   * @return benefitPeriodStartDate
  **/
  @ApiModelProperty(value = "")
  public LocalDate getBenefitPeriodStartDate() {
    return benefitPeriodStartDate;
  }

  public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
  }

  public BenefitProcedure benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

   /**
   * Get benefitPeriodEndDate
   * @return benefitPeriodEndDate
  **/
  @ApiModelProperty(value = "")
  public LocalDate getBenefitPeriodEndDate() {
    return benefitPeriodEndDate;
  }

  public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
  }

  public BenefitProcedure subcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

   /**
   * Get subcategoryId
   * @return subcategoryId
  **/
  @ApiModelProperty(value = "")
  public Integer getSubcategoryId() {
    return subcategoryId;
  }

  public void setSubcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
  }

  public BenefitProcedure benefitType(Integer benefitType) {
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

  public BenefitProcedure generalNotes(List<String> generalNotes) {
    this.generalNotes = generalNotes;
    return this;
  }

  public BenefitProcedure addGeneralNotesItem(String generalNotesItem) {
    // Creates the list lazily so adding works on a fresh instance; if a list was set earlier, the
    // item goes into that same object, which must support add (one from List.of or Arrays.asList
    // throws UnsupportedOperationException).
    if (this.generalNotes == null) {
      this.generalNotes = new ArrayList<>();
    }
    // No check is made, so null or repeated notes are appended in call order.
    this.generalNotes.add(generalNotesItem);
    return this;
  }

   /**
   * Get generalNotes
   * @return generalNotes
  **/
  @ApiModelProperty(value = "")
  public List<String> getGeneralNotes() {
    // Returns the stored list itself, so changes a caller makes to it alter this object and its
    // equals and hashCode results.
    return generalNotes;
  }

  public void setGeneralNotes(List<String> generalNotes) {
    this.generalNotes = generalNotes;
  }

  public BenefitProcedure balanceInfo(List<String> balanceInfo) {
    this.balanceInfo = balanceInfo;
    return this;
  }

  public BenefitProcedure addBalanceInfoItem(String balanceInfoItem) {
    if (this.balanceInfo == null) {
      this.balanceInfo = new ArrayList<>();
    }
    this.balanceInfo.add(balanceInfoItem);
    return this;
  }

   /**
   * Get balanceInfo
   * @return balanceInfo
  **/
  @ApiModelProperty(value = "")
  public List<String> getBalanceInfo() {
    return balanceInfo;
  }

  public void setBalanceInfo(List<String> balanceInfo) {
    this.balanceInfo = balanceInfo;
  }

  public BenefitProcedure procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

   /**
   * Get procedureCode
   * @return procedureCode
  **/
  @ApiModelProperty(value = "")
  public String getProcedureCode() {
    return procedureCode;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public BenefitProcedure procedureName(String procedureName) {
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

  public BenefitProcedure combinedBenefitProceduresNumber(Integer combinedBenefitProceduresNumber) {
    this.combinedBenefitProceduresNumber = combinedBenefitProceduresNumber;
    return this;
  }

   /**
   * The number of other procedures that share a combined benefit with this procedure.
   * @return combinedBenefitProceduresNumber
  **/
  @ApiModelProperty(value = "The number of other procedures that share a combined benefit with this procedure.")
  public Integer getCombinedBenefitProceduresNumber() {
    return combinedBenefitProceduresNumber;
  }

  public void setCombinedBenefitProceduresNumber(Integer combinedBenefitProceduresNumber) {
    this.combinedBenefitProceduresNumber = combinedBenefitProceduresNumber;
  }

  public BenefitProcedure combinedBenefitProcedureList(List<BenefitProcedureItem> combinedBenefitProcedureList) {
    this.combinedBenefitProcedureList = combinedBenefitProcedureList;
    return this;
  }

  /**
   * Appends without a size check, so the 10-item limit stated on the getter is not enforced here,
   * and combinedBenefitProceduresNumber is left unchanged.
   */
  public BenefitProcedure addCombinedBenefitProcedureListItem(BenefitProcedureItem combinedBenefitProcedureListItem) {
    if (this.combinedBenefitProcedureList == null) {
      this.combinedBenefitProcedureList = new ArrayList<>();
    }
    this.combinedBenefitProcedureList.add(combinedBenefitProcedureListItem);
    return this;
  }

   /**
   * A list of procedures (max 10 items) that share a combined benefit with this procedure
   * @return combinedBenefitProcedureList
  **/
  @ApiModelProperty(value = "A list of procedures (max 10 items) that share a combined benefit with this procedure")
  public List<BenefitProcedureItem> getCombinedBenefitProcedureList() {
    return combinedBenefitProcedureList;
  }

  public void setCombinedBenefitProcedureList(List<BenefitProcedureItem> combinedBenefitProcedureList) {
    this.combinedBenefitProcedureList = combinedBenefitProcedureList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference short-circuits to true before any field is compared.
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // a plain BenefitProcedure.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BenefitProcedure benefitProcedure = (BenefitProcedure) o;
    // Objects.equals treats two nulls as equal, Float.equals counts NaN equal to NaN but 0.0f
    // unequal to -0.0f, and lists compare element by element in order, so [a, b] and [b, a]
    // differ.
    return Objects.equals(this.maximumBenefit, benefitProcedure.maximumBenefit) &&
        Objects.equals(this.remainingBalance, benefitProcedure.remainingBalance) &&
        Objects.equals(this.combinedBenefit, benefitProcedure.combinedBenefit) &&
        Objects.equals(this.coverageStatus, benefitProcedure.coverageStatus) &&
        Objects.equals(this.reimbursementPercentage, benefitProcedure.reimbursementPercentage) &&
        Objects.equals(this.benefitPeriodStartDate, benefitProcedure.benefitPeriodStartDate) &&
        Objects.equals(this.benefitPeriodEndDate, benefitProcedure.benefitPeriodEndDate) &&
        Objects.equals(this.subcategoryId, benefitProcedure.subcategoryId) &&
        Objects.equals(this.benefitType, benefitProcedure.benefitType) &&
        Objects.equals(this.generalNotes, benefitProcedure.generalNotes) &&
        Objects.equals(this.balanceInfo, benefitProcedure.balanceInfo) &&
        Objects.equals(this.procedureCode, benefitProcedure.procedureCode) &&
        Objects.equals(this.procedureName, benefitProcedure.procedureName) &&
        Objects.equals(this.combinedBenefitProceduresNumber, benefitProcedure.combinedBenefitProceduresNumber) &&
        Objects.equals(this.combinedBenefitProcedureList, benefitProcedure.combinedBenefitProcedureList);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields as equals, so equal objects hash alike; since every field is
    // mutable, changing one after the object is put in a HashSet or used as a HashMap key leaves
    // it under its old hash and lookups no longer find it.
    return Objects.hash(maximumBenefit, remainingBalance, combinedBenefit, coverageStatus, reimbursementPercentage, benefitPeriodStartDate, benefitPeriodEndDate, subcategoryId, benefitType, generalNotes, balanceInfo, procedureCode, procedureName, combinedBenefitProceduresNumber, combinedBenefitProcedureList);
  }



  @Override
  public String toString()  {
    // Produces one field per line between braces, e.g. a line reading maximumBenefit: 500.0, and
    // unset fields print as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitProcedure {\n");
    
    sb.append("    maximumBenefit: ").append(toIndentedString(maximumBenefit)).append("\n");
    sb.append("    remainingBalance: ").append(toIndentedString(remainingBalance)).append("\n");
    sb.append("    combinedBenefit: ").append(toIndentedString(combinedBenefit)).append("\n");
    sb.append("    coverageStatus: ").append(toIndentedString(coverageStatus)).append("\n");
    sb.append("    reimbursementPercentage: ").append(toIndentedString(reimbursementPercentage)).append("\n");
    sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
    sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
    sb.append("    subcategoryId: ").append(toIndentedString(subcategoryId)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    generalNotes: ").append(toIndentedString(generalNotes)).append("\n");
    sb.append("    balanceInfo: ").append(toIndentedString(balanceInfo)).append("\n");
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("    combinedBenefitProceduresNumber: ").append(toIndentedString(combinedBenefitProceduresNumber)).append("\n");
    // The list prints through List.toString, which calls each BenefitProcedureItem's own
    // multi-line toString; toIndentedString shifts those nested lines right by four spaces.
    sb.append("    combinedBenefitProcedureList: ").append(toIndentedString(combinedBenefitProcedureList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null values print as the word null instead of failing on a toString call.
    if (o == null) {
      return "null";
    }
    // Only line breaks are replaced, so "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", lining the nested block up under the label it follows.
    return o.toString().replace("\n", "\n    ");
  }

}
