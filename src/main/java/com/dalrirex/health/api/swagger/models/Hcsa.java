/*
 * Wraps a single floating-point balance that Gson maps to and from the hcsaBalance JSON key.
 * Equality, hashing and the text form depend on that value only.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Hcsa
 */
public class Hcsa implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Float lets a missing balance stay null, which stays distinct from a balance of zero.
   */
  @SerializedName("hcsaBalance")
  private Float hcsaBalance = null;

  public Hcsa hcsaBalance(Float hcsaBalance) {
    this.hcsaBalance = hcsaBalance;
    return this;
  }

   /**
   * Get hcsaBalance
   * @return hcsaBalance
  **/
  @ApiModelProperty(value = "")
  public Float getHcsaBalance() {
    return hcsaBalance;
  }

  public void setHcsaBalance(Float hcsaBalance) {
    this.hcsaBalance = hcsaBalance;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Hcsa hcsa = (Hcsa) o;
    // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal,
    // unlike the == operator on primitives.
    return Objects.equals(this.hcsaBalance, hcsa.hcsaBalance);
  }

  @Override
  public int hashCode() {
    // The hash comes from the Float's bit pattern, which matches equals, so 0.0f and -0.0f also
    // hash differently.
    return Objects.hash(hcsaBalance);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Hcsa {\n");
    
    // The balance prints through Float.toString, for example 12.5f appears as 12.5, and null
    // prints as the word null.
    sb.append("    hcsaBalance: ").append(toIndentedString(hcsaBalance)).append("\n");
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
