/*
 * Wraps a single integer that Gson maps to and from the claimId JSON key. Equality, hashing and
 * the text form depend on that one value only.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * DoctorReferralUploadResponse
 */
public class DoctorReferralUploadResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * A boxed Integer lets an absent key stay null, which stays distinct from a claim id of 0.
   */
  @SerializedName("claimId")
  private Integer claimId = null;

  public DoctorReferralUploadResponse claimId(Integer claimId) {
    this.claimId = claimId;
    return this;
  }

   /**
   * Get claimId
   * @return claimId
  **/
  @ApiModelProperty(value = "")
  public Integer getClaimId() {
    return claimId;
  }

  public void setClaimId(Integer claimId) {
    this.claimId = claimId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DoctorReferralUploadResponse doctorReferralUploadResponse = (DoctorReferralUploadResponse) o;
    // Objects.equals handles null on both sides, so two empty responses are equal.
    return Objects.equals(this.claimId, doctorReferralUploadResponse.claimId);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one value is 31 plus that value's hash. A claimId of 7 gives 38, and null
    // gives 31.
    return Objects.hash(claimId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DoctorReferralUploadResponse {\n");
    
    // A null claimId prints as the word null, not as a blank.
    sb.append("    claimId: ").append(toIndentedString(claimId)).append("\n");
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
