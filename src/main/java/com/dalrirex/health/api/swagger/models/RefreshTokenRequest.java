/*
 * Carries the two strings of a token refresh call, mapped by Gson to the JSON keys "refreshToken"
 * and "clientID". Each field has a chaining setter returning this and a plain setter. Both fields
 * start null, and although the Swagger annotations mark them required, nothing in this class
 * checks that. equals and hashCode use both fields, and toString prints them.
 */
package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class RefreshTokenRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("refreshToken")
    private String refreshToken = null;
    @SerializedName("clientID")
    private String clientID = null;

    public RefreshTokenRequest refreshToken( String refreshToken )
    {
        this.refreshToken = refreshToken;
        return this;
    }

    /**
     * refresh token for Mobile Client
     **/
    @ApiModelProperty( required = true, value = "refresh token for Mobile Client" )
    public String getRefreshToken()
    {
        return refreshToken;
    }

    public void setRefreshToken( String refreshToken )
    {
        this.refreshToken = refreshToken;
    }

    public RefreshTokenRequest clientID( String clientID )
    {
        this.clientID = clientID;
        return this;
    }

    /**
     * ClientID to identify application
     **/
    @ApiModelProperty( required = true, value = "ClientID to identify application" )
    public String getClientID()
    {
        return clientID;
    }

    public void setClientID( String clientID )
    {
        this.clientID = clientID;
    }


    @Override
    public boolean equals( Object o )
    {
        if ( this == o )
        {
            return true;
        }
        // Uses getClass rather than instanceof, so only two objects of exactly this class can be
        // equal; two fresh instances are equal because Objects.equals treats null and null as
        // equal.
        if ( o == null || getClass() != o.getClass() )
        {
            return false;
        }
        RefreshTokenRequest refreshTokenRequest = (RefreshTokenRequest) o;
        return Objects.equals( this.refreshToken, refreshTokenRequest.refreshToken ) &&
            Objects.equals( this.clientID, refreshTokenRequest.clientID );
    }

    @Override
    public int hashCode()
    {
        return Objects.hash( refreshToken, clientID );
    }


    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class RefreshTokenRequest {\n" );

        sb.append( "    refreshToken: " ).append( toIndentedString( refreshToken ) ).append( "\n" );
        sb.append( "    clientID: " ).append( toIndentedString( clientID ) ).append( "\n" );
        sb.append( "}" );
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString( Object o )
    {
        // Returns the text "null" for a null field instead of throwing; a multi-line value such as
        // "a\nb" comes back as "a\n    b", so its later lines line up under the field label.
        if ( o == null )
        {
            return "null";
        }
        return o.toString().replace( "\n", "\n    " );
    }
}
