/*
 * Holds three nullable Integer values, under the JSON keys health, dental and drug, that Gson
 * reads and writes. Each has a chainable setter, a getter and a void setter, and none of them
 * checks the value. equals, hashCode and toString all cover the three fields in the same order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ProviderInfoRequiredCriteria
 */
public class ProviderInfoRequiredCriteria implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gson reads the JSON key "health" into this field. If the key is absent, the field stays null
   * and not 0, so callers must allow for null when unboxing.
   */
  @SerializedName("health")
  private Integer health = null;

  @SerializedName("dental")
  private Integer dental = null;

  @SerializedName("drug")
  private Integer drug = null;

  /**
   * Returns this instance after setting the field, so a caller can write new
   * ProviderInfoRequiredCriteria().health(1).dental(0).drug(2).
   */
  public ProviderInfoRequiredCriteria health(Integer health) {
    this.health = health;
    return this;
  }

   /**
   * Get health
   * @return health
  **/
  @ApiModelProperty(value = "")
  public Integer getHealth() {
    return health;
  }

  public void setHealth(Integer health) {
    this.health = health;
  }

  public ProviderInfoRequiredCriteria dental(Integer dental) {
    this.dental = dental;
    return this;
  }

   /**
   * Get dental
   * @return dental
  **/
  @ApiModelProperty(value = "")
  public Integer getDental() {
    return dental;
  }

  public void setDental(Integer dental) {
    this.dental = dental;
  }

  public ProviderInfoRequiredCriteria drug(Integer drug) {
    this.drug = drug;
    return this;
  }

   /**
   * Get drug
   * @return drug
  **/
  @ApiModelProperty(value = "")
  public Integer getDrug() {
    return drug;
  }

  public void setDrug(Integer drug) {
    this.drug = drug;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProviderInfoRequiredCriteria providerInfoRequiredCriteria = (ProviderInfoRequiredCriteria) o;
    // Integer.equals compares values, so two separately boxed 1000 values still compare equal.
    return Objects.equals(this.health, providerInfoRequiredCriteria.health) &&
        Objects.equals(this.dental, providerInfoRequiredCriteria.dental) &&
        Objects.equals(this.drug, providerInfoRequiredCriteria.drug);
  }

  @Override
  public int hashCode() {
    // Objects.hash(1, 2, 3) works out as ((31 + 1) * 31 + 2) * 31 + 3 = 30817. Swapping the field
    // order would change every hash.
    return Objects.hash(health, dental, drug);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProviderInfoRequiredCriteria {\n");
    
    sb.append("    health: ").append(toIndentedString(health)).append("\n");
    sb.append("    dental: ").append(toIndentedString(dental)).append("\n");
    sb.append("    drug: ").append(toIndentedString(drug)).append("\n");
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
