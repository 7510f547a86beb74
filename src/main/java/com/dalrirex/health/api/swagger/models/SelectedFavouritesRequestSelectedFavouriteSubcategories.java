/*
 * Holds one subcategory id as a String, read and written by Gson under "subcategoryId", with a
 * chainable setter, a getter and a void setter. equals, hashCode and toString use only that field,
 * so two instances with the same id, or both null, are equal and give the same hash.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * SelectedFavouritesRequestSelectedFavouriteSubcategories
 */
public class SelectedFavouritesRequestSelectedFavouriteSubcategories implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The id is a String, not a number, so "07" and "7" are different values here.
   */
  @SerializedName("subcategoryId")
  private String subcategoryId = null;

  /**
   * Sets the id and returns this instance so that calls can be chained.
   */
  public SelectedFavouritesRequestSelectedFavouriteSubcategories subcategoryId(String subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

   /**
   * Get subcategoryId
   * @return subcategoryId
  **/
  @ApiModelProperty(value = "")
  public String getSubcategoryId() {
    return subcategoryId;
  }

  public void setSubcategoryId(String subcategoryId) {
    this.subcategoryId = subcategoryId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SelectedFavouritesRequestSelectedFavouriteSubcategories selectedFavouritesRequestSelectedFavouriteSubcategories = (SelectedFavouritesRequestSelectedFavouriteSubcategories) o;
    // Equality rests on a case-sensitive comparison of the id alone.
    return Objects.equals(this.subcategoryId, selectedFavouritesRequestSelectedFavouriteSubcategories.subcategoryId);
  }

  @Override
  public int hashCode() {
    // A single-field Objects.hash is 31 plus the id's hash, and a null id hashes to 31.
    return Objects.hash(subcategoryId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SelectedFavouritesRequestSelectedFavouriteSubcategories {\n");
    
    sb.append("    subcategoryId: ").append(toIndentedString(subcategoryId)).append("\n");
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
