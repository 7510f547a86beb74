/*
 * Wraps a single Integer code parsed from JSON, with a fluent method, a getter and a setter over
 * it. Equality, hashing and printing are all based on that one field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * BadRequestError
 */
public class BadRequestError implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Boxed, so a missing key leaves null. Callers that unbox it into an int must check for null
   * first.
   */
  @SerializedName("code")
  private Integer code = null;

  public BadRequestError code(Integer code) {
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @ApiModelProperty(value = "")
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BadRequestError badRequestError = (BadRequestError) o;
    return Objects.equals(this.code, badRequestError.code);
  }

  @Override
  public int hashCode() {
    // With a single field this is 31 + the code's hash, so code 5 hashes to 36 and a null code
    // hashes to 31.
    return Objects.hash(code);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BadRequestError {\n");
    
    // For code 5 the output is "class BadRequestError {\n    code: 5\n}".
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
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
