/*
 * Holds one benefit subcategory's figures as a plain data object that Gson reads from and writes
 * to JSON, with each field bound to its JSON key by @SerializedName and left null when that key is
 * absent. Every property can be set in two ways: a fluent method that returns this for chaining,
 * or a bean setter, and it is read through a bean getter. The three list properties also get an
 * add-item method that creates the list on first use. equals, hashCode and toString all walk the
 * same fourteen fields, so a new field has to be added to all three to keep them consistent.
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
 * Represents a subcategory of benefits. A subcategory represents a category of service within the parent coverage. i.e X-Rays, Cleanings, Fillings.
 */
public class BenefitSubcategory implements Serializable {

  /**
   * Fixed at 1 rather than derived from the fields, so Java serialization sees the same class
   * version before and after compatible field changes.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("subcategoryName")
  private String subcategoryName = null;

  @SerializedName("subcategoryId")
  private Integer subcategoryId = null;

  /**
   * Kept as a boxed Float so an absent value stays null rather than becoming 0; any caller that
   * unboxes it has to check for null first.
   */
  @SerializedName("maximumBenefit")
  private Float maximumBenefit = null;

  /**
   * equals compares this with Float.equals, which treats NaN as equal to NaN but 0.0f and -0.0f as
   * different.
   */
  @SerializedName("remainingBalance")
  private Float remainingBalance = null;

  /**
   * Boxed Boolean with three states: true, false, and null when the JSON leaves the key out.
   */
  @SerializedName("combinedBenefit")
  private Boolean combinedBenefit = null;

  /**
   * Describes type of coverage ( single, family, couple etc..)
   */
  @SerializedName("coverageStatus")
  private Integer coverageStatus = null;

  /**
   * Observed percentage of reimbursement.
   */
  @SerializedName("reimbursementPercentage")
  private Integer reimbursementPercentage = null;

  /**
   * Joda LocalDate holds a date with no time or zone; nothing in this class checks it against
   * benefitPeriodEndDate.
   */
  @SerializedName("benefitPeriodStartDate")
  private LocalDate benefitPeriodStartDate = null;

  @SerializedName("benefitPeriodEndDate")
  private LocalDate benefitPeriodEndDate = null;

  /**
   * May be optionally included for presentation to users.
   */
  @SerializedName("generalNotes")
  private List<String> generalNotes = null;

  /**
   * will contain additional info for remaining balances, if any.
   */
  @SerializedName("balanceInfo")
  private List<String> balanceInfo = null;

  /**
   * The benefit type- 1: Dental, 2: Drug, 3: Health
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * The number of other subcategories that share a combined benefit with this subcategory.
   */
  @SerializedName("combinedBenefitSubcategoriesNumber")
  private Integer combinedBenefitSubcategoriesNumber = null;

  /**
   * A list of subcategories (max 5) sharing a combined benefit maximum with this subcategory
   */
  @SerializedName("combinedBenefitSubcategoryList")
  private List<BenefitSubcategoryItem> combinedBenefitSubcategoryList = null;

  /**
   * Same assignment as setSubcategoryName but returns this, so fields can be chained, e.g. new
   * BenefitSubcategory().subcategoryName(n).subcategoryId(7).
   */
  public BenefitSubcategory subcategoryName(String subcategoryName) {
    this.subcategoryName = subcategoryName;
    return this;
  }

  /**
   * Get subcategoryName
   *
   * @return subcategoryName
   **/
  @ApiModelProperty("")
  public String getSubcategoryName() {
    return subcategoryName;
  }

  public void setSubcategoryName(String subcategoryName) {
    this.subcategoryName = subcategoryName;
  }

  public BenefitSubcategory subcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

  /**
   * Get subcategoryId
   *
   * @return subcategoryId
   **/
  @ApiModelProperty("")
  public Integer getSubcategoryId() {
    return subcategoryId;
  }

