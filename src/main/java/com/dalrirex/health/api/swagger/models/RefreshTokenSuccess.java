package com.dalrirex.health.api.swagger.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Success body of a token refresh, holding a new refresh token and an access token; either may be
 * null if the JSON left it out.
 */
public class RefreshTokenSuccess implements Serializable
{
    private static final long serialVersionUID = 1L;

    @SerializedName("refreshToken")
    private String refreshToken = null;
    @SerializedName("accessToken")
    private String accessToken = null;

    public RefreshTokenSuccess refreshToken( String refreshToken )
    {
        this.refreshToken = refreshToken;
        return this;
    }

    /**
     * An refresh token to be used by Mobile Clients
     **/
    @ApiModelProperty( value = "An refresh token to be used by Mobile Clients" )
    public String getRefreshToken()
    {
        return refreshToken;
    }

    public void setRefreshToken( String refreshToken )
    {
        this.refreshToken = refreshToken;
    }

    /**
     * Fluent setter returning this, so a response can be built in one chained expression.
     */
    public RefreshTokenSuccess accessToken( String accessToken )
    {
        this.accessToken = accessToken;
        return this;
    }

    /**
     * An alphanumeric string that encrypts group, certificate, language and session information. Note that it is assumed all token expiration notification is handled via back-end (401 error) - upon which user will be force logged out. 
     **/
    @ApiModelProperty( value = "An alphanumeric string that encrypts group, certificate, language and session information. Note that it is assumed all token expiration notification is handled via back-end (401 error) - upon which user will be force logged out. " )
    public String getAccessToken()
    {
        return accessToken;
    }

    public void setAccessToken( String accessToken )
    {
        this.accessToken = accessToken;
    }


    /**
     * Compares both tokens by value; with the exact class check, a subclass never matches.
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
        RefreshTokenSuccess refreshTokenSuccess = (RefreshTokenSuccess) o;
        return Objects.equals( this.refreshToken, refreshTokenSuccess.refreshToken ) &&
            Objects.equals( this.accessToken, refreshTokenSuccess.accessToken );
    }

    /**
     * Uses the same fields as equals so equal responses hash alike.
     */
    @Override
    public int hashCode()
    {
        return Objects.hash( refreshToken, accessToken );
    }


    /**
     * Both tokens appear in full in this output, so printing or logging the object exposes them.
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "class RefreshTokenSuccess {\n" );

        sb.append( "    refreshToken: " ).append( toIndentedString( refreshToken ) ).append( "\n" );
        sb.append( "    accessToken: " ).append( toIndentedString( accessToken ) ).append( "\n" );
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
        // A value without newlines is returned unchanged; each newline gains four spaces of
        // indent.
        return o.toString().replace( "\n", "\n    " );
    }
}
