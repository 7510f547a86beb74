/*
 * Holds one announcement as read from the API's JSON: its text, an optional link button, the date
 * it takes effect, a type code and a read flag. Fields start as null and are filled by Gson
 * through the annotated keys, or by the fluent and plain setters. equals and hashCode compare all
 * seven fields, and toString prints each one on its own line.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Announcement
 */
public class Announcement implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("title")
  private String title = null;

  @SerializedName("content")
  private String content = null;

  /**
   * The button text and URL are separate fields; nothing here requires both or neither to be set.
   */
  @SerializedName("linkButtonText")
  private String linkButtonText = null;

  @SerializedName("linkButtonUrl")
  private String linkButtonUrl = null;

  /**
   * A Joda DateTime, so it carries a time and zone as well as the date; how it is parsed from JSON
   * depends on the Gson adapters in use.
   */
  @SerializedName("postEffectiveDate")
  private DateTime postEffectiveDate = null;

  /**
   * A boxed Integer, null when the key is missing.
   */
  @SerializedName("type")
  private Integer type = null;

  /**
   * A boxed Boolean, null when the key is missing, which is distinct from false.
   */
  @SerializedName("isRead")
  private Boolean isRead = null;

  /**
   * Returns this for chaining, e.g. new Announcement().title(t).type(n).
   */
  public Announcement title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Announcement content(String content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @ApiModelProperty(value = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public Announcement linkButtonText(String linkButtonText) {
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

  public Announcement linkButtonUrl(String linkButtonUrl) {
    this.linkButtonUrl = linkButtonUrl;
    return this;
  }

   /**
   * Get linkButtonUrl
   * @return linkButtonUrl
  **/
  @ApiModelProperty(value = "")
  public String getLinkButtonUrl() {
    return linkButtonUrl;
  }

  public void setLinkButtonUrl(String linkButtonUrl) {
    this.linkButtonUrl = linkButtonUrl;
  }

  public Announcement postEffectiveDate(DateTime postEffectiveDate) {
    this.postEffectiveDate = postEffectiveDate;
    return this;
  }

   /**
   * Get postEffectiveDate
   * @return postEffectiveDate
  **/
  @ApiModelProperty(value = "")
  public DateTime getPostEffectiveDate() {
    return postEffectiveDate;
  }

  public void setPostEffectiveDate(DateTime postEffectiveDate) {
    this.postEffectiveDate = postEffectiveDate;
  }

  public Announcement type(Integer type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(value = "")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  /**
   * The fluent form keeps the key name, so the chained call is isRead(...) while the getter is
   * isIsRead().
   */
  public Announcement isRead(Boolean isRead) {
    this.isRead = isRead;
    return this;
  }

   /**
   * Get isRead
   * @return isRead
  **/
  @ApiModelProperty(value = "")
  public Boolean isIsRead() {
    return isRead;
  }

  public void setIsRead(Boolean isRead) {
    this.isRead = isRead;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Announcement announcement = (Announcement) o;
    // Compares all seven fields null-safely, including isRead, so the same announcement is not
    // equal to itself once read versus unread.
    return Objects.equals(this.title, announcement.title) &&
        Objects.equals(this.content, announcement.content) &&
        Objects.equals(this.linkButtonText, announcement.linkButtonText) &&
        Objects.equals(this.linkButtonUrl, announcement.linkButtonUrl) &&
        Objects.equals(this.postEffectiveDate, announcement.postEffectiveDate) &&
        Objects.equals(this.type, announcement.type) &&
        Objects.equals(this.isRead, announcement.isRead);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. Flipping isRead changes the hash, so an announcement held in
    // a HashSet must be removed before its read flag changes and added again afterwards.
    return Objects.hash(title, content, linkButtonText, linkButtonUrl, postEffectiveDate, type, isRead);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Announcement {\n");
    
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    content: ").append(toIndentedString(content)).append("\n");
    sb.append("    linkButtonText: ").append(toIndentedString(linkButtonText)).append("\n");
    sb.append("    linkButtonUrl: ").append(toIndentedString(linkButtonUrl)).append("\n");
    // Printed through DateTime.toString, which gives ISO-8601 form.
    sb.append("    postEffectiveDate: ").append(toIndentedString(postEffectiveDate)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    isRead: ").append(toIndentedString(isRead)).append("\n");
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
    // A multi-line value such as "a\nb" becomes "a\n    b", so it stays indented under its key.
    return o.toString().replace("\n", "\n    ");
  }

}
