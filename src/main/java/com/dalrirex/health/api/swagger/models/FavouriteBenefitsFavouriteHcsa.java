/*
 * Carries one benefit period (start and end dates) and four optional Float amounts as a plain data
 * holder that Gson maps to and from JSON and Java serialization can write out. It does no
 * arithmetic, so totalFundsAvailable is kept as given and is never derived from the carry-forward
 * and current-year amounts. Each property has a getter, a void setter and a same-named fluent
 * setter that returns this for chaining. Every field starts null and stays null until set. equals,
 * hashCode and toString all read the same six fields, so a new field must go into all three.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteHcsa implements Serializable {



    /**
     * Explicit serial version: Java serialization compares this value instead of a hash computed
     * from the class, so adding a field keeps older streams readable, with the new field left
     * null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Gson key is spelled like the field; renaming only the Java field keeps the JSON key,
     * while editing this string changes the wire format.
     */
    @SerializedName("benefitPeriodStartDate")
    private LocalDate benefitPeriodStartDate = null;

    @SerializedName("benefitPeriodEndDate")
    private LocalDate benefitPeriodEndDate = null;

    /**
     * Amounts are boxed Float, so null means absent rather than zero; near 100000 the gap between
     * representable float values is about 0.008, so cents are held only approximately.
     */
    @SerializedName("previousYearCarryForward")
    private Float previousYearCarryForward = null;

    @SerializedName("currentYearFundsAvailable")
    private Float currentYearFundsAvailable = null;

    /**
     * Stored independently: nothing checks it against carry-forward plus current-year funds, so
     * 100 and 50 with a total of 120 is accepted.
     */
    @SerializedName("totalFundsAvailable")
    private Float totalFundsAvailable = null;

    /**
     * No range check, so 80, 0.8 or -5 are all stored as given.
     */
    @SerializedName("reimbursementPercentage")
    private Float reimbursementPercentage = null;

    /**
     * Assigns the same field as setBenefitPeriodStartDate but returns this, so new
     * FavouriteBenefitsFavouriteHcsa().benefitPeriodStartDate(s).benefitPeriodEndDate(e) builds an
     * instance in one expression.
     */
    public FavouriteBenefitsFavouriteHcsa benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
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

    /**
     * Start and end are never compared, so an end date before the start date is kept as is.
     */
    public FavouriteBenefitsFavouriteHcsa benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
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

    public FavouriteBenefitsFavouriteHcsa previousYearCarryForward(Float previousYearCarryForward) {
        this.previousYearCarryForward = previousYearCarryForward;
        return this;
    }

    /**
     * Get previousYearCarryForward
     * @return previousYearCarryForward
     **/
    @ApiModelProperty(value = "")
    public Float getPreviousYearCarryForward() {
        return previousYearCarryForward;
    }

    public void setPreviousYearCarryForward(Float previousYearCarryForward) {
        this.previousYearCarryForward = previousYearCarryForward;
    }

    public FavouriteBenefitsFavouriteHcsa currentYearFundsAvailable(Float currentYearFundsAvailable) {
        this.currentYearFundsAvailable = currentYearFundsAvailable;
        return this;
    }

    /**
     * Get currentYearFundsAvailable
     * @return currentYearFundsAvailable
     **/
    @ApiModelProperty(value = "")
    public Float getCurrentYearFundsAvailable() {
        return currentYearFundsAvailable;
    }

    public void setCurrentYearFundsAvailable(Float currentYearFundsAvailable) {
        this.currentYearFundsAvailable = currentYearFundsAvailable;
    }

    public FavouriteBenefitsFavouriteHcsa totalFundsAvailable(Float totalFundsAvailable) {
        this.totalFundsAvailable = totalFundsAvailable;
        return this;
    }

    /**
     * Get totalFundsAvailable
     * @return totalFundsAvailable
     **/
    @ApiModelProperty(value = "")
    public Float getTotalFundsAvailable() {
        return totalFundsAvailable;
    }

    public void setTotalFundsAvailable(Float totalFundsAvailable) {
        this.totalFundsAvailable = totalFundsAvailable;
    }

    public FavouriteBenefitsFavouriteHcsa reimbursementPercentage(Float reimbursementPercentage) {
        this.reimbursementPercentage = reimbursementPercentage;
        return this;
    }

    /**
     * Get reimbursementPercentage
     * @return reimbursementPercentage
     **/
    @ApiModelProperty(value = "")
    public Float getReimbursementPercentage() {
        return reimbursementPercentage;
    }

    public void setReimbursementPercentage(Float reimbursementPercentage) {
        this.reimbursementPercentage = reimbursementPercentage;
    }


    /**
     * Uses getClass instead of instanceof, so an instance never equals a subclass instance with
     * the same values; Float.equals compares bit patterns, so 0.0f and -0.0f differ while two NaN
     * values match.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavouriteBenefitsFavouriteHcsa favouriteBenefitsFavouriteHcsa = (FavouriteBenefitsFavouriteHcsa) o;
        return Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteHcsa.benefitPeriodStartDate) &&
                Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteHcsa.benefitPeriodEndDate) &&
                Objects.equals(this.previousYearCarryForward, favouriteBenefitsFavouriteHcsa.previousYearCarryForward) &&
                Objects.equals(this.currentYearFundsAvailable, favouriteBenefitsFavouriteHcsa.currentYearFundsAvailable) &&
                Objects.equals(this.totalFundsAvailable, favouriteBenefitsFavouriteHcsa.totalFundsAvailable) &&
                Objects.equals(this.reimbursementPercentage, favouriteBenefitsFavouriteHcsa.reimbursementPercentage);
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects hash alike; changing a
     * field after the object is placed in a HashSet changes its hash and strands the entry.
     */
    @Override
    public int hashCode() {
        return Objects.hash( benefitPeriodStartDate, benefitPeriodEndDate, previousYearCarryForward, currentYearFundsAvailable, totalFundsAvailable, reimbursementPercentage);
    }


    /**
     * Produces one field per line under a header line, each indented four spaces; a LocalDate
     * prints in its ISO year-month-day form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FavouriteBenefitsFavouriteHcsa {\n");

        sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
        sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
        sb.append("    previousYearCarryForward: ").append(toIndentedString(previousYearCarryForward)).append("\n");
        sb.append("    currentYearFundsAvailable: ").append(toIndentedString(currentYearFundsAvailable)).append("\n");
        sb.append("    totalFundsAvailable: ").append(toIndentedString(totalFundsAvailable)).append("\n");
        sb.append("    reimbursementPercentage: ").append(toIndentedString(reimbursementPercentage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text null instead of failing on o.toString().
        if (o == null) {
            return "null";
        }
        // For example "a\nb" becomes "a\n    b", so the lines of a nested value line up under
        // their field label.
        return o.toString().replace("\n", "\n    ");
    }
}
