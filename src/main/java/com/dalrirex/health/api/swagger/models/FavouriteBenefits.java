/*
 * Groups a default-list flag, two lists of favourite entries and two nested favourite objects into
 * one Gson-mapped JSON object. Each list can be set whole or built up item by item through lazily
 * created ArrayLists. Equality and hashing go through every field, and so depend on the nested
 * types' own equals and hashCode and on list order. The text form nests each member's own toString
 * with extra indentation.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FavouriteBenefits
 */
public class FavouriteBenefits implements Serializable {
  /**
   * A fixed serialVersionUID keeps serialized instances readable after recompiling as long as the
   * fields are unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Boolean has three states, true, false and null, where null means the key was absent.
   */
  @SerializedName("defaultList")
  private Boolean defaultList = null;

  /**
   * Both lists stay null until they are set or receive their first item, so readers must handle
   * null as well as empty.
   */
  @SerializedName("favouriteProceduresList")
  private List<FavouriteBenefitsFavouriteProceduresList> favouriteProceduresList = null;

  @SerializedName("favouriteSubcategoriesList")
  private List<FavouriteBenefitsFavouriteSubcategoriesList> favouriteSubcategoriesList = null;

  /**
   * The nested favourite objects are held by reference and are null until assigned.
   */
  @SerializedName("favouriteHcsa")
  private FavouriteBenefitsFavouriteHcsa favouriteHcsa = null;

  @SerializedName("favouriteWellness")
  private FavouriteBenefitsFavouriteWellness favouriteWellness = null;

  public FavouriteBenefits defaultList(Boolean defaultList) {
    this.defaultList = defaultList;
    return this;
  }

   /**
   * Get defaultList
   * @return defaultList
  **/
  @ApiModelProperty(value = "")
  public Boolean isDefaultList() {
    // This returns the boxed value, so assigning a null result to a primitive boolean throws
    // NullPointerException on unboxing.
    return defaultList;
  }

  public void setDefaultList(Boolean defaultList) {
    this.defaultList = defaultList;
  }

  /**
   * The given list is stored as is, and later add calls append to the caller's list.
   */
  public FavouriteBenefits favouriteProceduresList(List<FavouriteBenefitsFavouriteProceduresList> favouriteProceduresList) {
    this.favouriteProceduresList = favouriteProceduresList;
    return this;
  }

  public FavouriteBenefits addFavouriteProceduresListItem(FavouriteBenefitsFavouriteProceduresList favouriteProceduresListItem) {
    // The list is created on the first add only, so an instance that never receives items keeps a
    // null list rather than an empty one.
    if (this.favouriteProceduresList == null) {
      this.favouriteProceduresList = new ArrayList<FavouriteBenefitsFavouriteProceduresList>();
    }
    this.favouriteProceduresList.add(favouriteProceduresListItem);
    return this;
  }

   /**
   * Get favouriteProceduresList
   * @return favouriteProceduresList
  **/
  @ApiModelProperty(value = "")
  public List<FavouriteBenefitsFavouriteProceduresList> getFavouriteProceduresList() {
    return favouriteProceduresList;
  }

  public void setFavouriteProceduresList(List<FavouriteBenefitsFavouriteProceduresList> favouriteProceduresList) {
    this.favouriteProceduresList = favouriteProceduresList;
  }

  public FavouriteBenefits favouriteSubcategoriesList(List<FavouriteBenefitsFavouriteSubcategoriesList> favouriteSubcategoriesList) {
    this.favouriteSubcategoriesList = favouriteSubcategoriesList;
    return this;
  }

  public FavouriteBenefits addFavouriteSubcategoriesListItem(FavouriteBenefitsFavouriteSubcategoriesList favouriteSubcategoriesListItem) {
    // The same lazy creation applies here. If the stored list came from the caller and is
    // unmodifiable, add throws UnsupportedOperationException.
    if (this.favouriteSubcategoriesList == null) {
      this.favouriteSubcategoriesList = new ArrayList<FavouriteBenefitsFavouriteSubcategoriesList>();
    }
    this.favouriteSubcategoriesList.add(favouriteSubcategoriesListItem);
    return this;
  }

