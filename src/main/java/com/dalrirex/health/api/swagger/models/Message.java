/*
 * Represents one message tied to a claim: numeric message and claim ids, a timestamp as a Joda
 * DateTime, a description, a numeric type and a read flag, each bound by Gson to the JSON key of
 * the same name. Every field is a boxed type that starts as null, so a field that was never set
 * holds null rather than a default. MessageList collects these objects, and its equality and text
 * output rely on the equals and toString defined here.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Message
 */
public class Message implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("messageId")
  private Integer messageId = null;

  @SerializedName("claimId")
  private Integer claimId = null;

  /**
   * A DateTime carries a time zone as well as an instant, and its equals compares both. The same
   * moment recorded in two zones therefore makes two Messages unequal.
   */
  @SerializedName("messageDate")
  private DateTime messageDate = null;

  @SerializedName("messageDescription")
  private String messageDescription = null;

  @SerializedName("messageType")
  private Integer messageType = null;

  /**
   * Boolean rather than boolean gives three states: true, false, and null for not given. Unboxing
   * a null value throws NullPointerException.
   */
  @SerializedName("messageRead")
  private Boolean messageRead = null;

  public Message messageId(Integer messageId) {
    this.messageId = messageId;
    return this;
  }

   /**
   * Get messageId
   * @return messageId
  **/
  @ApiModelProperty(value = "")
  public Integer getMessageId() {
    return messageId;
  }

  public void setMessageId(Integer messageId) {
    this.messageId = messageId;
  }

  public Message claimId(Integer claimId) {
    this.claimId = claimId;
    return this;
  }

   /**
   * Get claimId
   * @return claimId
  **/
  @ApiModelProperty(value = "")
  public Integer getClaimId() {
    return claimId;
  }

  public void setClaimId(Integer claimId) {
    this.claimId = claimId;
  }

  public Message messageDate(DateTime messageDate) {
    this.messageDate = messageDate;
    return this;
  }

   /**
   * Get messageDate
   * @return messageDate
  **/
  @ApiModelProperty(value = "")
  public DateTime getMessageDate() {
    return messageDate;
  }

  public void setMessageDate(DateTime messageDate) {
    this.messageDate = messageDate;
  }

  public Message messageDescription(String messageDescription) {
    this.messageDescription = messageDescription;
    return this;
  }

   /**
   * Get messageDescription
   * @return messageDescription
  **/
  @ApiModelProperty(value = "")
  public String getMessageDescription() {
    return messageDescription;
  }

  public void setMessageDescription(String messageDescription) {
    this.messageDescription = messageDescription;
  }

  public Message messageType(Integer messageType) {
    this.messageType = messageType;
    return this;
  }

   /**
   * Get messageType
   * @return messageType
  **/
  @ApiModelProperty(value = "")
  public Integer getMessageType() {
    return messageType;
  }

  public void setMessageType(Integer messageType) {
    this.messageType = messageType;
  }

  public Message messageRead(Boolean messageRead) {
    this.messageRead = messageRead;
    return this;
  }

   /**
   * Get messageRead
   * @return messageRead
  **/
  @ApiModelProperty(value = "")
  public Boolean isMessageRead() {
    // Returns the stored Boolean as it is, which may be null, so a caller that tests it in an if
    // must check for null first.
    return messageRead;
  }

  public void setMessageRead(Boolean messageRead) {
    this.messageRead = messageRead;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Message message = (Message) o;
    // The comparison stops at the first field that differs. Two messages with the same id but
    // different read flags are not equal, so marking one as read changes its equality and its
    // hash.
    return Objects.equals(this.messageId, message.messageId) &&
        Objects.equals(this.claimId, message.claimId) &&
        Objects.equals(this.messageDate, message.messageDate) &&
        Objects.equals(this.messageDescription, message.messageDescription) &&
        Objects.equals(this.messageType, message.messageType) &&
        Objects.equals(this.messageRead, message.messageRead);
  }

  @Override
  public int hashCode() {
    // Every mutable field feeds the hash. Changing any field of a Message that is already stored
    // in a hash-based set, or used as a map key, leaves it in the wrong bucket.
    return Objects.hash(messageId, claimId, messageDate, messageDescription, messageType, messageRead);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Message {\n");
    
    sb.append("    messageId: ").append(toIndentedString(messageId)).append("\n");
    sb.append("    claimId: ").append(toIndentedString(claimId)).append("\n");
    // messageDate prints through DateTime.toString, which gives ISO-8601 text that includes the
    // offset.
    sb.append("    messageDate: ").append(toIndentedString(messageDate)).append("\n");
    sb.append("    messageDescription: ").append(toIndentedString(messageDescription)).append("\n");
    sb.append("    messageType: ").append(toIndentedString(messageType)).append("\n");
    sb.append("    messageRead: ").append(toIndentedString(messageRead)).append("\n");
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
