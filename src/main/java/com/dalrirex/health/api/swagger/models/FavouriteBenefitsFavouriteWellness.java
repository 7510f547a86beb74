/*
 * Holds a benefit period, a Float maximum and remaining balance, and a list of description strings
 * as a Gson-mapped, serializable data holder. The list can be replaced whole through description
 * or setDescription, or grown one string at a time through addDescriptionItem, which creates an
 * ArrayList on first use. The getter returns the stored list itself. equals, hashCode and toString
 * all cover the five fields, and because the list is compared and hashed by content, changing it
 * in place changes this object's equality and hash.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.LocalDate;

public class FavouriteBenefitsFavouriteWellness implements Serializable {



    /**
     * Java serialization writes the description list too, so the list passed in must itself be
     * serializable; ArrayList is.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("benefitPeriodStartDate")
    private LocalDate benefitPeriodStartDate = null;

    @SerializedName("benefitPeriodEndDate")
    private LocalDate benefitPeriodEndDate = null;

    /**
     * Maximum and remaining balance are independent boxed Floats with no check between them; null
     * means not supplied.
     */
    @SerializedName("benefitMaximum")
    private Float benefitMaximum = null;

    @SerializedName("remainingBalance")
    private Float remainingBalance = null;

    /**
     * Stays null until set or first added to; null and an empty list are different states for
     * equals.
     */
    @SerializedName("description")
    private List<String> description = null;

    public FavouriteBenefitsFavouriteWellness benefitPeriodStartDate(LocalDate benefitPeriodStartDate) {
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

    public FavouriteBenefitsFavouriteWellness benefitPeriodEndDate(LocalDate benefitPeriodEndDate) {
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

    public FavouriteBenefitsFavouriteWellness benefitMaximum(Float benefitMaximum) {
        this.benefitMaximum = benefitMaximum;
        return this;
    }

    /**
     * Get benefitMaximum
     * @return benefitMaximum
     **/
    @ApiModelProperty(value = "")
    public Float getBenefitMaximum() {
        return benefitMaximum;
    }

    public void setBenefitMaximum(Float benefitMaximum) {
        this.benefitMaximum = benefitMaximum;
    }

    public FavouriteBenefitsFavouriteWellness remainingBalance(Float remainingBalance) {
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
     * Keeps the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up here.
     */
    public FavouriteBenefitsFavouriteWellness description(List<String> description) {
        this.description = description;
        return this;
    }

    /**
     * Creates the list lazily, so callers can add without setting it first: on a fresh object,
     * addDescriptionItem("a").addDescriptionItem("b") leaves [a, b].
     */
    public FavouriteBenefitsFavouriteWellness addDescriptionItem(String descriptionItem) {
        if (this.description == null) {
            this.description = new ArrayList<String>();
        }
        // If the list came in through description or setDescription and is unmodifiable, for
        // example from Collections.unmodifiableList, this add throws
        // UnsupportedOperationException.
        this.description.add(descriptionItem);
        return this;
    }

    /**
     * Get description
     * @return description
     **/
    @ApiModelProperty(value = "")
    public List<String> getDescription() {
        // Returns the stored list itself, so edits made through it change this object and its
        // hash.
        return description;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }


    /**
     * List equality is ordered and element-wise, so descriptions [a, b] and [b, a] make two
     * otherwise identical objects unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FavouriteBenefitsFavouriteWellness favouriteBenefitsFavouriteWellness = (FavouriteBenefitsFavouriteWellness) o;
        return Objects.equals(this.benefitPeriodStartDate, favouriteBenefitsFavouriteWellness.benefitPeriodStartDate) &&
                Objects.equals(this.benefitPeriodEndDate, favouriteBenefitsFavouriteWellness.benefitPeriodEndDate) &&
                Objects.equals(this.benefitMaximum, favouriteBenefitsFavouriteWellness.benefitMaximum) &&
                Objects.equals(this.remainingBalance, favouriteBenefitsFavouriteWellness.remainingBalance) &&
                Objects.equals(this.description, favouriteBenefitsFavouriteWellness.description);
    }

    /**
     * The list's hash depends on its current contents, so an object used as a HashMap key must not
     * have its description changed afterwards.
     */
    @Override
    public int hashCode() {
        return Objects.hash( benefitPeriodStartDate, benefitPeriodEndDate, benefitMaximum, remainingBalance, description);
    }


    /**
     * The list prints through its own toString, so an ArrayList shows as [a, b].
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FavouriteBenefitsFavouriteWellness {\n");

        sb.append("    benefitPeriodStartDate: ").append(toIndentedString(benefitPeriodStartDate)).append("\n");
        sb.append("    benefitPeriodEndDate: ").append(toIndentedString(benefitPeriodEndDate)).append("\n");
        sb.append("    benefitMaximum: ").append(toIndentedString(benefitMaximum)).append("\n");
        sb.append("    remainingBalance: ").append(toIndentedString(remainingBalance)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // An unset description or amount prints as the text null.
        if (o == null) {
            return "null";
        }
        // A description string containing a newline is indented after the break, so "a\nb" prints
        // as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
