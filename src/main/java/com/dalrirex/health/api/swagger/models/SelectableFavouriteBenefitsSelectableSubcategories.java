/*
 * Describes one selectable subcategory, with a numeric ID, a name and a benefit type, read and
 * written by Gson under the keys given in the SerializedName annotations. Objects of this class
 * are the elements of the selectableSubcategories list of the benefits object, so that object's
 * equality and text output reach into the methods here. All three fields start null, and each can
 * be set through a chaining method or a plain setter.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class SelectableFavouriteBenefitsSelectableSubcategories implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("subcategoryID")
    private Integer subcategoryID = null;
    @SerializedName("subcategoryName")
    private String subcategoryName = null;
    @SerializedName("benefitType")
    private Integer benefitType = null;

    /**
     * The ID is a boxed Integer, so null means no ID was given; nothing here checks that it is
     * positive or unique.
     */
    public SelectableFavouriteBenefitsSelectableSubcategories subcategoryID( Integer subcategoryID )
    {
        this.subcategoryID = subcategoryID;
        return this;
    }

    @ApiModelProperty( value = "" )
    public Integer getSubcategoryID()
    {
        return subcategoryID;
    }

    public void setSubcategoryID( Integer subcategoryID )
    {
        this.subcategoryID = subcategoryID;
    }

    public SelectableFavouriteBenefitsSelectableSubcategories subcategoryName( String subcategoryName )
    {
        this.subcategoryName = subcategoryName;
        return this;
    }

    @ApiModelProperty( value = "" )
    public String getSubcategoryName()
    {
        return subcategoryName;
    }

    public void setSubcategoryName( String subcategoryName )
    {
        this.subcategoryName = subcategoryName;
    }

    /**
     * Stores the value unchecked; a number outside the documented codes is kept and compared like
     * any other.
     */
    public SelectableFavouriteBenefitsSelectableSubcategories benefitType( Integer benefitType )
    {
        this.benefitType = benefitType;
        return this;
    }

    /**
     * The benefit type- 1: Dental, 2: Drug, 3: Health
     **/
    @ApiModelProperty( value = "The benefit type- 1: Dental, 2: Drug, 3: Health" )
    public Integer getBenefitType()
    {
        return benefitType;
    }

    public void setBenefitType( Integer benefitType )
    {
        this.benefitType = benefitType;
    }


    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }
        SelectableFavouriteBenefitsSelectableSubcategories selectableFavouriteBenefitsSelectableSubcategories = (SelectableFavouriteBenefitsSelectableSubcategories) o;
        // Integers are compared by value through Objects.equals, not by reference, so two IDs of
        // 1000 read from separate JSON documents still match.
        return Objects.equals( this.subcategoryID, selectableFavouriteBenefitsSelectableSubcategories.subcategoryID ) &&
            Objects.equals( this.subcategoryName, selectableFavouriteBenefitsSelectableSubcategories.subcategoryName ) &&
            Objects.equals( this.benefitType, selectableFavouriteBenefitsSelectableSubcategories.benefitType );
    }

    @Override
    public int hashCode()
    {
        // Objects.hash mixes the three fields in this order, matching the fields equals checks; a
        // field added to one must be added to the other.
        return Objects.hash( subcategoryID, subcategoryName, benefitType );
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class SelectableFavouriteBenefitsSelectableSubcategories {\n" );

        sb.append( "    subcategoryID: " ).append( toIndentedString( subcategoryID ) ).append( "\n" );
        sb.append( "    subcategoryName: " ).append( toIndentedString( subcategoryName ) ).append( "\n" );
        sb.append( "    benefitType: " ).append( toIndentedString( benefitType ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString( Object o )
    {
        // Returns "null" for an unset field, so an object with only subcategoryName "Vision"
        // prints subcategoryID: null and benefitType: null around it.
        if ( o == null )
        {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }
}
