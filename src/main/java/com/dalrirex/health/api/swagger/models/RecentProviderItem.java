/*
 * Pairs a benefitType code with a nested Provider, and Gson reads and writes the two under the
 * keys "benefitType" and "provider". Equality, hashing and printing of the nested Provider are
 * done by Provider's own methods, so two items match only when their providers match field by
 * field.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * RecentProviderItem
 */
public class RecentProviderItem implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("benefitType")
  private Integer benefitType = null;

  /**
   * Stores the Provider reference it is given. A later change made through that reference also
   * changes this item's equality, hash and printed text.
   */
  @SerializedName("provider")
  private Provider provider = null;

  public RecentProviderItem benefitType(Integer benefitType) {
    this.benefitType = benefitType;
    return this;
  }

   /**
   * Get benefitType
   * @return benefitType
  **/
  @ApiModelProperty(value = "")
  public Integer getBenefitType() {
    return benefitType;
  }

  public void setBenefitType(Integer benefitType) {
    this.benefitType = benefitType;
  }

  /**
   * Keeps the passed Provider as it is and returns this instance so that calls can be chained.
   */
  public RecentProviderItem provider(Provider provider) {
    this.provider = provider;
    return this;
  }

   /**
   * Get provider
   * @return provider
  **/
  @ApiModelProperty(value = "")
  public Provider getProvider() {
    return provider;
  }

  public void setProvider(Provider provider) {
    this.provider = provider;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RecentProviderItem recentProviderItem = (RecentProviderItem) o;
    // Calls Provider.equals for the nested object, so the comparison goes deep. Two items with
    // null providers are equal when their benefitType values match.
    return Objects.equals(this.benefitType, recentProviderItem.benefitType) &&
        Objects.equals(this.provider, recentProviderItem.provider);
  }

  @Override
  public int hashCode() {
    // Includes Provider.hashCode, so changing any provider field after the item is placed in a
    // hash set changes its hash.
    return Objects.hash(benefitType, provider);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RecentProviderItem {\n");
    
    sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
    // Provider's multi-line text is indented by toIndentedString, so its inner lines sit eight
    // spaces in and its closing brace four spaces in.
    sb.append("    provider: ").append(toIndentedString(provider)).append("\n");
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
