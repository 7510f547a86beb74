/*
 * Holds one procedure, given as a code and a name, that Gson maps to and from JSON under the keys
 * procedureCode and procedureName; ClaimSubmissionResponse carries a list of these entries. Both
 * fields start null and are written through chained fluent methods or plain setters. equals,
 * hashCode and toString all use both fields, so they stay consistent with one another.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ClaimSubmissionResponseDoctorReferralProceduresList
 */
public class ClaimSubmissionResponseDoctorReferralProceduresList implements Serializable {
  /**
   * Fixed at 1 so that serialized instances stay readable while this value is unchanged.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  @SerializedName("procedureName")
  private String procedureName = null;

  /**
   * Returns this, so new
   * ClaimSubmissionResponseDoctorReferralProceduresList().procedureCode(c).procedureName(n) fills
   * an entry in one expression.
   */
  public ClaimSubmissionResponseDoctorReferralProceduresList procedureCode(String procedureCode) {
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

  public ClaimSubmissionResponseDoctorReferralProceduresList procedureName(String procedureName) {
    this.procedureName = procedureName;
    return this;
  }

   /**
   * Get procedureName
   * @return procedureName
  **/
  @ApiModelProperty(value = "")
  public String getProcedureName() {
    return procedureName;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClaimSubmissionResponseDoctorReferralProceduresList claimSubmissionResponseDoctorReferralProceduresList = (ClaimSubmissionResponseDoctorReferralProceduresList) o;
    // Two entries are equal only when both code and name match, with null matching null, so
    // entries that share a code but differ in name are distinct.
    return Objects.equals(this.procedureCode, claimSubmissionResponseDoctorReferralProceduresList.procedureCode) &&
        Objects.equals(this.procedureName, claimSubmissionResponseDoctorReferralProceduresList.procedureName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(procedureCode, procedureName);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClaimSubmissionResponseDoctorReferralProceduresList {\n");
    
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
    sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For these String fields the indentation only changes the output when a value itself contains
    // newlines.
    return o.toString().replace("\n", "\n    ");
  }

}
