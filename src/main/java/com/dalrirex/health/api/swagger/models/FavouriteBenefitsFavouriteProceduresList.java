/*
 * Describes one procedure entry: a String code and name, a benefit period, a Float maximum and
 * remaining balance, an Integer type code and a Boolean flag. It is a Gson-mapped, serializable
 * data holder with no logic of its own. Each property can be set through a void setter or through
 * a same-named fluent method that returns this for chaining, and read back through its getter. All
 * eight fields start null, and equals, hashCode and toString each cover all eight, so any field
 * added later must be added to each of them.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteProceduresList implements Serializable {



    /**
     * Fixed serial version, so Java serialization does not reject older streams after compatible
     * field changes; fields missing from an old stream come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Code and name are separate strings; nothing ties a code to a name or rejects an empty
     * string.
     */
    @SerializedName("procedureCode")
    private String procedureCode = null;

    @SerializedName("procedureName")
    private String procedureName = null;

    @SerializedName("benefitPeriodStartDate")
    private LocalDate benefitPeriodStartDate = null;

    @SerializedName("benefitPeriodEndDate")
    private LocalDate benefitPeriodEndDate = null;

    /**
     * Maximum and remaining balance are stored separately, with no check that the balance stays at
     * or below the maximum, so a maximum of 500 with a balance of 650 is accepted.
     */
    @SerializedName("procedureMaximum")
    private Float procedureMaximum = null;

    @SerializedName("remainingBalance")
    private Float remainingBalance = null;

    /**
     * Any Integer is stored, including null and values outside the codes the getter documents.
     */
    @SerializedName("benefitType")
    private Integer benefitType = null;

    /**
     * Boxed Boolean with three states: true, false, or null when the JSON omitted the key.
     */
    @SerializedName("combinedBenefit")
    private Boolean combinedBenefit = null;

    /**
     * Fluent twin of setProcedureCode: same assignment, then returns this so several fields can be
     * set in one chained expression.
     */
    public FavouriteBenefitsFavouriteProceduresList procedureCode(String procedureCode) {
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

    public FavouriteBenefitsFavouriteProceduresList procedureName(String procedureName) {
        this.procedureName = procedureName;
        return this;
    }

    /**
     * Get procedureName
     * @return procedureName
     **/
    @ApiModelProperty(value = "")
    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public FavouriteBenefitsFavouriteProceduresList benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
        this.benefitPeriodStartDate = benefitPeriodStartDate;
        return this;
    }

    /**
     * Get benefitPeriodStartDate
     * @return benefitPeriodStartDate
     **/
    @ApiModelProperty(value = "")
    public LocalDate getBenefitPeriodStartDate() {
        return benefitPeriodStartDate;
    }

    public void setBenefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
        this.benefitPeriodStartDate = benefitPeriodStartDate;
    }

    public FavouriteBenefitsFavouriteProceduresList benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
        this.benefitPeriodEndDate = benefitPeriodEndDate;
        return this;
    }

    /**
     * Get benefitPeriodEndDate
     * @return benefitPeriodEndDate
     **/
    @ApiModelProperty(value = "")
    public LocalDate getBenefitPeriodEndDate() {
        return benefitPeriodEndDate;
    }

    public void setBenefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
        this.benefitPeriodEndDate = benefitPeriodEndDate;
    }

    /**
     * Takes a boxed Float: a literal such as 250f autoboxes, and passing null clears the value.
     */
    public FavouriteBenefitsFavouriteProceduresList procedureMaximum(Float procedureMaximum) {
        this.procedureMaximum = procedureMaximum;
        return this;
    }

    /**
     * Get procedureMaximum
     * @return procedureMaximum
     **/
    @ApiModelProperty(value = "")
    public Float getProcedureMaximum() {
        return procedureMaximum;
    }

    public void setProcedureMaximum(Float procedureMaximum) {
        this.procedureMaximum = procedureMaximum;
    }

    public FavouriteBenefitsFavouriteProceduresList remainingBalance(Float remainingBalance) {
        this.remainingBalance = remainingBalance;
        return this;
    }

    /**
     * Get remainingBalance
     * @return remainingBalance
     **/
    @ApiModelProperty(value = "")
    public Float getRemainingBalance() {
        return remainingBalance;
    }

    public void setRemainingBalance(Float remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    /**
     * No validation: benefitType(7) stores 7 and returns this like any other fluent setter.
     */
    public FavouriteBenefitsFavouriteProceduresList benefitType(Integer benefitType) {
        this.benefitType = benefitType;
        return this;
    }

    /**
     * The benefit type- 1: Dental, 2: Drug, 3: Health
     * @return benefitType
     **/
    @ApiModelProperty(value = "The benefit type- 1: Dental, 2: Drug, 3: Health")
    public Integer getBenefitType() {
        return benefitType;
    }

    public void setBenefitType(Integer benefitType) {
        this.benefitType = benefitType;
    }

    /**
     * Accepts null as well as true and false, so the flag can be reset to unset.
     */
    public FavouriteBenefitsFavouriteProceduresList combinedBenefit(Boolean combinedBenefit) {
        this.combinedBenefit = combinedBenefit;
        return this;
    }

    /**
     * Get combinedBenefit
     * @return combinedBenefit
     **/
    @ApiModelProperty(value = "")
    public Boolean isCombinedBenefit() {
        // Returns the boxed value as is, so if (p.isCombinedBenefit()) throws NullPointerException
        // when the flag is null; Boolean.TRUE.equals(p.isCombinedBenefit()) treats null as false.
        return combinedBenefit;
    }

    public void setCombinedBenefit(Boolean combinedBenefit) {
        this.combinedBenefit = combinedBenefit;
    }


    /**
     * Matches only exactly the same class and compares all eight fields by value; a null flag and
     * false are different, so such entries are unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavouriteBenefitsFavouriteProceduresList favouriteBenefitsFavouriteProceduresList = (FavouriteBenefitsFavouriteProceduresList) o;
        return Objects.equals(this.procedureCode, favouriteBenefitsFavouriteProceduresList.procedureCode) &&
                Objects.equals(this.procedureName, favouriteBenefitsFavouriteProceduresList.procedureName) &&
                Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteProceduresList.benefitPeriodStartDate) &&
                Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteProceduresList.benefitPeriodEndDate) &&
                Objects.equals(this.procedureMaximum, favouriteBenefitsFavouriteProceduresList.procedureMaximum) &&
                Objects.equals(this.remainingBalance, favouriteBenefitsFavouriteProceduresList.remainingBalance) &&
                Objects.equals(this.benefitType, favouriteBenefitsFavouriteProceduresList.benefitType) &&
                Objects.equals(this.combinedBenefit, favouriteBenefitsFavouriteProceduresList.combinedBenefit);
    }

    /**
     * Objects.hash counts null as 0 and Boolean.FALSE as 1237, so entries that differ only in an
     * unset versus false flag hash differently, consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash( procedureCode, procedureName, benefitPeriodStartDate, benefitPeriodEndDate, procedureMaximum, remainingBalance, benefitType, combinedBenefit);
    }


    /**
     * Intended for logs and debugging: one labelled line per field between a header line and a
     * closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FavouriteBenefitsFavouriteProceduresList {\n");

        // Every field line ends in a newline, so the closing brace sits alone on the last line.
        sb.append("    procedureCode: ").append(toIndentedString(procedureCode)).append("\n");
        sb.append("    procedureName: ").append(toIndentedString(procedureName)).append("\n");
        sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
        sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
        sb.append("    procedureMaximum: ").append(toIndentedString(procedureMaximum)).append("\n");
        sb.append("    remainingBalance: ").append(toIndentedString(remainingBalance)).append("\n");
        sb.append("    benefitType: ").append(toIndentedString(benefitType)).append("\n");
        sb.append("    combinedBenefit: ").append(toIndentedString(combinedBenefit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Keeps the dump printable when fields are unset, writing the text null.
        if (o == null) {
            return "null";
        }
        // A multi-line value such as "x\ny" becomes "x\n    y", keeping continuation lines under
        // their label.
        return o.toString().replace("\n", "\n    ");
    }
}
