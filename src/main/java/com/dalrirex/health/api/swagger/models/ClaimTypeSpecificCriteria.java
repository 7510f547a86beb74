/*
 * Holds four independent yes/no flags, health, dental, drug and wellness, that Gson maps to and
 * from JSON under keys of the same names. Each is a boxed Boolean starting as null, so each flag
 * has three states: true, false, or unset when its key is absent. Flags are written through
 * chained fluent methods or plain setters and read through is-prefixed getters; equals, hashCode
 * and toString cover all four.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ClaimTypeSpecificCriteria
 */
public class ClaimTypeSpecificCriteria implements Serializable {
  /**
   * Fixed at 1 so that serialized instances stay readable while this value is unchanged.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("health")
  private Boolean health = null;

  @SerializedName("dental")
  private Boolean dental = null;

  @SerializedName("drug")
  private Boolean drug = null;

  @SerializedName("wellness")
  private Boolean wellness = null;

  /**
   * Returns this so flags can be chained, for example new
   * ClaimTypeSpecificCriteria().health(true).drug(false), which leaves dental and wellness null.
   */
  public ClaimTypeSpecificCriteria health(Boolean health) {
    this.health = health;
    return this;
  }

   /**
   * Get health
   * @return health
  **/
  @ApiModelProperty(value = "")
  public Boolean isHealth() {
    // Returns the boxed value, which may be null; unboxing it to boolean, for example in an if
    // test, throws NullPointerException when the flag was never set.
    return health;
  }

  public void setHealth(Boolean health) {
    this.health = health;
  }

  public ClaimTypeSpecificCriteria dental(Boolean dental) {
    this.dental = dental;
    return this;
  }

   /**
   * Get dental
   * @return dental
  **/
  @ApiModelProperty(value = "")
  public Boolean isDental() {
    return dental;
  }

  public void setDental(Boolean dental) {
    this.dental = dental;
  }

  public ClaimTypeSpecificCriteria drug(Boolean drug) {
    this.drug = drug;
    return this;
  }

   /**
   * Get drug
   * @return drug
  **/
  @ApiModelProperty(value = "")
  public Boolean isDrug() {
    return drug;
  }

  public void setDrug(Boolean drug) {
    this.drug = drug;
  }

  public ClaimTypeSpecificCriteria wellness(Boolean wellness) {
    this.wellness = wellness;
    return this;
  }

   /**
   * Get wellness
   * @return wellness
  **/
  @ApiModelProperty(value = "")
  public Boolean isWellness() {
    return wellness;
  }

  public void setWellness(Boolean wellness) {
    this.wellness = wellness;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClaimTypeSpecificCriteria claimTypeSpecificCriteria = (ClaimTypeSpecificCriteria) o;
    // Null, false and true are three distinct values here, so a flag left unset does not equal the
    // same flag set to false.
    return Objects.equals(this.health, claimTypeSpecificCriteria.health) &&
        Objects.equals(this.dental, claimTypeSpecificCriteria.dental) &&
        Objects.equals(this.drug, claimTypeSpecificCriteria.drug) &&
        Objects.equals(this.wellness, claimTypeSpecificCriteria.wellness);
  }

  @Override
  public int hashCode() {
    // Hashes the same four flags that equals compares, so equal criteria give equal hash codes,
    // and null flags are accepted.
    return Objects.hash(health, dental, drug, wellness);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ClaimTypeSpecificCriteria {\n");
    
    sb.append("    health: ").append(toIndentedString(health)).append("\n");
    sb.append("    dental: ").append(toIndentedString(dental)).append("\n");
    sb.append("    drug: ").append(toIndentedString(drug)).append("\n");
    sb.append("    wellness: ").append(toIndentedString(wellness)).append("\n");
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
    // The Boolean flags print as true, false or null on one line, so no extra indentation shows up
    // here.
    return o.toString().replace("\n", "\n    ");
  }

}
