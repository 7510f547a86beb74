/*
 * Carries a user's favourites choice to the server: a flag asking for defaults, lists of chosen
 * procedures and subcategories, and two Boolean choices, each mapped by Gson to the JSON key in
 * its SerializedName. The selectDefault flag is not checked against the lists, so a request may be
 * built with true together with non-empty lists, or with any other mix of values. The lists are
 * created lazily by the add...Item methods, and equals, hashCode and toString cover all five
 * fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectedFavouritesRequest implements Serializable
{
    /**
     * Kept at 1 so serialized requests keep loading after recompilation; it should change only
     * when the field layout changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("selectDefault")
    private Boolean selectDefault = null;
    @SerializedName("selectedFavouriteProcedures")
    private List<SelectedFavouritesRequestSelectedFavouriteProcedures> selectedFavouriteProcedures = null;
    @SerializedName("selectedFavouriteSubcategories")
    private List<SelectedFavouritesRequestSelectedFavouriteSubcategories> selectedFavouriteSubcategories = null;
    @SerializedName("selectedFavouriteHcsa")
    private Boolean selectedFavouriteHcsa = null;
    @SerializedName("selectedFavouriteWellness")
    private Boolean selectedFavouriteWellness = null;

    /**
     * Accepts null as well as true and false; with its default settings Gson then leaves the key
     * out of the JSON, even though the property is marked required.
     */
    public SelectedFavouritesRequest selectDefault( Boolean selectDefault )
    {
        this.selectDefault = selectDefault;
        return this;
    }

    /**
     * If this parameter is true, backend will provide 5 default selected favourites. If false refer to selectedFavourite lists.
     **/
    @ApiModelProperty( required = true, value = "If this parameter is true, backend will provide 5 default selected favourites. If false refer to selectedFavourite lists." )
    public Boolean isSelectDefault()
    {
        // Returns the boxed value, so a caller testing it with if (request.isSelectDefault()) gets
        // a NullPointerException when it was never set.
        return selectDefault;
    }

    public void setSelectDefault( Boolean selectDefault )
    {
        this.selectDefault = selectDefault;
    }

    public SelectedFavouritesRequest selectedFavouriteProcedures( List<SelectedFavouritesRequestSelectedFavouriteProcedures> selectedFavouriteProcedures )
    {
        this.selectedFavouriteProcedures = selectedFavouriteProcedures;
        return this;
    }

    /**
     * The first call on a null list creates an ArrayList; for example, two calls on a new request
     * give a list of two procedures in call order, which is the order equals compares them in.
     */
    public SelectedFavouritesRequest addSelectedFavouriteProceduresItem( SelectedFavouritesRequestSelectedFavouriteProcedures selectedFavouriteProceduresItem )
    {
        if ( this.selectedFavouriteProcedures == null )
        {
            this.selectedFavouriteProcedures = new ArrayList<SelectedFavouritesRequestSelectedFavouriteProcedures>();
        }
        this.selectedFavouriteProcedures.add( selectedFavouriteProceduresItem );
        return this;
    }

    @ApiModelProperty( value = "" )
    public List<SelectedFavouritesRequestSelectedFavouriteProcedures> getSelectedFavouriteProcedures()
    {
        return selectedFavouriteProcedures;
    }

    public void setSelectedFavouriteProcedures( List<SelectedFavouritesRequestSelectedFavouriteProcedures> selectedFavouriteProcedures )
    {
        this.selectedFavouriteProcedures = selectedFavouriteProcedures;
    }

    public SelectedFavouritesRequest selectedFavouriteSubcategories( List<SelectedFavouritesRequestSelectedFavouriteSubcategories> selectedFavouriteSubcategories )
    {
        this.selectedFavouriteSubcategories = selectedFavouriteSubcategories;
        return this;
    }

    /**
     * Works like addSelectedFavouriteProceduresItem; after selectedFavouriteSubcategories(list),
     * it appends to that same list object, so the caller sees the added item too.
     */
    public SelectedFavouritesRequest addSelectedFavouriteSubcategoriesItem( SelectedFavouritesRequestSelectedFavouriteSubcategories selectedFavouriteSubcategoriesItem )
    {
        if ( this.selectedFavouriteSubcategories == null )
        {
            this.selectedFavouriteSubcategories = new ArrayList<SelectedFavouritesRequestSelectedFavouriteSubcategories>();
        }
        this.selectedFavouriteSubcategories.add( selectedFavouriteSubcategoriesItem );
        return this;
    }

    @ApiModelProperty( value = "" )
    public List<SelectedFavouritesRequestSelectedFavouriteSubcategories> getSelectedFavouriteSubcategories()
    {
        return selectedFavouriteSubcategories;
    }

    public void setSelectedFavouriteSubcategories( List<SelectedFavouritesRequestSelectedFavouriteSubcategories> selectedFavouriteSubcategories )
    {
        this.selectedFavouriteSubcategories = selectedFavouriteSubcategories;
    }

    /**
     * Stores null, true or false; null stays distinct from false in equals and hashCode.
     */
    public SelectedFavouritesRequest selectedFavouriteHcsa( Boolean selectedFavouriteHcsa )
    {
        this.selectedFavouriteHcsa = selectedFavouriteHcsa;
        return this;
    }

    @ApiModelProperty( value = "" )
    public Boolean isSelectedFavouriteHcsa()
    {
        return selectedFavouriteHcsa;
    }

    public void setSelectedFavouriteHcsa( Boolean selectedFavouriteHcsa )
    {
        this.selectedFavouriteHcsa = selectedFavouriteHcsa;
    }

    public SelectedFavouritesRequest selectedFavouriteWellness( Boolean selectedFavouriteWellness )
    {
        this.selectedFavouriteWellness = selectedFavouriteWellness;
        return this;
    }

    @ApiModelProperty( value = "" )
    public Boolean isSelectedFavouriteWellness()
    {
        return selectedFavouriteWellness;
    }

    public void setSelectedFavouriteWellness( Boolean selectedFavouriteWellness )
    {
        this.selectedFavouriteWellness = selectedFavouriteWellness;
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
        SelectedFavouritesRequest selectedFavouritesRequest = (SelectedFavouritesRequest) o;
        // Equal only when all five fields match; a request with selectDefault true and an empty
        // list differs from one with true and a null list, since an empty list does not equal
        // null.
        return Objects.equals( this.selectDefault, selectedFavouritesRequest.selectDefault ) &&
            Objects.equals( this.selectedFavouriteProcedures, selectedFavouritesRequest.selectedFavouriteProcedures ) &&
            Objects.equals( this.selectedFavouriteSubcategories, selectedFavouritesRequest.selectedFavouriteSubcategories ) &&
            Objects.equals( this.selectedFavouriteHcsa, selectedFavouritesRequest.selectedFavouriteHcsa ) &&
            Objects.equals( this.selectedFavouriteWellness, selectedFavouritesRequest.selectedFavouriteWellness );
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal requests always give equal
        // hash codes.
        return Objects.hash(
            selectDefault,
            selectedFavouriteProcedures,
            selectedFavouriteSubcategories,
            selectedFavouriteHcsa,
            selectedFavouriteWellness );
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class SelectedFavouritesRequest {\n" );

        // Each field is printed on its own line after a four-space label, and nested list elements
        // are indented further by toIndentedString.
        sb.append( "    selectDefault: " ).append( toIndentedString( selectDefault ) ).append( "\n" );
        sb.append( "    selectedFavouriteProcedures: " ).append( toIndentedString( selectedFavouriteProcedures ) ).append( "\n" );
        sb.append( "    selectedFavouriteSubcategories: " ).append( toIndentedString( selectedFavouriteSubcategories ) ).append( "\n" );
        sb.append( "    selectedFavouriteHcsa: " ).append( toIndentedString( selectedFavouriteHcsa ) ).append( "\n" );
        sb.append( "    selectedFavouriteWellness: " ).append( toIndentedString( selectedFavouriteWellness ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString( Object o )
    {
        // Guarding null here lets every field go through one path, so an empty request prints five
        // lines that each end in null.
        if ( o == null )
        {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }
}
