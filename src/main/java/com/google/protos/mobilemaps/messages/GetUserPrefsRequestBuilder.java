/*
 * Builder for GetUserPrefsRequest; its package-private constructor hands
 * GetUserPrefsRequest.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.mobilemaps.messages;

public final class GetUserPrefsRequestBuilder extends com.google.ag.bl<GetUserPrefsRequest, GetUserPrefsRequestBuilder> implements com.google.ag.dh {
    GetUserPrefsRequestBuilder() {
        super(GetUserPrefsRequest.DEFAULT_INSTANCE);
    }
}
