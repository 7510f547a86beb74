/*
 * Wraps a single integer code that Gson maps to and from the errorCode JSON key. Equality, hashing
 * and the text form depend on that value alone.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * EftError
 */
public class EftError implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The code is a boxed Integer, so an absent key gives null rather than 0.
   */
  @SerializedName("errorCode")
  private Integer errorCode = null;

  public EftError errorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

   /**
   * Get errorCode
   * @return errorCode
  **/
  @ApiModelProperty(value = "")
  public Integer getErrorCode() {
    return errorCode;
  }

  public void setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EftError eftError = (EftError) o;
    // Objects.equals tells null apart from 0, even though both give the same hash below.
    return Objects.equals(this.errorCode, eftError.errorCode);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash. An errorCode of 0 and a null
    // errorCode both give 31, and 5 gives 36.
    return Objects.hash(errorCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EftError {\n");
    
    // A null code prints as the word null.
    sb.append("    errorCode: ").append(toIndentedString(errorCode)).append("\n");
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
