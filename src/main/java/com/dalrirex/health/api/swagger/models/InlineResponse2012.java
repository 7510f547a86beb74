/*
 * Carries one provider identifier under the JSON key providerId. The field is a boxed Integer, so
 * an object with no value set holds null rather than zero. Equality, hash and text form are all
 * built from that single field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * InlineResponse2012
 */
public class InlineResponse2012 implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("providerId")
  private Integer providerId = null;

  public InlineResponse2012 providerId(Integer providerId) {
    this.providerId = providerId;
    return this;
  }

   /**
   * Get providerId
   * @return providerId
  **/
  @ApiModelProperty(value = "")
  public Integer getProviderId() {
    return providerId;
  }

  /**
   * Plain void setter for code that expects bean conventions; the fluent providerId method makes
   * the same assignment but returns this.
   */
  public void setProviderId(Integer providerId) {
    this.providerId = providerId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse2012 inlineResponse2012 = (InlineResponse2012) o;
    return Objects.equals(this.providerId, inlineResponse2012.providerId);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the value in a one-element array, which gives 31 + providerId.hashCode().
    // For id 5 that is 36, and for null it is 31.
    return Objects.hash(providerId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse2012 {\n");
    
    sb.append("    providerId: ").append(toIndentedString(providerId)).append("\n");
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
