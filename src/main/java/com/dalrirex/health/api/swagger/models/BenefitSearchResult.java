/*
 * Holds two result lists, one of BenefitSubcategoryItem and one of BenefitProcedureItem, each null
 * until set or first added to. A list can be replaced whole through its setter or chaining method,
 * or grown one item at a time through its add method, and the getters hand back the stored list
 * itself. equals and hashCode compare both lists element by element in order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BenefitSearchResult implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("subcategoryList")
  private List<BenefitSubcategoryItem> subcategoryList = null;

  @SerializedName("procedureList")
  private List<BenefitProcedureItem> procedureList = null;

  public BenefitSearchResult subcategoryList(List<BenefitSubcategoryItem> subcategoryList) {
    this.subcategoryList = subcategoryList;
    return this;
  }

  public BenefitSearchResult addSubcategoryListItem(BenefitSubcategoryItem subcategoryListItem) {
    // Creates the ArrayList on first add so a fresh result can be filled item by item; once a list
    // has been set, items go into that caller's list, which must support add.
    if (this.subcategoryList == null) {
      this.subcategoryList = new ArrayList<>();
    }
    this.subcategoryList.add(subcategoryListItem);
    return this;
  }

   /**
   * Get subcategoryList
   * @return subcategoryList
  **/
  @ApiModelProperty(value = "")
  public List<BenefitSubcategoryItem> getSubcategoryList() {
    // Returns the stored list, not a copy; null means nothing was ever set or added, which differs
    // from an empty list.
    return subcategoryList;
  }

  public void setSubcategoryList(List<BenefitSubcategoryItem> subcategoryList) {
    this.subcategoryList = subcategoryList;
  }

  public BenefitSearchResult procedureList(List<BenefitProcedureItem> procedureList) {
    this.procedureList = procedureList;
    return this;
  }

  public BenefitSearchResult addProcedureListItem(BenefitProcedureItem procedureListItem) {
    if (this.procedureList == null) {
      this.procedureList = new ArrayList<>();
    }
    this.procedureList.add(procedureListItem);
    return this;
  }

   /**
   * Get procedureList
   * @return procedureList
  **/
  @ApiModelProperty(value = "")
  public List<BenefitProcedureItem> getProcedureList() {
    return procedureList;
  }

  public void setProcedureList(List<BenefitProcedureItem> procedureList) {
    this.procedureList = procedureList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BenefitSearchResult benefitSearchResult = (BenefitSearchResult) o;
    // Lists compare in order, so the same items in a different order make two results unequal, and
    // a null list equals only another null list, never an empty one.
    return Objects.equals(this.subcategoryList, benefitSearchResult.subcategoryList) &&
        Objects.equals(this.procedureList, benefitSearchResult.procedureList);
  }

  @Override
  public int hashCode() {
    // Hashes the two lists, so adding to either one through a getter or add method changes the
    // hash.
    return Objects.hash(subcategoryList, procedureList);
  }



  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BenefitSearchResult {\n");
    
    // Each list prints through List.toString, and toIndentedString indents the multi-line output
    // of its elements.
    sb.append("    subcategoryList: ").append(toIndentedString(subcategoryList)).append("\n");
    sb.append("    procedureList: ").append(toIndentedString(procedureList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
