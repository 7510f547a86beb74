/*
 * Holds three colour strings, one each under the JSON keys dental, drug and health, as a mutable
 * bean mapped by Gson. Each value can be set through a void setter or a chainable same-named
 * method returning this. equals and hashCode compare all three strings, and toString prints them
 * one per line.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class WhitelabelConfigurationColors implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Stored as a raw String: nothing here checks the documented hex form, so any text, including
   * null or an empty string, is kept as given.
   */
  @SerializedName("dental")
  private String dental = null;

  @SerializedName("drug")
  private String drug = null;

  @SerializedName("health")
  private String health = null;

  /**
   * Returns this, so a chain like new WhitelabelConfigurationColors().dental(a).drug(b).health(c)
   * builds the whole object.
   */
  public WhitelabelConfigurationColors dental(String dental) {
    this.dental = dental;
    return this;
  }

  /**
   * Hex colour in the form `#2480AF`
   * @return dental
  **/
  @ApiModelProperty("Hex colour in the form `#2480AF`")
  public String getDental() {
    return dental;
  }

  /**
   * Set dental
   * @param dental
  **/
  public void setDental(String dental) {
    this.dental = dental;
  }

  public WhitelabelConfigurationColors drug(String drug) {
    this.drug = drug;
    return this;
  }

  /**
   * Hex colour in the form `#2480AF`
   * @return drug
  **/
  @ApiModelProperty("Hex colour in the form `#2480AF`")
  public String getDrug() {
    return drug;
  }

  /**
   * Set drug
   * @param drug
  **/
  public void setDrug(String drug) {
    this.drug = drug;
  }

  public WhitelabelConfigurationColors health(String health) {
    this.health = health;
    return this;
  }

  /**
   * Hex colour in the form `#2480AF`
   * @return health
  **/
  @ApiModelProperty("Hex colour in the form `#2480AF`")
  public String getHealth() {
    return health;
  }

  /**
   * Set health
   * @param health
  **/
  public void setHealth(String health) {
    this.health = health;
  }

  /**
   * Compares the strings exactly and case-sensitively, so "#2480af" and "#2480AF" are unequal even
   * though they name the same colour.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WhitelabelConfigurationColors whitelabelConfigurationColors = (WhitelabelConfigurationColors) o;
    return Objects.equals(this.dental, whitelabelConfigurationColors.dental) &&
        Objects.equals(this.drug, whitelabelConfigurationColors.drug) &&
        Objects.equals(this.health, whitelabelConfigurationColors.health);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects hash alike.
    return Objects.hash(dental, drug, health);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WhitelabelConfigurationColors {\n");
    
    sb.append("    dental: ").append(toIndentedString(dental)).append("\n");
    sb.append("    drug: ").append(toIndentedString(drug)).append("\n");
    sb.append("    health: ").append(toIndentedString(health)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null colour prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
