package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

/**
 * A card contains an image representing the card and type.
 */
public class Card implements Serializable {

  /**
   * Java serialization checks this value. Changing it breaks deserializing cards stored earlier.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The card type - 1: EDental, 2: EDrug, 3: RSA, 4: Custom
   */
  @SerializedName("cardType")
  private Integer cardType = null;

  /**
   * Unless another adapter is registered, Gson writes a byte[] as a JSON array of numbers, one per
   * byte, so an image costs several characters per byte.
   */
  @SerializedName("frontCardImage")
  private byte[] frontCardImage = null;

  @SerializedName("backCardImage")
  private byte[] backCardImage = null;

  /**
   * Name of card (i.e Dental, Drug, RSA, etc..)
   */
  @SerializedName("cardName")
  private String cardName = null;

  /**
   * Each fluent setter overwrites the field, null included, and returns this for chaining.
   */
  public Card cardType(Integer cardType) {
    this.cardType = cardType;
    return this;
  }

  /**
   * The card type - 1: EDental, 2: EDrug, 3: RSA, 4: Custom
   *
   * @return cardType
   **/
  @ApiModelProperty("The card type - 1: EDental, 2: EDrug, 3: RSA, 4: Custom")
  public Integer getCardType() {
    return cardType;
  }

  public void setCardType(Integer cardType) {
    this.cardType = cardType;
  }

  /**
   * This stores the array passed in, not a copy. Later writes to that array by the caller change
   * this card.
   */
  public Card frontCardImage(byte[] frontCardImage) {
    this.frontCardImage = frontCardImage;
    return this;
  }

  /**
   * Get frontCardImage
   *
   * @return frontCardImage
   **/
  @ApiModelProperty("")
  public byte[] getFrontCardImage() {
    // This returns the stored array itself, so writing into it alters the card.
    return frontCardImage;
  }

  public void setFrontCardImage(byte[] frontCardImage) {
    this.frontCardImage = frontCardImage;
  }

  public Card backCardImage(byte[] backCardImage) {
    this.backCardImage = backCardImage;
    return this;
  }

  /**
   * Get backCardImage
   *
   * @return backCardImage
   **/
  @ApiModelProperty("")
  public byte[] getBackCardImage() {
    return backCardImage;
  }

  public void setBackCardImage(byte[] backCardImage) {
    this.backCardImage = backCardImage;
  }

  public Card cardName(String cardName) {
    this.cardName = cardName;
    return this;
  }

  /**
   * Name of card (i.e Dental, Drug, RSA, etc..)
   *
   * @return cardName
   **/
  @ApiModelProperty("Name of card (i.e Dental, Drug, RSA, etc..)")
  public String getCardName() {
    return cardName;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass keeps equals symmetric, so a subclass instance is never equal to a Card.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Card card = (Card) o;
    return Objects.equals(this.cardType, card.cardType) &&
        Arrays.equals(this.frontCardImage, card.frontCardImage) &&
        Arrays.equals(this.backCardImage, card.backCardImage) &&
        Objects.equals(this.cardName, card.cardName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cardType, Arrays.hashCode(frontCardImage), Arrays.hashCode(backCardImage), cardName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Card {\n");

    sb.append("    cardType: ").append(toIndentedString(cardType)).append("\n");
    sb.append("    frontCardImage: ").append(toIndentedString(frontCardImage)).append("\n");
    sb.append("    backCardImage: ").append(toIndentedString(backCardImage)).append("\n");
    sb.append("    cardName: ").append(toIndentedString(cardName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
