/*
 * Wraps one reference number string, which Gson maps to the JSON key referenceNumber, and gives it
 * value semantics: equals, hashCode and toString read only that field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * InlineResponse2011
 */
public class InlineResponse2011 implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("referenceNumber")
  private String referenceNumber = null;

  /**
   * Stores the string and returns the same object for chaining; the void setter below makes the
   * same assignment without returning anything.
   */
  public InlineResponse2011 referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

   /**
   * Get referenceNumber
   * @return referenceNumber
  **/
  @ApiModelProperty(value = "")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse2011 inlineResponse2011 = (InlineResponse2011) o;
    // Objects.equals treats two null references as equal, so two empty responses match; the string
    // comparison is case-sensitive.
    return Objects.equals(this.referenceNumber, inlineResponse2011.referenceNumber);
  }

  @Override
  public int hashCode() {
    return Objects.hash(referenceNumber);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse2011 {\n");
    
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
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
    // Only lines after the first are indented, so a reference "A\nB" prints as "A\n    B" and
    // stays nested inside the braces of toString.
    return o.toString().replace("\n", "\n    ");
  }

}
