/*
 * Lists the procedures and subcategories a user can choose favourites from, plus two Boolean
 * flags, and is filled by Gson from the JSON keys named in the SerializedName annotations. Every
 * field starts null. The two lists are created lazily by the add...Item methods, while the fluent
 * and plain setters store whatever reference they receive. equals, hashCode and toString each
 * cover all four fields, so a new field must be added to all three to keep equal objects hashing
 * alike.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A list of the benefits from which favourites can be selected.
 **/
@ApiModel( description = "A list of the benefits from which favourites can be selected." )
public class SelectableFavouriteBenefits implements Serializable
{
    /**
     * Pinned at 1 so Java serialization does not derive a version from the class shape; changing
     * it makes earlier serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("selectableProcedures")
    private List<SelectableFavouriteBenefitsSelectableProcedures> selectableProcedures = null;
    @SerializedName("selectableSubcategories")
    private List<SelectableFavouriteBenefitsSelectableSubcategories> selectableSubcategories = null;
    @SerializedName("selectableHcsa")
    private Boolean selectableHcsa = null;
    @SerializedName("selectableWellness")
    private Boolean selectableWellness = null;

    public SelectableFavouriteBenefits selectableProcedures( List<SelectableFavouriteBenefitsSelectableProcedures> selectableProcedures )
    {
        this.selectableProcedures = selectableProcedures;
        return this;
    }

    /**
     * On a null list a new ArrayList is created first, so the first call returns an object holding
     * one procedure; a list set earlier through selectableProcedures or setSelectableProcedures is
     * appended to in place.
     */
    public SelectableFavouriteBenefits addSelectableProceduresItem( SelectableFavouriteBenefitsSelectableProcedures selectableProceduresItem )
    {
        if ( this.selectableProcedures == null )
        {
            this.selectableProcedures = new ArrayList<SelectableFavouriteBenefitsSelectableProcedures>();
        }
        this.selectableProcedures.add( selectableProceduresItem );
        return this;
    }

    @ApiModelProperty( value = "" )
    public List<SelectableFavouriteBenefitsSelectableProcedures> getSelectableProcedures()
    {
        return selectableProcedures;
    }

    public void setSelectableProcedures( List<SelectableFavouriteBenefitsSelectableProcedures> selectableProcedures )
    {
        this.selectableProcedures = selectableProcedures;
    }

    public SelectableFavouriteBenefits selectableSubcategories( List<SelectableFavouriteBenefitsSelectableSubcategories> selectableSubcategories )
    {
        this.selectableSubcategories = selectableSubcategories;
        return this;
    }

    /**
     * Same lazy creation as for procedures; if the list given earlier is fixed-size or
     * unmodifiable, add throws UnsupportedOperationException.
     */
    public SelectableFavouriteBenefits addSelectableSubcategoriesItem( SelectableFavouriteBenefitsSelectableSubcategories selectableSubcategoriesItem )
    {
        if ( this.selectableSubcategories == null )
        {
            this.selectableSubcategories = new ArrayList<SelectableFavouriteBenefitsSelectableSubcategories>();
        }
        this.selectableSubcategories.add( selectableSubcategoriesItem );
        return this;
    }

    @ApiModelProperty( value = "" )
    public List<SelectableFavouriteBenefitsSelectableSubcategories> getSelectableSubcategories()
    {
        return selectableSubcategories;
    }

    public void setSelectableSubcategories( List<SelectableFavouriteBenefitsSelectableSubcategories> selectableSubcategories )
    {
        this.selectableSubcategories = selectableSubcategories;
    }

    public SelectableFavouriteBenefits selectableHcsa( Boolean selectableHcsa )
    {
        this.selectableHcsa = selectableHcsa;
        return this;
    }

    /**
     * Returns the boxed Boolean, which is null when the key was absent; assigning it to a
     * primitive boolean then throws NullPointerException.
     */
    @ApiModelProperty( value = "" )
    public Boolean isSelectableHcsa()
    {
        return selectableHcsa;
    }

    public void setSelectableHcsa( Boolean selectableHcsa )
    {
        this.selectableHcsa = selectableHcsa;
    }

    public SelectableFavouriteBenefits selectableWellness( Boolean selectableWellness )
    {
        this.selectableWellness = selectableWellness;
        return this;
    }

    /**
     * As with isSelectableHcsa, a null return means the value was not set, which is distinct from
     * false, and equals treats null and false as different values.
     */
    @ApiModelProperty( value = "" )
    public Boolean isSelectableWellness()
    {
        return selectableWellness;
    }

    public void setSelectableWellness( Boolean selectableWellness )
    {
        this.selectableWellness = selectableWellness;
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
        SelectableFavouriteBenefits selectableFavouriteBenefits = (SelectableFavouriteBenefits) o;
        // Lists are compared with List.equals, so element order counts: the same procedures in
        // another order make the objects unequal.
        return Objects.equals( this.selectableProcedures, selectableFavouriteBenefits.selectableProcedures ) &&
            Objects.equals( this.selectableSubcategories, selectableFavouriteBenefits.selectableSubcategories ) &&
            Objects.equals( this.selectableHcsa, selectableFavouriteBenefits.selectableHcsa ) &&
            Objects.equals( this.selectableWellness, selectableFavouriteBenefits.selectableWellness );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(
            selectableProcedures,
            selectableSubcategories,
            selectableHcsa,
            selectableWellness );
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class SelectableFavouriteBenefits {\n" );

        sb.append( "    selectableProcedures: " ).append( toIndentedString( selectableProcedures ) ).append( "\n" );
        sb.append( "    selectableSubcategories: " ).append( toIndentedString( selectableSubcategories ) ).append( "\n" );
        sb.append( "    selectableHcsa: " ).append( toIndentedString( selectableHcsa ) ).append( "\n" );
        sb.append( "    selectableWellness: " ).append( toIndentedString( selectableWellness ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString( Object o )
    {
        // Each line break inside a nested element's text gets four extra spaces, so a procedure
        // printed as "class ... {\n    procedureCode: X\n}" stays indented one level deeper inside
        // this object's output.
        if ( o == null )
        {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }
}
