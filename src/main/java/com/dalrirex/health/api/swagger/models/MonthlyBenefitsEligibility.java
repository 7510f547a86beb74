/*
 * An ArrayList of MonthlyBenefitsEligibilityInner entries, each a month with its eligibility flag,
 * used directly as a JSON array.
 */
package com.dalrirex.health.api.swagger.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * MonthlyBenefitsEligibility
 */
public class MonthlyBenefitsEligibility extends ArrayList<MonthlyBenefitsEligibilityInner> implements Serializable {
  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // After the class check, ArrayList.equals compares the sizes and then the elements in order,
    // so the same months listed in a different order do not match.
    return super.equals(o);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode());
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MonthlyBenefitsEligibility {\n");
    // super.toString gives "[a, b]". toIndentedString then indents each line break inside the
    // entries' own multi-line output.
    sb.append("    ").append(toIndentedString(super.toString())).append("\n");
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
