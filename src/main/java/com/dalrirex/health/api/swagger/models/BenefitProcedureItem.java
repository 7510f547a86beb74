/*
 * Describes one procedure by subcategory, benefit type, code and name, and serves as the element
 * type of the procedure lists held by BenefitProcedure and BenefitSearchResult. All four fields
 * start null and are filled through Gson field mapping, the setters, or the chaining methods that
 * return this. equals and hashCode cover all four fields, so two items built separately with the
 * same values compare equal.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable with serialVersionUID 1, which lets it sit inside the serialized lists of the
 * classes that hold it.
 */
public class BenefitProcedureItem implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("subcategoryId")
  private Integer subcategoryId = null;

  /**
   * Integer code whose values are listed on getBenefitType; it is stored without any range check.
   */
  @SerializedName("benefitType")
  private Integer benefitType = null;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * Returns this so an item can be built in one expression, e.g. new
   * BenefitProcedureItem().procedureCode(code).procedureName(name).
   */
  public BenefitProcedureItem subcategoryId(Integer subcategoryId) {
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

  public BenefitProcedureItem benefitType(Integer benefitType) {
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

  public BenefitProcedureItem procedureCode(String procedureCode) {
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

  public BenefitProcedureItem procedureName(String procedureName) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a plain BenefitProcedureItem,
    // even with the same four values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BenefitProcedureItem benefitProcedureItem = (BenefitProcedureItem) o;
    // Objects.equals treats null on both sides as a match, and string fields compare
    // case-sensitively.
    return Objects.equals(this.subcategoryId, benefitProcedureItem.subcategoryId) &&
        Objects.equals(this.benefitType, benefitProcedureItem.benefitType) &&
        Objects.equals(this.procedureCode, benefitProcedureItem.procedureCode) &&
        Objects.equals(this.procedureName, benefitProcedureItem.procedureName);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal items hash alike; changing a field after
    // putting the item in a hashed set moves its hash and the set no longer finds it.
    return Objects.hash(subcategoryId, benefitType, procedureCode, procedureName);
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitProcedureItem {\n");
    
    sb.append("    subcategoryId: ").append(toIndentedString(subcategoryId)).append("\n");
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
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
    // Adds four spaces after each newline, so a value of "a\nb" appears as "a\n    b" inside the
    // enclosing block.
    return o.toString().replace("\n", "\n    ");
  }

}
