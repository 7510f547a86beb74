/*
 * Holds three text values, an account number, branch transit number and bank code, that Gson maps
 * to and from JSON. Each field has a chaining setter, a bean setter and a getter. Equality,
 * hashing and the text form cover all three. It shares three keys with Eft but is a separate type,
 * so an EftRequest never equals an Eft.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * EftRequest
 */
public class EftRequest implements Serializable {
  /**
   * A fixed serialVersionUID keeps the serialized form stable across recompiles when the fields
   * are unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Keeping the number as a string preserves any leading zeros and places no numeric limit on its
   * length.
   */
  @SerializedName("accountNumber")
  private String accountNumber = null;

  @SerializedName("branchTransitNumber")
  private String branchTransitNumber = null;

  @SerializedName("bankCode")
  private String bankCode = null;

  /**
   * Returns this so the three fields can be filled in one chained expression.
   */
  public EftRequest accountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
    return this;
  }

   /**
   * Get accountNumber
   * @return accountNumber
  **/
  @ApiModelProperty(value = "")
  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  public EftRequest branchTransitNumber(String branchTransitNumber) {
    this.branchTransitNumber = branchTransitNumber;
    return this;
  }

   /**
   * Get branchTransitNumber
   * @return branchTransitNumber
  **/
  @ApiModelProperty(value = "")
  public String getBranchTransitNumber() {
    return branchTransitNumber;
  }

  public void setBranchTransitNumber(String branchTransitNumber) {
    this.branchTransitNumber = branchTransitNumber;
  }

  public EftRequest bankCode(String bankCode) {
    this.bankCode = bankCode;
    return this;
  }

   /**
   * Get bankCode
   * @return bankCode
  **/
  @ApiModelProperty(value = "")
  public String getBankCode() {
    return bankCode;
  }

  public void setBankCode(String bankCode) {
    this.bankCode = bankCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Comparing getClass rather than using instanceof means an object of any other class,
      // including Eft with matching values, is never equal.
      return false;
    }
    EftRequest eftRequest = (EftRequest) o;
    // Each comparison is exact and case-sensitive, and a null field equals only another null.
    return Objects.equals(this.accountNumber, eftRequest.accountNumber) &&
        Objects.equals(this.branchTransitNumber, eftRequest.branchTransitNumber) &&
        Objects.equals(this.bankCode, eftRequest.bankCode);
  }

  @Override
  public int hashCode() {
    // The hash covers the same three fields as equals, so instances that compare equal always hash
    // alike.
    return Objects.hash(accountNumber, branchTransitNumber, bankCode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EftRequest {\n");
    // Fields print one per line under the class label, and null values print as the word null.
    sb.append("    accountNumber: ").append(toIndentedString(accountNumber)).append("\n");
    sb.append("    branchTransitNumber: ").append(toIndentedString(branchTransitNumber)).append("\n");
    sb.append("    bankCode: ").append(toIndentedString(bankCode)).append("\n");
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
    // Any line breaks in a value get a four-space indent to stay aligned under the label.
    return o.toString().replace("\n", "\n    ");
  }

}
