/*
 * Holds nine optional text fields that Gson reads from and writes to JSON under the keys named in
 * each @SerializedName, and every field starts as null until something fills it. Each field has
 * three accessors that share the same state: a fluent method that assigns the value and returns
 * this for chaining, a getter annotated for Swagger documentation, and a void setter. equals,
 * hashCode and toString all walk the same nine fields in the same order. A field added later must
 * be added to all three, so that equal objects still hash alike and print completely.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * AppContent
 */
public class AppContent implements Serializable {
  /**
   * Fixed at 1L, so a serialized instance still deserializes after fields are added or removed.
   * Changing this value makes streams written with the old value fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The JSON key comes from the annotation, not the Java field name, so renaming the field leaves
   * the wire format unchanged. The null initializer keeps the field null when the key is absent
   * from parsed JSON.
   */
  @SerializedName("name")
  private String name = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("linkButtonText")
  private String linkButtonText = null;

  @SerializedName("logoUrl")
  private String logoUrl = null;

  @SerializedName("documentDownloadUrl")
  private String documentDownloadUrl = null;

  @SerializedName("documentDownloadButtonText")
  private String documentDownloadButtonText = null;

  /**
   * Assigns the value and returns this, so a value can be built in one expression such as new
   * AppContent().name("A").email("b"). Passing null is accepted and clears the field.
   */
  public AppContent name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AppContent description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public AppContent email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public AppContent phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * Get phone
   * @return phone
  **/
  @ApiModelProperty(value = "")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public AppContent url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public AppContent linkButtonText(String linkButtonText) {
    this.linkButtonText = linkButtonText;
    return this;
  }

   /**
   * Get linkButtonText
   * @return linkButtonText
  **/
  @ApiModelProperty(value = "")
  public String getLinkButtonText() {
    return linkButtonText;
  }

  public void setLinkButtonText(String linkButtonText) {
    this.linkButtonText = linkButtonText;
  }

  public AppContent logoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
    return this;
  }

   /**
   * Get logoUrl
   * @return logoUrl
  **/
  @ApiModelProperty(value = "")
  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public AppContent documentDownloadUrl(String documentDownloadUrl) {
    this.documentDownloadUrl = documentDownloadUrl;
    return this;
  }

   /**
   * Get documentDownloadUrl
   * @return documentDownloadUrl
  **/
  @ApiModelProperty(value = "")
  public String getDocumentDownloadUrl() {
    return documentDownloadUrl;
  }

  public void setDocumentDownloadUrl(String documentDownloadUrl) {
    this.documentDownloadUrl = documentDownloadUrl;
  }

  public AppContent documentDownloadButtonText(String documentDownloadButtonText) {
    this.documentDownloadButtonText = documentDownloadButtonText;
    return this;
  }

   /**
   * Get documentDownloadButtonText
   * @return documentDownloadButtonText
  **/
  @ApiModelProperty(value = "")
  public String getDocumentDownloadButtonText() {
    return documentDownloadButtonText;
  }

  public void setDocumentDownloadButtonText(String documentDownloadButtonText) {
    this.documentDownloadButtonText = documentDownloadButtonText;
  }


  /**
   * Two instances are equal only when all nine fields match under Objects.equals, which counts two
   * nulls as a match. Two fresh instances with nothing set therefore compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass() rather than instanceof means a subclass instance never equals an
    // AppContent, even when every field is identical.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppContent appContent = (AppContent) o;
    return Objects.equals(this.name, appContent.name) &&
        Objects.equals(this.description, appContent.description) &&
        Objects.equals(this.email, appContent.email) &&
        Objects.equals(this.phone, appContent.phone) &&
        Objects.equals(this.url, appContent.url) &&
        Objects.equals(this.linkButtonText, appContent.linkButtonText) &&
        Objects.equals(this.logoUrl, appContent.logoUrl) &&
        Objects.equals(this.documentDownloadUrl, appContent.documentDownloadUrl) &&
        Objects.equals(this.documentDownloadButtonText, appContent.documentDownloadButtonText);
  }

  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and folds in each field as 31 * acc + hash, using 0 for null.
    // Because it reads the same nine fields as equals, equal instances always share a hash.
    return Objects.hash(name, description, email, phone, url, linkButtonText, logoUrl, documentDownloadUrl, documentDownloadButtonText);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppContent {\n");
    
    // Each value goes through toIndentedString, so a multi-line value stays indented under its
    // label, and a null field prints as the word null instead of being skipped.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    linkButtonText: ").append(toIndentedString(linkButtonText)).append("\n");
    sb.append("    logoUrl: ").append(toIndentedString(logoUrl)).append("\n");
    sb.append("    documentDownloadUrl: ").append(toIndentedString(documentDownloadUrl)).append("\n");
    sb.append("    documentDownloadButtonText: ").append(toIndentedString(documentDownloadButtonText)).append("\n");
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
    // Worked example: the value "line1\nline2" becomes "line1\n    line2", which lines the second
    // line up with the four spaces before each label in toString.
    return o.toString().replace("\n", "\n    ");
  }

}
