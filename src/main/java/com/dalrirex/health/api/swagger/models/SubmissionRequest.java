/*
 * Holds one claim submission as a mutable bean that Gson maps to and from JSON by the keys in its
 * SerializedName annotations, while the Swagger annotations on its getters describe the same
 * properties for API docs. Each property can be set through a fluent method that returns this for
 * chaining, or through a plain setter; both write the same field. The claim items and documents
 * lists start empty, so items can be appended without first supplying a list. Equality, hashing
 * and the text form all cover the same six fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SubmissionRequest
 */
public class SubmissionRequest implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The quoted key, not the field name, is what appears in the JSON body, so renaming the field
	 * alone leaves the wire format unchanged.
	 */
	@SerializedName("claimantId")
	private String claimantId = null;

	@SerializedName("benefitType")
	private Integer benefitType = null;

	@SerializedName("applyHcsa")
	private Boolean applyHcsa = null;

	@SerializedName("providerId")
	private Integer providerId = null;

	/**
	 * Starts as an empty list rather than null, so addClaimItemsItem works on a fresh instance.
	 */
	@SerializedName("claimItems")
	private List<SubmissionRequestClaimItems> claimItems = new ArrayList<SubmissionRequestClaimItems>();

	@SerializedName("documents")
	private List<InlineResponse201> documents = new ArrayList<InlineResponse201>();

	public SubmissionRequest claimantId(String claimantId) {
		this.claimantId = claimantId;
		return this;
	}

	/**
	 * Unique identifier for claimant
	 * 
	 * @return claimantId
	 **/
	@ApiModelProperty(required = true, value = "Unique identifier for claimant")
	public String getClaimantId() {
		return claimantId;
	}

	public void setClaimantId(String claimantId) {
		this.claimantId = claimantId;
	}

	public SubmissionRequest benefitType(Integer benefitType) {
		this.benefitType = benefitType;
		return this;
	}

	/**
	 * The benefit type of this claim- 1: Dental, 2: Drug, 3: Health
	 * 
	 * @return benefitType
	 **/
	@ApiModelProperty(required = true, value = "The benefit type of this claim- 1: Dental, 2: Drug, 3: Health")
	public Integer getBenefitType() {
		return benefitType;
	}

	public void setBenefitType(Integer benefitType) {
		this.benefitType = benefitType;
	}

	public SubmissionRequest applyHcsa(Boolean applyHcsa) {
		this.applyHcsa = applyHcsa;
		return this;
	}

	/**
	 * Get applyHcsa
	 * 
	 * @return applyHcsa
	 **/
	@ApiModelProperty(required = true, value = "")
	public Boolean isApplyHcsa() {
		return applyHcsa;
	}

	public void setApplyHcsa(Boolean applyHcsa) {
		this.applyHcsa = applyHcsa;
	}

	public SubmissionRequest providerId(Integer providerId) {
		this.providerId = providerId;
		return this;
	}

	/**
	 * Get providerId
	 * 
	 * @return providerId
	 **/
	@ApiModelProperty(required = true, value = "")
	public Integer getProviderId() {
		return providerId;
	}

	public void setProviderId(Integer providerId) {
		this.providerId = providerId;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show up
	 * here; passing null or an unmodifiable list makes a later addClaimItemsItem call throw.
	 */
	public SubmissionRequest claimItems(List<SubmissionRequestClaimItems> claimItems) {
		this.claimItems = claimItems;
		return this;
	}

	public SubmissionRequest addClaimItemsItem(SubmissionRequestClaimItems claimItemsItem) {
		this.claimItems.add(claimItemsItem);
		return this;
	}

	/**
	 * Get claimItems
	 * 
	 * @return claimItems
	 **/
	@ApiModelProperty(required = true, value = "")
	public List<SubmissionRequestClaimItems> getClaimItems() {
		return claimItems;
	}

	public void setClaimItems(List<SubmissionRequestClaimItems> claimItems) {
		this.claimItems = claimItems;
	}

	public SubmissionRequest documents(List<InlineResponse201> documents) {
		this.documents = documents;
		return this;
	}

	/**
	 * Appends to whatever list documents currently holds, so that list must be non-null and
	 * modifiable.
	 */
	public SubmissionRequest addDocumentsItem(InlineResponse201 documentsItem) {
		this.documents.add(documentsItem);
		return this;
	}

	/**
	 * Get documents
	 * 
	 * @return documents
	 **/
	@ApiModelProperty(required = true, value = "")
	public List<InlineResponse201> getDocuments() {
		return documents;
	}

	public void setDocuments(List<InlineResponse201> documents) {
		this.documents = documents;
	}

	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Compares exact runtime classes, so an instance of a subclass is never equal to a
		// SubmissionRequest even with identical fields.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		SubmissionRequest submission = (SubmissionRequest) o;
		// Lists compare element by element in order, so the same claim items in a different order
		// make two requests unequal; Objects.equals treats two null fields as equal.
		return Objects.equals(this.claimantId, submission.claimantId)
				&& Objects.equals(this.benefitType, submission.benefitType)
				&& Objects.equals(this.applyHcsa, submission.applyHcsa)
				&& Objects.equals(this.providerId, submission.providerId)
				&& Objects.equals(this.claimItems, submission.claimItems)
				&& Objects.equals(this.documents, submission.documents);
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, so equal requests always get equal hash
		// codes.
		return Objects.hash(claimantId, benefitType, applyHcsa, providerId, claimItems, documents);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class SubmissionRequest {\n");

		sb.append("    claimantId: ").append(toIndentedString(claimantId)).append("\n");
		sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
		sb.append("    applyHcsa: ").append(toIndentedString(applyHcsa)).append("\n");
		sb.append("    providerId: ").append(toIndentedString(providerId)).append("\n");
		sb.append("    claimItems: ").append(toIndentedString(claimItems)).append("\n");
		sb.append("    documents: ").append(toIndentedString(documents)).append("\n");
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
		// Indents nested lines so a nested object's own multi-line toString lines up under its
		// field: "a\nb" becomes "a\n    b", and a null field prints as null.
		return o.toString().replace("\n", "\n    ");
	}
}