  public void setSubcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
  }

  public BenefitSubcategory maximumBenefit(Float maximumBenefit) {
    this.maximumBenefit = maximumBenefit;
    return this;
  }

  /**
   * Get maximumBenefit
   *
   * @return maximumBenefit
   **/
  @ApiModelProperty("")
  public Float getMaximumBenefit() {
    return maximumBenefit;
  }

  public void setMaximumBenefit(Float maximumBenefit) {
    this.maximumBenefit = maximumBenefit;
  }

  public BenefitSubcategory remainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
    return this;
  }

  /**
   * Get remainingBalance
   *
   * @return remainingBalance
   **/
  @ApiModelProperty("")
  public Float getRemainingBalance() {
    return remainingBalance;
  }

  public void setRemainingBalance(Float remainingBalance) {
    this.remainingBalance = remainingBalance;
  }

  public BenefitSubcategory combinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
    return this;
  }

  /**
   * Indicates whether remaining balance is effected by a combined benefit.
   *
   * @return isCombinedBenefit
   **/
  @ApiModelProperty("Indicates whether remaining balance is effected by a combined benefit.")
  public Boolean isCombinedBenefit() {
    // Named isX but returns the boxed Boolean, which can be null; unboxing it directly in a
    // condition throws NullPointerException, so Boolean.TRUE.equals(...) is the null-tolerant
    // test.
    return combinedBenefit;
  }

  public void setCombinedBenefit(Boolean combinedBenefit) {
    this.combinedBenefit = combinedBenefit;
  }

  public BenefitSubcategory coverageStatus(Integer coverageStatus) {
    this.coverageStatus = coverageStatus;
    return this;
  }

  /**
   * Describes type of coverage ( single, family, couple etc..)
   *
   * @return coverageStatus
   **/
  @ApiModelProperty("Describes type of coverage (1: Single, 2: Family, 3: Couple, 4: Waived, 5: N/A, 6: Single Parent)")
  public Integer getCoverageStatus() {
    return coverageStatus;
  }

  public void setCoverageStatus(Integer coverageStatus) {
    this.coverageStatus = coverageStatus;
  }

  public BenefitSubcategory reimbursementPercentage(Integer reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
    return this;
  }

  /**
   * Observed percentage of reimbursement.
   *
   * @return reimbursementPercentage
   **/
  @ApiModelProperty("")
  public Integer getReimbursementPercentage() {
    return reimbursementPercentage;
  }

  public void setReimbursementPercentage(Integer reimbursementPercentage) {
    this.reimbursementPercentage = reimbursementPercentage;
  }

  public BenefitSubcategory benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
    return this;
  }

  /**
   * Get benefitPeriodStartDate
   *
   * @return benefitPeriodStartDate
   **/
  @ApiModelProperty("")
  public LocalDate getBenefitPeriodStartDate() {
    return benefitPeriodStartDate;
  }

  public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
    this.benefitPeriodStartDate = benefitPeriodStartDate;
  }

  public BenefitSubcategory benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
    return this;
  }

  /**
   * Get benefitPeriodEndDate
   *
   * @return benefitPeriodEndDate
   **/
  @ApiModelProperty("")
  public LocalDate getBenefitPeriodEndDate() {
    return benefitPeriodEndDate;
  }

  public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
    this.benefitPeriodEndDate = benefitPeriodEndDate;
  }

  public BenefitSubcategory generalNotes(List<String> generalNotes) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here and
    // addGeneralNotesItem appends into it.
    this.generalNotes = generalNotes;
    return this;
  }

  public BenefitSubcategory addGeneralNotesItem(String generalNotesItem) {
    // Creates the list lazily on the first add, so a note can be appended without a prior setter
    // call; a list that is already set is reused, not replaced.
    if (this.generalNotes == null) {
      this.generalNotes = new ArrayList<String>();
    }
    this.generalNotes.add(generalNotesItem);
    return this;
  }

  /**
   * May be optionally included for presentation to users.
   *
   * @return generalNotes
   **/
  @ApiModelProperty("")
  public List<String> getGeneralNotes() {
    // Returns the internal list reference, or null if nothing was set or added; edits made through
    // it change this object's equals and hashCode results.
    return generalNotes;
  }

  public void setGeneralNotes(List<String> generalNotes) {
    this.generalNotes = generalNotes;
  }

  public BenefitSubcategory balanceInfo(List<String> balanceInfo) {
    this.balanceInfo = balanceInfo;
    return this;
  }

  public BenefitSubcategory addBalanceInfoItem(String balanceInfoItem) {
    // Same lazy creation as for generalNotes: a null list becomes an empty ArrayList, then the
    // item is appended.
    if (this.balanceInfo == null) {
      this.balanceInfo = new ArrayList<String>();
    }
    this.balanceInfo.add(balanceInfoItem);
    return this;
  }

  /**
   * will contain additional info for remaining balances, if any.
   *
   * @return balanceInfo
   **/
  @ApiModelProperty("")
  public List<String> getBalanceInfo() {
    return balanceInfo;
  }

  public void setBalanceInfo(List<String> balanceInfo) {
    this.balanceInfo = balanceInfo;
  }

  public BenefitSubcategory benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

  /**
   * The benefit type- 1: Dental, 2: Drug, 3: Health
   *
   * @return benefitType
   **/
  @ApiModelProperty("The benefit type- 1: Dental, 2: Drug, 3: Health")
  public Integer getBenefitType() {
    return benefitType;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * Set on its own; no code here keeps this count equal to the size of
   * combinedBenefitSubcategoryList.
   */
  public BenefitSubcategory combinedBenefitSubcategoriesNumber(Integer combinedBenefitSubcategoriesNumber) {
    this.combinedBenefitSubcategoriesNumber = combinedBenefitSubcategoriesNumber;
    return this;
  }

  /**
   * The number of other subcategories that share a combined benefit with this subcategory.
   *
   * @return combinedBenefitSubcategoriesNumber
   **/
  @ApiModelProperty("The number of other subcategories that share a combined benefit with this subcategory.")
  public Integer getCombinedBenefitSubcategoriesNumber() {
    return combinedBenefitSubcategoriesNumber;
  }

  public void setCombinedBenefitSubcategoriesNumber(Integer combinedBenefitSubcategoriesNumber) {
    this.combinedBenefitSubcategoriesNumber = combinedBenefitSubcategoriesNumber;
  }

  public BenefitSubcategory combinedBenefitSubcategoryList(List<BenefitSubcategoryItem> combinedBenefitSubcategoryList) {
    this.combinedBenefitSubcategoryList = combinedBenefitSubcategoryList;
    return this;
  }

  public BenefitSubcategory addCombinedBenefitSubcategoryListItem(BenefitSubcategoryItem combinedBenefitSubcategoryListItem) {
    if (this.combinedBenefitSubcategoryList == null) {
      this.combinedBenefitSubcategoryList = new ArrayList<BenefitSubcategoryItem>();
    }
    // Appends with no size check, so the documented cap of five is left to the code that fills the
    // list.
    this.combinedBenefitSubcategoryList.add(combinedBenefitSubcategoryListItem);
    return this;
  }

  /**
   * A list of subcategories (max 5) sharing a combined benefit maximum with this subcategory
   *
   * @return combinedBenefitSubcategoryList
   **/
  @ApiModelProperty("A list of subcategories (max 5) sharing a combined benefit maximum with this subcategory")
  public List<BenefitSubcategoryItem> getCombinedBenefitSubcategoryList() {
    return combinedBenefitSubcategoryList;
  }

  public void setCombinedBenefitSubcategoryList(List<BenefitSubcategoryItem> combinedBenefitSubcategoryList) {
    this.combinedBenefitSubcategoryList = combinedBenefitSubcategoryList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // BenefitSubcategory, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BenefitSubcategory benefitSubcategory = (BenefitSubcategory) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects compare equal. Lists
    // compare element by element in order, so [a, b] differs from [b, a], and nested items use
    // BenefitSubcategoryItem.equals.
    return Objects.equals(this.subcategoryName, benefitSubcategory.subcategoryName) &&
        Objects.equals(this.subcategoryId, benefitSubcategory.subcategoryId) &&
        Objects.equals(this.maximumBenefit, benefitSubcategory.maximumBenefit) &&
        Objects.equals(this.remainingBalance, benefitSubcategory.remainingBalance) &&
        Objects.equals(this.combinedBenefit, benefitSubcategory.combinedBenefit) &&
        Objects.equals(this.coverageStatus, benefitSubcategory.coverageStatus) &&
        Objects.equals(this.reimbursementPercentage, benefitSubcategory.reimbursementPercentage) &&
        Objects.equals(this.benefitPeriodStartDate, benefitSubcategory.benefitPeriodStartDate) &&
        Objects.equals(this.benefitPeriodEndDate, benefitSubcategory.benefitPeriodEndDate) &&
        Objects.equals(this.generalNotes, benefitSubcategory.generalNotes) &&
        Objects.equals(this.balanceInfo, benefitSubcategory.balanceInfo) &&
        Objects.equals(this.benefitType, benefitSubcategory.benefitType) &&
        Objects.equals(this.combinedBenefitSubcategoriesNumber, benefitSubcategory.combinedBenefitSubcategoriesNumber) &&
        Objects.equals(this.combinedBenefitSubcategoryList, benefitSubcategory.combinedBenefitSubcategoryList);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash. Changing a field
    // or list after the object is placed in a HashSet changes its hash and hides it from lookups.
    return Objects.hash(subcategoryName, subcategoryId, maximumBenefit, remainingBalance, combinedBenefit, coverageStatus, reimbursementPercentage, benefitPeriodStartDate, benefitPeriodEndDate, generalNotes, balanceInfo, benefitType, combinedBenefitSubcategoriesNumber, combinedBenefitSubcategoryList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitSubcategory {\n");

    // Each field gets its own line; toIndentedString turns nulls into the text null and indents
    // values that span several lines.
    sb.append("    subcategoryName: ").append(toIndentedString(subcategoryName)).append("\n");
    sb.append("    subcategoryId: ").append(toIndentedString(subcategoryId)).append("\n");
    sb.append("    maximumBenefit: ").append(toIndentedString(maximumBenefit)).append("\n");
    sb.append("    remainingBalance: ").append(toIndentedString(remainingBalance)).append("\n");
    sb.append("    combinedBenefit: ").append(toIndentedString(combinedBenefit)).append("\n");
    sb.append("    coverageStatus: ").append(toIndentedString(coverageStatus)).append("\n");
    sb.append("    reimbursementPercentage: ").append(toIndentedString(reimbursementPercentage)).append("\n");
    sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
    sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
    sb.append("    generalNotes: ").append(toIndentedString(generalNotes)).append("\n");
    sb.append("    balanceInfo: ").append(toIndentedString(balanceInfo)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    combinedBenefitSubcategoriesNumber: ").append(toIndentedString(combinedBenefitSubcategoriesNumber)).append("\n");
    // When the list holds BenefitSubcategoryItem objects, its toString spans several lines;
    // toIndentedString moves those inner lines four spaces right so they nest under this field.
    sb.append("    combinedBenefitSubcategoryList: ").append(toIndentedString(combinedBenefitSubcategoryList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null as the text null instead of calling toString on it and throwing.
    if (o == null) {
      return "null";
    }
    // Only lines after the first gain the indent: a, newline, b becomes a, newline, four spaces,
    // b.
    return o.toString().replace("\n", "\n    ");
  }
}
