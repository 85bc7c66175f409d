/*
 * PreferencesRequest.a hands out a new one for request 5, seeded with
 * PreferencesRequest.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class PreferencesRequestBuilder extends com.google.ag.bl<PreferencesRequest, PreferencesRequestBuilder> implements com.google.ag.dh {
    PreferencesRequestBuilder() {
        super(PreferencesRequest.DEFAULT_INSTANCE);
    }
}
