/*
 * Holds one document identifier, which Gson reads from or writes to the JSON key documentId.
 * Equality, hashing and text output all come from that one field, so two instances with the same
 * id, or with both ids null, compare equal and hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * InlineResponse201
 */
public class InlineResponse201 implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("documentId")
  private Integer documentId = null;

  /**
   * Fluent setter: it stores the value and returns this same instance so that calls can be
   * chained. Null is accepted and clears the field.
   */
  public InlineResponse201 documentId(Integer documentId) {
    this.documentId = documentId;
    return this;
  }

   /**
   * Get documentId
   * @return documentId
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentId() {
    return documentId;
  }

  public void setDocumentId(Integer documentId) {
    this.documentId = documentId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse201 inlineResponse201 = (InlineResponse201) o;
    return Objects.equals(this.documentId, inlineResponse201.documentId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(documentId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse201 {\n");
    
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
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
    // Every line after the first gets four spaces of indent, so "a\nb" becomes "a\n    b". An
    // Integer has no line breaks and passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
