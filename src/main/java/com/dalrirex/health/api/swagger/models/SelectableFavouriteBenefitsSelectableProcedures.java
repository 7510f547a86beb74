/*
 * Describes one selectable procedure, a code and name with a numeric benefit type, which Gson maps
 * from the JSON keys "procedureCode", "procedureName" and "benefitType". Instances are the
 * elements of the selectableProcedures list of the benefits object, whose equals, hashCode and
 * toString call into the ones here. Each field has a chaining setter and a plain setter, starts
 * null and is stored without any check.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class SelectableFavouriteBenefitsSelectableProcedures implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("procedureCode")
    private String procedureCode = null;
    @SerializedName("procedureName")
    private String procedureName = null;
    @SerializedName("benefitType")
    private Integer benefitType = null;

    public SelectableFavouriteBenefitsSelectableProcedures procedureCode( String procedureCode )
    {
        this.procedureCode = procedureCode;
        return this;
    }

    @ApiModelProperty( value = "" )
    public String getProcedureCode()
    {
        return procedureCode;
    }

    public void setProcedureCode( String procedureCode )
    {
        this.procedureCode = procedureCode;
    }

    public SelectableFavouriteBenefitsSelectableProcedures procedureName( String procedureName )
    {
        this.procedureName = procedureName;
        return this;
    }

    @ApiModelProperty( value = "" )
    public String getProcedureName()
    {
        return procedureName;
    }

    public void setProcedureName( String procedureName )
    {
        this.procedureName = procedureName;
    }

    /**
     * Any Integer is accepted, including null and values outside the listed types.
     */
    public SelectableFavouriteBenefitsSelectableProcedures benefitType( Integer benefitType )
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
        // Two procedures are equal only when code, name and type all match, so one code with two
        // spellings of its name counts as two different items.
        SelectableFavouriteBenefitsSelectableProcedures selectableFavouriteBenefitsSelectableProcedures = (SelectableFavouriteBenefitsSelectableProcedures) o;
        return Objects.equals( this.procedureCode, selectableFavouriteBenefitsSelectableProcedures.procedureCode ) &&
            Objects.equals( this.procedureName, selectableFavouriteBenefitsSelectableProcedures.procedureName ) &&
            Objects.equals( this.benefitType, selectableFavouriteBenefitsSelectableProcedures.benefitType );
    }

    @Override
    public int hashCode()
    {
        // Built from the same three fields as equals, so equal procedures land in the same hash
        // bucket when used in sets or as map keys.
        return Objects.hash( procedureCode, procedureName, benefitType );
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class SelectableFavouriteBenefitsSelectableProcedures {\n" );

        sb.append( "    procedureCode: " ).append( toIndentedString( procedureCode ) ).append( "\n" );
        sb.append( "    procedureName: " ).append( toIndentedString( procedureName ) ).append( "\n" );
        // An Integer type prints as its number, for example "    benefitType: 2", and an unset one
        // prints as "null".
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
        // Null is handled here because the fields are boxed and may be unset; calling toString on
        // them directly would throw.
        if ( o == null )
        {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }
}
