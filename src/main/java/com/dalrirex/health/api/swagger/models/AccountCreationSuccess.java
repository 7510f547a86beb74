/*
 * Holds the API's answer to an account creation: one optional flag read from the "approvalPending"
 * key. The fluent setter, plain setter, equals, hashCode and toString all work on that one field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * AccountCreationSuccess
 */
public class AccountCreationSuccess implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A Boolean object, null when the key is absent. Unboxing null to boolean throws a
   * NullPointerException, while Boolean.TRUE.equals(value) treats null as false.
   */
  @SerializedName("approvalPending")
  private Boolean approvalPending = null;

  /**
   * Returns this so the call can be chained after construction.
   */
  public AccountCreationSuccess approvalPending(Boolean approvalPending) {
    this.approvalPending = approvalPending;
    return this;
  }

   /**
   * Get approvalPending
   * @return approvalPending
  **/
  @ApiModelProperty(value = "")
  public Boolean isApprovalPending() {
    return approvalPending;
  }

  public void setApprovalPending(Boolean approvalPending) {
    this.approvalPending = approvalPending;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccountCreationSuccess accountCreationSuccess = (AccountCreationSuccess) o;
    // Equality depends only on approvalPending, so two responses whose flags are both null are
    // equal.
    return Objects.equals(this.approvalPending, accountCreationSuccess.approvalPending);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value gives 31 plus that value's hash, or 31 when it is null.
    return Objects.hash(approvalPending);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccountCreationSuccess {\n");
    
    sb.append("    approvalPending: ").append(toIndentedString(approvalPending)).append("\n");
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
    // A value containing "\n" gets four spaces after each line break.
    return o.toString().replace("\n", "\n    ");
  }

}
