package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * A plan member or one of their dependants.
 */
public class Claimant implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("claimantId")
  private String claimantId = null;

  @SerializedName("claimantType")
  private Integer claimantType = null;

  public Claimant claimantId(String claimantId) {
    this.claimantId = claimantId;
    return this;
  }

   /**
   * Get claimantId
   * @return claimantId
  **/
  @ApiModelProperty(value = "")
  public String getClaimantId() {
    return claimantId;
  }

  public void setClaimantId(String claimantId) {
    this.claimantId = claimantId;
  }

  public Claimant claimantType(Integer claimantType) {
    this.claimantType = claimantType;
    return this;
  }

   /**
   * Get claimantType
   * @return claimantType
  **/
  @ApiModelProperty(value = "")
  public Integer getClaimantType() {
    return claimantType;
  }

  public void setClaimantType(Integer claimantType) {
    this.claimantType = claimantType;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Claimant claimant = (Claimant) o;
    return Objects.equals(this.claimantId, claimant.claimantId) &&
        Objects.equals(this.claimantType, claimant.claimantType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(claimantId, claimantType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Claimant {\n");
    
    sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
    sb.append("    claimantType: ").append(toIndentedString(claimantType)).append("\n");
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
