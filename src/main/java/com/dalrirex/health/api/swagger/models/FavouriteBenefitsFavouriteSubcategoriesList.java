/*
 * Describes one subcategory entry: an Integer id, a String name, a benefit period, a Float maximum
 * and remaining balance, an Integer type code and a Boolean flag. It is a Gson-mapped,
 * serializable value holder that performs no calculation. Each property has a getter, a void
 * setter and a fluent setter named after the field that returns this, so both bean-style and
 * chained construction work. Fields begin null. equals, hashCode and toString each read all eight
 * fields in the same order, so a field added later must be added to each method to keep equality
 * and hashing consistent.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteSubcategoriesList implements Serializable {



    /**
     * Explicit serial version: Java serialization checks this number, so a compatible field change
     * keeps old streams loadable, with absent fields set to null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, null when absent; equals compares it by value, so two separately boxed 1000s
     * match even where == on them would be false.
     */
    @SerializedName("subcategoryID")
    private Integer subcategoryID = null;

    /**
     * Free text with no link to subcategoryID enforced here; any string, empty or null, is
     * accepted.
     */
    @SerializedName("subcategoryName")
    private String subcategoryName = null;

    @SerializedName("benefitPeriodStartDate")
    private LocalDate benefitPeriodStartDate = null;

    @SerializedName("benefitPeriodEndDate")
    private LocalDate benefitPeriodEndDate = null;

    /**
     * No relation to remainingBalance is enforced: a maximum of 300 with a remaining balance of
     * 450 is stored unchanged.
     */
    @SerializedName("subcategoryMaximum")
    private Float subcategoryMaximum = null;

    @SerializedName("remainingBalance")
    private Float remainingBalance = null;

    /**
     * Stored as given with no range check; null means the JSON had no value.
     */
    @SerializedName("benefitType")
    private Integer benefitType = null;

    /**
     * Three-valued: true, false, or null for not supplied.
     */
    @SerializedName("combinedBenefit")
    private Boolean combinedBenefit = null;

    /**
     * Same assignment as setSubcategoryID, plus return this, so new
     * FavouriteBenefitsFavouriteSubcategoriesList().subcategoryID(4).subcategoryName(n) builds an
     * entry in one expression.
     */
    public FavouriteBenefitsFavouriteSubcategoriesList subcategoryID(Integer subcategoryID) {
        this.subcategoryID = subcategoryID;
        return this;
    }

    /**
     * Get subcategoryID
     * @return subcategoryID
     **/
    @ApiModelProperty(value = "")
    public Integer getSubcategoryID() {
        return subcategoryID;
    }

    public void setSubcategoryID(Integer subcategoryID) {
        this.subcategoryID = subcategoryID;
    }

    public FavouriteBenefitsFavouriteSubcategoriesList subcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
        return this;
    }

    /**
     * Get subcategoryName
     * @return subcategoryName
     **/
    @ApiModelProperty(value = "")
    public String getSubcategoryName() {
        return subcategoryName;
    }

    public void setSubcategoryName(String subcategoryName) {
        this.subcategoryName = subcategoryName;
    }

    public FavouriteBenefitsFavouriteSubcategoriesList benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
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

    public FavouriteBenefitsFavouriteSubcategoriesList benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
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
     * A float keeps about seven significant digits, so a maximum such as 1234567.89 loses its
     * cents on the way in.
     */
    public FavouriteBenefitsFavouriteSubcategoriesList subcategoryMaximum(Float subcategoryMaximum) {
        this.subcategoryMaximum = subcategoryMaximum;
        return this;
    }

    /**
     * Get subcategoryMaximum
     * @return subcategoryMaximum
     **/
    @ApiModelProperty(value = "")
    public Float getSubcategoryMaximum() {
        return subcategoryMaximum;
    }

    public void setSubcategoryMaximum(Float subcategoryMaximum) {
        this.subcategoryMaximum = subcategoryMaximum;
    }

    public FavouriteBenefitsFavouriteSubcategoriesList remainingBalance(Float remainingBalance) {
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
     * Any Integer, including null or a value outside the documented codes, is stored and returned
     * for chaining.
     */
    public FavouriteBenefitsFavouriteSubcategoriesList benefitType(Integer benefitType) {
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
     * Passing null resets the flag to the unset state.
     */
    public FavouriteBenefitsFavouriteSubcategoriesList combinedBenefit(Boolean combinedBenefit) {
        this.combinedBenefit = combinedBenefit;
        return this;
    }

    /**
     * Get combinedBenefit
     * @return combinedBenefit
     **/
    @ApiModelProperty(value = "")
    public Boolean isCombinedBenefit() {
        // The boxed result may be null; unboxing it directly in a condition throws
        // NullPointerException, which Boolean.TRUE.equals(...) avoids.
        return combinedBenefit;
    }

    public void setCombinedBenefit(Boolean combinedBenefit) {
        this.combinedBenefit = combinedBenefit;
    }


    /**
     * Same-class check by getClass keeps equality symmetric: a subclass instance never equals this
     * class even with identical values. The fields are then compared one by one, each null-safe
     * through Objects.equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavouriteBenefitsFavouriteSubcategoriesList favouriteBenefitsFavouriteSubcategoriesList = (FavouriteBenefitsFavouriteSubcategoriesList) o;
        return Objects.equals(this.subcategoryID, favouriteBenefitsFavouriteSubcategoriesList.subcategoryID) &&
                Objects.equals(this.subcategoryName, favouriteBenefitsFavouriteSubcategoriesList.subcategoryName) &&
                Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteSubcategoriesList.benefitPeriodStartDate) &&
                Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteSubcategoriesList.benefitPeriodEndDate) &&
                Objects.equals(this.subcategoryMaximum, favouriteBenefitsFavouriteSubcategoriesList.subcategoryMaximum) &&
                Objects.equals(this.remainingBalance, favouriteBenefitsFavouriteSubcategoriesList.remainingBalance) &&
                Objects.equals(this.benefitType, favouriteBenefitsFavouriteSubcategoriesList.benefitType) &&
                Objects.equals(this.combinedBenefit, favouriteBenefitsFavouriteSubcategoriesList.combinedBenefit);
    }

    /**
     * Combines the fields in the order equals lists them; swapping two values, for example maximum
     * and remaining balance, usually changes the hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash( subcategoryID, subcategoryName, benefitPeriodStartDate, benefitPeriodEndDate, subcategoryMaximum, remainingBalance, benefitType, combinedBenefit);
    }


    /**
     * Builds a readable dump, one labelled line per field; a null field shows as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FavouriteBenefitsFavouriteSubcategoriesList {\n");

        sb.append("    subcategoryID: ").append(toIndentedString(subcategoryID)).append("\n");
        sb.append("    subcategoryName: ").append(toIndentedString(subcategoryName)).append("\n");
        sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
        sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
        sb.append("    subcategoryMaximum: ").append(toIndentedString(subcategoryMaximum)).append("\n");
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
        // Guards unset fields so the dump prints null rather than failing.
        if (o == null) {
            return "null";
        }
        // Each embedded newline gets four spaces after it, so "x\ny" prints as "x\n    y" under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }
}
