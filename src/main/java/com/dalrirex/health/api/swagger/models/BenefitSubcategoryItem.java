/*
 * Holds the name, id and benefit type of one subcategory, as an element of BenefitSubcategory's
 * combined-benefit list. Gson maps each field to its JSON key through @SerializedName, and each
 * fluent method returns this for chaining alongside the bean getters and setters. equals, hashCode
 * and toString all use the same three fields, which is what the parent's list comparison relies
 * on.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * BenefitSubcategoryItem
 */
public class BenefitSubcategoryItem implements Serializable {

  private static final long serialVersionUID = 1L;

  @SerializedName("subcategoryName")
  private String subcategoryName = null;

  @SerializedName("subcategoryId")
  private Integer subcategoryId = null;

  /**
   * The benefit type- 1: Dental, 2: Drug, 3: Health
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * Returns this so calls chain, e.g. new
   * BenefitSubcategoryItem().subcategoryName(n).benefitType(t).
   */
  public BenefitSubcategoryItem subcategoryName(String subcategoryName) {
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

  public BenefitSubcategoryItem subcategoryId(Integer subcategoryId) {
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

  public BenefitSubcategoryItem benefitType(Integer benefitType) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BenefitSubcategoryItem benefitSubcategoryItem = (BenefitSubcategoryItem) o;
    // All three fields have to match, with null matching only null, for the parent's list equality
    // to treat two items as the same.
    return Objects.equals(this.subcategoryName, benefitSubcategoryItem.subcategoryName) &&
        Objects.equals(this.subcategoryId, benefitSubcategoryItem.subcategoryId) &&
        Objects.equals(this.benefitType, benefitSubcategoryItem.benefitType);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals; an item with every field null hashes to 29791, since
    // Objects.hash starts at 1 and multiplies by 31 for each null, adding 0.
    return Objects.hash(subcategoryName, subcategoryId, benefitType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitSubcategoryItem {\n");

    sb.append("    subcategoryName: ").append(toIndentedString(subcategoryName)).append("\n");
    sb.append("    subcategoryId: ").append(toIndentedString(subcategoryId)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null as text rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
