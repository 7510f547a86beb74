package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Branding settings for a whitelabelled carrier: the name, two logo URLs, colour set and support
 * details, mapped to JSON by the SerializedName keys.
 */
public class WhitelabelConfiguration implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Marked required in the API model annotation, but nothing here enforces it; the field starts as
   * null until it is set.
   */
  @SerializedName("carrierName")
  private String carrierName = null;

  /**
   * The logo URLs are plain strings and are not checked for format here. The pixel sizes in the
   * getter documentation are only recommendations.
   */
  @SerializedName("logoLoginUrl")
  private String logoLoginUrl = null;

  @SerializedName("logoHeaderUrl")
  private String logoHeaderUrl = null;

  /**
   * Nested objects are held by reference, so changing the colors or support object after setting
   * it also changes this configuration, including its equals and hashCode.
   */
  @SerializedName("colors")
  private WhitelabelConfigurationColors colors = null;

  @SerializedName("support")
  private Support support = null;

  /**
   * Chainable setter; it returns this so a configuration can be built in one expression.
   */
  public WhitelabelConfiguration carrierName(String carrierName) {
    this.carrierName = carrierName;
    return this;
  }

  /**
   * The name of the whitelabelled carrier
   * @return carrierName
  **/
  @ApiModelProperty(required = true, value = "The name of the whitelabelled carrier")
  public String getCarrierName() {
    return carrierName;
  }

  /**
   * Set carrierName
   * @param carrierName
  **/
  public void setCarrierName(String carrierName) {
    this.carrierName = carrierName;
  }

  public WhitelabelConfiguration logoLoginUrl(String logoLoginUrl) {
    this.logoLoginUrl = logoLoginUrl;
    return this;
  }

  /**
   * The carrier's logo to be displayed on the login/registration page. Recommended resolution is 240px height x 480px width. This is at 2x pixel density for retina displays (actual height will be 1/2), and with either .png transparency or white background.
   * @return logoLoginUrl
  **/
  @ApiModelProperty("The carrier's logo to be displayed on the login/registration page. Recommended resolution is 240px height x 480px width. This is at 2x pixel density for retina displays (actual height will be 1/2), and with either .png transparency or white background.")
  public String getLogoLoginUrl() {
    return logoLoginUrl;
  }

  /**
   * Set logoLoginUrl
   * @param logoLoginUrl
  **/
  public void setLogoLoginUrl(String logoLoginUrl) {
    this.logoLoginUrl = logoLoginUrl;
  }

  public WhitelabelConfiguration logoHeaderUrl(String logoHeaderUrl) {
    this.logoHeaderUrl = logoHeaderUrl;
    return this;
  }

  /**
   * The carrier's logo to be displayed in the application header. Recommended resolution is 88px height, between 88px and 224px width. This is at 2x pixel density for retina displays (actual height will be 1/2), and with either .png transparency or white background.
   * @return logoHeaderUrl
  **/
  @ApiModelProperty("The carrier's logo to be displayed in the application header. Recommended resolution is 88px height, between 88px and 224px width. This is at 2x pixel density for retina displays (actual height will be 1/2), and with either .png transparency or white background.")
  public String getLogoHeaderUrl() {
    return logoHeaderUrl;
  }

  /**
   * Set logoHeaderUrl
   * @param logoHeaderUrl
  **/
  public void setLogoHeaderUrl(String logoHeaderUrl) {
    this.logoHeaderUrl = logoHeaderUrl;
  }

  public WhitelabelConfiguration colors(WhitelabelConfigurationColors colors) {
    this.colors = colors;
    return this;
  }

  /**
   * Get colors
   * @return colors
  **/
  @ApiModelProperty("")
  public WhitelabelConfigurationColors getColors() {
    return colors;
  }

  /**
   * Set colors
   * @param colors
  **/
  public void setColors(WhitelabelConfigurationColors colors) {
    this.colors = colors;
  }

  public WhitelabelConfiguration support(Support support) {
    this.support = support;
    return this;
  }

  /**
   * Get support
   * @return support
  **/
  @ApiModelProperty("")
  public Support getSupport() {
    return support;
  }

  /**
   * Set support
   * @param support
  **/
  public void setSupport(Support support) {
    this.support = support;
  }

  /**
   * Equality needs the exact same class, and it compares colors and support through their own
   * equals methods, so those classes must define equality by value for this one to.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WhitelabelConfiguration whitelabelConfiguration = (WhitelabelConfiguration) o;
    return Objects.equals(this.carrierName, whitelabelConfiguration.carrierName) &&
        Objects.equals(this.logoLoginUrl, whitelabelConfiguration.logoLoginUrl) &&
        Objects.equals(this.logoHeaderUrl, whitelabelConfiguration.logoHeaderUrl) &&
        Objects.equals(this.colors, whitelabelConfiguration.colors) &&
        Objects.equals(this.support, whitelabelConfiguration.support);
  }

  /**
   * Hashes the same five fields as equals; the nested colors and support objects add their own
   * hashCode.
   */
  @Override
  public int hashCode() {
    return Objects.hash(carrierName, logoLoginUrl, logoHeaderUrl, colors, support);
  }


  /**
   * The nested colors and support objects print on several lines, which toIndentedString pushes in
   * by 4 spaces under their field names.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class WhitelabelConfiguration {\n");
    
    sb.append("    carrierName: ").append(toIndentedString(carrierName)).append("\n");
    sb.append("    logoLoginUrl: ").append(toIndentedString(logoLoginUrl)).append("\n");
    sb.append("    logoHeaderUrl: ").append(toIndentedString(logoHeaderUrl)).append("\n");
    sb.append("    colors: ").append(toIndentedString(colors)).append("\n");
    sb.append("    support: ").append(toIndentedString(support)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A missing field prints as null instead of failing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
