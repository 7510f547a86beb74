/*
 * Holds one procedure code, read and written by Gson under "procedureCode", with a chainable
 * setter, a getter and a void setter. equals, hashCode and toString all depend on that one field,
 * so two instances with the same code, or both null, are equal and hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * SelectedFavouritesRequestSelectedFavouriteProcedures
 */
public class SelectedFavouritesRequestSelectedFavouriteProcedures implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The code is a String and is stored as given, so leading zeros or spaces are kept and affect
   * equality.
   */
  @SerializedName("procedureCode")
  private String procedureCode = null;

  /**
   * Returns this instance so that the call can be chained after construction.
   */
  public SelectedFavouritesRequestSelectedFavouriteProcedures procedureCode(String procedureCode) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SelectedFavouritesRequestSelectedFavouriteProcedures selectedFavouritesRequestSelectedFavouriteProcedures = (SelectedFavouritesRequestSelectedFavouriteProcedures) o;
    // Only the code is compared, and the comparison is case-sensitive, so "a1" and "A1" are
    // unequal.
    return Objects.equals(this.procedureCode, selectedFavouritesRequestSelectedFavouriteProcedures.procedureCode);
  }

  @Override
  public int hashCode() {
    // With a null code, Objects.hash gives 31 * 1 + 0 = 31.
    return Objects.hash(procedureCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SelectedFavouritesRequestSelectedFavouriteProcedures {\n");
    
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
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
