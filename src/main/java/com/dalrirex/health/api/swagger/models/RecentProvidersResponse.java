/*
 * Holds one page of recent-provider items and its pagination data, as a bean whose fields Gson
 * fills from and writes to the JSON keys "result" and "pagination". Both fields start null. They
 * can be set through fluent methods that return this, so calls chain, or through plain setters,
 * and addResultItem creates the list lazily. equals, hashCode and toString all read the same two
 * fields.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RecentProvidersResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("result")
    private List<RecentProviderItem> result = null;
    @SerializedName("pagination")
    private Pagination pagination = null;

    public RecentProvidersResponse result( List<RecentProviderItem> result )
    {
        this.result = result;
        return this;
    }

    /**
     * An ArrayList is created only while the list is still null, so a first call on a fresh object
     * yields a one-item list. After result(list), the item is appended to the caller's own list,
     * which must then accept add.
     */
    public RecentProvidersResponse addResultItem( RecentProviderItem resultItem )
    {
        if ( this.result == null )
        {
            this.result = new ArrayList<RecentProviderItem>();
        }
        this.result.add( resultItem );
        return this;
    }

    @ApiModelProperty( value = "" )
    public List<RecentProviderItem> getResult()
    {
        return result;
    }

    public void setResult( List<RecentProviderItem> result )
    {
        this.result = result;
    }

    public RecentProvidersResponse pagination( Pagination pagination )
    {
        this.pagination = pagination;
        return this;
    }

    @ApiModelProperty( value = "" )
    public Pagination getPagination()
    {
        return pagination;
    }

    public void setPagination( Pagination pagination )
    {
        this.pagination = pagination;
    }


    /**
     * Compares by exact runtime class, so a subclass instance never equals this type; the lists
     * match only with equal elements in the same order.
     */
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
        RecentProvidersResponse recentProvidersResponse = (RecentProvidersResponse) o;
        return Objects.equals( this.result, recentProvidersResponse.result ) &&
            Objects.equals( this.pagination, recentProvidersResponse.pagination );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(
            result,
            pagination );
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class RecentProvidersResponse {\n" );

        sb.append( "    result: " ).append( toIndentedString( result ) ).append( "\n" );
        sb.append( "    pagination: " ).append( toIndentedString( pagination ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString( Object o )
    {
        if ( o == null )
        {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }
}