   /**
   * Get favouriteSubcategoriesList
   * @return favouriteSubcategoriesList
  **/
  @ApiModelProperty(value = "")
  public List<FavouriteBenefitsFavouriteSubcategoriesList> getFavouriteSubcategoriesList() {
    return favouriteSubcategoriesList;
  }

  public void setFavouriteSubcategoriesList(List<FavouriteBenefitsFavouriteSubcategoriesList> favouriteSubcategoriesList) {
    this.favouriteSubcategoriesList = favouriteSubcategoriesList;
  }

  /**
   * Stores the nested object by reference, so later changes to it are visible through this
   * instance.
   */
  public FavouriteBenefits favouriteHcsa(FavouriteBenefitsFavouriteHcsa favouriteHcsa) {
    this.favouriteHcsa = favouriteHcsa;
    return this;
  }

   /**
   * Get favouriteHcsa
   * @return favouriteHcsa
  **/
  @ApiModelProperty(value = "")
  public FavouriteBenefitsFavouriteHcsa getFavouriteHcsa() {
    return favouriteHcsa;
  }

  public void setFavouriteHcsa(FavouriteBenefitsFavouriteHcsa favouriteHcsa) {
    this.favouriteHcsa = favouriteHcsa;
  }

  public FavouriteBenefits favouriteWellness(FavouriteBenefitsFavouriteWellness favouriteWellness) {
    this.favouriteWellness = favouriteWellness;
    return this;
  }

   /**
   * Get favouriteWellness
   * @return favouriteWellness
  **/
  @ApiModelProperty(value = "")
  public FavouriteBenefitsFavouriteWellness getFavouriteWellness() {
    return favouriteWellness;
  }

  public void setFavouriteWellness(FavouriteBenefitsFavouriteWellness favouriteWellness) {
    this.favouriteWellness = favouriteWellness;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FavouriteBenefits favouriteBenefits = (FavouriteBenefits) o;
    // The lists compare element by element in order through List.equals, so the same entries in a
    // different order make the objects unequal. A null list also differs from an empty one.
    return Objects.equals(this.defaultList, favouriteBenefits.defaultList) &&
        Objects.equals(this.favouriteProceduresList, favouriteBenefits.favouriteProceduresList) &&
        Objects.equals(this.favouriteSubcategoriesList, favouriteBenefits.favouriteSubcategoriesList) &&
        Objects.equals(this.favouriteHcsa, favouriteBenefits.favouriteHcsa) &&
        Objects.equals(this.favouriteWellness, favouriteBenefits.favouriteWellness);
  }

  @Override
  public int hashCode() {
    // The hash includes the lists' current contents, so adding to a list after placing this object
    // in a hash-based collection leaves it filed under an outdated hash.
    return Objects.hash(defaultList, favouriteProceduresList, favouriteSubcategoriesList, favouriteHcsa, favouriteWellness);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FavouriteBenefits {\n");
    
    sb.append("    defaultList: ").append(toIndentedString(defaultList)).append("\n");
    // A list prints as bracketed element strings, and any line breaks inside the nested values are
    // indented by toIndentedString.
    sb.append("    favouriteProceduresList: ").append(toIndentedString(favouriteProceduresList)).append("\n");
    sb.append("    favouriteSubcategoriesList: ").append(toIndentedString(favouriteSubcategoriesList)).append("\n");
    sb.append("    favouriteHcsa: ").append(toIndentedString(favouriteHcsa)).append("\n");
    sb.append("    favouriteWellness: ").append(toIndentedString(favouriteWellness)).append("\n");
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
    // Each line break becomes a line break plus four spaces, so a nested object's fields appear
    // one level deeper than this object's labels.
    return o.toString().replace("\n", "\n    ");
  }

}
