package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ClaimSubmissionResponse
 */
public class ClaimSubmissionResponse implements Serializable {
  /**
   * Explicit version keeps serialized forms compatible until the field set changes.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Code 0 means success, and 24 means referral or prescription documents are required; callers
   * branch on this value.
   */
  @SerializedName("responseCode")
  private Integer responseCode = null;

  /**
   * A value of 0 means no claim was created; when it is above 0, referenceNumber is null and the
   * procedures list is empty.
   */
  @SerializedName("claimId")
  private Integer claimId = null;

  /**
   * Reference number is only returned when the claim was not created, for attaching documents in a
   * later request.
   */
  @SerializedName("referenceNumber")
  private String referenceNumber = null;

  /**
   * Starts null rather than empty, so an absent list and an empty list serialize differently.
   */
  @SerializedName("doctorReferralProceduresList")
  private List<ClaimSubmissionResponseDoctorReferralProceduresList> doctorReferralProceduresList = null;

  public ClaimSubmissionResponse responseCode(Integer responseCode) {
    this.responseCode = responseCode;
    return this;
  }

   /**
   * Submission response code - 0: succesful, 24: doctor referral or prescription document(s) required
   * @return responseCode
  **/
  @ApiModelProperty(value = "Submission response code - 0: succesful, 24: doctor referral or prescription document(s) required")
  public Integer getResponseCode() {
    return responseCode;
  }

  public void setResponseCode(Integer responseCode) {
    this.responseCode = responseCode;
  }

  public ClaimSubmissionResponse claimId(Integer claimId) {
    this.claimId = claimId;
    return this;
  }

   /**
   * The Claim ID if the claim was created. Otherwise it&#39;s 0. When the claimId is greater than 0, referenceNumber would be null and doctorReferralProceduresList would be empty
   * @return claimId
  **/
  @ApiModelProperty(value = "The Claim ID if the claim was created. Otherwise it's 0. When the claimId is greater than 0, referenceNumber would be null and doctorReferralProceduresList would be empty")
  public Integer getClaimId() {
    return claimId;
  }

  public void setClaimId(Integer claimId) {
    this.claimId = claimId;
  }

  public ClaimSubmissionResponse referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

   /**
   * The claim sumbssion reference number to be used for supplying further information for adjudication e.g. attaching the doctor referral documents to the claim in a subsequent request
   * @return referenceNumber
  **/
  @ApiModelProperty(value = "The claim sumbssion reference number to be used for supplying further information for adjudication e.g. attaching the doctor referral documents to the claim in a subsequent request")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public ClaimSubmissionResponse doctorReferralProceduresList(List<ClaimSubmissionResponseDoctorReferralProceduresList> doctorReferralProceduresList) {
    this.doctorReferralProceduresList = doctorReferralProceduresList;
    return this;
  }

  /**
   * Creates the list on first add, so it is safe to call on a fresh instance; a list passed in
   * from outside is mutated in place.
   */
  public ClaimSubmissionResponse addDoctorReferralProceduresListItem(ClaimSubmissionResponseDoctorReferralProceduresList doctorReferralProceduresListItem) {
    if (this.doctorReferralProceduresList == null) {
      this.doctorReferralProceduresList = new ArrayList<ClaimSubmissionResponseDoctorReferralProceduresList>();
    }
    this.doctorReferralProceduresList.add(doctorReferralProceduresListItem);
    return this;
  }

   /**
   * The procedure(s) that require doctor referral or prescription. In this case the claim was not created. claimId property would be set to 0.
   * @return doctorReferralProceduresList
  **/
  @ApiModelProperty(value = "The procedure(s) that require doctor referral or prescription. In this case the claim was not created. claimId property would be set to 0.")
  public List<ClaimSubmissionResponseDoctorReferralProceduresList> getDoctorReferralProceduresList() {
    return doctorReferralProceduresList;
  }

  public void setDoctorReferralProceduresList(List<ClaimSubmissionResponseDoctorReferralProceduresList> doctorReferralProceduresList) {
    this.doctorReferralProceduresList = doctorReferralProceduresList;
  }


  /**
   * Compares the list by its own equals, so element order matters.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClaimSubmissionResponse claimSubmissionResponse = (ClaimSubmissionResponse) o;
    return Objects.equals(this.responseCode, claimSubmissionResponse.responseCode) &&
        Objects.equals(this.claimId, claimSubmissionResponse.claimId) &&
        Objects.equals(this.referenceNumber, claimSubmissionResponse.referenceNumber) &&
        Objects.equals(this.doctorReferralProceduresList, claimSubmissionResponse.doctorReferralProceduresList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(responseCode, claimId, referenceNumber, doctorReferralProceduresList);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClaimSubmissionResponse {\n");
    
    sb.append("    responseCode: ").append(toIndentedString(responseCode)).append("\n");
    sb.append("    claimId: ").append(toIndentedString(claimId)).append("\n");
    sb.append("    referenceNumber: ").append(toIndentedString(referenceNumber)).append("\n");
    sb.append("    doctorReferralProceduresList: ").append(toIndentedString(doctorReferralProceduresList)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
