/*
 * Immutable set of OAuth settings, namely client ID, endpoints, state, scope, redirect URI and an
 * additional parameter string, that can travel through a Parcel. AppAuthLauncher parses the
 * endpoints and redirect URI as URIs. It reads additionalParams only for its query parameters, so
 * the string must be in URI query form such as "?prompt=login". Every field may be null because
 * nothing is checked here.
 */
package com.google.android.libraries.deepauth.appauth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains parameters used to configure an OAuth authentication flow.
 */
public final class OAuthParams implements Parcelable
{

    public OAuthParams(String clientId, String authEndpoint, String tokenEndpoint, String state, String scope,
            String redirectUri, String additionalParams)
    {
        this.clientId = clientId;
        this.authEndpoint = authEndpoint;
        this.tokenEndpoint = tokenEndpoint;
        this.state = state;
        this.scope = scope;
        this.redirectUri = redirectUri;
        this.additionalParams = additionalParams;
    }

    /**
     * Fields are read in the order writeToParcel writes them, so reordering either side would swap
     * values between fields.
     */
    OAuthParams(Parcel parcel)
    {
        clientId = parcel.readString();
        authEndpoint = parcel.readString();
        tokenEndpoint = parcel.readString();
        state = parcel.readString();
        scope = parcel.readString();
        redirectUri = parcel.readString();
        additionalParams = parcel.readString();
    }

    @Override
    public final int describeContents()
    {
        // 0 means no file descriptors are stored in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeString(clientId);
        parcel.writeString(authEndpoint);
        parcel.writeString(tokenEndpoint);
        parcel.writeString(state);
        parcel.writeString(scope);
        parcel.writeString(redirectUri);
        parcel.writeString(additionalParams);
    }

    /**
     * Android looks up this static CREATOR field when it rebuilds an instance from a Parcel.
     */
    public static final OAuthParamsCreator CREATOR;
    public final String additionalParams;
    public final String authEndpoint;
    public final String clientId;
    public final String redirectUri;
    public final String scope;
    public final String state;
    public final String tokenEndpoint;

    static
    {
        CREATOR = new OAuthParamsCreator();
    }
}
