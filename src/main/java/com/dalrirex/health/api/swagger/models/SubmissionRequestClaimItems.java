/*
 * Describes one line of a claim as a mutable bean with fifteen optional properties, each mapped to
 * a JSON key by its SerializedName annotation and documented for Swagger on its getter. Fields
 * named for tooth, drug and hospital details sit side by side in the same type, and every field
 * starts as null, so a caller sets only those that apply and leaves the rest null. Each property
 * has a fluent method returning this for chaining and a plain setter writing the same field.
 * equals, hashCode and toString all walk the fifteen fields in the same order.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * SubmissionRequestClaimItems
 */
public class SubmissionRequestClaimItems implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Kept as text, so the service date is passed through exactly as received, with no parsing or
   * format check here.
   */
  @SerializedName("serviceDate")
  private String serviceDate = null;

  /**
   * Although it holds an amount, this is a String, so equals compares the text: "10" and "10.00"
   * count as different values.
   */
  @SerializedName("firstPayorAmount")
  private String firstPayorAmount = null;

  @SerializedName("procedureCode")
  private String procedureCode = null;

  /**
   * One of three Float amounts, with drugDispensingFee and dentistsFee; the other amount and count
   * fields in this class are Strings, so code moving values between them has to convert.
   */
  @SerializedName("procedureAmount")
  private Float procedureAmount = null;

  @SerializedName("labCharge")
  private String labCharge = null;

  @SerializedName("toothCode")
  private String toothCode = null;

  @SerializedName("toothSurfaceCode")
  private String toothSurfaceCode = null;

  /**
   * Boxed Boolean, so null means the value was not supplied, and unboxing it in a plain boolean
   * test throws NullPointerException when it is null.
   */
  @SerializedName("initialVisit")
  private Boolean initialVisit = null;

  @SerializedName("drugNumber")
  private String drugNumber = null;

  /**
   * Day supply and quantity are Strings, so any numeric check or arithmetic has to parse them
   * first.
   */
  @SerializedName("drugDaySupply")
  private String drugDaySupply = null;

  @SerializedName("drugQuantity")
  private String drugQuantity = null;

  @SerializedName("drugDispensingFee")
  private Float drugDispensingFee = null;

  /**
   * Also a String, so a count such as 3 arrives as the text "3" and is compared as text.
   */
  @SerializedName("hospitalDays")
  private String hospitalDays = null;

  /**
   * As a Float, a value such as 0.1 is held only approximately, so sums of fees can differ
   * slightly from exact decimal amounts.
   */
  @SerializedName("dentistsFee")
  private Float dentistsFee = null;

  @SerializedName("duration")
  private String duration = null;

  /**
   * Each fluent method sets one field and returns the same instance, so a caller can chain calls
   * such as serviceDate(d).procedureCode(c) when building an item.
   */
  public SubmissionRequestClaimItems serviceDate(String serviceDate) {
    this.serviceDate = serviceDate;
    return this;
  }

  /**
   * Get serviceDate
   * @return serviceDate
   **/
  @ApiModelProperty(value = "")
  public String getServiceDate() {
    return serviceDate;
  }

  public void setServiceDate(String serviceDate) {
    this.serviceDate = serviceDate;
  }

  public SubmissionRequestClaimItems firstPayorAmount(String firstPayorAmount) {
    this.firstPayorAmount = firstPayorAmount;
    return this;
  }

  /**
   * Get firstPayorAmount
   * @return firstPayorAmount
   **/
  @ApiModelProperty(value = "")
  public String getFirstPayorAmount() {
    return firstPayorAmount;
  }

  public void setFirstPayorAmount(String firstPayorAmount) {
    this.firstPayorAmount = firstPayorAmount;
  }

  public SubmissionRequestClaimItems procedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
    return this;
  }

  /**
   * Get procedureCode
   * @return procedureCode
   **/
  @ApiModelProperty(value = "")
  public String getProcedureCode() {
    return procedureCode;
  }

  public void setProcedureCode(String procedureCode) {
    this.procedureCode = procedureCode;
  }

  public SubmissionRequestClaimItems procedureAmount(Float procedureAmount) {
    this.procedureAmount = procedureAmount;
    return this;
  }

  /**
   * Get procedureAmount
   * @return procedureAmount
   **/
  @ApiModelProperty(value = "")
  public Float getProcedureAmount() {
    return procedureAmount;
  }

  public void setProcedureAmount(Float procedureAmount) {
    this.procedureAmount = procedureAmount;
  }

  public SubmissionRequestClaimItems labCharge(String labCharge) {
    this.labCharge = labCharge;
    return this;
  }

  /**
   * Get labCharge
   * @return labCharge
   **/
  @ApiModelProperty(value = "")
  public String getLabCharge() {
    return labCharge;
  }

  public void setLabCharge(String labCharge) {
    this.labCharge = labCharge;
  }

  public SubmissionRequestClaimItems toothCode(String toothCode) {
    this.toothCode = toothCode;
    return this;
  }

  /**
   * Get toothCode
   * @return toothCode
   **/
  @ApiModelProperty(value = "")
  public String getToothCode() {
    return toothCode;
  }

  public void setToothCode(String toothCode) {
    this.toothCode = toothCode;
  }

  public SubmissionRequestClaimItems toothSurfaceCode(String toothSurfaceCode) {
    this.toothSurfaceCode = toothSurfaceCode;
    return this;
  }

  /**
   * Get toothSurfaceCode
   * @return toothSurfaceCode
   **/
  @ApiModelProperty(value = "")
  public String getToothSurfaceCode() {
    return toothSurfaceCode;
  }

  public void setToothSurfaceCode(String toothSurfaceCode) {
    this.toothSurfaceCode = toothSurfaceCode;
  }

  public SubmissionRequestClaimItems initialVisit(Boolean initialVisit) {
    this.initialVisit = initialVisit;
    return this;
  }

  /**
   * Get initialVisit
   * @return initialVisit
   **/
  @ApiModelProperty(value = "")
  public Boolean isInitialVisit() {
    // May return null as well as true or false, because the field is a Boolean that starts as
    // null.
    return initialVisit;
  }

  public void setInitialVisit(Boolean initialVisit) {
    this.initialVisit = initialVisit;
  }

  public SubmissionRequestClaimItems drugNumber(String drugNumber) {
    this.drugNumber = drugNumber;
    return this;
  }

  /**
   * Get drugNumber
   * @return drugNumber
   **/
  @ApiModelProperty(value = "")
  public String getDrugNumber() {
    return drugNumber;
  }

  public void setDrugNumber(String drugNumber) {
    this.drugNumber = drugNumber;
  }

  public SubmissionRequestClaimItems drugDaySupply(String drugDaySupply) {
    this.drugDaySupply = drugDaySupply;
    return this;
  }

  /**
   * Get drugDaySupply
   * @return drugDaySupply
   **/
  @ApiModelProperty(value = "")
  public String getDrugDaySupply() {
    return drugDaySupply;
  }

  public void setDrugDaySupply(String drugDaySupply) {
    this.drugDaySupply = drugDaySupply;
  }

  public SubmissionRequestClaimItems drugQuantity(String drugQuantity) {
    this.drugQuantity = drugQuantity;
    return this;
  }

  /**
   * Get drugQuantity
   * @return drugQuantity
   **/
  @ApiModelProperty(value = "")
  public String getDrugQuantity() {
    return drugQuantity;
  }

  public void setDrugQuantity(String drugQuantity) {
    this.drugQuantity = drugQuantity;
  }

  public SubmissionRequestClaimItems drugDispensingFee(Float drugDispensingFee) {
    this.drugDispensingFee = drugDispensingFee;
    return this;
  }

  /**
   * Get drugDispensingFee
   * @return drugDispensingFee
   **/
  @ApiModelProperty(value = "")
  public Float getDrugDispensingFee() {
    return drugDispensingFee;
  }

  public void setDrugDispensingFee(Float drugDispensingFee) {
    this.drugDispensingFee = drugDispensingFee;
  }

  public SubmissionRequestClaimItems hospitalDays(String hospitalDays) {
    this.hospitalDays = hospitalDays;
    return this;
  }

  /**
   * Get hospitalDays
   * @return hospitalDays
   **/
  @ApiModelProperty(value = "")
  public String getHospitalDays() {
    return hospitalDays;
  }

  public void setHospitalDays(String hospitalDays) {
    this.hospitalDays = hospitalDays;
  }

  public SubmissionRequestClaimItems dentistsFee(Float dentistsFee) {
    this.dentistsFee = dentistsFee;
    return this;
  }

  /**
   * Get dentistsFee
   * @return dentistsFee
   **/
  @ApiModelProperty(value = "")
  public Float getDentistsFee() {
    return dentistsFee;
  }

  public void setDentistsFee(Float dentistsFee) {
    this.dentistsFee = dentistsFee;
  }

  public SubmissionRequestClaimItems duration(String duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Get duration
   * @return duration
   **/
  @ApiModelProperty(value = "")
  public String getDuration() {
    return duration;
  }

  public void setDuration(String duration) {
    this.duration = duration;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Matches exact runtime classes, so a subclass instance never equals a
    // SubmissionRequestClaimItems.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SubmissionRequestClaimItems submissionRequestClaimItems = (SubmissionRequestClaimItems) o;
    // Objects.equals treats two nulls as equal, so two items with the same fields unset compare
    // equal; the Float fields use Float.equals, under which NaN equals NaN but 0.0f and -0.0f
    // differ.
    return Objects.equals(this.serviceDate, submissionRequestClaimItems.serviceDate) &&
        Objects.equals(this.firstPayorAmount, submissionRequestClaimItems.firstPayorAmount) &&
        Objects.equals(this.procedureCode, submissionRequestClaimItems.procedureCode) &&
        Objects.equals(this.procedureAmount, submissionRequestClaimItems.procedureAmount) &&
        Objects.equals(this.labCharge, submissionRequestClaimItems.labCharge) &&
        Objects.equals(this.toothCode, submissionRequestClaimItems.toothCode) &&
        Objects.equals(this.toothSurfaceCode, submissionRequestClaimItems.toothSurfaceCode) &&
        Objects.equals(this.initialVisit, submissionRequestClaimItems.initialVisit) &&
        Objects.equals(this.drugNumber, submissionRequestClaimItems.drugNumber) &&
        Objects.equals(this.drugDaySupply, submissionRequestClaimItems.drugDaySupply) &&
        Objects.equals(this.drugQuantity, submissionRequestClaimItems.drugQuantity) &&
        Objects.equals(this.drugDispensingFee, submissionRequestClaimItems.drugDispensingFee) &&
        Objects.equals(this.hospitalDays, submissionRequestClaimItems.hospitalDays) &&
        Objects.equals(this.dentistsFee, submissionRequestClaimItems.dentistsFee) &&
        Objects.equals(this.duration, submissionRequestClaimItems.duration);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields equals compares, so equal items always hash alike, which HashSet
    // and HashMap lookups rely on; Objects.hash folds each null in as zero.
    return Objects.hash(serviceDate, firstPayorAmount, procedureCode, procedureAmount, labCharge, toothCode, toothSurfaceCode, initialVisit, drugNumber, drugDaySupply, drugQuantity, drugDispensingFee, hospitalDays, dentistsFee, duration);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SubmissionRequestClaimItems {\n");
    
    // Fields print in declaration order, one per line, with a null value shown as the word null.
    sb.append("    serviceDate: ").append(toIndentedString(serviceDate)).append("\n");
    sb.append("    firstPayorAmount: ").append(toIndentedString(firstPayorAmount)).append("\n");
    sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
    sb.append("    procedureAmount: ").append(toIndentedString(procedureAmount)).append("\n");
    sb.append("    labCharge: ").append(toIndentedString(labCharge)).append("\n");
    sb.append("    toothCode: ").append(toIndentedString(toothCode)).append("\n");
    sb.append("    toothSurfaceCode: ").append(toIndentedString(toothSurfaceCode)).append("\n");
    sb.append("    initialVisit: ").append(toIndentedString(initialVisit)).append("\n");
    sb.append("    drugNumber: ").append(toIndentedString(drugNumber)).append("\n");
    sb.append("    drugDaySupply: ").append(toIndentedString(drugDaySupply)).append("\n");
    sb.append("    drugQuantity: ").append(toIndentedString(drugQuantity)).append("\n");
    sb.append("    drugDispensingFee: ").append(toIndentedString(drugDispensingFee)).append("\n");
    sb.append("    hospitalDays: ").append(toIndentedString(hospitalDays)).append("\n");
    sb.append("    dentistsFee: ").append(toIndentedString(dentistsFee)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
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
    // Every line break in a value gets four spaces after it, so "x\ny" prints as "x\n    y" and
    // multi-line values stay indented under their label.
    return o.toString().replace("\n", "\n    ");
  }
}
